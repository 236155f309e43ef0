/*
 * Shows a list of company information pages and opens the one the user picks. onCreateView reads
 * the optional projectID argument and asks PageListViewmodel for pages with "-1". It then collects
 * viewModel.stateExpo through a PageListFragmentStateCollector bound to this fragment. A swipe
 * refresh and a return from a launched news or location screen both repeat that same request.
 * onItemClick routes each page by its kind.
 */
package com.ms.engage.ui.company.list

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentPageListBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.CompanyAdapterNew
import com.ms.engage.ui.CompanyNewsScreen
import com.ms.engage.ui.PageClickListener
import com.ms.engage.ui.PageDetailActivity
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.LinkifyWithMangoApps
import kotlinx.coroutines.launch

class PageListFragment : Fragment(), PageClickListener {
    lateinit var binding: FragmentPageListBinding
    var adapter: CompanyAdapterNew? = null
    var projectID: String? = null

    val viewModel: PageListViewmodel by viewModels()

    /**
     * The result code is ignored, so any return from a screen launched through this launcher
     * reloads the list with the same arguments as the first load.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getCompanyPages("-1", projectID, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPageListBinding.inflate(inflater, container, false)

        // A missing argument leaves projectID null, so pages are requested without a project and
        // the adapter is not put into project mode.
        projectID = arguments?.getString("projectID")
        viewModel.getCompanyPages("-1", projectID, false)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
        binding.infoEmptyView.text = getString(R.string.str_format_no_available).format(ConfigurationCache.CompanyInfoLabelName)
        binding.companyListId.setEmptyView(binding.infoEmptyView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getCompanyPages("-1", projectID, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
            // restarts if the view lifecycle reaches CREATED again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateExpo.collect(PageListFragmentStateCollector(this@PageListFragment))
            }
        }

        return binding.root
    }

    /**
     * Going through showPages also hides the progress bar and stops the refresh spinner.
     * Installing an empty adapter lets the empty view appear.
     */
    fun showEmptyList() {
        showPages(ArrayList())
    }

    /**
     * To handle Company Information main Pages info
     *
     * @param list contains all Respective Company info as [CompanyInfoModel]
     */
    fun showPages(list: ArrayList<CompanyInfoModel>) {
        binding.swipeRefreshLayout.show()
        binding.swipeRefreshLayout.isRefreshing = false

        binding.companyInfoProgressbar.root.hide()

        // A single page is opened at once, but the one-item adapter is still built below, so it is
        // the list shown on return.
        if (list.size == 1) {
            onItemClick(list[0])
        }

        // Each call builds a new adapter and layout manager rather than updating the existing
        // ones.
        adapter = CompanyAdapterNew(requireContext(), list, this, 1)
        if (!projectID.isNullOrEmpty()) adapter?.isProjectPage(true)
        binding.companyListId.layoutManager = LinearLayoutManager(requireContext())
        binding.companyListId.adapter = adapter
    }

    /**
     * The flag is set only when the host is a BaseActivity; other hosts are left untouched.
     */
    private fun markActivityPerformed() {
        if (requireActivity() is BaseActivity) (requireActivity() as BaseActivity).isActivityPerformed = true
    }

    override fun onItemClick(companyInfo: CompanyInfoModel) {
        // Branches are checked in order: news, location, external, then a regular page. A model
        // with several flags set takes the first match.
        when {
            companyInfo.isNewsPage -> {
                // Company News
                if (Cache.activityStackMaintainedOrNot) {
                    ProjectBaseActivity.isPageDetailsOpen = true
                    ProjectBaseActivity.setStoredPageId(companyInfo.id)
                    ProjectBaseActivity.setStoredPageName(companyInfo.name)
                    ProjectBaseActivity.setWhichPageDetailsOpened("post")
                }
                val commentIntent = Intent(requireContext(), CompanyNewsScreen::class.java)
                commentIntent.putExtra("id", companyInfo.id)
                markActivityPerformed()
                activityLauncher.launch(commentIntent)
            }

            companyInfo.isLocationPage -> {
                // Company Location
                if (Cache.activityStackMaintainedOrNot) {
                    ProjectBaseActivity.isPageDetailsOpen = true
                    ProjectBaseActivity.setStoredPageId(companyInfo.id)
                    ProjectBaseActivity.setStoredPageName(companyInfo.name)
                    ProjectBaseActivity.setWhichPageDetailsOpened("location")
                }
                val locationIntent = Intent(requireContext(), LocationScreen::class.java)
                locationIntent.putExtra("id", companyInfo.id)
                locationIntent.putExtra("name", companyInfo.name)
                markActivityPerformed()
                activityLauncher.launch(locationIntent)
            }

            companyInfo.isExternalPage -> {
                // A null or empty external URL makes the click do nothing. External links skip
                // activityLauncher, so no reload follows them.
                if (companyInfo.externalPageURL != null) {
                    if (companyInfo.externalPageURL!!.isNotEmpty()) {
                        markActivityPerformed()
                        LinkifyWithMangoApps(requireContext(), Intent(Intent.ACTION_VIEW, Uri.parse(companyInfo.externalPageURL))).handleLinkifyText()
                    }
                }
            }

            else -> {
                val id: String = companyInfo.id
                val shortName: String = companyInfo.shortName
                val hasSubPage: Boolean = companyInfo.hasSubpage

                // The fragment's root view, if present, becomes the origin of the scale-up
                // animation covering its full width and height.
                val view = view
                val intent: Intent = Intent(requireContext(), PageDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("projectID", projectID)
                intent.putExtra("hasSubpage", hasSubPage)
                if (projectID != null) {
                    intent.putExtra("isProjectLanding", true)
                }
                intent.putExtra("post_type", "C")
                intent.putExtra("headertitle", shortName)
                intent.putExtra("showHeaderBar", true)
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing PageDetailActivity instance in the
                // task is brought forward, and activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                markActivityPerformed()
                // The activity opens without animation when there is no view, when the options
                // bundle is null, or when the animated start throws.
                if (view != null) {
                    val options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
                    if (options != null && options.toBundle() != null) {
                        try {
                            startActivity(intent, options.toBundle())
                        } catch (e: Exception) {
                            startActivity(intent)
                        }
                    } else {
                        startActivity(intent)
                    }
                } else {
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Sub-page loading is passed straight to the view model, which receives the tapped page model.
     */
    override fun getSubPages(companyInfo: CompanyInfoModel) {
        viewModel.sendSubPageRequest(companyInfo)
    }

    companion object {
        const val TAG = "PageListFragment"
    }
}
