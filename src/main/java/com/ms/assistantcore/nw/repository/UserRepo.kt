/*
 * Loads the user's minimal profile as a flow of UserState, holding it in memory and as JSON in
 * SettingPreference. On first collection it emits any stored copy, then calls the API on the IO
 * dispatcher. It then emits success, a failure carrying the stored copy, or UnAuthorised on HTTP
 * 401. After a fetch succeeds, later collections emit only the in-memory profile until clean()
 * clears it.
 */
package com.ms.assistantcore.nw.repository

import android.content.Context
import com.google.gson.Gson
import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.model.MinimalProfile
import com.ms.assistantcore.nw.safeApiCall
import com.ms.assistantcore.store.SettingPreference
import com.ms.assistantcore.util.getNextColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepo(val context: Context) {
    val gson: Gson = Gson()
    /**
     * Set only after a successful fetch; while non-null, getUserDetails skips both the stored copy
     * and the network.
     */
    private var result: MinimalProfile? = null

    /**
     * Dropping the in-memory profile makes the next collection read the stored copy and call the
     * API again.
     */
    fun clean() {
        result = null
    }

    suspend fun getUserDetails(): Flow<UserState> =
        flow {
            if (result != null) {
                emit(UserState.Success(result!!))
            } else {
                // Emit the cached profile first, then refresh it from the network
                val pref = SettingPreference.getInstances(context)
                val cacheUser = pref.cacheUser
                // An empty stored string means nothing has been cached, so there is nothing to
                // parse.
                val savedUser = if (cacheUser.isNotEmpty()) {
                    gson.fromJson(cacheUser, MinimalProfile::class.java)
                } else {
                    null
                }
                if (savedUser != null) {
                    emit(
                        UserState.Success(
                            savedUser
                        )
                    )
                }
                val response =
                    safeApiCall(Dispatchers.IO) {
                        ApiClient.apiService.getUserDetails()
                    }

                // Each failure path passes the stored profile along so collectors can keep showing
                // it; savedUser is null when nothing was stored.
                when (response) {
                    is ResultWrapper.GenericError -> emit(
                        UserState.Failed(
                            response.error ?: "Network connection error",
                            savedUser
                        )
                    )

                    ResultWrapper.NetworkError -> {
                        emit(
                            UserState.Failed(
                                "Network connection error",
                                savedUser
                            )
                        )
                    }

                    is ResultWrapper.Success -> {
                        if (response.value.isSuccessful) {
                            val body = response.value.body()
                            if (body != null) {
                                result = body.msResponse.data.minimalProfile
                                result?.let {
                                    // A bgColor of zero is treated as unset and replaced before
                                    // caching, so the stored JSON keeps the assigned color.
                                    if (it.bgColor == 0) {
                                        it.bgColor = getNextColor()
                                    }
                                    val userDetail = gson.toJson(it)
                                    pref.cacheUser = userDetail
                                }
                                emit(UserState.Success(result!!))
                            } else {
                                emit(UserState.Failed("Network connection error", savedUser))
                            }
                        } else if (response.value.code() == 401) {
                            emit(UserState.UnAuthorised)
                        } else {
                            emit(UserState.Failed("Network connection error", savedUser))
                        }
                    }
                }
            }
        }
}
