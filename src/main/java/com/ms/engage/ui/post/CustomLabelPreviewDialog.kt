/*
 * Shows a bottom-sheet preview of a post tile so the user can see how a custom label will look.
 * onCreate applies the sheet style and reads the label from the arguments under LABEL.
 * onCreateView then inflates the layout and fills the included tile with a bundled image, colored
 * placeholder blocks and fixed counts. It also hides the reaction and acknowledge controls.
 * Whether the label is empty decides the label chip and the tooltip text.
 */
package com.ms.engage.ui.post

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CustomLabelPreviewDialogLayoutBinding
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class CustomLabelPreviewDialog : BottomSheetDialogFragment() {
    /**
     * Stays empty when there are no arguments or no LABEL entry, which selects the "not set"
     * branch in onCreateView.
     */
    var label: String = ""

    companion object {

        const val LABEL = "label"
        const val TAG = "SelectDropDownDialog"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        arguments?.let {
            label = it.getString(LABEL, "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The back action still dismisses the sheet, but taps outside it do not.
        isCancelable = true
        dialog?.run {
            setCanceledOnTouchOutside(false)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        val binding = CustomLabelPreviewDialogLayoutBinding.inflate(inflater)


        // Builds a res-scheme URI whose path is the drawable's numeric resource id, so setImageURI
        // loads the bundled image.
        val uri: Uri = Uri.Builder()
            .scheme("res")
            .path(
                R.drawable.custom_post_img.toString()
            )
            .build()
        binding.include.tileImage.setImageURI(uri, null)

        // Reactions and the acknowledge button are hidden so the preview shows only the parts
        // around the label.
        binding.include.ackPostBtn.hide()
        binding.include.reactionHahaImg.hide()
        binding.include.reactionYayImg.hide()
        binding.include.reactionWowImg.hide()
        binding.include.reactionSadImg.hide()
        binding.include.customLabelInfo.show()
        binding.include.companyTitle.show()

        (binding.include.companyTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The 10 values are converted to pixels by getPx; the safe cast skips this step when
            // the params carry no margins.
            setMargins(10.getPx(), 10.getPx(), 10.getPx(), 10.getPx())

        }

        binding.include.companyTitle.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.post_comment_bg
            )
        )
        binding.include.profileImg.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.post_comment_bg)
        )
        binding.include.profileImg.hierarchy.setPlaceholderImage(
            R.drawable.transparent_bg
        )
        binding.include.profileImg.show()
        binding.include.createdAt.show()
        binding.include.createdBy.show()
        // The date view is widened to the full row so its colored block spans it.
        binding.include.createdAt.layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT

        binding.include.createdAt.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.post_comment_bg
            )
        )
        binding.include.createdBy.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.post_comment_bg
            )
        )
        // The counts are fixed sample values.
        binding.include.viewCount.text = "10"
        MAThemeUtil.setTextViewThemeColor(binding.include.viewCount)
        MAThemeUtil.setTextViewThemeColor(binding.include.imageView2)
        MAThemeUtil.setTextViewThemeColor(binding.include.reactionCountTotal)

        binding.include.reactionCountTotal.text = "10"

        // For a non-empty label, the chip takes the configured label color and the upper-case
        // setting before it is shown.
        if (label.length > 0) {
            ColorConfigureUtil.customLabelPostColor(binding.include.mustreadTxt)
            binding.include.mustreadTxt.isAllCaps =
                ConfigurationCache.isPostHighLightOnPostCaseUpper
            binding.include.mustreadTxt.text = label

            binding.include.mustreadTxt.show()
            binding.include.customLabelToolTip.setText(getString(R.string.str_custom_label_set))
        } else {
            binding.include.customLabelToolTip.setText(getString(R.string.str_custom_label_not_set))
        }

        return binding.root
    }

}
