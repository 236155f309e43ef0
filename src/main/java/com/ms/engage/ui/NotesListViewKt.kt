package com.ms.engage.ui

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.NotesListLayoutBinding
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The notes module: all notes, the user's own and the pinned ones, as tabs; the header search
 * filters the tab shown. Request results reach the tab shown as message 1 (arg1 the request type,
 * arg2 3 for success and 4 for an error); what the tab leaves goes to [handleUiInParent].
 */
class NotesListViewKt : EngageBaseActivity(), SearchBarListener {

    lateinit var binding: NotesListLayoutBinding
    lateinit var headerBar: MAToolBar

    /** The filter the note lists are asked for ("" for all notes). */
    var selectedFilter: String = ""

    /** The name the app uses for notes. */
    val configNoteName: String
        get() = ConfigurationCache.NotesPluralName

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = NotesListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolbar)
        headerBar.setActivityName(ConfigurationCache.NotesPluralName, this, true)
        headerBar.setSearchBar(this)

        val titles = arrayOf(getString(R.string.all), getString(R.string.str_my_notes), getString(R.string.pinned_notes))
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AllNotesFragment()
                1 -> MyNotesFragment()
                else -> PinnedNotesFragment()
            }
        }
        TabLayoutMediator(binding.tabLayoutInner.tabs, binding.viewpager) { tab, position -> tab.text = titles[position] }.attach()
    }

    /** The tab shown (ViewPager2 tags its pages "f" + position). */
    fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag("f" + binding.viewpager.currentItem)

    /** The same tab, as the search list reads it. */
    val currentFragment: Fragment?
        @JvmName("currentTabFragment") get() = getCurrentFragment()

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse ?: return null
        if (!response.isHandled) {
            val status = if (response.isError) 4 else 3
            // a page of notes (528-530) hands its tab the count of notes it brought (0: no more to load)
            val obj = if (response.isError) response.errorString else if (transaction.requestType in 528..530)
                ((response.response?.get("data") as? Map<*, *>)?.get("notes") as? List<*>)?.size else response
            mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, status, obj))
        }
        return response
    }

    override fun handleUI(message: Message) {
        val fragment = getCurrentFragment()
        if (fragment is BaseNotesFragment && fragment.view != null) fragment.handleUI(message)
        else handleUiInParent(message)
    }

    /** What a tab does not handle: the screen's own handling (toasts, session). */
    fun handleUiInParent(message: Message) {
        super.handleUI(message)
    }

    override fun filterQuery(query: String) {
        (getCurrentFragment() as? BaseNotesFragment)?.search(query)
    }

    override fun getHintText(): String = getString(R.string.all) + " " + ConfigurationCache.NotesPluralName

    override fun isSearchUIEnable(isEnable: Boolean) {
        binding.tabLayout.visibility = if (isEnable) android.view.View.GONE else android.view.View.VISIBLE
        if (!isEnable) (getCurrentFragment() as? BaseNotesFragment)?.search("")
    }

    override fun searchOnServer(query: String) {
        (getCurrentFragment() as? BaseNotesFragment)?.search(query)
    }
}
