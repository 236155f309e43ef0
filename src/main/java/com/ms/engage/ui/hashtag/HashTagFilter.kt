/*
 * Activity for picking a hashtag filter, which swaps a list fragment and a details fragment in one
 * container. Search replies (request 611) and list replies (614, 615) arrive in cacheModified,
 * which posts handler messages. handleUI then applies them to the details fragment it finds by
 * tag. Back and home either return from details to the list or finish the screen. Apply stores the
 * chosen hashtag in Cache and preferences and finishes with RESULT_OK. A saved search text makes
 * startup reopen the search view.
 */
package com.ms.engage.ui.hashtag

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.dialogs.ClickDispatcher

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.HashtagFilterScreenBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.ui.hashtag.fragment.HashTagsListFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.hideKeyboard
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class HashTagFilter : EngageBaseActivity() {
    /**
     * Set in onMAMCreate; reading binding before that throws, because of the non-null assertion.
     */
    private var _binding: HashtagFilterScreenBinding? = null
    val binding: HashtagFilterScreenBinding
        get() = _binding!!
    /**
     * Assigned first in onMAMCreate and cast at each use to AppCompatActivity, Activity, Context
     * or a listener type.
     */
    lateinit var instance: WeakReference<HashTagFilter>
    var headerBar: MAToolBar? = null
    /**
     * True while the details fragment fills the container; handleBack uses it to choose between
     * going back to the list and finishing.
     */
    private var detailsShown = false
    /**
     * When true, updateHeaderBar adds the Apply button.
     */
    var isDirty = false
    var mPrefs: SharedPreferences? = null
    /**
     * Taken from the launching intent's extra of the same name, false when absent.
     */
    var notShowSelection = false
    /**
     * Marks the details view as a search: it keeps the search bar visible, is passed to the
     * header, and decides whether Apply saves the selected hashtag text as the last search.
     */
    var forSearch = false

    private fun showHashTagsList() {
        headerBar!!.setActivityName(getString(R.string.str_select_filter), instance.get() as AppCompatActivity, true, true)
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container, HashTagsListFragment(), "HashTagsListFragment"
        ).commit()
    }

    /**
     * From details, this restores the list, clears the search flag and header actions, reshows the
     * search widgets and hides the keyboard; from the list, it finishes the activity.
     */
    fun handleBack() {
        if (detailsShown) {
            showHashTagsList()
            detailsShown = false
            forSearch = false
            headerBar?.removeAllActionViews()
            binding.filterText.show()
            binding.filterEditText.show()
            binding.searchBar.show()
            Utility.hideKeyboard(instance.get() as Activity)
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * Opens the details fragment with hashTagID under "hashtagID". "SUPER" gives the super-hashtag
     * title, "Search" gives the select-filter title, and any other id gives the followed-by-me
     * title.
     */
    fun attacheCategoryHashTags(hashTagID: String) {
        binding.appBar.setExpanded(true, true)
        val fragment: Fragment = HashTagsDetailsFragment()
        val fragmentArguments = Bundle()
        fragmentArguments.putString("hashtagID", hashTagID)
        fragment.arguments = fragmentArguments
        val title = if (hashTagID == "SUPER") getString(R.string.str_superhashtag)
        else if (hashTagID == "Search") getString(R.string.str_select_filter)
        else getString(R.string.hashtags_followed_by_me)

        if (!forSearch) binding.searchBar.hide()

        headerBar!!.setActivityName(title, instance.get() as AppCompatActivity, true, forSearch)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "HashTagsDetailsFragment").commit()

        // Set after the commit so that the next back press returns to the list.
        detailsShown = true
    }

    // Request 611 is the hashtag search; message arg2 is 3 on success and 4 on error
    override fun cacheModified(transaction: MTransaction): MResponse {

        // The base class handles the response first; only unhandled responses are routed below,
        // and the same response is returned.
        val response = super.cacheModified(transaction)
        if (!response.isHandled) {
            if (response.isError) {
                when (transaction.requestType) {
                    611 -> {
                        // Cached results are cleared on failure, so handleUI gives the fragment an
                        // empty list.
                        Cache.searchHashtagList.clear()
                        mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4))
                    }
                    // On error the obj is the error string, which is not a Boolean, so handleUI
                    // leaves isGotZero as it was but still refreshes the list.
                    614, 615 -> mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 4, response.errorString))
                    else -> super.cacheModified(transaction)
                }
            } else when (transaction.requestType) {
                611 -> {
                    val e = transaction.extraInfo as HashMap<String, Any>
                    val searchString = e["searchString"]
                    val edit = binding.filterEditText.text
                    // Results are posted only if they match the current trimmed box text, ignoring case,
                    // so a slow reply for an older query is dropped.
                    if (searchString.toString().equals(edit.toString().trim(), ignoreCase = true)) mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3))
                }
                // On success extraInfo becomes the obj; handleUI uses it as isGotZero only if it
                // is a Boolean.
                614, 615 -> mHandler.sendMessage(mHandler.obtainMessage(2, transaction.requestType, 3, transaction.extraInfo))
                else -> super.cacheModified(transaction)
            }
        }
        return response
    }

    /**
     * Joins the str_search text, a space and ConfigurationCache.HashTagLabel, and puts the result
     * on both the tappable text and the edit box.
     */
    fun getHintText(): String {
        val hintText = getString(R.string.str_search) + " " + ConfigurationCache.HashTagLabel
        binding.filterEditText.hint = hintText
        binding.filterText.hint = hintText
        return hintText
    }

    /**
     * what 1 carries search results and what 2 carries list results. A what 1 message whose arg1
     * is not 611 is ignored, and other what values go to the base class.
     */
    override fun handleUI(message: Message?) {
        val data = message?.obj
        if (message != null) {
            if (message.what == 1) {
                if (message.arg1 == 611) {
                    // Search errors are also posted as what 1, so the loader that searchOnServer
                    // started is hidden either way.
                    headerBar?.hideProgressLoaderInUI()
                    val hashTagsDetailsFragment = supportFragmentManager.findFragmentByTag("HashTagsDetailsFragment")
                    if (hashTagsDetailsFragment != null && hashTagsDetailsFragment is HashTagsDetailsFragment) hashTagsDetailsFragment.setSearchList(Cache.searchHashtagList, binding.filterEditText.text!!.toString())
                }
            } else if (message.what == 2) {
                if (message.arg1 != 614 && message.arg1 != 615) {
                    super.handleUI(message)
                } else {
                    val hashTagsDetailsFragment = supportFragmentManager.findFragmentByTag("HashTagsDetailsFragment")
                    if (hashTagsDetailsFragment != null && hashTagsDetailsFragment is HashTagsDetailsFragment) {
                        // Only a Boolean obj updates isGotZero.
                        if (data != null && data is Boolean) {
                            hashTagsDetailsFragment.isGotZero = data
                        }
                        hashTagsDetailsFragment.setListData(true)
                    }
                }
            } else {
                super.handleUI(message)
            }
        }
    }

    /**
     * Apply acts only on the action button whose tag equals R.string.str_apply. super.onClick runs
     * afterwards in every case.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.action_btn) {
            if (view.tag == R.string.str_apply) {
                val hashTagsDetailsFragment = supportFragmentManager.findFragmentByTag("HashTagsDetailsFragment")
                if (hashTagsDetailsFragment != null && hashTagsDetailsFragment is HashTagsDetailsFragment) {
                    Cache.selectedHashTag = hashTagsDetailsFragment.selectedHashTag
                    mPrefs!!.edit().putString("HASH_TAG_SELECTED_ID", Cache.selectedHashTag).apply()
                    if (forSearch) {
                        val text = hashTagsDetailsFragment.selectedHashTagText
                        mPrefs!!.edit().putString("Last_Search_HashTAG", text).apply()
                    } else mPrefs!!.edit().putString("Last_Search_HashTAG", "").apply()
                }
                // RESULT_OK is set even when no details fragment is found.
                setResult(RESULT_OK)
                isActivityPerformed = true
                finish()
            }
        }
        super.onClick(view)
    }

    /**
     * The back key is consumed and routed to handleBack; any other key returns false without
     * calling the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return false
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Set before anything else, since every later step here reads it.
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = HashtagFilterScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showAnimation(this, R.anim.slide_left_in, R.anim.slide_left_out)
        mPrefs = PulsePreferencesUtility.get(this)
        if (intent != null && intent.extras != null) {
            val b = intent.extras
            notShowSelection = b?.getBoolean("notShowSelection", false) ?: false
        }

        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)
        headerBar!!.setActivityName(getString(R.string.str_select_filter), instance.get() as AppCompatActivity, true)

        MAThemeUtil.setViewThemeDarkBackground(binding.searchBar)
        (binding.commonSearchBoxLayout.background as GradientDrawable).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(instance.get()!!, R.color.search_bg_color), PorterDuff.Mode.SRC_ATOP)
        (binding.commonSearchBoxLayout.findViewById<View>(R.id.searchIcon) as TextView).setTextColor(ContextCompat.getColor(instance.get()!!, R.color.search_hint_color))
        (binding.commonSearchBoxLayout.findViewById<View>(R.id.filter_edit_text) as TextView).setTextColor(ContextCompat.getColor(instance.get()!!, R.color.header_bar_title_txt_color))
        binding.filterText.setOnClickListener(ClickDispatcher(this, 27))

        // The hint is set before any saved text is restored into the box.
        getHintText()
        val lastSearchText = mPrefs!!.getString("Last_Search_HashTAG", "")!!
        // A saved search triggers a click on filterText, fills the box, puts the cursor at the end
        // and hides the keyboard; with nothing saved, the list fragment is shown.
        if (lastSearchText.isNotEmpty()) {
            binding.filterText.callOnClick()
            binding.filterEditText.setText(lastSearchText)
            binding.filterEditText.setSelection(lastSearchText.length)
            binding.filterEditText.hideKeyboard()
        } else showHashTagsList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves like the back key.
        if (item.itemId == android.R.id.home) {
            handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs only while the details fragment is present. It sends the trimmed box text with this
     * activity as listener, and the reply comes back through cacheModified as request 611.
     */
    fun searchOnServer() {
        val hashTagsDetailsFragment = supportFragmentManager.findFragmentByTag("HashTagsDetailsFragment")
        if (hashTagsDetailsFragment != null && hashTagsDetailsFragment is HashTagsDetailsFragment) {
            hashTagsDetailsFragment.setSearchingHint()
            binding.filterEditText.hideKeyboard()
            RequestUtility.sendSearchHashTagsRequest(binding.filterEditText.text?.trim().toString(), instance.get() as ICacheModifiedListener?, instance.get() as Context, false)
            headerBar?.showProgressLoaderInUI()
        }
    }

    /**
     * Clears the header actions and adds Apply only when isDirty is set. Its id R.string.str_apply
     * is the tag that onClick checks.
     */
    fun updateHeaderBar() {
        headerBar!!.removeAllActionViews()
        if (isDirty) headerBar!!.setTextButtonAction(R.string.str_apply, getString(R.string.str_apply), instance.get() as View.OnClickListener?)
    }
}
