/*
 * Shows one course's rating summary: the viewer's own rating, the average, the number of raters
 * and one percentage bar per star level. onCreateView inflates the layout and tints the spinner
 * and both rating bars, and onViewCreated reads the "courseId" argument and starts a ratings fetch
 * through RequestUtility with the host activity as the cache listener. setRatings then fills the
 * views from shared Cache fields (learnMasterMap, myRating, averageRating, totalUserRatings,
 * ratingStars), so those must hold this course's data before it runs. The host activity must
 * implement ICacheModifiedListener, and setRatings also casts it to RatingActivity.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.FragmentShowRatingBinding
import com.ms.engage.databinding.UserRatingProgressLayoutBinding
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.text.DecimalFormat
import ms.imfusion.comm.ICacheModifiedListener

class ShowRatingFragment : Fragment() {


    private var _binding: FragmentShowRatingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: FragmentShowRatingBinding
        get() = _binding!!
    private lateinit var courseId: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentShowRatingBinding.inflate(inflater, container, false)
        val util = MAThemeUtil
        util.setProgressBarColor(binding.progressBar)
        util.setRatingBarColor(binding.mrbMyRating)
        util.setRatingBarColor(binding.mrbUserRatingBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseId = requireArguments().getString("courseId").toString()
        // The host activity is cast to ICacheModifiedListener, so any other host fails here with a
        // ClassCastException.
        RequestUtility.getCourseRatings(activity as ICacheModifiedListener, courseId)
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun setRatings() {

        binding.progressBar.hide()
        binding.llRating.show()

        // Rating bars are display-only, so touches are consumed
        binding.mrbMyRating.setOnTouchListener { _, _ -> true }
        binding.mrbUserRatingBar.setOnTouchListener { _, _ -> true }

        // With the separator not forced, whole values drop it: 4.0 formats as "4" while 3.5 stays
        // "3.5".
        val df = DecimalFormat()
        df.isDecimalSeparatorAlwaysShown = false

        val model = Cache.learnMasterMap[courseId]
        val param: ViewGroup.MarginLayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The course model must already be in learnMasterMap, or the !! throws; it only decides
        // whether the rating was anonymous.
        model!!.run {
            // check for my anonymous rating
            if (myAnonymousRating) {
                param.setMargins(
                    0, 0, 0,
                    0
                )
                binding.tvMyRating.layoutParams = param
                binding.tvMyRating.text = getString(R.string.str_anonymous_rated)
                binding.tvMyRating.typeface = Typeface.DEFAULT_BOLD
                binding.tvMyRating.textSize = 18f
                binding.tvMyRatingTitle.show()
                binding.cvMyRating.show()
                binding.mrbMyRating.hide()
            } else {
                // A cached rating of 0.0 is treated as "not rated", and the whole own-rating block
                // is hidden.
                if (Cache.myRating == 0.0) {
                    binding.tvMyRatingTitle.hide()
                    binding.cvMyRating.hide()
                } else {
                    param.setMargins(
                        24, 0, 0,
                        0
                    )
                    binding.tvMyRating.layoutParams = param
                    // For example, a myRating of 4.0 passes "4" and the fixed scale of 5 into the
                    // rated-ratings string.
                    binding.tvMyRating.text =
                        String.format(getString(R.string.str_rated_ratings), df.format(Cache.myRating), 5)
                    binding.mrbMyRating.rating = Cache.myRating.toFloat()
                    binding.tvMyRatingTitle.show()
                    binding.cvMyRating.show()
                }
            }
        }

        binding.mrbUserRatingBar.rating = Cache.averageRating.toFloat()
        binding.userOutOfRate.text =
            String.format(getString(R.string.str_rated_ratings), df.format(Cache.averageRating), 5)
        // The singular string is used only for exactly one rater; zero and larger counts take the
        // plural string.
        if (Cache.totalUserRatings == 1) binding.userRateText.text = String.format(
            getString(R.string.str_user_rating), Cache.totalUserRatings
        ) else binding.userRateText.text = String.format(getString(R.string.str_user_ratings), Cache.totalUserRatings)

        // Keys are strings, so reverseOrder sorts them as text: single-digit keys come out "5",
        // "4", "3", "2", "1", top star level first.
        val sortedStars = Cache.ratingStars.toSortedMap(reverseOrder())
        for (key in sortedStars) {
            var percent: Double? = null
            // Share of raters at this level, for example 3 of 12 raters gives 3.0 / 12 * 100 =
            // 25.0.
            Cache.ratingStars[key.key]?.let { percent = it.toDouble() / Cache.totalUserRatings * 100 }
            val inflater = layoutInflater
            val userRatingProgressLayoutBinding = UserRatingProgressLayoutBinding.inflate(inflater)
            if (key.key == "1") {
                userRatingProgressLayoutBinding.tvStar.text =
                    String.format(getString(R.string.str_user_star), key.key)
            } else {
                userRatingProgressLayoutBinding.tvStar.text =
                    String.format(getString(R.string.str_user_stars), key.key)
            }
            // toInt truncates, so a share of 66.67 fills the bar to 66.
            userRatingProgressLayoutBinding.pbUserRating.progress = percent!!.toInt()
            // The progress layer of the bar's drawable must be a ScaleDrawable, or the cast
            // throws. Only that filled layer gets the theme colour.
            val progressDrawable =
                (userRatingProgressLayoutBinding.pbUserRating.progressDrawable as LayerDrawable).findDrawableByLayerId(
                    android.R.id.progress
                ) as ScaleDrawable
            progressDrawable.colorFilter = KUtility.geColorFilter(
                ContextCompat.getColor(activity as RatingActivity, R.color.theme_color),
                BlendModeCompat.SRC_IN
            )
            // "%.0f" rounds rather than truncates, so 66.67 shows as "67" while the bar above is
            // set to 66.
            val result = String.format("%.0f", percent)
            userRatingProgressLayoutBinding.tvPercentage.text =
                String.format(getString(R.string.str_percentage), result)
            // Each row is appended, so rows appear in the star order sorted above.
            binding.llUserRatings.addView(userRatingProgressLayoutBinding.root)
        }
    }

    companion object {
        const val TAG = "ShowRatingFragment"
    }

}
