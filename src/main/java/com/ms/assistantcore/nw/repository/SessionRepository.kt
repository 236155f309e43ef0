/*
 * Serves the session list from memory, the local database or the network, and keeps all three in
 * step. getSessionList returns a flow that reloads when the memory list is empty, a refresh is
 * requested or isDataStale is set; otherwise it emits the memory list. A reload first emits the
 * database rows, newest lastMsgAt first, then calls the API. On success it replaces the memory
 * list, clears the table, emits, and inserts the new rows. clean() empties the memory list so the
 * next call reloads, and getSessionByID searches memory only.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.AppDatabase
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent

object SessionRepository {

    /**
     * Set from outside to force the next getSessionList to reload; any network attempt resets it
     * to false, whatever its result.
     */
    var isDataStale: Boolean = false
    private var currentSessionList = ArrayList<Session>()
    private val database: AppDatabase by KoinJavaComponent.inject(AppDatabase::class.java)

    fun clean() {
        currentSessionList = ArrayList<Session>()
    }

    fun getSessionByID(sessionID: String): Session? {
        // Returns null when no session matches and also when more than one shares the id.
        return currentSessionList.singleOrNull { it.id.toString() == sessionID }
    }

    suspend fun getSessionList(isRefresh: Boolean = false): Flow<SessionResultState> = flow<SessionResultState> {
        if (currentSessionList.isEmpty() || isRefresh || isDataStale) {
            val dao = database.sessionDao()
            val cacheData =
                ArrayList<Session>(dao.getAll().sortedByDescending { it.lastMsgAt })
            // An empty cache emits nothing here, so the first emission then comes from the network
            // outcome.
            if (cacheData.isNotEmpty()) {
                emit(SessionResultState.Success(sessionList = cacheData))
            }

            //Network Call
            val sessionResponse = safeApiCall(Dispatchers.IO) {
                ApiClient.apiService.getSessionList()
            }
            isDataStale = false

            when (sessionResponse) {
                is ResultWrapper.Success -> {
                    val apiResponse = sessionResponse.value.body()
                    if (!sessionResponse.value.isSuccessful || apiResponse == null) {
                        // A 401 maps to UnAuthorised; any other HTTP failure or a null body falls
                        // back to the cached rows.
                        if (sessionResponse.value.code() == 401) {
                            emit(SessionResultState.UnAuthorised)
                        } else {
                            emit(SessionResultState.Failed(cacheData, "Network connection error"))
                        }
                    } else {
                        // A new list instance is made rather than clearing the old one, so lists
                        // already emitted keep their contents.
                        currentSessionList = ArrayList()
                        currentSessionList.addAll(apiResponse.data.sessions)
                        database.sessionDao().deleteAll()
                        // Collectors get the fresh list before the table is refilled; rows are
                        // inserted one call per session.
                        emit(SessionResultState.Success(sessionList = currentSessionList))
                        currentSessionList.forEach {
                            database.sessionDao().insert(arrayOf(it))
                        }
                    }
                }

                is ResultWrapper.GenericError -> {
                    // A null error message becomes an empty string.
                    emit(SessionResultState.Failed(cacheData, sessionResponse.error ?: ""))
                }

                ResultWrapper.NetworkError -> {
                    emit(SessionResultState.Failed(cacheData, "Network connection error"))
                }
            }
        } else {//fetch from mem
            emit(SessionResultState.Success(sessionList = currentSessionList))
        }
    }
}
