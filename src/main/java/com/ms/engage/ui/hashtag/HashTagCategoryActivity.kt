/*
 * Shows a list of hashtag categories with a Done button in the toolbar. The chosen categories live
 * in Cache.selectedHashTagCategories, and tempSelectedHashTagCategories holds a snapshot of them.
 * Done copies the current choice into the snapshot, while back or home restores the choice from
 * the snapshot and so drops unsaved changes. On creation the activity sets the weak self
 * reference, inflates the binding, sets up the toolbar and list, and then fills the list with four
 * fixed names.
 */
package com.ms.engage.ui.hashtag

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.HashTagCategoryActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.hashtag.adapters.HashTagCategoryAdapter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import java.lang.ref.WeakReference

class HashTagCategoryActivity : EngageBaseActivity(), View.OnClickListener  {
    /**
     * Set by sendRequest and cleared by setListData(fromReq = true).
     */
    var isReqSend = false
    private var _binding: HashTagCategoryActivityBinding? = null
    val binding: HashTagCategoryActivityBinding
        get() = _binding!!
    private var adapter: HashTagCategoryAdapter? = null
    var listData = ArrayList<String>()
    lateinit var headerBar: MAToolBar
    /**
     * Must be assigned before init runs, because init reads it to get the activity.
     */
    lateinit var instance: WeakReference<HashTagCategoryActivity>

    fun init() {
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName(getString(R.string.choose_category), instance.get() as AppCompatActivity, true)
        // Registers this activity as the listener for the toolbar's text button.
        headerBar.setTextButtonAction(R.string.done, getString(R.string.done), instance.get())
        binding.hashTagCategories.layoutManager = LinearLayoutManager(this)
        binding.hashTagCategories.addItemDecoration(SimpleDividerItemDecoration(this))
        // The empty layout shows whenever the adapter has no rows.
        binding.hashTagCategories.setEmptyView(binding.emptyLayout)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = HashTagCategoryActivityBinding.inflate(
            layoutInflater
        )

        setContentView(binding.root)
        init()
        setListData(true)
    }

    fun sendRequest() {
        if (!isReqSend) {
            isReqSend = true
        }
    }

    override fun onClick(v: View?) {
        // The !! makes a null view throw.
        when (v!!.id) {
            R.id.action_btn -> {
                // Saves the current choice as the new snapshot, so a later back press restores
                // this state.
                Cache.tempSelectedHashTagCategories.clear()
                Cache.tempSelectedHashTagCategories.addAll(Cache.selectedHashTagCategories)
                setResult(RESULT_OK, Intent())
                isActivityPerformed = true
                finish()
            }
            else -> {}
        }
    }

    fun buildList() {
        // The adapter keeps a reference to listData, so later calls only notify it, and the list
        // must be changed in place rather than replaced.
        if (adapter == null) {
            adapter = HashTagCategoryAdapter(this, listData)
            binding.hashTagCategories.adapter = adapter
        } else adapter!!.notifyDataSetChanged()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back throws away edits by restoring the snapshot, and returns true to consume
                // the key; other keys return false without calling super.
                Cache.selectedHashTagCategories.clear()
                Cache.selectedHashTagCategories.addAll(Cache.tempSelectedHashTagCategories)
                isActivityPerformed = true
                finish()
                return true
            }
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onOptionsItemSelected(item)
                // Home does the same restore as back, after the base class has handled the item.
                Cache.selectedHashTagCategories.clear()
                Cache.selectedHashTagCategories.addAll(Cache.tempSelectedHashTagCategories)
                isActivityPerformed = true
                finish()
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * fromReq marks a call made after a request, which resets the in-flight flag.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq)
            isReqSend = false

        listData.clear()
        listData.add("Sales")
        listData.add("Hr")
        listData.add("Executive")
        listData.add("Culture")

        // With the four fixed entries the list is never empty, so the else branch runs: the
        // progress bar is hidden and the adapter is built or refreshed.
        if (listData.isEmpty() && !fromReq) {
            binding.progressBar.show()
            sendRequest()
        } else {
            binding.progressBar.hide()
            buildList()
        }
    }

    companion object {
        const val TAG = "HashTagCategoryActivity"
    }
}
