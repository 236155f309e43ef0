/*
 * Acts as a two-argument function whose behavior depends on an integer code: 0 builds a
 * SettingPreference from a Koin scope's Android context.
 */
package assistant.di

import com.ms.assistantcore.store.SettingPreference
import io.ktor.http.HttpHeaders
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class SwitchableFunction(private val function: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any other code returns true unless p1 is the Content-Length header name, ignoring case;
        // p2 is never read.
        return when (function) {
            0 -> SettingPreference.getInstances(
                (p1 as Scope).androidContext(),
            )
            else -> !(p1 as String).equals(HttpHeaders.ContentLength, ignoreCase = true)
        }
    }
}
