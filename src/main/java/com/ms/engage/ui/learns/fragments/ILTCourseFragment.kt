/*
 * Lists a course's instructor-led sessions, taking them from the course model cached under
 * courseId and sending one request when that cache holds none. setListData is the main path:
 * onResume, the filter and view-all screens (when they return RESULT_OK with data) and any caller
 * passing fromReq = true all run it. It reloads the model, works out the location and month
 * filters from the model's credits text, and then either shows the progress bar and requests
 * sessions or fills the adapter's shared list. isRequestSend stays true after a request until a
 * call with fromReq = true clears it, so repeated resumes do not send duplicate requests.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentCourseContentBinding
import com.ms.engage.model.ILTSessionModel
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.ILTSessionFilterActivity
import com.ms.engage.ui.learns.ILTSessionViewAllActivity
import com.ms.engage.ui.learns.adapters.EnrollSessionClickListener
import com.ms.engage.ui.learns.adapters.ILTCourseAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

@SuppressLint("NotifyDataSetChanged")
class ILTCourseFragment : Fragment() {
    
    private var courseId: String? = null
    private var _binding: FragmentCourseContentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: FragmentCourseContentBinding
        get() = _binding!!
    
    private var adapter: ILTCourseAdapter? = null
    /**
     * The adapter holds this same instance, so refreshes must clear and refill it rather than
     * assign a new list.
     */
    var listData: ArrayList<ILTSessionModel> = ArrayList()
    private var locationFilter: String? = null
    private var monthFilter: String? = null
    var learnModel: LearnModel? = null
    /**
     * Set when a sessions request goes out; only setListData(fromReq = true) clears it.
     */
    var isRequestSend: Boolean = false
    
    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    val courseActivity: CourseDetailsActivity
        get() = activity as CourseDetailsActivity
    
    companion object {
        const val TAG = "ILTCourseFragment"
    }

    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires. It is shared by the filter and view-all screens, and it refreshes the list only on
     * RESULT_OK with a non-null Intent.
     */
    private val sessionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                setListData()
            }
        }
    }

    /**
     * For sessions api
     */

    private fun requestIltSessions() {
        if (!isRequestSend) {
            isRequestSend = true
            RequestUtility.getILTSessions(courseActivity, courseId, locationFilter, monthFilter)
        }
    }

    /**
     * Works out both filters from the text after "::" in credits, which must hold at least two
     * parts split by "|". For example, "abc::17|5" gives "location&office_location_id=17" and
     * "month&month=5", and "abc::webinars|upcoming_sessions" keeps both words unchanged. A null
     * model, empty credits or credits without "::" all fall back to all_sessions and
     * upcoming_sessions.
     */
    private fun updateSessionFilterColor() {
        if (learnModel != null) {
            if (learnModel!!.credits.isNotEmpty()) {
                if (learnModel!!.credits.contains("::")) {
                    val strArray =
                        learnModel!!.credits.split("::").toTypedArray()[1].split("|").toTypedArray()
                    locationFilter =
                        if (strArray[0] == "all_sessions" || strArray[0] == "all_locations" || strArray[0] == "webinars") {
                            strArray[0]
                        } else {
                            "location&office_location_id=" + strArray[0]
                        }

                    monthFilter =
                        if (strArray[1] == "upcoming_sessions") strArray[1] else "month&month=" + strArray[1]
                } else {
                    locationFilter = "all_sessions"
                    monthFilter = "upcoming_sessions"
                }
            } else {
                locationFilter = "all_sessions"
                monthFilter = "upcoming_sessions"
            }
        } else {
            locationFilter = "all_sessions"
            monthFilter = "upcoming_sessions"
        }

        // The filter label is grey while both filters are at their defaults and takes the
        // highlight colour as soon as either is narrowed.
        if ((locationFilter!!.isEmpty() || locationFilter == "all_sessions") && (monthFilter == null || monthFilter!!.isEmpty() || monthFilter == "upcoming_sessions")) {
            binding.sessionFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey_message_setting))
        } else {
            binding.sessionFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.unreadCountColor))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager adds the root
        // itself.
        _binding = FragmentCourseContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so changes made to the cache while another screen was in
        // front show up here.
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument leaves courseId null, and the cache is then looked up with a null
        // key.
        courseId = arguments?.getString("courseId")

        // The empty-state text is the "no" word followed by the plural session label put into the
        // upcoming format string.
        val empty = getString(R.string.no_txt) + " " + String.format(
            getString(R.string.str_upcoming),
            ConfigurationCache.lmsSessionLabelPlural
        )
        binding.emptyText.setText(empty)

        binding.chapterList.layoutManager = LinearLayoutManager(context)
        binding.chapterList.setEmptyView(binding.emptyLayout)
        binding.viewAllSessionsBtn.background = ContextCompat.getDrawable(courseActivity, R.drawable.custom_alert_button)
        binding.viewAllSessionsBtn.setTextColor(Color.WHITE)

        val buttonDrawable = binding.viewAllSessionsBtn.background
        // Both casts assume custom_alert_button stays a state-list drawable; the existing comments
        // below cover which child gets recoloured.
        val buttonDrawableState = (buttonDrawable as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?

        // Getting first child of the buttonDrawableState
        val normalState = buttonDrawableState!!.children[0] as GradientDrawable
        // Overriding the shape background color
        normalState.setColor(ContextCompat.getColor(courseActivity, R.color.home_text_color))
    }

    fun setListData(fromReq: Boolean = false) {
       if (fromReq)
       {
           // Clearing the guard after a response lets a later empty result send a new request.
           isRequestSend = false
       }
        // view is null before onCreateView and after the view is destroyed, and touching the
        // binding then would throw, so nothing happens in either case.
        if (view != null) {
            learnModel = Cache.learnMasterMap[courseId]
            updateSessionFilterColor()
            listData.clear()
            if (learnModel != null)
                listData.addAll(learnModel!!.iltSessionModelList)

            val isSessionsRendered = listData.isNotEmpty()
            // A response that is still empty (fromReq true) goes to the else branch instead of
            // requesting again, which stops a request loop and shows the empty view.
            if (!isSessionsRendered && !fromReq) {
                binding.progressBar.show()
                MAThemeUtil.setProgressBarColor(binding.progressBarView)
                requestIltSessions()
            } else {
                binding.progressBar.hide()
                // The adapter is built once per view and keeps a reference to listData, so later
                // refreshes refill that same list and only notify.
                if (adapter == null || binding.chapterList.adapter == null) {
                    binding.sessionFilterLabel.text = java.lang.String.format(
                        getString(R.string.str_upcoming),
                        ConfigurationCache.lmsSessionLabelPlural
                    )
                    binding.filterHeader.visibility = View.VISIBLE
                    binding.sessionFilter.setOnClickListener {
                        // The filter screen stores its choice on the course; back with RESULT_OK
                        // the list is shown again.
                        val filterIntent = Intent(courseActivity, ILTSessionFilterActivity::class.java)
                        filterIntent.putExtra("courseId", courseId)
                        sessionsLauncher.launch(filterIntent)
                    }
                    // The listener is null when the host is not a CourseDetailsActivity.
                    val enrollSessionClickListener =
                        if (activity is CourseDetailsActivity) activity as EnrollSessionClickListener else null
                    adapter = ILTCourseAdapter(
                        courseActivity, learnModel!!,
                        listData, enrollSessionClickListener
                    )
                    binding.chapterList.adapter = adapter
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Unlike the colour check, this test accepts a null locationFilter. The view-all
            // button is shown only while a filter other than the default is in effect.
            if ((locationFilter.isNullOrEmpty() || locationFilter == "all_sessions") && (monthFilter.isNullOrEmpty() || monthFilter == "upcoming_sessions")) {
                binding.viewAllSessionsBtn.hide()
            } else {
                binding.viewAllSessionsBtn.show()
                binding.viewAllSessionsBtn.text =
                    getString(R.string.str_view_all) + " " + ConfigurationCache.lmsSessionLabelPlural
                // The click listener is set again on every refresh, so it always uses the current
                // courseId and launcher.
                binding.viewAllSessionsBtn.setOnClickListener {
                    val viewIntent = Intent(courseActivity, ILTSessionViewAllActivity::class.java)
                    viewIntent.putExtra("courseId", courseId)
                    sessionsLauncher.launch(viewIntent)
                }
            }
        }
    }

}
