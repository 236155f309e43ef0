/*
 * Builds one page of a community welcome sequence from the page position kept in its arguments.
 * getLayoutView loads the localized titles and descriptions, inflates the layout, then uses
 * position to choose the header visibility, the text, the main intro image and, for pages after
 * the first, a sub image with its own size and margins for each page. The main image's aspect
 * ratio comes from decoding its drawable once. Image setup sits in a try block, so a failure there
 * leaves the text set but the images only partly configured.
 */
package com.ms.engage.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.LayoutWelcomeBinding
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding

@StabilityInferred(parameters = 0)
class CommunityWelcomeFragment : BaseFragmentBinding() {
    /**
     * Read on each access from the arguments set by newInstance; a fragment created without
     * arguments shows page 0.
     */
    val position: Int
        get() = arguments?.getInt("position") ?: 0
    /**
     * Indexed by position for the main image; it holds six entries while the title and description
     * lists hold five.
     */
    var introDrawables: ArrayList<Int> = arrayListOf(
        AppResources.drawable.company_app_intro,
        AppResources.drawable.dashboard_app_intro,
        AppResources.drawable.departments_app_intro,
        AppResources.drawable.feeds_app_intro,
        AppResources.drawable.task_app_intro,
        AppResources.drawable.files_app_intro
    )
    /**
     * Index 0 is a transparent drawable because the first page hides the sub image; the other
     * entries line up with positions 1 to 4.
     */
    var introSubDrawables: ArrayList<Int> = arrayListOf(
        AppResources.drawable.transparent_bg,
        AppResources.drawable.dashboard_app_intro_sub_icons,
        AppResources.drawable.departments_app_intro_sub_icons,
        AppResources.drawable.feeds_app_intro_sub_icons,
        AppResources.drawable.task_app_intro_sub_icons
    )
    /**
     * Filled in getLayoutView, where string resources can be read; empty until then.
     */
    var headerTitles : ArrayList<String> = ArrayList()
    var headerTitlesDescriptions : ArrayList<String> = ArrayList()

    private var _binding: LayoutWelcomeBinding? = null
    /**
     * Throws if read before getLayoutView has inflated the layout.
     */
    val binding: LayoutWelcomeBinding
        get() = _binding!!

    companion object {
        /**
         * Position is kept in the fragment arguments, so an instance the system recreates through
         * the no-arg constructor keeps its page.
         */
        fun newInstance(position: Int): CommunityWelcomeFragment {
            val f = CommunityWelcomeFragment()
            f.arguments = Bundle().apply { putInt("position", position) }
            return f
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both lists get five entries, so position must be 0 to 4 for the lookups below.
        headerTitles = arrayListOf(
            getString(R.string.str_community_title_one),
            getString(R.string.str_community_title_two),
            getString(R.string.str_community_title_three),
            getString(R.string.str_community_title_four),
            getString(R.string.str_community_title_five),
        )

        headerTitlesDescriptions = arrayListOf(
            getString(R.string.str_community_desc_one),
            getString(R.string.str_community_desc_two),
            getString(R.string.str_community_desc_three),
            getString(R.string.str_community_desc_four),
            getString(R.string.str_community_desc_five),
        )

        _binding = LayoutWelcomeBinding.inflate(inflater, container, false)
        setBinding(binding)
        // Only the first page shows the top header.
        if(position == 0) {
            binding.topHeader.show()
        } else {
            binding.topHeader.hide()
        }
        binding.subMessageText.text = headerTitles[position]
        binding.subMessageDescription.text = headerTitlesDescriptions[position]

        try {
            // Decode at a fixed target density to read the image's proportions
            val options = BitmapFactory.Options()
            options.inTargetDensity = 160
            // Only width and height are used afterwards, so the scaling from inTargetDensity
            // cancels out of the ratio.
            var bitmap1 = BitmapFactory.decodeResource(requireActivity().resources,
                introDrawables[position],
                options)

            val oWidth = bitmap1.width
            val oHeight = bitmap1.height

            // The ratio keeps its fraction: a 480x320 bitmap gives 1.5, a 320x480 one about 0.67.
            // A null bitmap throws, and the catch below handles it.
            val aspectwidth = oWidth.toFloat() / oHeight
            // The view is sized from this width-to-height ratio, so the intro image keeps its
            // proportions.
            binding.introImage.setAspectRatio(aspectwidth)

            val hierarchy = binding.introImage.hierarchy
            hierarchy.setPlaceholderImage(introDrawables[position])

            // Visibility is set inside the try, so if decoding fails the sub image keeps whatever
            // visibility the layout gives it.
            if(position != 0) {
                binding.introSubImage.visibility = View.VISIBLE
                val hierarchy1 = binding.introSubImage.hierarchy
                hierarchy1.setPlaceholderImage(introSubDrawables[position])
                //adjust the position of the drawables
                if(position == 1) {
                    // Each page sets a width, a height and negative top and right margins;
                    // negative margins pull the sub image up and to the right of where its layout
                    // rules would place it. For page 1 that is 45 by 150, moved up 215 and right
                    // 30, each value passed through convertPixelsToDP.
                    binding.introSubImage.layoutParams.width = Utility.convertPixelsToDP(45, context)
                    binding.introSubImage.layoutParams.height = Utility.convertPixelsToDP(150,context)
                    var layoutParams: RelativeLayout.LayoutParams = binding.introSubImage.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        Utility.convertPixelsToDP(-215, context),
                        Utility.convertPixelsToDP(-30, context),
                        0
                    )
                    // Assigning the params again makes the view request a new layout with the
                    // changed size and margins.
                    binding.introSubImage.layoutParams = layoutParams
                } else if(position == 2) {
                    binding.introSubImage.layoutParams.width =  Utility.convertPixelsToDP(129,context)
                    binding.introSubImage.layoutParams.height = Utility.convertPixelsToDP(129, context)
                    var layoutParams: RelativeLayout.LayoutParams = binding.introSubImage.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        Utility.convertPixelsToDP(-120, context),
                        Utility.convertPixelsToDP(-55, context),
                        0
                    )
                    binding.introSubImage.layoutParams = layoutParams
                } else if(position == 3) {
                    binding.introSubImage.layoutParams.width = Utility.convertPixelsToDP(185,context)
                    binding.introSubImage.layoutParams.height = Utility.convertPixelsToDP(68,context)
                    var layoutParams: RelativeLayout.LayoutParams = binding.introSubImage.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        Utility.convertPixelsToDP(-80, context),
                        Utility.convertPixelsToDP(-55, context),
                        0
                    )
                    binding.introSubImage.layoutParams = layoutParams
                } else if(position == 4) {
                    binding.introSubImage.layoutParams.width = Utility.convertPixelsToDP(104, context)
                    binding.introSubImage.layoutParams.height = Utility.convertPixelsToDP(104, context)
                    var layoutParams: RelativeLayout.LayoutParams = binding.introSubImage.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        Utility.convertPixelsToDP(-190, context),
                        Utility.convertPixelsToDP(-50, context),
                        0
                    )
                    binding.introSubImage.layoutParams = layoutParams
                }
            } else
                binding.introSubImage.visibility = View.GONE

        } catch (e: Throwable) {
            // The error is only printed; the page still returns its root view with the text
            // already set.
            e.printStackTrace()
        }

        return binding.root
    }

    override fun initUI() {
    }
}
