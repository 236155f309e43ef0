/*
 * Lets a caller get the screen's MAToolBar, which may be null.
 */
package com.ms.engage.ui.hashtag

import com.ms.engage.widget.MAToolBar

interface HeaderBarInterface {
    fun getMAHeaderBar(): MAToolBar?
}
