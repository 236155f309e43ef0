/*
 * Session-load outcomes: Success carries sessions, Failed carries the database fallback list and a
 * message, and UnAuthorised marks an HTTP 401.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.Session

sealed class SessionResultState {
    class Success(val sessionList: ArrayList<Session>) :
        SessionResultState()

    data object UnAuthorised : SessionResultState()
    class Failed(val cacheList: ArrayList<Session>, val msg: String) :
        SessionResultState()
}
