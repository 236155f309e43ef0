/*
 * Shows certificates from a shared cache in a searchable list. The list comes from the profile
 * cache or from the user's own cache, depending on an argument, and a fetch runs when that cache
 * is empty or marked for refresh. onViewCreated reads the arguments and wires up the swipe
 * refresh, the empty view and the search box. onResume then calls setListData, which copies the
 * cache into dataList and either fires a request or builds the adapter. isReqSend stops a second
 * request while one is pending. Swipe refresh and setListData(true) clear it, so a call made after
 * a response rebuilds the list instead of asking again.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MyLeaningListBinding
import com.ms.engage.model.CertificateModel
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.learns.adapters.CertificateAdapter
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 0)
class MyCertificatesFragment : Fragment() {

    /**
     * Throws when _binding is null, so use it only after onCreateView has run.
     */
    val binding: MyLeaningListBinding get() = _binding!!
    private var _binding: MyLeaningListBinding? = null
    var certificateAdapter : CertificateAdapter? = null
    /**
     * The same list object is given to the adapter, then cleared and refilled in place on each
     * setListData call.
     */
    var dataList = ArrayList<CertificateModel>()
    /**
     * True while a certificate request is pending; sendRequest does nothing while it is set.
     */
    var isReqSend = false
    /**
     * Chooses between Cache.profileCertificateModelArrayList and Cache.certificateModelArrayList,
     * and is passed with the request.
     */
    private var fromProfileView = false
    var userID: String? = null

    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MyLeaningListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume runs after onViewCreated, so setListData and sendRequest already see
        // fromProfileView and userID when they first run.
        arguments?.let {
            fromProfileView = it.getBoolean("fromProfileView")
            if (it.containsKey("userID"))
                userID = it.getString("userID")
        }

        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView,requireContext())
        binding.mSwipeView.setOnRefreshListener {
            // Clears the guard so a pull always sends a fresh request, even if an earlier one has
            // not returned.
            isReqSend = false
            sendRequest()
        }

        UiUtility.setRecyclerDecoration(
            binding.learnList,
            -1,
            activity,
            binding.mSwipeView
        )

        binding.learnList.setEmptyView(binding.emptyView)

        binding.emptyText.text = "${getString(R.string.str_format_no_available).format(getString(R.string.str_certificates))}"

        applySearchHint()
        // Starts with an empty, non-focusable search field.
        updateFilterUI("")
    }
    fun sendRequest() {
        if (!isReqSend) {
            // The host activity must implement ICacheModifiedListener, or this cast throws
            // ClassCastException.
            RequestUtility.getAllCertificates((activity as ICacheModifiedListener)
                , Cache.selectedCertificateFilter, fromProfileView, userID)
            isReqSend = true
        }
    }
    /**
     * onResume calls this with the default false; true means the call follows a response, so the
     * pending-request flag is cleared first.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq) {
            isReqSend = false
        }
        if (view != null) {
            dataList.clear()
            if (fromProfileView)
                dataList.addAll(Cache.profileCertificateModelArrayList)
            else
                dataList.addAll(Cache.certificateModelArrayList)

            // An empty cache triggers a fetch only when the call is not from a response; an empty
            // result after a response falls through and builds an empty list, so no request loop
            // starts.
            if(dataList.isEmpty() && !fromReq){
                binding.progressBar.root.show()
                sendRequest()
            } else {
                binding.progressBar.root.hide()
                binding.mSwipeView.isRefreshing = false
                buildList()
                // Cached items show first, then one background refresh runs; the flag is cleared
                // so it happens once, and isReqSend is set directly because sendRequest is
                // bypassed.
                if (Cache.isCertificateRefresh && Utility.isNetworkAvailable(context)) {
                    binding.mSwipeView.isRefreshing = true
                    isReqSend = true
                    RequestUtility.getAllCertificates(
                        activity as ICacheModifiedListener, Cache.selectedCertificateFilter, fromProfileView, userID
                    )
                    Cache.isCertificateRefresh = false
                }
            }
        }
    }

    /**
     * Creates the adapter once; later calls reuse it and push the refilled dataList.
     */
    fun buildList() {
        if (certificateAdapter == null) {
            certificateAdapter = CertificateAdapter(dataList,requireContext())
            certificateAdapter!!.setFooter(false)
            binding.learnList.adapter = certificateAdapter
        } else {
            // A newly inflated list has no adapter even though certificateAdapter survived, so the
            // adapter is attached again here.
            if (binding.learnList.adapter !== certificateAdapter)
                binding.learnList.adapter = certificateAdapter
            certificateAdapter!!.setFooter(false)
            certificateAdapter!!.setListData(dataList)
        }

        // The search box only appears when there is at least one certificate.
        if(dataList.isEmpty())
            binding.searchBoxLayout.root.hide()
        else
            binding.searchBoxLayout.root.show()

    }
    @SuppressLint("ClickableViewAccessibility")
    fun updateFilterUI(text: String) {
        applySearchHint()
        binding.searchBoxLayout.filterEditText.setText(text)
        setFilterEnabled(false)
        binding.searchBoxLayout.filterEditText.setOnTouchListener { _, _ ->
            if (!binding.searchBoxLayout.filterEditText.isFocusable()) {
                setFilterEnabled(true)
            }
            false
        }
        EditTextDebounce(binding.searchBoxLayout.filterEditText, object : CallBack {
            @SuppressLint("NotifyDataSetChanged")
            override fun search(searchKey: String) {
                try {
                    if (certificateAdapter != null) {
                        // Points the adapter back at the full dataList so each search filters all
                        // certificates, not the previous result.
                        certificateAdapter!!.dataList = dataList
                        certificateAdapter!!.getFilter()!!.filter(searchKey.trim { it <= ' ' })

                        // With at least LOCATION_LIMIT_SIZE items and a cleared search, the
                        // progress bar shows for 1000 ms while the full list is shown again.
                        if ((dataList.size >= Constants.LOCATION_LIMIT_SIZE) && searchKey.isEmpty()) {
                            activity!!.runOnUiThread(Runnable {
                                binding.progressBar.root.show()
                                try {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding. progressBar.root.hide()
                                    }, 1000)
                                } catch (e : Exception) {
                                    e.printStackTrace()
                                }

                            })
                        } else {
                            certificateAdapter!!.setFooter(false)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }).init()
    }

    private fun applySearchHint() {
        binding.searchBoxLayout.filterEditText.hint = getString(R.string.quick_find)

        // Three spaces are put before the hint, and the first one is replaced by the search icon
        // span.
        val hintWithIcon = SpannableString("${"   "}${binding.searchBoxLayout.filterEditText.hint}").apply {
            val searchDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.search_icon)
            // The icon is a square 1.25 times the text size; for example, textSize 40px gives a
            // 50×50 icon.
            searchDrawable!!.setBounds(0, 0, (binding.searchBoxLayout.filterEditText.textSize * 1.25).toInt(), (binding.searchBoxLayout.filterEditText.textSize * 1.25).toInt())

            setSpan(ImageSpan(searchDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.searchBoxLayout.filterEditText.hint = hintWithIcon
    }

    /**
     * Cursor and both focus flags change together, so the field is either fully editable or fully
     * inert.
     */
    fun setFilterEnabled(enable: Boolean) {
        binding.searchBoxLayout.filterEditText.isCursorVisible = enable
        binding.searchBoxLayout.filterEditText.isFocusable = enable
        binding.searchBoxLayout.filterEditText.isFocusableInTouchMode = enable
    }

    companion object {
        const val TAG = "MyCertificatesFragment"
    }
}
