/*
 * Lists a course's instructors and picks one of two row layouts from the list size. With more than
 * one instructor, each row uses the AllIntructorListItemBinding layout and binds only the avatar.
 * A single instructor gets the IntructorListItemBinding row with name and designation. Each avatar
 * gets a name-based placeholder, turns circular when the photo shape setting asks for it, and
 * opens the instructor's profile when tapped.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.AllIntructorListItemBinding
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class CourseInfoAdapter(
        var context: Context?,
        var instructorList: ArrayList<LearnUserModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var DP_50 = 50

    init {
        // Replaces the starting value of 50 with its pixel size on this context's display, which
        // sizes the placeholder drawable.
        DP_50 = UiUtility.dpToPx(context, DP_50.toFloat())
    }

    override fun getItemCount(): Int {
        return instructorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = instructorList[position]
        // The holder type follows the list size when the holder was created, not the view type, so
        // this branch mirrors the choice in onCreateViewHolder.
        val simpleDraweeView = if (holder is ViewHolderAll) {
            holder.binding.profileImg
        } else {
            (holder as ViewHolder).binding.profileImg
        }
        // Photo shape 2 shows avatars as circles.
        if (Utility.getPhotoShape(context) == 2) {
            // Existing rounding params are reused so their other settings survive, and only the
            // circle flag is turned on.
            var roundingParams = simpleDraweeView.hierarchy.roundingParams
            if (roundingParams == null) roundingParams = RoundingParams()
            roundingParams.setRoundAsCircle(true)
            simpleDraweeView.hierarchy.roundingParams = roundingParams
        }
        simpleDraweeView.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(context, data.name, DP_50))
        if (data.profileImg.isNotEmpty()  && !Utility.isDefaultPhoto(data.profileImg)) {
            simpleDraweeView.setImageURI(data.profileImg)
        } else {
            simpleDraweeView.setImageURI(null as String?)
        }

        simpleDraweeView.setOnClickListener {
            context?.startActivity(ProfileActivity.getIntentInstance(context, data.id))
        }
        // This cast holds only while the list size stays on the same side of 1 as when the holders
        // were created. For example, 1 instructor binds name and designation, while 3 instructors
        // bind only their photos.
        if (instructorList.size <= 1) {
            holder as ViewHolder
            holder.binding.name.text = data.name
            if (data.designation.isNotEmpty()) {
                holder.binding.designation.text = data.designation
                holder.binding.designation.show()
            } else {
                holder.binding.designation.hide()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (instructorList.size > 1) {
            val binding: AllIntructorListItemBinding = AllIntructorListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = ViewHolderAll(binding)
        } else {
            val binding: IntructorListItemBinding = IntructorListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = ViewHolder(binding)
        }
        return holder
    }

    class ViewHolder(val binding: IntructorListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderAll(val binding: AllIntructorListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
