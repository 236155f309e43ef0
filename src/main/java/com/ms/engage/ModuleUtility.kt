/*
 * Starts Koin once for the app, registering the consent repository module together with the
 * assistant module.
 */
package com.ms.engage

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

@StabilityInferred(parameters = 0)
object ModuleUtility {
    fun installApps(app:Context) {
        startKoin {
            // Registers the context that the consent module's androidContext() lookup later reads.
            androidContext(app)
            modules(consentConfig, assistant.di.assistantModule)
        }
    }
    var consentConfig: Module = module {
        // Koin builds this single lazily on first lookup, then returns that same instance.
        single { com.ms.engage.ui.consent.ConsentConfigurationRepo(androidContext()) }
    }

}
