/*
 * Collects the model's UI state into a PageStateCollector while the fragment is at least CREATED.
 */
package com.ms.engage.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PageDetailsFragment.startStateCollection() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        model.uiState.collect(PageStateCollector(this@startStateCollection))
    }
}
