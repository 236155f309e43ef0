/*
 * Loads remote configuration, keeping the latest successful value in memory and preferences, and
 * falls back to the stored copy on any failure.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.model.MsResponseConfig
import com.ms.assistantcore.store.SettingPreference
import org.koin.java.KoinJavaComponent.inject

object ConfigurationRepo {

    private var result: MsResponseConfig? = null

    private val preferences: SettingPreference by inject(SettingPreference::class.java)

    fun clean() {
        result = null
    }

    suspend fun getConfiguration(
        function: () -> Unit
    ): MsResponseConfig? {
        // The stored config is read before the request so it can be returned on an error, a 401 or
        // an empty body.
        val storeResult = preferences.getConfig()
        try {
            val response = ApiClient.apiService.getConfiguration()
            if (response.isSuccessful) {
                response.body()?.let {
                    result = it.ms_response
                    result?.let {
                        preferences.saveConfig(it)
                    }
                    return it.ms_response
                }
            } else if (response.code() == 401) {
                // The caller's callback handles an unauthorised reply; the stored copy is still
                // returned.
                function.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return storeResult
    }

}
