/*
 * Two helpers for the company info screen. One reads the root window insets to tell whether the
 * soft keyboard is shown. The other feeds the view model's state flow to a
 * CompanyInfoStateCollector while the lifecycle is at least CREATED.
 */
package com.ms.engage.ui.company

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

fun View.isKeyboardVisible(): Boolean {
    val insets = ViewCompat.getRootWindowInsets(this)
    // Null insets, as when the view is not attached, give false.
    return insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
suspend fun CompanyInfoActivity.collectStateWhenCreated() {
    // This suspends until the lifecycle is destroyed, and collection restarts each time the
    // lifecycle comes back to CREATED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.stateExpo.collect(CompanyInfoStateCollector(this@collectStateWhenCreated))
    }
}
