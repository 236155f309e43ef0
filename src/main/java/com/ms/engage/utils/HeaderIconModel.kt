/*
 * Describes one header icon: name, icon value, type (default 3), click listener and extra text.
 */
package com.ms.engage.utils

import android.view.View

data class HeaderIconModel (
    val name: String,
    val icon: Int,
    val type: Int = 3,
    val listener: View.OnClickListener?,
    var extra: String = "",
        )
