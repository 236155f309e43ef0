/*
 * Shows the user's archived direct messages from FeedsCache.archivedDirectMessagesList, building
 * on BaseDmFragment. sendRequest asks for them with request type 463 and onRefresh with 465.
 * cacheModified gets the finished transaction and posts a what=2 message carrying the request type
 * in arg1 and a status of 3 or 4 in arg2, and any other request type is passed to the superclass.
 * handleUI answers that message by calling setListData. setListData copies the cache into
 * feedsList and either shows the progress bar and sends a request, or builds the list.
 */
package com.ms.engage.ui

import android.os.Message
import android.view.View

import com.ms.engage.R
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import java.util.HashMap

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Showing archived dm list
 *
 */
public class ArchivedDmFragment : BaseDmFragment()
{
    /**
     * getInstance builds a new fragment on every call and stores it in instanceObject, replacing
     * any earlier one.
     */
    public companion object {
        const val TAG: String = "DraftDmFragment"

        lateinit var instanceObject: ArchivedDmFragment

        public fun getInstance(): ArchivedDmFragment
        {
            instanceObject = ArchivedDmFragment()
            return instanceObject
        }
    }
    
    /**
     * Returns null once the fragment is detached from its activity. Otherwise it returns the
     * response, and a response already marked handled is returned without posting anything.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse?
    {
        
        if (activity == null) return null
        
        val response: MResponse = transaction!!.mResponse
        val requestId: Int = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                val errorMsg: String? = response.errorString
                when (requestId) {
                    // Both the initial load (463) and the refresh (465) are handled the same way.
                    463, 465 -> {
                        // Trimming every character up to a space means an error string of only
                        // blanks, such as "  ", has length 0 and shows no error message. The
                        // status message below is still sent.
                        if (errorMsg != null && errorMsg.trim { it <= ' ' }.length > 0) {
                            val uiMessage: Message =
                                getMHandler().obtainMessage(-1, 0, 0, errorMsg)
                            getMHandler().sendMessage(uiMessage)
                        }
                        // arg2 4 marks a failed request
                        val uiMessage: Message = getMHandler()
                            .obtainMessage(2, requestId, 4)
                        getMHandler().sendMessage(uiMessage)
                    }
                    else -> super.cacheModified(transaction)
                }
            } else {
                // A successful 463 or 465 response also posts its extraInfo with the status
                // message.
                when (requestId) {
                    463, 465 -> {
                        // arg2 3 marks a successful request
                        val uiMessage: Message = getMHandler().obtainMessage(
                            2, requestId, 3,
                            transaction.extraInfo
                        )
                        getMHandler().sendMessage(uiMessage)
                        if (transaction.mResponse.response["data"] != null
                            && transaction.mResponse.response["data"] != null
                        ) {
                            // isGotEmpty becomes true when the server's FEED_LIST has zero
                            // entries. It keeps its previous value when data or FEED_LIST is
                            // missing.
                            val data: HashMap<*, *> =
                                transaction.mResponse.response["data"] as HashMap<*, *>
                            if (data["FEED_LIST"] != null)
                                isGotEmpty = (data["FEED_LIST"] as ArrayList<*>).size == 0
                        }
                        isReqSend = false
                    }
                    else -> super.cacheModified(transaction)
                }
            }
        }
        return response
        
    }
    
    /**
     * A success (3) and a failure (4) both call setListData(true). Passing true stops setListData
     * from sending a new request when the cache is still empty.
     */
    override fun handleUI(message: Message) {
        when (message.what) {
            2 -> {
                when (message.arg1) {
                    463, 465 -> when (message.arg2) {
                        3 -> {
                            setListData(true)
                        }
                        4 -> {
                            setListData(true)
                        }
                        else -> super.handleUI(message)
                    }
                    else -> super.handleUI(message)
                }
            }
            else -> super.handleUI(message)
        }
    }
    
    
    override fun onRefresh()
    {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 465)
    }
    
    override fun sendRequest()
    {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 463)
    }
    
    override fun setEmptyViewText()
    {
        binding.emptyLabel.setText(R.string.no_archived_messages)
    }
    
    /**
     * Rebuilds feedsList from the cache on every call, so the list always mirrors
     * FeedsCache.archivedDirectMessagesList.
     */
    override fun setListData(showList: Boolean) {
        feedsList.clear()
        if (FeedsCache.archivedDirectMessagesList.size > 0) {
            feedsList.addAll(FeedsCache.archivedDirectMessagesList)
        }
        
        // binding is used only while the fragment has a view.
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
            // For example, a first open with an empty cache and showList false shows the progress
            // bar and sends request 463.
            if (feedsList.isEmpty() && !showList) {
                val progress: View = binding.getRoot().findViewById(R.id.progressBar)
                progress.show()
                sendRequest()
            } else {
                
                val progress: View = binding.getRoot().findViewById(R.id.progressBar)
                progress.hide()
                buildListView()
                // When the archived list has not yet been parsed and the fragment was opened from
                // a notification, it shows the refresh spinner and sends request 465.
                if (!FeedsCache.isArchiveDirectMessagesParsed) {
                    if (fromNotificationFlag) {
                        binding.swipeRefreshLayout.isRefreshing = true
                        onRefresh()
                    }
                }
            }
        }
        
    }
    
}
