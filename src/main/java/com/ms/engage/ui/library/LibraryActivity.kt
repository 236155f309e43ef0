/*
 * Browses libraries in three levels inside one container: the library list, a library's
 * categories, then a category's items. The chosen library and category are kept in the companion's
 * static selectModel and selectCategory, which the fragments read, so each step sets them before
 * swapping the fragment, and goBack clears them as levels are popped. Answers to requests reach
 * cacheModified, are posted to the handler as MSG_LIBRARY_RESPONSE, and handleUI points the
 * selections at the refreshed cached objects before the visible fragment reloads its list. The
 * link's library_id and category_id are each followed once and then cleared.
 */
package com.ms.engage.ui.library

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.LibraryLayoutBinding
import com.ms.engage.model.LibraryCategoryModel
import com.ms.engage.model.LibraryModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.library.fragment.BaseLibraryFragment
import com.ms.engage.ui.library.fragment.LibraryCategoryListFragment
import com.ms.engage.ui.library.fragment.LibraryItemListFragment
import com.ms.engage.ui.library.fragment.LibraryListFragment
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * The library screen: the list of libraries, then the categories of the chosen library, then the
 * items of the chosen category, each a fragment in the container. A link may name a library
 * ("library_id") and a category ("category_id") to open directly.
 */
open class LibraryActivity : EngageBaseActivity() {

