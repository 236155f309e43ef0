/*
 * Shows the must-read post list and keeps it in step with the server. setListData copies
 * FeedsCache.postMustRead into feedsList and either shows a progress bar and requests the first
 * page or builds the list. Server replies reach cacheModified, which for request types 493 and 494
 * clears isReqSend, notes whether FEED_LIST came back empty and posts a what=2 message carrying
 * the request type and 3 on success or 4 on error. handleUI turns every such message into
 * setListData(true). isReqSend stops onLoadMore from sending a second page request while one is
 * still outstanding.
 */
package com.ms.engage.ui

import android.os.Message
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * **Purpose:** File containing the design of the MustRead Page
 */
class MustReadFragment : BasePostFragment() {

    companion object {
        /**
         * Held so that getInstance returns the same fragment on every call once one exists;
         * nothing in this class clears it.
         */
        var instanceObject: MustReadFragment? = null

        fun getInstance(): MustReadFragment {
            if (instanceObject == null) instanceObject = MustReadFragment()
            return instanceObject!!
        }

        const val TAG = "MustReadFragment"
    }

// Handling of the responses from the server comes here.
    override fun cacheModified(transaction: MTransaction?): MResponse? {
       // When the fragment is detached the reply is not processed and null is returned instead of
       // the response.
       if(activity != null) {
           val mResponse = transaction!!.mResponse
           val requestCode = transaction.requestType

           // Replies already marked handled are returned untouched.
           if (!mResponse.isHandled) {

               if (mResponse.isError) {
                   var errorString = mResponse.errorString
                   when (requestCode) {
                       493 -> {
                           errorString?.apply {
                               // The trim drops spaces and control characters, so an error text
                               // made only of them posts nothing; any other text goes out as a
                               // what=-1 message with the text as its object.
                               if (trim { it <= ' ' }.length > 0) {
                                   val message = mHandler.obtainMessage(-1, 0, 0, this)
                                   mHandler.sendMessage(message)
                               }
                       }
                           isReqSend = false
                           // An arg2 of 4 marks the error path, yet handleUI still rebuilds the
                           // list, so the spinner and refresh indicator are cleared after a
                           // failure too.
                           val message = mHandler.obtainMessage(2, requestCode, 4)
                           mHandler.sendMessage(message)
                       }

                       494 -> {
                           isReqSend = false
                           errorString?.apply {
                               if (trim { it <= ' ' }.length > 0) {
                                   val message = mHandler.obtainMessage(-1, 0, 0, this)
                                   mHandler.sendMessage(message)
                               }
                           }
                           val message = mHandler.obtainMessage(2, requestCode, 4)
                           mHandler.sendMessage(message)
                       }
                   }
               } else {
                   when (requestCode) {
                       493 -> {
                           // An arg2 of 3 marks success, and extraInfo goes along as the message
                           // object.
                           val message = mHandler.obtainMessage(2, requestCode, 3, transaction.extraInfo)
                           mHandler.sendMessage(message)

                          val transactionHashMap = transaction.mResponse.response
                           if(transactionHashMap.get("data") != null) {
                               val transactionSubHashMap = transactionHashMap.get("data") as HashMap<*, *>
                               transactionSubHashMap.get("FEED_LIST")?.let {
                                   // An empty FEED_LIST sets isGotEmpty, which stops setListData
                                   // from asking again while the cache is empty; 0 items gives
                                   // true and 5 gives false. A reply with no data map or no
                                   // FEED_LIST leaves the flag as it was.
                                   isGotEmpty = (it as ArrayList<*>).size == 0
                               }
                           }
                           // Clearing the flag lets onLoadMore send the next page.
                           isReqSend = false}
                       494 -> {
                           val message = mHandler.obtainMessage(2, requestCode, 3, transaction.extraInfo)
                           mHandler.sendMessage(message)

                           val transactionHashMap = transaction.mResponse.response
                           if(transactionHashMap.get("data") != null) {
                               val transactionSubHashMap = transactionHashMap.get("data") as HashMap<*, *>
                               transactionSubHashMap.get("FEED_LIST")?.let {
                                   isGotEmpty = (it as ArrayList<*>).size == 0
                               }
                           }
                           isReqSend = false
                       }
                   }
               }
           }
           return mResponse
       }
        return null
    }

//Handling of the the response based on handler called from cacheModified.
// Based on the arg2 data, respective responses are handled.
    override fun handleUI(message: Message?) {
        // Only what=2 is acted on, and both request types and both result codes lead to
        // setListData(true), whose true builds the list instead of sending another request.
        if (message!!.what == 2) {
            when (message.arg1) {
                493 -> when (message.arg2) {
                    3 -> {
                        // view is null once the fragment's view is destroyed, and the
                        // binding-based update is skipped then.
                        if (view != null) {
                            setListData(true)
                        }
                    }
                    4 -> if (view != null) {
                        setListData(true)
                    }
                }
                494 -> when (message.arg2) {
                    3 -> {
                        if (view != null) {
                            setListData(true)
                        }
                    }
                    4 -> if (view != null) {
                        setListData(true)
                    }
                }
            }
        }
    }

//Base Method Override for loading more contents from response.
    override fun onLoadMore() {
        if (!isReqSend) {
            // The offset is the number of posts already cached, so 20 cached posts ask for items
            // from 20 onward.
            RequestUtility.sendMustReadRequest(this, FeedsCache.postMustRead.size)
            isReqSend = true
        }
    }

//Base Method Override for Pull to refresh request of must Read service.
    override fun onRefresh() {
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
    }

//Base Method for initializing Must Read request to server
    override fun sendRequest() {
        // Offset 0 fetches from the start, and setting isReqSend blocks onLoadMore until the reply
        // clears it.
        RequestUtility.sendMustReadRequest(this, 0);
        isReqSend = true
    }

//Base Method Override for fetching data from cache and setting it to list view.
    override fun setListData(showList: Boolean) {
        // The list is rebuilt from the cache on every call, so it always mirrors
        // FeedsCache.postMustRead.
        feedsList.clear()
        if (FeedsCache.postMustRead.size > 0) feedsList.addAll(FeedsCache.postMustRead)

        binding.swipeRefreshLayout.isRefreshing = false

        // A request is sent only when nothing is cached, the caller did not pass true and the last
        // reply was not known to be empty; otherwise the list is built.
        if (feedsList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // After building, a pull-to-refresh starts while FeedsCache.isMustReadPostParse is
            // false, unless Cache.isFromPostNotification is set.
            if (!FeedsCache.isMustReadPostParse && !Cache.isFromPostNotification) {
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

}
