/*
 * Callback that receives the recorded audio file when apply is tapped.
 */
package com.ms.engage.ui

import java.io.File

interface AudioSaveLister {
    fun onSave(file: File)
}