    lateinit var headerBar: MAToolBar
    lateinit var instance: WeakReference<LibraryActivity>
    private var _binding: LibraryLayoutBinding? = null
    val binding: LibraryLayoutBinding
        get() = _binding!!
    /**
     * The ids come from the opening link, and empty means no link. categoryId is cleared once
     * openLibrary has tried it, and LibraryListFragment clears libraryId when it opens that
     * library, so a link acts only once.
     */
    var libraryId = ""
    var categoryId = ""

    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        // instance must be set before anything calls instance.get(); the toolbar below casts it to
        // AppCompatActivity, and the fragments' requests cast it to ICacheModifiedListener.
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = LibraryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.extras?.let { extras ->
            libraryId = extras.getString("library_id", "")
            categoryId = extras.getString("category_id", "")
        }
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)
        headerBar.setActivityName(ConfigurationCache.LibraryPluralName, instance.get() as AppCompatActivity, true)
        // A linked library that is already cached opens at once. Otherwise the library list is
        // shown, and LibraryListFragment opens the library when a loaded page contains it.
        val linked = findLibrary(libraryId)
        if (linked != null) {
            openLibrary(linked)
        } else {
            attachLibraryListFragment()
        }
    }

    /** The cached library with this id, or null when the id is empty or not cached. */
    fun findLibrary(id: String): LibraryModel? {
        // An empty id means there is no link, so the cache is not searched.
        if (id.isEmpty()) return null
        return Cache.libraryModelList.firstOrNull { it.id == id }
    }

    fun attachLibraryListFragment() {
        // Both selections are cleared so that handleUI and goBack no longer treat an earlier
        // library or category as current.
        selectModel = null
        selectCategory = null
        headerBar.setActivityName(ConfigurationCache.LibraryPluralName, this, true)
        supportFragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.container, LibraryListFragment(), LibraryListFragment.TAG)
            .commit()
    }

    /** Shows the categories of the library; a linked category is opened straight away. */
    fun openLibrary(model: LibraryModel) {
        selectModel = model
        headerBar.setActivityName(model.name, this, true)
        LibraryCategoryListFragment.setObj(null)
        val transaction = supportFragmentManager.beginTransaction()
            .replace(
                AppResources.ViewIds.container,
                LibraryCategoryListFragment.getInstance(),
                LibraryCategoryListFragment.TAG
            )
        // The category page goes on the back stack only when the library list is in the manager,
        // so back returns to the list. When a link opened the library directly there is no entry,
        // and back from the categories finishes the activity.
        if (supportFragmentManager.findFragmentByTag(LibraryListFragment.TAG) != null) {
            transaction.addToBackStack(LibraryCategoryListFragment.TAG)
        }
        transaction.commit()
        // categoryId is cleared before the lookup, so the link is followed at most once, even when
        // the category is not found. executePendingTransactions commits the category page now, so
        // the item page is stacked on top of it.
        if (categoryId.isNotEmpty()) {
            val linkedCategory = model.categoryList.firstOrNull { it.id == categoryId }
            categoryId = ""
            if (linkedCategory != null) {
                supportFragmentManager.executePendingTransactions()
                attachLibraryItemFragment(linkedCategory)
            }
        }
    }

    fun attachLibraryItemFragment(category: LibraryCategoryModel) {
        // selectCategory is set before the fragment exists, because LibraryItemListFragment fills
        // its list from it. Every item page is put on the back stack, so back returns to the
        // categories.
        selectCategory = category
        headerBar.setActivityName(category.name, this, true)
        val fragment = LibraryItemListFragment()
        supportFragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.container, fragment, LibraryItemListFragment.TAG)
            .addToBackStack(LibraryItemListFragment.TAG)
            .commit()
    }

    /** Drops the library answers still waiting in the handler, once another page has been opened. */
    fun cancelHandle() {
        // Only messages not yet handled are dropped. An answer already inside handleUI still
        // reloads the fragment on screen.
        mHandler.removeMessages(MSG_LIBRARY_RESPONSE)
    }

    private fun currentFragment(): BaseLibraryFragment? =
        supportFragmentManager.findFragmentById(AppResources.ViewIds.container) as? BaseLibraryFragment

    /**
     * The error text is shown only when arg2 is RESPONSE_ERROR and a message is present. The
     * selections are then matched by id against the refreshed cache. For example, if the cache now
     * holds a new LibraryModel with the selected id, selectModel becomes that object and
     * selectCategory is looked up in its categoryList. A category that is no longer found keeps
     * the old object.
     */
    override fun handleUI(pMessage: Message?) {
        if (pMessage != null && pMessage.what == MSG_LIBRARY_RESPONSE) {
            if (pMessage.arg2 == RESPONSE_ERROR && pMessage.obj != null) {
                MAToast.makeText(this, pMessage.obj.toString(), Toast.LENGTH_SHORT)
            }
            // A reloaded library replaces the selected one, so its fresh categories are shown.
            selectModel?.let { selected -> findLibrary(selected.id)?.let { selectModel = it } }
            selectCategory?.let { category ->
                selectModel?.categoryList?.firstOrNull { it.id == category.id }?.let { selectCategory = it }
            }
            val fragment: Fragment? = currentFragment()
            // The fragment reloads only while its view exists, since setDataList uses the view
            // binding.
            if (fragment is BaseLibraryFragment && fragment.view != null) {
                fragment.setDataList(true)
            }
        } else {
            super.handleUI(pMessage)
        }
    }

    /**
     * Transactions the base class left unhandled become one handler message. arg1 carries the
     * request type, arg2 carries RESPONSE_OK or RESPONSE_ERROR, and obj carries the error string
     * only on error. The message is handled later in handleUI.
     */
    override fun cacheModified(pTransaction: MTransaction?): MResponse {
        val response = super.cacheModified(pTransaction)
        if (!response.isHandled && pTransaction != null) {
            mHandler.sendMessage(
                mHandler.obtainMessage(
                    MSG_LIBRARY_RESPONSE,
                    pTransaction.requestType,
                    if (response.isError) RESPONSE_ERROR else RESPONSE_OK,
                    if (response.isError) response.errorString else null
                )
            )
        }
        return response
    }

    /**
     * Pops one level. For example, on the items page with categories beneath it, the pop shows the
     * categories, selectCategory becomes null, and the title becomes the library's name. The title
     * falls back from category to library to the plural name. With an empty back stack the
     * activity finishes.
     */
    private fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            if (supportFragmentManager.findFragmentByTag(LibraryItemListFragment.TAG) == null) {
                selectCategory = null
            }
            if (supportFragmentManager.findFragmentById(AppResources.ViewIds.container) is LibraryListFragment) {
                selectModel = null
            }
            val title = selectCategory?.name ?: selectModel?.name ?: ConfigurationCache.LibraryPluralName
            headerBar.setActivityName(title, this, true)
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * The back key and the toolbar's home button both go through goBack, so each one leaves a
     * single level.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onMAMDestroy() {
        super.onMAMDestroy()
        // The selections are static, so they are cleared here and a later library screen does not
        // start from this one's choices.
        selectModel = null
        selectCategory = null
        LibraryCategoryListFragment.setObj(null)
    }

    companion object {
        /**
         * MSG_LIBRARY_RESPONSE marks this screen's messages. RESPONSE_OK and RESPONSE_ERROR only
         * tell the two arg2 cases apart.
         */
        private const val MSG_LIBRARY_RESPONSE = 1
        private const val RESPONSE_OK = 3
        private const val RESPONSE_ERROR = 4

        /** The library whose categories are shown. */
        @JvmStatic
        var selectModel: LibraryModel? = null

        /** The category whose items are shown. */
        @JvmStatic
        var selectCategory: LibraryCategoryModel? = null
    }
}
