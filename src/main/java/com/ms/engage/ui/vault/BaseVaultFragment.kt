/*
 * Lists the contents of one vault folder, named by the folderId argument, in a paged list with
 * pull-to-refresh, an empty-state icon and a per-item download menu. setDataList copies the cached
 * entries from Cache.vaultFolderData for folderId into dataList, then either starts a fetch or
 * pushes the list into a VaultAdapter. Pages hold 50 items, so the footer, onLoadMore's page
 * number and the isGotZero flag (set through setGotZero) together decide whether more can load.
 * The host must be a VaultActivity, since requests and the adapter cast it.
 */
package com.ms.engage.ui.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.VaultFragmentBinding
import com.ms.engage.model.MAMenuItem
import com.ms.engage.model.VaultModel
import com.ms.engage.ui.chat.DismissDispatchListener
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener

class BaseVaultFragment : Fragment(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    private var _binding: VaultFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * which is why later methods check view before touching it.
     */
    val binding get() = _binding!!

    var dataList: ArrayList<VaultModel> = ArrayList()
    /**
     * Set through setGotZero for this folder; while true, setDataList does not refetch an empty
     * list and hides the load-more footer.
     */
    var isGotZero: Boolean = false
    var folderId: String = ""

    /** Adapter kept so the menu click can read `selectModel`. */
    var adapter: VaultAdapter? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view and passed to both vault requests this fragment issues.
        isServer18_1 = Utility.isServerVersion18_1(requireContext())
        // Initialize views here
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
        binding.listView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.listView.setEmptyView(binding.emptyView)
        canvasSize = UiUtility.dpToPx(requireContext(),80f)
        fontSize = 80.0

        val placeholder = TextDrawable.createDrawableWithoutBold(
            requireContext(),
            "fa_folder_open",
            fontSize,
            ContextCompat.getColor(requireContext(), R.color.files_icon_bg_color),
            canvasSize,
            ContextCompat.getColor(requireContext(), R.color.task_icon_color),
            2,
            true
        )
        binding.emptyFileTypeIcon.hierarchy.setPlaceholderImage(placeholder)

        arguments?.let {
            // Empty string when the argument is absent, as when the fragment is made without
            // getInstance.
            folderId = it.getString("folderId", "")
        }
    }

    var canvasSize = 0
    var fontSize = 0.0
    private var isServer18_1:Boolean =false
    /**
     * Passing fromReq = true stops an empty cache from starting another fetch, so the list is
     * shown as it is instead.
     */
    fun setDataList(fromReq:Boolean = false) {
        // Rebuilt from the cache on every call, so entries added or removed there since the last
        // call show up.
        dataList.clear()
        if (Cache.vaultFolderData[folderId] != null) dataList.addAll(Cache.vaultFolderData[folderId]!!)
        // Example: the first resume with nothing cached and isGotZero false shows the spinner and
        // fetches page 1; a later call with the same empty cache but fromReq true goes to the else
        // branch.
        if (dataList.isEmpty() && !fromReq && !isGotZero) {
            if (view != null) binding.progressBar.show()
            fetchVaultData()
        } else if (view != null) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressBar.hide()
            if (adapter == null) {
                // The footer shows only when the count is an exact multiple of 50: 100 items keep
                // it, 73 hide it; zero also counts as a multiple, so an empty list keeps it unless
                // isGotZero is set.
                adapter = (VaultAdapter(
                    requireContext(),
                    dataList,
                    this,
                    activity as VaultActivity,
                    this
                ).also { it.setFooter(!isGotZero && dataList.size % 50 == 0) })
                binding.listView.setAdapter(adapter)
            } else {
                adapter!!.setListData(dataList)
                adapter!!.setFooter(!isGotZero && dataList.size % 50 == 0)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    internal var bottomSheetMenu: BottomSheetMenu? = BottomSheetMenu()

    internal var menuItemClick: View.OnClickListener = MenuItemClickListener(this, 17)

    override fun onClick(v: View?) {
        // Opens a one-entry bottom sheet for the item the adapter holds as selectModel; without an
        // adapter there is nothing to act on.
        if(v!!.id == R.id.menuIcon && adapter != null)   {
            val menuItems = java.util.ArrayList<MAMenuItem>()
            val menuItem = MAMenuItem()
            // 109 is the menu code for download
            menuItem.setTittle(getString(R.string.str_download)).setCode(109)
            menuItems.add(menuItem)
            bottomSheetMenu!!.setMenuItems(menuItems)
            bottomSheetMenu!!.setListener(menuItemClick)
            bottomSheetMenu!!.setVault(adapter!!.selectModel)
            bottomSheetMenu!!.setStateExpanded(true)
            bottomSheetMenu!!.show(requireActivity().supportFragmentManager, "bottom")
            bottomSheetMenu!!.setDismissListener(DismissDispatchListener(3, this))
        }
    }


    fun fetchVaultData() {
        RequestUtility.getVaultData(activity as VaultActivity, folderId,1,isServer18_1)
    }

    override fun onResume() {
        super.onResume()
        if (view != null) setDataList()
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
        // The page comes from the loaded count at 50 per page: 100 items give page 3, 50 give page
        // 2.
        val nextPage = (dataList.size / 50) + 1
        RequestUtility.getVaultData(activity as VaultActivity, folderId,nextPage,isServer18_1)
    }
    override fun onRefresh() {
        // Dropping the adapter makes the next setDataList build a new one and reattach it to the
        // list.
        adapter = null
        isGotZero = false
        fetchVaultData()
    }

    fun setGotZero(fromSubFolderZero: Boolean, folderID: String) {
        // Reread here because this may run before onViewCreated has copied the argument into
        // folderId.
        arguments?.let {
            folderId = it.getString("folderId", "")
        }
        // Applies only when the folder ID matches this fragment's folder; other folders are
        // ignored.
        if (folderID == folderId) isGotZero = fromSubFolderZero
    }

    companion object {
        const val TAG = "BaseVaultFragment"

        /**
         * Keeps the folder ID in arguments so it survives fragment recreation and is read back in
         * onViewCreated.
         */
        fun getInstance(folderId: String): BaseVaultFragment {
            val fragment = BaseVaultFragment()
            fragment.arguments = Bundle().apply {
                putString("folderId",folderId)
            }
            return fragment
        }
    }
}
