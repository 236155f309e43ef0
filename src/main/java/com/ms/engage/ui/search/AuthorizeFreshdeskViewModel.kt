/*
 * Runs a two-step authorization check and publishes its progress as a state flow. checkAuthorize
 * sets Progress and queues a POST transaction of type 718 that carries id and key, with this
 * object as the listener, so replies come back through cacheModified. A successful 718 reply calls
 * RequestUtility.searchFederated with the same id and key. A 719 reply ends in Success or Failed.
 * Any unhandled error reply, whatever its type, ends in Failed.
 */
package com.ms.engage.ui.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.Transaction
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@StabilityInferred(parameters = 0)
class AuthorizeFreshdeskViewModel : ViewModel(), ICacheModifiedListener {
     /**
      * Starts as Empty and is written only inside this class; observers read it through uiState.
      */
     private val uiStateFlow = MutableStateFlow<AuthorizeState>(AuthorizeState.Empty)
     val uiState: StateFlow<AuthorizeState>
         get() = uiStateFlow

     /**
      * Receives completed transactions for this listener; the transaction is asserted non-null,
      * replies already marked handled cause no state change, and the response is returned as
      * given.
      */
     override fun cacheModified(iMTransaction: MTransaction?): MResponse {
        val response: MResponse = iMTransaction!!.mResponse
        val requestType = iMTransaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                var errorString = response.errorString
                var code = response.code
                if (code != null) {
                    // trim characters up to and including ' ' from both ends
                    var length: Int = code.length - 1
                    // For an empty code, length starts at -1, so the loop is skipped and the
                    // trimmed text is empty, which keeps errorString.
                    var i: Int = 0
                    var startFound = false
                    while (i <= length) {
                        // Until the first non-whitespace character is found, the index read is i;
                        // after that, characters are read from the end at length. Example: " 1003
                        // " ends with i=1 and length=4, giving "1003".
                        val charAt: Char = code.get(if (!startFound) i else length)
                        val isWhitespace = charAt <= ' '
                        if (startFound) {
                            if (!isWhitespace) {
                                break
                            }
                            length--
                        } else if (isWhitespace) {
                            i++
                        } else {
                            startFound = true
                        }
                    }
                    // a non-blank "1003" code clears the error message
                    if (code.subSequence(i, length + 1).length > 0
                        && response.code.equals(
                            "1003",
                            ignoreCase = true
                        )
                    ) {
                        errorString = null
                    }
                }

                // When errorString is null, including after a "1003" code clears it, an empty
                // message is reported.
                viewModelScope.launch {
                    uiStateFlow.value = AuthorizeState.Failed(errorString ?: "")
                }

            } else if (requestType == 718) {
                val data =
                    response.response.get("data") as HashMap<String, Any>?
                if (data != null) {
                    // Success needs status "OK" and code "200", and both must equal those strings;
                    // any other value, such as a numeric 200, falls to the error branch.
                    if (data.get("status") != null && (data.get("status") == "OK") && (data.get(
                            "code"
                        ) == "200")
                    ) {
                        // requestParam keeps the order built in checkAuthorize, so index 0 is id
                        // and index 1 is key.
                        val id: String = iMTransaction.requestParam.get(0)
                        val key: String = iMTransaction.requestParam.get(1)
                        RequestUtility.searchFederated(this, id, key)
                    } else {
                        // Falls back to "Error" when the reply carries no message.
                        var errorMSg = "Error"
                        if (data.get("message") != null) {
                            errorMSg = data.get("message").toString()
                        }
                        viewModelScope.launch {
                            uiStateFlow.value = AuthorizeState.Failed(errorMSg)
                        }

                    }
                } else {
                    viewModelScope.launch {
                        uiStateFlow.value = AuthorizeState.Failed("errorMSg")
                    }
                }

            } else if (requestType == 719) {
                @Suppress("UNCHECKED_CAST")
                val data =
                    response.response.get("data") as HashMap<String, Any>?
                if (data != null) {
                    // success is compared through toString, so a Boolean true and the string
                    // "true" both count; a missing message also sends the reply to the failure
                    // branch.
                    if (data.get("success") != null && (data.get("success").toString() == "true") && data.get(
                            "message"
                        ) != null
                    ) {

                        viewModelScope.launch {
                            uiStateFlow.value = AuthorizeState.Success(data.get("message").toString())
                        }


                    } else {
                        var errorMSg = "Error"
                        if (data.get("message") != null) {
                            errorMSg = data.get("message").toString()
                        }

                        viewModelScope.launch {
                            uiStateFlow.value = AuthorizeState.Failed(errorMSg)
                        }
                    }
                } else {
                    viewModelScope.launch {
                        uiStateFlow.value = AuthorizeState.Failed("errorMSg")
                    }
                }
            }

        }
        return response
    }

    fun checkAuthorize(url: String, id: String, key: String) {
        // Set before queueing, so observers see Progress before any reply can reach cacheModified.
        uiStateFlow.value = AuthorizeState.Progress
        // Type 718 routes the reply to the status-check branch in cacheModified; id and key travel
        // as request parameters so the follow-up search can reuse them.
        val transaction = Transaction(
            1, "POST",
            url, Utility.getCookie(), 718, arrayOf(id, key), Cache.responseHandler,
            this, url, 1
        )
        TransactionQManager.getInstance().addRoRToQueue(transaction)
    }
}
