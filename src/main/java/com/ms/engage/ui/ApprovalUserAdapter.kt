/*
 * Binds a list of ApprovalUser entries to LocationUserItemBinding rows in a RecyclerView, one row
 * per list entry. A row whose audianceType is "user" shows a circular photo with a placeholder
 * made from the name. Rows of any other type show the icon view instead.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.AppResources
import com.ms.engage.databinding.LocationUserItemBinding
import com.ms.engage.model.ApprovalUser
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.Utility
import com.ms.engage.widget.RelativePopupWindow

@StabilityInferred(parameters = 0)
class ApprovalUserAdapter(
    val context: Context,
    val users: ArrayList<ApprovalUser>,
    val popupWindow: RelativePopupWindow
) : RecyclerView.Adapter<ApprovalUserAdapter.UserHolder>() {

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * The visibility of both views is set on every bind because holders are reused across
     * positions and may still carry the previous row's state.
     */
    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        val type = user.audianceType

        if (type == "user") {
            holder.binding.userImg.show()
            holder.binding.icon.hide()

            // Default photos are not loaded; an empty URI is set instead, so the placeholder
            // drawable built from the user's name is what shows.
            if (!Utility.isDefaultPhoto(user.icon)) {
                holder.binding.userImg.setImageURI(user.icon)
            } else {
                holder.binding.userImg.setImageURI("")
            }
            holder.binding.userImg.hierarchy.setPlaceholderImage(
                Cache.getDefaultDrawableFromSenderName(context, user.name, 110)
            )
            holder.binding.root.setOnClickListener {
                var groupId = ""
                if (user.audianceType == "group") {
                    groupId = user.groupId
                }
            }

        } else {
            holder.binding.userImg.hide()
            holder.binding.icon.show()
        }

        // Circle rounding, the name and black text colour are applied to every row, whatever its
        // type.
        val roundingParams = RoundingParams()
        roundingParams.setRoundAsCircle(true)
        holder.binding.userImg.hierarchy.roundingParams = roundingParams
        holder.binding.userName.text = user.name
        holder.binding.userName.setTextColor(ContextCompat.getColor(context, AppResources.color.black))

    }

    /**
     * Inflates with attachToParent false, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = LocationUserItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserHolder(binding)
    }

    inner class UserHolder(val binding: LocationUserItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
