/*
 * Lists users, each with a name and a profile picture, and opens that user's profile screen when a
 * row is tapped. Every row has the same view type and holder, which is bound directly from the
 * ShareUser at its position.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.model.ShareUser
import com.ms.engage.ui.ProfileViewActivityK
import com.ms.engage.utils.AppConstants
import com.ms.engage.utils.Utility
import java.util.ArrayList

class UpvoteDownvoteAdapter(
    val context: Context,
    val userlist: java.util.ArrayList<ShareUser>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return userlist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val user = userlist[position]
            holder.binding.name.text = userlist[position].name
            // The placeholder is derived from the user's name, so it shows while the photo loads
            // and whenever no photo is set.
            holder.binding.profileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(context, user.name))

            // Only a non-empty, non-default photo is loaded; otherwise the image is cleared so a
            // recycled row does not keep the previous user's picture.
            if (user.photo.isNotEmpty() && !Utility.isDefaultPhoto(user.photo)) {
                holder.binding.profileImg.setImageURI(user.photo)
            } else {
                holder.binding.profileImg.setImageURI(null as String?)
            }

            // The listener reads the position captured at bind time and passes that user's rid to
            // the profile activity, with launch mode set to false.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProfileViewActivityK::class.java)
                intent.putExtra(AppConstants.MESSAGE_SENDER_ID, userlist[position].rid)
                intent.putExtra(AppConstants.PROFILE_LAUNCH_MODE, false)
                context.startActivity(intent)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            IntructorListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }


    /**
     * Only one row type exists, so every position returns USER_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return USER_ITEM
    }

    inner class ViewHolder(val binding: IntructorListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val USER_ITEM = 1

        var DP_50 = 50
    }
}
