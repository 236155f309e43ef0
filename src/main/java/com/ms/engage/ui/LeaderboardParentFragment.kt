/*
 * Shows a two-group leaderboard (colleagues and teams) in an expandable list, with separate
 * duration filters for each group. Filter positions are kept in shared preferences and as fields,
 * and they decide which leaderboard requests are sent. The network callback cacheModified records
 * the outcome and posts messages to the host activity's handler. handleUI then receives those
 * messages and rebuilds the list from the lists held in Cache. The host must be a
 * RecognitionListView, and preferences and views are set up in onViewCreated before the first
 * request goes out from onResume.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.LeaderboardItem
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToast
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class LeaderboardParentFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach so that onViewCreated can register this fragment as the swipe-refresh
     * listener through it.
     */
    var instance: WeakReference<LeaderboardParentFragment>? = null
    /**
     * Blocks a new request while one is pending; cacheModified clears it only for request types
     * 481 to 483.
     */
    private var requestInProgress = false
    /**
     * Set by onViewCreated and cleared by onResume, so the automatic request runs once per view
     * creation and not on every resume.
     */
    var fromCreate = false
    var isTeamRequest = false

    /**
     * Filter positions that are persisted under LEADERBOARD_USER_SELECTED_POS and
     * LEADERBOARD_TEAM_SELECTED_POS and passed to the request as the duration value.
     */
    var selectedUserFilter = 0
    var selectedTeamFilter = 0
    private var errorMessage: String? = null

    private lateinit var mPrefs: SharedPreferences
    private lateinit var responseLeaderBoardData: HashMap<String, Any?>
    private lateinit var listDataHeader: ArrayList<Any?>
    private lateinit var listDataChild: HashMap<Any?, Any?>
    private var adapter: ExpandableLeaderBoardListAdapter? = null

    lateinit var mExpandableListView : ExpandableListView

    private lateinit var mSwipeRefreshLayout : SwipeRefreshLayout
    lateinit var parentActivity: RecognitionListView

    /**
     * Handles a finished transaction once: only a response not yet marked handled updates the
     * state and posts a what-1 message whose arg1 is the request type. A what-2 message (arg1
     * -135, arg2 2) is posted whenever the handler exists, even for a response that was already
     * handled, and handleUI's what-2 branch does nothing for -135.
     */
    fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val responseObject = response.response
        val requestType = transaction.requestType

        if (!response.isHandled) {
            if (response.isError) {
                errorMessage = response.errorString
                val code = response.code
                // With code 1003 the error text is cleared, so the failure message carries a null
                // object.
                if (code != null && code.trim { it <= ' ' }.isNotEmpty() && response.code.equals("1003", ignoreCase = true)) {
                    if (response.errorString != null) errorMessage = null
                }
                val code1 = response.code
                if (code1 != null && code1.trim { it <= ' ' }.isNotEmpty() && response.code.equals("1003", ignoreCase = true)) {
                    if (response.errorString != null) errorMessage = null
                }

                // Only leaderboard types release the in-progress flag and are marked handled on
                // failure; other types in the error path are still reported to the handler.
                when (requestType) {
                    // leaderboard requests
                    481, 482, 483 -> {
                        requestInProgress = false
                        response.isHandled = true
                    }
                }
                Cache.isWhatsNewRequestSent = false
                Cache.refreshFeedsRequestNotSent = true
                if (::parentActivity.isInitialized && parentActivity.mHandler != null) {
                    // arg2 4: request failed
                    val msg = parentActivity.mHandler.obtainMessage(1, requestType, 4, errorMessage)
                    parentActivity.mHandler.sendMessage(msg)
                }
            } else {
                // The payload is stored before the success message is posted. handleUI takes the
                // payload from the message object it receives.
                if (responseObject["data"] != null) responseLeaderBoardData = response.response["data"] as HashMap<String, Any?>
                // On success the response is marked handled whatever its request type.
                requestInProgress = false
                response.isHandled = true
                if (::parentActivity.isInitialized && parentActivity.mHandler != null) {
                    // arg2 3: request succeeded
                    val msg = parentActivity.mHandler.obtainMessage(1, requestType, 3, responseObject)
                    parentActivity.mHandler.sendMessage(msg)
                }
            }
        }

        if (::parentActivity.isInitialized && parentActivity.mHandler != null) {
            val msg = parentActivity.mHandler.obtainMessage(2, -135, 2)
            parentActivity.mHandler.sendMessage(msg)
        }
        return response
    }

    /**
     * With equal filters one combined request (kind 0) is sent, guarded by requestInProgress. With
     * different filters the user request (kind 1) goes out at once and the team request (kind 2)
     * follows 1500 ms later on the main looper. Neither of these checks or sets requestInProgress.
     * Example: user filter 2 and team filter 0 send kind 1 with 2, then kind 2 with 0.
     */
    fun requestLeaderboard() {
        if (selectedUserFilter == selectedTeamFilter) {
            if (!requestInProgress) {
                showHeaderProgress()
                RequestUtility.sendRecognitionLeaderBoardRequest(parentActivity, 0, activity, selectedUserFilter, "")
                requestInProgress = true
            }
        } else {
            RequestUtility.sendRecognitionLeaderBoardRequest(parentActivity, 1, activity, selectedUserFilter, "")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                RequestUtility.sendRecognitionLeaderBoardRequest(parentActivity, 2, activity, selectedTeamFilter, "")
                isTeamRequest = true
            }, 1500)
        }
    }

    /**
     * Does nothing when the fragment is detached or the activity's header bar is not yet ready.
     */
    fun showHeaderProgress() {
        if (activity != null && ::parentActivity.isInitialized && parentActivity.isHeaderBarisInitialized()) {
            parentActivity.headerBar.showProgressLoaderInUI()
        }
    }

    /**
     * Reading this getter also reloads mPrefs and overwrites selectedTeamFilter from the stored
     * value, which defaults to 0.
     */
    val selectedTeamFilterPosition: Int
        get() {
            mPrefs = PulsePreferencesUtility.get(parentActivity)
            selectedTeamFilter = mPrefs.getInt("LEADERBOARD_TEAM_SELECTED_POS", 0)
            return selectedTeamFilter
        }

    /**
     * Same as the team getter: reading it resets selectedUserFilter from preferences.
     */
    val selectedUserFilterPosition: Int
        get() {
            mPrefs = PulsePreferencesUtility.get(parentActivity)
            selectedUserFilter = mPrefs.getInt("LEADERBOARD_USER_SELECTED_POS", 0)
            return selectedUserFilter
        }

    fun handleUI(message: Message) {
        // Any message ends the pull-to-refresh spinner, including the what-2 messages that are
        // otherwise ignored.
        if (::mSwipeRefreshLayout.isInitialized) mSwipeRefreshLayout.isRefreshing = false
        when (message.what) {
            1 -> {
                when (message.arg1) {
                    481, 482, 483 -> {
                        // arg2 4: request failed, 3: request succeeded
                        if (message.arg2 == 4) {
                            if (activity != null && parentActivity.isHeaderBarisInitialized()) parentActivity.headerBar.hideProgressLoaderInUI()
                            // A non-string payload becomes null through the safe cast.
                            MAToast.makeText(parentActivity, message.obj as? String, Toast.LENGTH_SHORT)
                        } else if (message.arg2 == 3) try {
                            // This is skipped if the message carries no data, so a success message
                            // without "data" leaves the list untouched.
                            val data = (message.obj as? Map<*, *>)?.get("data") as? HashMap<String, Any?>
                            if (data != null) {
                                responseLeaderBoardData = data
                                // Without a view the data is kept in responseLeaderBoardData, but
                                // the list is not rebuilt.
                                if (view != null) {
                                    listDataHeader = ArrayList()
                                    listDataChild = HashMap()

                                    // Type 481 refreshes both cached lists, 482 only the colleague
                                    // list and 483 only the team list, so the other group keeps
                                    // its earlier cached content.
                                    when (message.arg1) {
                                        481 -> {
                                            if (responseLeaderBoardData["user_info"] != null) Cache.userLeaderBoardList = responseLeaderBoardData["user_info"] as ArrayList<*>?
                                            if (responseLeaderBoardData["team_info"] != null) Cache.teamLeaderBoardList = responseLeaderBoardData["team_info"] as ArrayList<*>?
                                        }
                                        482 -> {
                                            if (responseLeaderBoardData["user_info"] != null) Cache.userLeaderBoardList = responseLeaderBoardData["user_info"] as ArrayList<*>?
                                        }
                                        483 -> {
                                            if (responseLeaderBoardData["team_info"] != null) Cache.teamLeaderBoardList = responseLeaderBoardData["team_info"] as ArrayList<*>?
                                        }
                                    }

                                    listDataHeader.add(parentActivity.getString(R.string.str_leaderboard_colleague))
                                    listDataHeader.add(parentActivity.getString(R.string.str_leaderboard_team))

                                    // Each group's children are the cached entries filtered to
                                    // LeaderboardItem, keyed by the header string. A null cached
                                    // list makes this cast throw, and the catch below then leaves
                                    // the previous adapter in place.
                                    listDataChild[listDataHeader[0]] = (Cache.userLeaderBoardList as ArrayList<*>).filterIsInstance<LeaderboardItem>()
                                    listDataChild[listDataHeader[1]] = (Cache.teamLeaderBoardList as ArrayList<*>).filterIsInstance<LeaderboardItem>()

                                    // A new adapter is built on each success rather than the old
                                    // one being updated, and it receives this fragment and the
                                    // activity.
                                    adapter = ExpandableLeaderBoardListAdapter(context, listDataHeader, listDataChild, this, parentActivity)
                                    mExpandableListView.setAdapter(adapter)
                                    mExpandableListView.setGroupIndicator(null)

                                    if (activity != null) parentActivity.headerBar.hideProgressLoaderInUI()

                                    // After a team-only response the activity's emptyView is
                                    // hidden after 100 ms.
                                    if (message.arg1 == 483) {
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            parentActivity.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
                                        }, 100)
                                    }

                                    if (listDataHeader.isEmpty()) parentActivity.expandTabLayout()

                                    // Returning false lets the list apply its default expand and
                                    // collapse on a header tap.
                                    mExpandableListView.setOnGroupClickListener { _, _, _, _ ->
                                        false
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
            }
            // The listed codes are swallowed here, and any other what-2 code is forwarded to the
            // activity's own handleUIinParent.
            2 -> when (message.arg1) {
                -203, 403, -168, -167 -> {
                }
                -135, -134, -133, -132, -131, -130, -129 -> {
                }
                else -> parentActivity.handleUIinParent(message)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a RecognitionListView, and every
        // later call depends on this field.
        parentActivity = activity as RecognitionListView
        instance = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.leaderboard_activity_main, container, false)
    }

    override fun onRefresh() {
        requestLeaderboard()
    }

    override fun onResume() {
        super.onResume()
        // Waits until the view exists so that handleUI can rebuild the list when the response
        // arrives.
        if (view != null && fromCreate) {
            requestLeaderboard()
            fromCreate = false
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        mExpandableListView = root.findViewById(R.id.expandablelistview)

        // mPrefs must be set here before either filter setter runs, because the setters use it
        // without initializing it.
        mPrefs = PulsePreferencesUtility.get(parentActivity)
        selectedUserFilter = mPrefs.getInt("LEADERBOARD_USER_SELECTED_POS", 0)
        selectedTeamFilter = mPrefs.getInt("LEADERBOARD_TEAM_SELECTED_POS", 0)

        mSwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        mSwipeRefreshLayout.setOnRefreshListener(instance!!.get())
        UiUtility.setSwipeRefreshLayoutColor(mSwipeRefreshLayout, activity)

        fromCreate = true
    }

    /**
     * Saves the team position and sends a team-only request (kind 2) unless a request is pending.
     * If one is pending, the new position is saved but no request is sent.
     */
    fun setTeamDurationFilter(selectedItem: Int) {
        selectedTeamFilter = selectedItem
        val editor = mPrefs.edit()
        editor.putInt("LEADERBOARD_TEAM_SELECTED_POS", selectedItem)
        editor.apply()
        if (!requestInProgress) {
            showHeaderProgress()
            RequestUtility.sendRecognitionLeaderBoardRequest(parentActivity, 2, activity, selectedTeamFilter, "")
            isTeamRequest = true
            requestInProgress = true
        }
    }

    /**
     * Saves the user position and sends a user-only request (kind 1) under the same in-progress
     * guard, and unlike the team setter it leaves isTeamRequest unchanged.
     */
    fun setUserDurationFilter(selectedItem: Int) {
        selectedUserFilter = selectedItem
        val editor = mPrefs.edit()
        editor.putInt("LEADERBOARD_USER_SELECTED_POS", selectedItem)
        editor.apply()
        if (!requestInProgress) {
            showHeaderProgress()
            RequestUtility.sendRecognitionLeaderBoardRequest(parentActivity, 1, activity, selectedUserFilter, "")
            requestInProgress = true
        }
    }

    companion object {
        const val TAG = "LeaderboardParentFragment"
    }
}
