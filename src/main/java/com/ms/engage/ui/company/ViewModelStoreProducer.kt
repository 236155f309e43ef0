/*
 * Returns the activity's ViewModelStore when invoked, so view models created through it are scoped
 * to that activity.
 */
package com.ms.engage.ui.company

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
