/*
 * Shows and edits a note's sharing settings inside a ShareScreen host, reading and writing
 * everything through the host's q1 object. onCreateView must run before anything touches binding,
 * and binding is null until then. onViewCreated builds one row per collaborator, fills in the link
 * text and share-type label, and wires the link-sharing switch and the copy button. Toggling the
 * switch writes the new state to q1 and only then refreshes the section visibility and the icon,
 * so updateShareIcon reads the updated value.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ShareNotePermissionBinding
import com.ms.engage.databinding.UserPermissionNoteBinding
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.Utility

@SuppressLint("InflateParams")
class NoteSharePermission : Fragment() {

    companion object {
        var instance: NoteSharePermission?=null
        const val TAG = "NoteSharePermission"
        /**
         * Creates a fragment the first time it is read and stores it in instance, so later reads
         * return that same fragment until instance is reassigned.
         */
        val `object`: NoteSharePermission
            get() {
                if (instance == null)
                    instance = NoteSharePermission()
                return instance!!
            }
    }
    private var _binding: ShareNotePermissionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    /**
     * Assigned in onCreateView by a cast that fails if the host activity is not a ShareScreen.
     */
    var parentActivity: ShareScreen? = null


    /**
     * Both layouts always switch together, so the link field never shows without the public-share
     * section.
     */
    fun setLinkSectionVisible(visible: Boolean) {
        if (visible) {
            binding.linkLayout.show()
            binding.sharePublicLayout.show()
        } else {
            binding.linkLayout.hide()
            binding.sharePublicLayout.hide()
        }
    }

    /**
     * Link sharing on gives the selected colour and the link glyph; off gives grey and the lock
     * glyph. Needs parentActivity and binding to be set.
     */
    fun updateShareIcon() {
        parentActivity!!.q1.let {
            if (it.isLinkSharingOn()) {
                // SRC_IN tints the background in the chosen colour while keeping the shape's own
                // transparency.
                binding.shareIcon.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.rsvp_attending_border_selected), PorterDuff.Mode.SRC_IN)
                binding.shareIcon.setText(R.string.far_fa_link)
            } else {
                binding.shareIcon.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.grey), PorterDuff.Mode.SRC_IN)
                binding.shareIcon.setText(R.string.far_fa_lock_alt)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        parentActivity = activity as ShareScreen

        _binding = ShareNotePermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.hideKeyboard(parentActivity)

        // Rows are appended to shareUserList in collaborator order and are never cleared, so each
        // run adds a full new set of rows.
        parentActivity!!.let { share ->
            share.q1.getCollaborator().forEach { user ->
                val photoBinding = UserPermissionNoteBinding.inflate(LayoutInflater.from(context))
                user?.let {
                    photoBinding.profileImg.visibility = View.VISIBLE
                    // Photo shape 2 shows profile images as circles
                    if (Utility.getPhotoShape(context) == 2) {
                        photoBinding.profileImg.let { iv ->
                            val roundingParams = iv.hierarchy.roundingParams
                            // Existing rounding params are modified so other settings are kept;
                            // either way they are reassigned, because the hierarchy applies the
                            // change only on assignment.
                            if (roundingParams != null) {
                                roundingParams.setRoundAsCircle(true)
                                iv.hierarchy.roundingParams = roundingParams
                            } else {
                                val roundingParams = RoundingParams()
                                roundingParams.setRoundAsCircle(true)
                                iv.hierarchy.roundingParams = roundingParams
                            }
                        }
                    }


                    // The placeholder made from the user's name stays visible when no photo loads.
                    photoBinding.profileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(context, it.name))
                    if (!Utility.isDefaultPhoto(it.photo))
                        // Spaces are encoded so the URI parses, e.g. "a b.jpg" becomes
                        // "a%20b.jpg"; a default photo gets an empty URI, which leaves the
                        // placeholder showing.
                        photoBinding.profileImg.setImageURI(it.photo?.replace(" ".toRegex(), "%20") ?: "")
                    else photoBinding.profileImg.setImageURI("")

                    photoBinding.profileImg.tag = it
                }
                photoBinding.username.text = user.name
                photoBinding.userPermission.text = KUtility.getUiNameOfRole(user.getRoleName(), requireContext())
                photoBinding.userPermission.tag = user

                // An owner row shows "creator (you)" when the owner's id matches Engage.felixId,
                // compared ignoring case. The current user's own row hides its arrow whatever the
                // role, and the other rows keep it.
                if (user.getRoleName().equals(Constants.OWNER, true)) {
                    if (user.id.equals(Engage.felixId, true))
                        photoBinding.userPermission.text = getString(R.string.str_creator_you)
                    photoBinding.arrow.hide()
                } else if (user.id.equals(Engage.felixId, true)) {
                    photoBinding.arrow.hide()
                } else {
                    photoBinding.userPermission.setOnClickListener {
                    }
                }
                binding.shareUserList.addView(photoBinding.root)
            }


            updateShareIcon()

            binding.linkTxt.setText(share.q1.getMLink())

            // The switch state is set before the listener is attached, so this first setting does
            // not write back to q1.
            binding.isLinkShare.isChecked = share.q1.isLinkSharingOn()
            setLinkSectionVisible(binding.isLinkShare.isChecked)

            binding.isLinkShare.setOnCheckedChangeListener { _, isChecked ->
                parentActivity?.let {
                    it.q1.setLinkSharingOn(isChecked)
                    setLinkSectionVisible(isChecked)
                    updateShareIcon()
                }
            }


            //public permission
            binding.publicPermissionLayout.setOnClickListener {
            }
            binding.publicPermission.text = KUtility.getUINameOFShareType(share.q1.getShareableType(), requireContext())


            //copy link
            binding.copyLink.setOnClickListener {

                (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
                    // The clip label is empty, and the clip text falls back to empty when
                    // parentActivity or the link is null.
                    val clip = ClipData.newPlainText("", parentActivity?.q1?.getMLink() ?: "")
                    it.setPrimaryClip(clip)
                }
                // The success snack is shown even when no ClipboardManager was obtained.
                KUtility.showSuccessSnack(binding.copyLink, R.string.entity_link_copied)
            }

        }
    }
}
