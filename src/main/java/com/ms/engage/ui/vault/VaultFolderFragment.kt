/*
 * Shows the vault's folders from the shared Cache.vaultFolder list and requests pages of them from
 * the server through RequestUtility. Paging and pull-to-refresh are switched on only when
 * Utility.isServerVersion18_1 is true. onLoadMore and onRefresh send requests, and buildList
 * updates the screen by creating or notifying VaultFolderAdapter and clearing the isRequestSent
 * guard, so that the next page can be asked for.
 */
package com.ms.engage.ui.vault

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.VaultFragmentBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener

class VaultFolderFragment : Fragment(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    private var _binding: VaultFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    val binding: VaultFragmentBinding get()= _binding!!

    private lateinit var vaultAdapter: VaultFolderAdapter
    /**
     * Set by onLoadMore and cleared by buildList, so only one page request from onLoadMore is
     * outstanding at a time.
     */
    var isRequestSent = false
    var page = 1
    private var pagingSupported = false

    @SuppressLint("NotifyDataSetChanged")
    fun buildList(isFromRequest : Boolean = false, hasFooter : Boolean = false) {
        binding.swipeRefreshLayout.isRefreshing = false
        isRequestSent = false
        // The first folders (a reply when the screen opened on an empty vault) build the adapter.
        if(Cache.vaultFolder.isNotEmpty() && (!isFromRequest || !::vaultAdapter.isInitialized)) {
            vaultAdapter = VaultFolderAdapter(requireContext(), Cache.vaultFolder, this)
            vaultAdapter.isFooter = hasFooter
            binding.listView.adapter = vaultAdapter
        } else if (::vaultAdapter.isInitialized) {
            vaultAdapter.isFooter = hasFooter
            vaultAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = VaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadMore() {
        if (!isRequestSent) {
            isRequestSent = true
            // Pages hold 50 folders: with 120 cached, 120 / 50 = 2, so page 3 is asked for; an
            // empty cache gives page 1.
            page = (Cache.vaultFolder.size / 50) + 1
            RequestUtility.getVaultInitList(requireActivity() as VaultActivity, page)
        }
    }

    override fun onRefresh() {
        // Always asks for page 1 and is not gated by isRequestSent.
        RequestUtility.getVaultInitList(requireActivity() as VaultActivity, 1)
    }

    override fun onResume() {
        super.onResume()
        if (Cache.vaultFolder.isEmpty() || view == null) {
            val canvasSize = UiUtility.dpToPx(requireContext(), 80f)
            val fontSize = 80.0
            val drawable = TextDrawable.createDrawableWithoutBold(requireContext(),"fa_folder_open",
                fontSize, ContextCompat.getColor(requireContext(), AppResources.color.files_icon_bg_color), canvasSize, ContextCompat.getColor(requireContext(),
                    AppResources.color.task_icon_color), 2, true)

            binding.emptyFileTypeIcon.hierarchy.setPlaceholderImage(drawable)
            binding.emptyView.show()
            binding.offlineEmptyTextView.show()
            // An empty vault asks for its folders (page 1 from an empty cache), as a pull does.
            onLoadMore()
        } else {
            // The footer appears only when paging is supported and at least 50 folders are cached;
            // with 49 there is no footer.
            buildList(false, pagingSupported && Cache.vaultFolder.size >= 50)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Read on each view creation; onViewCreated uses it for the pull gesture and onResume for
        // the footer.
        pagingSupported = Utility.isServerVersion18_1(requireContext())
        
        if (pagingSupported) {
            UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout
                , requireContext())
            binding.swipeRefreshLayout.setOnRefreshListener(this)
        } else {
            binding.swipeRefreshLayout.isEnabled = false
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        // The list shows emptyView whenever it has no rows.
        binding.listView.setEmptyView(binding.emptyView)
        binding.offlineEmptyTextView.text = getString(R.string.str_no_data_available)
    }

    companion object {
        const val TAG = "VaultFolderFragment"
        fun getInstance() = VaultFolderFragment()
    }
}
