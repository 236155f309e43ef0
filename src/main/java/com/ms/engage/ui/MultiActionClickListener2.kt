/*
 * Provides one click listener class that serves several screens, choosing its behaviour by the
 * mode value. The holder and target are untyped and are cast to the types each mode expects, so a
 * listener built with the wrong pairing for its mode fails with a cast error on click. The
 * branches open an annotation sheet, navigate from a bottom menu, dismiss notifications, expand
 * company pages, toggle acknowledgement modes, toggle conversation selection, route media clicks
 * and join recommended teams. Many branches update shared static state in Cache or on companion
 * objects as well as the views.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Cache.EngageNotification
import com.ms.engage.R
import com.ms.engage.databinding.AttachmentItemLayoutBinding
import com.ms.engage.databinding.ItemTeamLayoutBinding
import com.ms.engage.databinding.MaContactItemLayoutBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.menudrawer.MenuDrawer
import ms.imfusion.model.BaseGridModel

class MultiActionClickListener2(
    val holder: Any?,
    val position: Int,
    val target: Any?,
    val mode: Int
) : View.OnClickListener {

    /**
     * Takes the same arguments in a different order, with target before position.
     */
    constructor(holder: Any?, target: Any?, position: Int, mode: Int) : this(holder, position, target, mode)

    /**
     * Fixes mode at 4, the acknowledgement-mode toggle.
     */
    constructor(
        position: Int,
        holder: ResendAcknowledgedFragment.AcknowledgeModeAdapter.CustomViewHolder,
        target: ResendAcknowledgedFragment.AcknowledgeModeAdapter
    ) : this(holder, position, target, 4)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val holder = holder as AttachmentPreviewActivity
                val position = position
                val target = target as CustomGalleryItem?
                holder.annotationTargetView.tag = position
                val fragmentAnnotationFeed = AnnotationBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("image", target)
                fragmentAnnotationFeed.arguments = bundle
                fragmentAnnotationFeed.show(holder.supportFragmentManager, "AnnotationBottomSheet")
                // The callback is assigned after show has been called, on the same fragment
                // instance.
                fragmentAnnotationFeed.callBack = TabConfigurator(holder, 4)
            }
            1 -> {
                val holder = holder as BottomMenuAdapter
                val position = position
                val target = target as BottomMenuViewHolder?
                val tag = v.tag as BaseGridModel
                Utility.callActivity(tag, holder.activity)
                holder.popupWindow?.dismiss()
                if (target != null) {
                    target.binding.upIcon.setText(R.string.far_fa_angle_up)
                }
                holder.popupWindow = null
                // Choosing "AI Assistant" opens its screen but leaves both the bottom menu and
                // drawer selection unchanged. Any other item becomes the selected bottom index,
                // and the drawer selection is cleared with -1.
                if (!tag.displayName.equals("AI Assistant", ignoreCase = true)) {
                    BottomMenuAdapter.selIndex = position
                    MenuDrawer.setSelectedIndex(-1)
                }
            }
            2 -> {
                val holder = holder as NotificationsRecyclerAdapter
                val position = position
                val target = target as EngageNotification?
                if (target != null) {
                    // The notification is removed from the cache first and then from the adapter's
                    // list at this position, so the list and the views stay aligned.
                    Cache.getInstance().removeEngageSpecialNotification(target, holder.contextRef.get())
                    holder.notifications.removeAt(position)
                    holder.notifyItemRemoved(position)
                    holder.notifyItemRangeChanged(position, holder.itemCount)
                    holder.notifyDataSetChanged()
                    val specialNotificationsList = Cache.specialNotificationsList
                    // Counts are updated only when no special notifications remain. The screen's
                    // list is also rebuilt only if the regular notification list is empty as well.
                    if (specialNotificationsList == null || specialNotificationsList.isEmpty()) {
                        val notificationsList = Cache.notificationsList
                        if (notificationsList == null || notificationsList.isEmpty()) {
                            val activity = holder.activity
                            if (activity is NotificationCombinationScreen) {
                                activity.buildNotificationList()
                            }
                        }
                        Cache.notifier?.updateCounts()
                    }
                }
            }
            3 -> {
                val holder = holder as PageViewHolder
                val position = position
                val target = target as CompanyInfoModel
                // The tick icon's tag holds whether this page row is currently expanded.
                val isExpanded = holder.binding.iconTick.tag as Boolean
                val companyAdapter = holder.adapter
                if (!isExpanded) {
                    val pageInfo = Cache.masterCompanyInfo[target.id]
                    if (pageInfo != null) {
                        PageViewHolder.lastPageId = pageInfo.id
                        // Subpages that are already cached are shown just by rebinding the row.
                        // Otherwise they are requested, and a progress spinner replaces the tick
                        // until they arrive.
                        if (pageInfo.subpages.size > 0) {
                            companyAdapter.notifyItemChanged(position)
                        } else {
                            companyAdapter.onclickListnr.getSubPages(pageInfo)
                            holder.binding.progressSubPage.show()
                            holder.binding.iconTick.hide()
                        }
                    }
                } else {
                    // Collapsing sets lastPageId to "-1" so that no page counts as the open one
                    // when the row is rebound.
                    PageViewHolder.lastPageId = "-1"
                    companyAdapter.notifyItemChanged(position)
                }
            }
            4 -> {
                val holder = holder as ResendAcknowledgedFragment.AcknowledgeModeAdapter.CustomViewHolder
                val position = position
                val target = target as ResendAcknowledgedFragment.AcknowledgeModeAdapter
                // Selected modes are stored as the position followed by "1". For example, position
                // 2 is kept as "21", and each click toggles that key and the checkbox together.
                if (Cache.acknowledgedModeList.contains(position.toString() + "1")) {
                    holder.binding.cbResendMode.isChecked = false
                    Cache.acknowledgedModeList.remove(position.toString() + "1")
                } else {
                    holder.binding.cbResendMode.isChecked = true
                    Cache.acknowledgedModeList.add(position.toString() + "1")
                }
                target.itemClickListener.onItemClick(holder.itemView, position)
            }
            5 -> {
                val holder = holder as MaContactItemLayoutBinding
                val position = position
                val target = target as SelectConversationRecyclerAdapter
                // The checkbox is flipped before the listener is told, so the listener sees the
                // new state.
                holder.checkboxBtn.isChecked = !holder.checkboxBtn.isChecked
                target.itemClickListener.onItemClicked(position)
            }
            6 -> {
                val holder = holder as TaskMediaUploadAdapter
                val position = position
                val target = target as AttachmentItemLayoutBinding
                // When the adapter has tag text, the text and position go on the clicked view
                // under separate keys. Otherwise only the position is set on the fixed media
                // image, and in both cases the adapter's click listener then handles the view.
                if (holder.tagText.length > 0) {
                    v.setTag(R.id.text, holder.tagText)
                    v.setTag(R.id.position, position)
                } else {
                    target.mediaImageFixed.tag = position
                }
                holder.clickListener.onClick(v)
            }
            else -> {
                val holder = holder as TeamsRecommendationAdapter
                val position = position
                val target = target as ItemTeamLayoutBinding
                // After the join is started for this position, the join chip is swapped for a
                // progress indicator.
                holder.onJoinClick.invoke(position)
                target.joinChip.hide()
                target.progress.show()
            }
        }
    }
}
