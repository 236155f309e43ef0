/*
 * Lists draft direct messages held in FeedsCache. setListData copies the cached drafts into
 * feedsList and either shows them or sends request 462 when nothing is cached. onRefresh sends
 * request 464 instead. cacheModified turns each answer to 462 or 464 into a handler message: what
 * 2, arg1 the request id, and arg2 3 on success or 4 on error. handleUI answers both outcomes with
 * setListData(true), which redraws the list without asking again.
 */
package com.ms.engage.ui

import android.os.Message
import android.view.View

import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class DraftDmFragment : BaseDmFragment() {



    /**
     * Runs only while attached to an activity and returns null otherwise. Responses already marked
     * handled are returned untouched. Request types other than 462 and 464 go to the base class,
     * whose result is not used, because mResponse itself is returned.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {


        if (getActivity() != null) {
            val mResponse = transaction!!.mResponse
            val requestId = transaction.requestType
            if (!mResponse.isHandled) {

                if (mResponse.isError) {
                    val errorString = mResponse.errorString
                    when (requestId) {
                        // Chars with code 32 or below count as blank. For example, "  oops \n"
                        // ends with startIndex 2 and endIndex 5, a length of 4, so the text is
                        // posted. An all-blank or empty string gives length 0, and no message is
                        // posted.
                        462, 464 -> {
                            if (errorString != null) {
                                // Skip leading and trailing whitespace to see whether any error text remains
                                val n = errorString as CharSequence?
                                var startIndex = 0
                                var endIndex = n!!.length - 1
                                var startFound = false

                                while (startIndex <= endIndex) {
                                    val index = if (!startFound) startIndex else endIndex
                                    val match = n[index].code <= 32

                                    if (!startFound) {
                                        if (!match) {
                                            startFound = true
                                        } else {
                                            startIndex++
                                        }
                                    } else {
                                        if (!match) {
                                            break
                                        } else {
                                            endIndex--
                                        }
                                    }
                                }

                                val length = n.subSequence(startIndex, endIndex + 1).toString().length
                                if (length > 0) {
                                    val msg = mHandler.obtainMessage(-1, 0, 0,
                                            errorString)
                                    mHandler.sendMessage(msg)
                                }

                            }

                            // The status 4 message is sent even when no error text was posted, so
                            // the list is still redrawn after a failure.
                            val msg = mHandler.obtainMessage(2,
                                    requestId, 4)
                            mHandler.sendMessage(msg)
                        }

                        else  -> super.cacheModified(transaction)
                    }
                } else {
                    when (requestId) {
                        462, 464 -> {
                            // transaction.extraInfo is attached to the success message for the
                            // handler.
                            val msg = mHandler.obtainMessage(2,
                                    requestId, 3, transaction.extraInfo)
                            mHandler.sendMessage(msg)
                            if (transaction.mResponse.response.get("data") != null) {
                                if(transaction.mResponse.response.get("data") != null) {
                                    val data: HashMap<*, *> = transaction.mResponse.response.get(
                                            "data") as HashMap<*, *>
                                    if (data.get("FEED_LIST") != null) {
                                        val data: HashMap<*, *> = transaction.mResponse.response.get(
                                                "data") as HashMap<*, *>
                                        val tempList: ArrayList<*> =
                                            data.get("FEED_LIST") as ArrayList<*>
                                        // isGotEmpty records whether this answer held no drafts at
                                        // all. When there is no data or FEED_LIST, the earlier
                                        // value is kept.
                                        isGotEmpty = tempList.size == 0
                                    }
                                }
                            }
                            // Clearing isReqSend lets a later request go out.
                            isReqSend = false
                        }

                        else  -> super.cacheModified(transaction)
                    }
                }
            }
            return mResponse

        }
        return null

    }


    /**
     * feedsList is rebuilt from the cache on every call. The !! throws if the cached draft list is
     * null. The UI is touched only while the fragment has a view.
     */
    override fun setListData(showList: Boolean) {

        feedsList.clear()

        if(FeedsCache.draftDirectMessagesList!!.size > 0) {
            feedsList.addAll(FeedsCache.draftDirectMessagesList!!)
        }

        if (view != null) {

            binding.swipeRefreshLayout.setRefreshing(false)
            // Passing true for showList is what stops an empty answer from sending request 462
            // again. Only a call with false and an empty cache loads from the server.
            if (feedsList.isEmpty() && !showList) {
                binding.root.findViewById<View>(R.id.progressBar).show()
                sendRequest()
            } else {
                binding.root.findViewById<View>(R.id.progressBar).hide()

                buildListView()
                // A refresh runs on its own only when the drafts have not been parsed yet and the
                // fragment was opened with fromNotificationFlag set.
                if (!FeedsCache.isDraftDirectMessagesParsed) {
                    if (fromNotificationFlag) {
                        binding.swipeRefreshLayout.setRefreshing(true)
                        onRefresh()
                    }
                }
            }
        }


    }

    override fun onRefresh() {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 464)
    }

    override fun setEmptyViewText() {

        binding.emptyLabel.setText(R.string.no_draft_messages)


    }

    /**
     * Only status messages (what 2) for requests 462 and 464 with outcome 3 or 4 are handled here.
     * Everything else, including the error-text message -1, goes to the base class.
     */
    override fun handleUI(message: Message) {
        if (message.what  == 2) {
            when (message.arg1) {
                462, 464 -> {
                    when (message.arg2) {
                        3 -> setListData(true)
                        4 -> setListData(true)
                        else  -> super.handleUI(message)
                    }
                }

                else  -> super.handleUI(message)
            }
        } else {
            super.handleUI(message)
        }

    }

    override fun sendRequest() {
        RequestUtility.sendDMWatchedFeedRequest(this, context, 462)
    }






    companion object{

        const val TAG = "DraftDmFragment"
        lateinit var instanceObject: DraftDmFragment


        /**
         * Each call makes a new fragment and overwrites instanceObject. Reading instanceObject
         * before the first call throws, because it is lateinit.
         */
        fun getInstance(): DraftDmFragment {
            instanceObject = DraftDmFragment()
            return instanceObject
        }
    }


}
