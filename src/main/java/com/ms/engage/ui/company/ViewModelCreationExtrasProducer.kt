/*
 * Supplies CreationExtras for creating view models. It uses the given producer when one is passed,
 * and otherwise falls back to the activity's defaults.
 */
package com.ms.engage.ui.company

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null, not when it returns
        // something.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
