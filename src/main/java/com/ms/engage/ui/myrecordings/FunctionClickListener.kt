/*
 * Adapts a Kotlin function to a View click listener; kind is stored but never read here.
 */
package com.ms.engage.ui.myrecordings

import android.view.View

class FunctionClickListener(
    private val handler: (View) -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(v)
    }
}
