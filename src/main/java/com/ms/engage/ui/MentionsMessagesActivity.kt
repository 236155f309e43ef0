/*
 * Hosts MentionMessagesFragment for one conversation and handles its network results and paging.
 * cacheModified turns responses for request type 729 into messages on mHandler, and handleUI then
 * rebuilds the fragment's list. onLoadMore works out the next page number from the cache size. It
 * uses isReqSend so that only one page request is pending until the list is rebuilt.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageNotification
import com.ms.engage.R
import com.ms.engage.databinding.ActivityMentionsMessagesBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class MentionsMessagesActivity : EngageBaseActivity(), OnLoadMoreListener {
    val notificationsList = ArrayList<EngageNotification>()
    lateinit var headerBar: MAToolBar
    lateinit var conversationId: String
    /**
     * True while a page request sent by onLoadMore is pending; only buildMentionMessagesList
     * clears it.
     */
    var isReqSend: Boolean = false
    lateinit var binding: ActivityMentionsMessagesBinding

    /**
     * Only the top-most fragment is checked; if it is not a MentionMessagesFragment, nothing is
     * rebuilt and isReqSend stays true.
     */
    fun buildMentionMessagesList() {
        val fragmentList = supportFragmentManager.fragments
        if (fragmentList.isNotEmpty() && fragmentList[fragmentList.size - 1] is MentionMessagesFragment) {
            isReqSend = false
            val fragment = fragmentList[fragmentList.size - 1] as MentionMessagesFragment
            fragment.buildList()
        }
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        if (transaction != null) {
            val mResponse = transaction.mResponse
            // Responses already marked handled are skipped, and every path still ends in the base
            // implementation.
            if (!mResponse.isHandled) {
                val reqType = transaction.requestType
                if (mResponse.isError) {

                    if (reqType == 729) {
                        // Error and success both send what 1 with the request type in arg1; they
                        // differ only in arg2, 4 for an error and 3 for a success.
                        val msg = mHandler.obtainMessage(1, reqType, 4)
                        mHandler.sendMessage(msg)
                    }
                } else {
                    if (reqType == 729) {

                        val msg = mHandler.obtainMessage(1, reqType, 3)
                        mHandler.sendMessage(msg)
                    }
                }
            }
        }
        return super.cacheModified(transaction)
    }

    override fun handleUI(message: Message) {
        if (message.what == 1) {
            // Only arg1 is read, so error and success results both rebuild the list.
            when (message.arg1) {

                729 -> {
                    buildMentionMessagesList()
                }


            }
        } else {
            // Messages with any other what value go to the base activity.
            super.handleUI(message)
        }
    }

    override fun onLoadMore() {
        if (!isReqSend) {
            // Pages hold 20 items each
            var index = Cache.chatMentionMessages.size / 20
            // Trace: 40 cached items give 40 / 20 = 2 with no remainder, so page 3 is requested;
            // 45 items give 2 + 2 = 4; 15 items give 0 + 1 = 1.
            index = if (Cache.chatMentionMessages.size > 20 && Cache.chatMentionMessages.size % 20 > 0) {
                index + 2
            } else {
                index + 1
            }
            RequestUtility.getChatMentionsList(this, conversationId, index)
            // Set after sending, so further scroll triggers are ignored until
            // buildMentionMessagesList resets it.
            isReqSend = true
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityMentionsMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras
        // Calling toString on the nullable result turns a missing extra into the text "null"
        // instead of failing.
        conversationId = bundle?.getString("conversationId").toString()

        headerBar = MAToolBar(this, binding.mediaHeaderBar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName(resources.getString(R.string.preference_mention_updates_notification), this, getString(R.string.far_fa_at), true, getString(R.string.far_fa_at), "#999999", false)
        // The list fragment added here is the last fragment that buildMentionMessagesList looks
        // for.
        supportFragmentManager
            .beginTransaction()
            .add(binding.container.id, MentionMessagesFragment()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button closes the screen, setting isActivityPerformed first.
                isActivityPerformed = true
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
