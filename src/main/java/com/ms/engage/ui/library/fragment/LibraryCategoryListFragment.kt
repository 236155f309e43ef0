/*
 * Shows the categories of LibraryActivity.selectModel as a list or grid. setDataList copies the
 * model's categoryList into dataList, and buildList attaches a LibraryCategoryAdapter that is
 * created once and reused. When viewMode is "grid", the layout switches to a grid with 2 or 3
 * columns depending on orientation. Swipe-to-refresh calls sendRequest with the parent activity as
 * the cache listener. A click hands the category model to the parent activity, and the companion
 * keeps one shared instance.
 */
package com.ms.engage.ui.library.fragment

import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.model.LibraryCategoryModel
import com.ms.engage.ui.library.LibraryActivity
import com.ms.engage.ui.library.fragment.adapter.LibraryCategoryAdapter
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList

import ms.imfusion.comm.ICacheModifiedListener

class LibraryCategoryListFragment : BaseLibraryFragment(), View.OnClickListener {
    private var adapter: LibraryCategoryAdapter? = null
    /**
     * Cleared and refilled in place rather than replaced, and the same object is passed to the
     * adapter.
     */
    var dataList: ArrayList<LibraryCategoryModel> = ArrayList()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the layout choice so a rotation changes the grid column count.
        setUpdateLinearLayout(newConfig.orientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the next buildList builds a new adapter.
        adapter = null
    }

    override fun sendRequest() {
        RequestUtility.getLibraryDetails(
            getParentActivity().instance.get() as ICacheModifiedListener,
            LibraryActivity.selectModel!!.id
        )
    }

    override fun updateEmptyView(emptyView: TextView) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sendRequest()
        }
        emptyView.setText(getString(R.string.str_no_categories))
    }

    override fun setDataList(isFromReq : Boolean) {
        // The refresh spinner stops even when selectModel is null; in that case the list stays
        // empty and buildList is not called.
        dataList.clear()
        if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        if (LibraryActivity.selectModel != null) {
            dataList.addAll(LibraryActivity.selectModel!!.categoryList)
            buildList()
        }
    }

    override fun buildList() {
        setUpdateLinearLayout(resources.configuration.orientation)
        // The adapter is created only on the first build; later calls just reattach it.
        if (adapter == null) {
            adapter = LibraryCategoryAdapter(
                dataList,
                requireContext(),
                this,
                LibraryActivity.selectModel!!
            )
        }
        binding.libraryList.adapter = adapter
    }

    override fun getEmptyText(): String {
        return ""
    }

    fun setUpdateLinearLayout(orientation: Int) {
        val mSelectModel= LibraryActivity.selectModel
        if (mSelectModel != null && "grid" == mSelectModel.viewMode) {
            binding.libraryList.layoutManager =
                GridLayoutManager(
                    requireContext(),
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
                )
            // Grid mode strips every item decoration, including any added by the base
            // setRecyclerDecoration call.
            if (binding.libraryList.itemDecorationCount > 0) {
                // remove from the end so the remaining indices stay valid
                for (i in binding.libraryList.itemDecorationCount - 1 downTo 0) {
                    binding.libraryList.removeItemDecorationAt(i)
                }
            }
            return
        }
        // A null model or any viewMode other than "grid" gets a vertical linear list.
        binding.libraryList.layoutManager = LinearLayoutManager(context)
    }

    override fun onClick(view: View?) {
        // view!! throws on null; the row tag carries the LibraryCategoryModel that is passed to
        // the parent.
        if (view!!.id == AppResources.ViewIds.itemContainer) {
            getParentActivity().attachLibraryItemFragment((view.tag as LibraryCategoryModel))
            getParentActivity().cancelHandle()
        }
    }

    companion object {
        const val TAG = "LibraryCategoryListFragment"
        private var instance: LibraryCategoryListFragment? = null
        /**
         * Creates the fragment lazily and then returns the same one; setObj(null) forces a fresh
         * instance on the next call.
         */
        fun getInstance(): LibraryCategoryListFragment {
            if (instance == null) {
                instance =
                    LibraryCategoryListFragment()
            }
            return instance!!
        }

        fun getObj(): LibraryCategoryListFragment? {
            return instance
        }

        fun setObj(value: LibraryCategoryListFragment?) {
            instance = value
        }
    }
}
