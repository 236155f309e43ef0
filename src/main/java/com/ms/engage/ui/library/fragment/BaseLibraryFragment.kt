/*
 * Base fragment for library lists that inflates a shared layout with a RecyclerView, swipe refresh
 * and an empty view. It gives the list a linear layout manager and reads an optional "category_id"
 * argument. Subclasses supply data through abstract hooks: onViewCreated calls updateEmptyView,
 * and onResume calls setDataList once a view exists. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.ms.engage.ui.library.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.AppResources
import com.ms.engage.databinding.LibraryListLayoutBinding
import com.ms.engage.ui.library.LibraryActivity
import com.ms.engage.utils.UiUtility

abstract class BaseLibraryFragment : Fragment() {
    private var _binding: LibraryListLayoutBinding? = null
    val binding: LibraryListLayoutBinding
        get() = _binding!!
    /**
     * Empty when no "category_id" argument was supplied.
     */
    var categoryIdViaLink = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LibraryListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; binding throws after this point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Guards against touching the binding when no view exists.
        if (view != null) {
            setDataList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryIdViaLink = arguments?.getString("category_id") ?: ""
        val layoutManager = LinearLayoutManager(context)
        binding.libraryList.layoutManager = layoutManager
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
        UiUtility.setRecyclerDecoration(binding.libraryList, AppResources.ViewIds.emptyView, activity, null)
        binding.libraryList.setEmptyView(binding.emptyView)
        updateEmptyView(binding.emptyText)
    }

    abstract fun updateEmptyView(emptyView: TextView)

    /**
     * Defaults to false when it is not called as the result of a request.
     */
    abstract fun setDataList(isFromReq: Boolean = false)

    abstract fun getEmptyText(): String

    abstract fun sendRequest()

    abstract fun buildList()

    /**
     * Throws ClassCastException if the host is not a LibraryActivity; LibraryActivityLink
     * qualifies because it extends it.
     */
    fun getParentActivity() : LibraryActivity {
        return (requireActivity() as LibraryActivity)
    }

}
