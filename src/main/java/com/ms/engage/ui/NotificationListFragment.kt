/*
 * Shows up to five notifications from Cache, special ones first, in a RecyclerView, with an empty
 * label, a progress bar and view-all and mark-as-read buttons. buildList reads the cache; when the
 * cache is empty, it sends the requests once and shows the empty label on a later pass. It runs
 * from onViewCreated, from each onResume after the first, and from the host screen's
 * buildNotificationList when replies arrive.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageNotification
import com.ms.engage.R
import com.ms.engage.databinding.NotificationFragmentLayoutBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class NotificationListFragment : Fragment() {

    private var _binding: NotificationFragmentLayoutBinding? = null
    val binding: NotificationFragmentLayoutBinding
        get() = _binding!!

    /**
     * Set after the first empty pass; once mark-as-read is hidden, a later empty pass shows the
     * empty label instead of requesting again.
     */
    private var notificationsRequested: Boolean = false
    /**
     * Set in onCreateView so the first onResume skips a rebuild that onViewCreated has just done;
     * later resumes rebuild.
     */
    private var skipResumeRefresh: Boolean = false

    var notificationCombinationScreen: NotificationCombinationScreen? = null

    var notificationsAdapter: NotificationsRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        skipResumeRefresh = true

        // The fragment must be hosted by NotificationCombinationScreen, or this cast throws.
        notificationCombinationScreen = getActivity() as NotificationCombinationScreen

        _binding = NotificationFragmentLayoutBinding.inflate(inflater, container, false)
        var view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        if (!skipResumeRefresh)
            buildList()
        else
            skipResumeRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyLabel.text = getString(R.string.nothing_new_to_catch_up)
        binding.unreadText.text = getString(R.string.str_unread_notifications)

        // Only the expandable RecyclerView is used here; the plain list stays hidden.
        binding.notificationsListExpandable.show()
        binding.notificationsList.hide()

        binding.notificationsListExpandable.setLayoutManager(LinearLayoutManager(getContext()))
        binding.notificationsListExpandable.setNestedScrollingEnabled(false)

        UiUtility.setRecyclerDecoration(binding.notificationsListExpandable, R.id.emptyLabel,
            getActivity(),null)

        buildList()

        binding.viewAll.setOnClickListener(NotificationClickListener(this,0))
        binding.markAsRead.setOnClickListener(NotificationClickListener(this,1))
    }

    fun buildList() {
        // For example, the first pass with both lists empty sends the requests only if
        // Cache.isNotificationReqSend is true, and it sets notificationsRequested either way. The
        // next empty pass then shows the empty label, because mark-as-read is hidden.
        if (Cache.notificationsList.isEmpty() && Cache.specialNotificationsList.isEmpty()) {
            binding.notificationsListExpandable.hide()
            if (notificationsRequested && binding.markAsRead.visibility == View.GONE) {
                binding.emptyLabel.show()
                binding.progressBar.hide()
            } else {
                if (Cache.isNotificationReqSend) {
                    binding.progressBar.show()
                    binding.emptyLabel.hide()
                    RequestUtility.sendNotificationsRequest(notificationCombinationScreen, 0, notificationCombinationScreen)
                    if (binding.markAsRead.visibility == View.GONE) {
                        // The special request is only sent while mark-as-read is hidden.
                        RequestUtility.sendSpecialNotificationsRequest(notificationCombinationScreen)
                    }
                }
                notificationsRequested = true
            }

            // Hiding this here is also what allows the empty label to appear on the next empty
            // pass.
            binding.markAsRead.hide()
            return
        }

        var arrayList: ArrayList<EngageNotification> = ArrayList()
        // Special notifications come first so they take the top slots; for example, 2 special and
        // 10 regular notifications show as 2 special and 3 regular.
        arrayList.addAll(Cache.specialNotificationsList)
        arrayList.addAll(Cache.notificationsList)

        // Only the first five notifications are shown here
        if (arrayList.size > 5) {
            // subList is a view of the larger list, so its items are copied into a new list that
            // holds only five.
            var arrayListSubList: MutableList<EngageNotification> = arrayList.subList(0, 5)
            arrayList = ArrayList()
            arrayList.addAll(arrayListSubList)
        }

        // The adapter is created once; later passes reuse it with setData and a full refresh.
        if (notificationsAdapter == null) {
            notificationsAdapter = NotificationsRecyclerAdapter(getActivity(), getContext(), arrayList,  null, null)
            notificationsAdapter!!.isNotificationFragment = true
            binding.notificationsListExpandable.setAdapter(notificationsAdapter)
        } else {
            notificationsAdapter!!.setData(arrayList)
            notificationsAdapter?.notifyDataSetChanged()
        }

        binding.notificationsListExpandable.show()
        binding.emptyLabel.hide()
        binding.progressBar.hide()

        // Only reached when at least one cache list has items, so the button is shown here.
        binding.markAsRead.visibility = if (arrayList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "NotificationListFragment"
        /**
         * The getter builds a new fragment on every read rather than returning one shared
         * instance.
         */
        val instance: NotificationListFragment
            get() = NotificationListFragment()
    }
}
