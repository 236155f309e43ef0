/*
 * Gives the activity's default ViewModelProvider.Factory, read at call time rather than when the
 * producer is built.
 */
package com.ms.engage.ui.company

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
