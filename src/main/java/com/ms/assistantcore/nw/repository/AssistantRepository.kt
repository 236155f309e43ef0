/*
 * Serves the assistant list as a flow of states, backed by an in-memory model, a map of assistants
 * keyed by id, and a local database. getList answers from memory when it can, may emit rows from
 * the database first, then calls the API and writes a successful response back to every cache.
 * clean empties the memory caches at once and launches the database deletes in the background, so
 * they may finish after it returns.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.AppDatabase
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.safeApiCall
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.AssistantModel
import com.ms.assistantcore.util.myLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

object AssistantRepository {
    var assistantModel: AssistantModel? = null
    internal val database: AppDatabase by inject(AppDatabase::class.java)
    val master = HashMap<Int, Assistant>()
    fun clean() {
        assistantModel = null
        master.clear()
        try {
            GlobalScope.launch {
                database.assistantDao().deleteAll()
                database.sessionDao().deleteAll()
            }
        } catch (e: java.lang.Exception) {

            e.printStackTrace()
        }
    }
    /**
     * Passing true forces a network fetch: it skips the in-memory shortcut and the database
     * emission.
     */
    suspend fun getList(
        it: Boolean = false
    ): Flow<AssistantState> = flow {

        if (assistantModel != null && !it) {
            assistantModel?.data?.assistants?.let {
                emit(AssistantState.Success(it))
            }
            return@flow
        }
        val dao = database.assistantDao()
        val list = dao.getAll().sortedBy { it.rank }.reversed()
            // Rows are emitted only when there are at least two; the network call still follows,
            // so a collector can receive two Success states.
            if (!it && list.isNotEmpty() && (list.size != 1)) {
                list.forEach {
                    master[it.id] = it
                }
                emit(AssistantState.Success(list.reversed()))
                myLog("assistant load from database")
            }

        safeApiCall(Dispatchers.IO) { ApiClient.apiService.getAssistantList() }.let { response ->


            when (response) {
                is ResultWrapper.Success -> {
                    response.value.let {

                        if (!it.isSuccessful) {

                            // A 401 ends with UnAuthorised; any other failing status emits
                            // NetworkError with the database rows.
                            if(it.code() == 401){
                                emit(AssistantState.UnAuthorised)
                                return@flow
                            }


                            emit(AssistantState.NetworkError(list))
                            return@flow
                        }

                        val body = it.body()

                        if (body == null) {
                            emit(AssistantState.NetworkError(list))
                            return@flow
                        }
                        // The model is stored before emitting, so later calls without force return
                        // it from memory.
                        this@AssistantRepository.assistantModel = body
                        // if assistant model is null
                        val model =
                            this@AssistantRepository.assistantModel ?: run {
                                emit(AssistantState.NetworkError(list))
                                return@flow
                            }
                        emit(AssistantState.Success(model.data.assistants))


                        // Each assistant is reinserted with details cleared and its list position
                        // as rank; for example, the third assistant gets rank 2.
                        database.assistantDao().deleteAll()

                        model.data.assistants.forEachIndexed { index, assistant ->
                            assistant.details = null
                            assistant.rank = index
                            database.assistantDao().insert(arrayOf(assistant))
                            master[assistant.id] = assistant
                        }
                        myLog("assistant insert to database")

                    }
                }
                is ResultWrapper.GenericError -> {
                    // The error is emitted only when forced or when the database gave no Success,
                    // so a cached list is not followed by an error.
                    if (it || list.size <= 1) {
                        emit(AssistantState.GenericError(response.code, response.error, list))
                    }

                }

                ResultWrapper.NetworkError -> emit(AssistantState.NetworkError(list))
            }
        }
    }
}
