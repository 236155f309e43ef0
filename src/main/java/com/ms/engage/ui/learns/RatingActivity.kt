/*
 * Shows a course's ratings or lets the user submit or edit one, with the mode chosen by the
 * "ratingDone" extra. onMAMCreate reads the extras, looks the course up in Cache.learnMasterMap,
 * builds the toolbar through init, and then attaches either GiveRatingFragment or
 * ShowRatingFragment under a tag that later lookups depend on. Submitting runs from onClick
 * through sendRequest to RequestUtility.giveRatingCourse, using the give fragment's text and
 * stars. Results come back through cacheModified (request 622) and UIStale (request 606). Both
 * post what-1 messages to mHandler, and handleUI then refreshes the show fragment or copies the
 * edited review into the cached lists.
 */
package com.ms.engage.ui.learns

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import android.widget.Toast
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityRatingBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.GiveRatingFragment
import com.ms.engage.ui.learns.fragments.ShowRatingFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Rating Activity to give/view course rating
 */
class RatingActivity : EngageBaseActivity(), View.OnClickListener {
    /**
     * Key into Cache.learnMasterMap and Cache.myLearningList entries; it stays null when the extra
     * is absent.
     */
    var courseId: String? = null
    /**
     * True selects show mode (ShowRatingFragment, ratings title, no submit button); false selects
     * give mode.
     */
    private var ratingDone: Boolean = false
    private var courseDone: Boolean = false
    lateinit var headerBar: MAToolBar
    /**
     * Read by setActionBtnState to enable submit; it starts false, so submit begins disabled.
     */
    var isRated: Boolean = false
    var isAlreadyRated: Boolean = false
    /**
     * Sent with the rating request; when true, handleUI also sets the matching cached reviews'
     * user id to "-1".
     */
    var isAnonymous: Boolean = false
    /**
     * Identifies which cached ReviewsModel entries handleUI updates after request 606.
     */
    var reviewId: String? = null
    var reviewStar: Double? = null
    var reviewComment: String? = null
    var actionBtn: TextView? = null
    /**
     * When true, onClick leaves the activity open so the 606 update in handleUI can finish it.
     */
    private var editReview: Boolean = false
    var learnModel: LearnModel? = null
    private var mainCurriculumCourseId: String? = null
    /**
     * init and setActionBtnState pass instance.get() as context and click listener, so onMAMCreate
     * assigns it before calling init.
     */
    lateinit var instance: WeakReference<RatingActivity>
    private var _binding: ActivityRatingBinding? = null
    /**
     * Throws if read before onMAMCreate inflates the layout.
     */
    val binding: ActivityRatingBinding
        get() = _binding!!
    /**
     * Found by the tag used in onMAMCreate; the cast throws in show mode, where this fragment is
     * never added.
     */
    val giveRatingFragment: GiveRatingFragment
        get() = supportFragmentManager.findFragmentByTag("GiveRatingFragment") as GiveRatingFragment

    /**
     * Request 606 is posted as what 1, arg1 606, arg2 3, so handleUI applies the edit on the
     * handler's thread; all other types go to the base class.
     */
    override fun UIStale(requestType: Int) {
        if (requestType == 606) {
            mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3))
        } else
        super.UIStale(requestType)
    }

    /**
     * Acts only when the base class did not handle the transaction. For request 622, an error is
     * posted with arg2 4 and the error string, and success is posted with arg2 3.
     */
    override fun cacheModified(tr: MTransaction?): MResponse {
        val response: MResponse = super.cacheModified(tr)
        if (! response.isHandled) {
            if (response.isError) {
                when (tr?.requestType) {
                    622 -> mHandler.sendMessage(mHandler.obtainMessage(1,
                        tr!!.requestType,
                        4,
                        response.errorString))
                    else -> super.cacheModified(tr)
                }
            } else {
                when (tr?.requestType) {
                    622 -> mHandler.sendMessage(mHandler.obtainMessage(1,
                        tr!!.requestType,
                        3))
                    else -> super.cacheModified(tr)
                }
            }
        }
        return response
    }

    /**
     * For what 1, arg1 carries the request type set by UIStale or cacheModified, and arg2 carries
     * 3 for success or 4 for error.
     */
    override fun handleUI(message: Message?) {
        if (message != null) when (message.what) {
            1 -> when (message.arg1) {
                622 -> {
                    // An error that carries a message shows a toast and returns, skipping the
                    // refresh; an error without a message still falls through to setRatings.
                    if (message.arg2 == 4) {
                        if (message.obj != null) {
                            MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_SHORT)
                            return
                        }
                    }
                    val fragment: Fragment? = supportFragmentManager.findFragmentByTag("ShowRatingFragment")
                    if (fragment != null && fragment is ShowRatingFragment) {
                        fragment.setRatings()
                    }
                }
                606 -> {
                    // The same edit is copied into three cached copies (Cache.tempReviewsList, the
                    // learnMasterMap entry, and the learning-list sections), so each screen
                    // reading any of them sees the new stars and text.
                    for (reviewsModel: ReviewsModel in Cache.tempReviewsList) {
                        if (reviewsModel.id == reviewId) {
                            reviewsModel.comment = "${giveRatingFragment.binding.reviewTxt.text.toString()}"
                            reviewsModel.rating = giveRatingFragment.binding.ratingBar.rating.toDouble()
                            if (isAnonymous) {
                                reviewsModel.users.id = "-1"
                            }
                            break
                        }
                    }
                    // Throws if courseId has no entry in learnMasterMap.
                    val model: LearnModel = Cache.learnMasterMap[courseId]!!
                    model.myAnonymousRating = isAnonymous
                    model.myRating = giveRatingFragment.binding.ratingBar.rating.toDouble()
                    for (reviewsModel: ReviewsModel in model.reviews) {
                        if (reviewsModel.id == reviewId) {
                            reviewsModel.comment = "${giveRatingFragment.binding.reviewTxt.text.toString()}"
                            reviewsModel.rating = giveRatingFragment.binding.ratingBar.rating.toDouble()
                            if (isAnonymous) {
                                reviewsModel.users.id = "-1"
                            }
                            // The activity is finished once the edited review is found in the
                            // course's own review list.
                            isActivityPerformed = true
                            finish()
                        }
                    }
                    // Only the "completed_courses" and "my_pinned_courses" sections are updated;
                    // other sections keep their old rating.
                    for (learnSectionModel: LearnSectionModel in Cache.myLearningList) {
                        if (learnSectionModel.keyName == "completed_courses" || learnSectionModel.keyName == "my_pinned_courses") {
                            for (learnModel: LearnModel in learnSectionModel.courses) {
                                if (learnModel.id == courseId) {
                                    learnModel.myAnonymousRating = isAnonymous
                                    learnModel.myRating = giveRatingFragment.binding.ratingBar.rating.toDouble()
                                    for (reviewsModel: ReviewsModel in learnModel.reviews) {
                                        if (reviewsModel.id == reviewId) {
                                            reviewsModel.comment = "${giveRatingFragment.binding.reviewTxt.text.toString()}"
                                            reviewsModel.rating = giveRatingFragment.binding.ratingBar.rating.toDouble()
                                            if (isAnonymous) {
                                                reviewsModel.users.id = "-1"
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> super.handleUI(message)
        }
    }

    /**
     * Depends on binding and instance being set. The title is the ratings string in show mode,
     * empty when the course is done or already rated, and otherwise the "rate this course" string
     * formatted with the curriculum or singular course label.
     */
    fun init() {
        headerBar = MAToolBar(instance.get(), binding.toolbar)
        headerBar.removeAllActionViews()
        if (ratingDone) {
            headerBar.setActivityName(getString(R.string.str_ratings), instance.get(), true)
        } else {
            if (courseDone || isAlreadyRated) headerBar.setActivityName("", instance.get(), true, true)
            else if (learnModel!!.isCurriculum) headerBar.setActivityName(getString(R.string.str_rate_this_course).format(ConfigurationCache.lmsCurriculumLabel), instance.get(), true)
            else headerBar.setActivityName(getString(R.string.str_rate_this_course).format(ConfigurationCache.lmsCourseLabelSingular), instance.get(), true)
        }
        // Submit appears only in give mode for a course not already rated, and its enabled state
        // follows isRated.
        if (! ratingDone && ! isAlreadyRated) {
            headerBar.setLastActionTextBtn(R.string.str_submit, getString(R.string.str_submit), instance.get() as View.OnClickListener?)
            actionBtn = headerBar.getActionBtnTextByTag(R.string.str_submit)
            setActionBtnState()
        }
    }

    override fun onClick(v: View?) {
        // Cache.myRating is set before the request goes out. When editing, the activity stays open
        // until the 606 update finishes it. Result 1 tells the opener the review changed.
        if (v!!.id == R.id.action_btn) {
            Cache.myRating = giveRatingFragment.binding.ratingBar.rating.toDouble()
            sendRequest()
            setResult(1)
            if (! editReview) {
                isActivityPerformed = true
                finish()
            }
        }
    }

    /**
     * Back is always consumed (returns true), sets result 1 and finishes; other keys go to the
     * base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var status = true
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1)
            isActivityPerformed = true
            finish()
        } else {
            status = super.onKeyDown(keyCode, event)
        }
        return status
    }

    /**
     * Steps run in a fixed order: instance and binding are set before init, and learnModel is read
     * before init and the fragment setup use it.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        Cache.isCurriculumRatingShown = false
        // A missing extras bundle is replaced with an empty one, so every field keeps its default.
        var extras = intent.getExtras()
        if (extras == null) {
            extras = Bundle()
        }
        if (extras.containsKey("courseId")) {
            courseId = extras.getString("courseId", "")
        }
        if (extras.containsKey("ratingDone")) {
            ratingDone = extras.getBoolean("ratingDone", false)
        }
        if (extras.containsKey("isCourseDone")) {
            courseDone = extras.getBoolean("isCourseDone", false)
        }
        if (extras.containsKey("isAlreadyRated")) {
            isAlreadyRated = extras.getBoolean("isAlreadyRated", false)
        }
        if (extras.containsKey("reviewId")) {
            reviewId = extras.getString("reviewId", "")
        }
        if (extras.containsKey("reviewStar")) {
            reviewStar = extras.getDouble("reviewStar", 0.0)
        }
        if (extras.containsKey("reviewComment")) {
            reviewComment = extras.getString("reviewComment", "")
        }
        if (extras.containsKey("isEditReview")) {
            editReview = extras.getBoolean("isEditReview", false)
        }
        if (extras.containsKey("mainCurriculumCourseId")) {
            mainCurriculumCourseId = extras.getString("mainCurriculumCourseId", "")
        }
        // It may be null here, but give mode dereferences it below, so the course must already be
        // cached.
        learnModel = Cache.learnMasterMap[courseId]
        init()
        if (! ratingDone) {
            val fragment: Fragment = GiveRatingFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putBoolean("isCourseDone", courseDone)
            // The parent curriculum id is forwarded only for a plain course opened with one;
            // curriculum courses never get it.
            if (! learnModel!!.isCurriculum && mainCurriculumCourseId != null) {
                bundle.putString("mainCurriculumCourseId", mainCurriculumCourseId)
            }
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the commit go through even after state is saved, and
            // any exception is printed rather than crashing.
            try {
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "GiveRatingFragment").commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val fragment: Fragment = ShowRatingFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            fragment.arguments = bundle
            try {
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "ShowRatingFragment").commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Home always sets result 1 and finishes, then still delegates to the base class for the
     * return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(1)
            isActivityPerformed = true
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inside run, this is the fragment, so binding resolves to the fragment's views, and
     * this@RatingActivity is needed for the activity's fields. The rating goes out as a Float
     * string, for example 3.5f becomes "3.5".
     */
    fun sendRequest() {
        giveRatingFragment.run { RequestUtility.giveRatingCourse(this@RatingActivity,binding.reviewTxt.text.toString(), binding.ratingBar.rating.toString(),this@RatingActivity.courseId,this@RatingActivity.isAnonymous) }
    }

    /**
     * Enables the submit button only once a rating has been given.
     */
    fun setActionBtnState() {
        // With no rating, the listener is also cleared, so a disabled button cannot trigger
        // onClick.
        if (actionBtn != null) if (isRated) {
            actionBtn!!.isEnabled = true
            actionBtn!!.setOnClickListener(instance.get())
        } else {
            actionBtn!!.isEnabled = false
            actionBtn!!.setOnClickListener(null)
        }
    }

    companion object {
        const val TAG: String = "RatingActivity"
    }
}
