/*
 * Shows the information tab of a course details screen: the description, instructors,
 * coordinators, grouped detail fields, one review, questions and answers, learner counts, and a
 * video or image header. All of it is rebuilt from the host activity's LearnModel. onCreateView
 * inflates the binding and defers onCreated until the activity is created; onCreated reads the
 * course id and prepares the question list. Each onResume then calls updateUI and resumes the
 * inline player. onClick handles taps on media items by opening a streaming player, PDF viewer,
 * download screen, local file or image viewer. The fragment must be hosted by
 * CourseDetailsActivity, because requireCourseActivity casts to it.
 */
package com.ms.engage.ui.learns.fragments

import android.widget.Toast
import chat.ChatSwipeViewHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import com.ms.engage.utils.OpeningFileToastRunnable
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.chip.Chip
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.FragmentCourseInfoBinding
import com.ms.engage.databinding.HashTagItemBinding
import com.ms.engage.databinding.LearnDetailsChildLayoutBinding
import com.ms.engage.databinding.LearnDetailsParentLayoutBinding
import com.ms.engage.databinding.ReviewsListItemBinding
import com.ms.engage.model.FieldsModel
import com.ms.engage.model.LearnModel
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.model.SubFieldsModel
import com.ms.engage.ui.AttachmentDownloadView
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.adapters.CourseInfoAdapter
import com.ms.engage.ui.learns.adapters.CourseQuestionsAdapter
import com.ms.engage.ui.learns.adapters.CourseResourcesAdapter
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAPDFActivity
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.exoplyer2.StreamingView
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import app.ideas.campaign.CampaignLayoutListener
import app.ui.lambdas.MenuNavCallback
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Serves as its own View.OnClickListener. onClick expects the clicked views to carry
 * MediaGalleryItem tags: a keyed tag on the more-actions button and the plain tag on a media item
 * container.
 */
class CourseInfoFragment : Fragment(),
    View.OnClickListener {
    companion object {
        const val TAG: String = "CourseInfoFragment"
        const val MAX_LINES: Int = 4
        var DP_50 = 50
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Results go to an ActivityResultHandler built with this
     * fragment.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    val rect = Rect()

    private var _binding: FragmentCourseInfoBinding? = null
    /**
     * Non-null accessor for _binding, which onCreateView assigns. Reading it before the first
     * onCreateView throws NullPointerException.
     */
    val binding: FragmentCourseInfoBinding
        get() = _binding!!
    /**
     * Filled from the "courseId" argument in onCreated. updateUI asserts it is non-null when the
     * Q&A section is configured, so the fragment needs that argument whenever questions are shown.
     */
    private var courseId: String ?= null
    /**
     * Replaced with a new adapter on every updateUI pass that shows instructors; it is never
     * reused across passes.
     */
    private var instructorAdapter: CourseInfoAdapter? = null
    /**
     * Tracks whether the ask box's text watcher and layout listener are already on the current
     * view. onCreateView resets it, so each newly inflated view gets them exactly once.
     */
    private var askListenersAdded = false

    /**
     * Runs from the coroutine launched in onCreateView once the activity is at least CREATED. It
     * sets the question list's layout manager, which updateUI relies on when it attaches the
     * questions adapter.
     */
    private fun onCreated() {
        courseId = arguments?.getString("courseId")
        binding.questionList.setLayoutManager(LinearLayoutManager(context))
        MAThemeUtil.setChatBtnThemeColor(requireCourseActivity(), binding.askBtn)
    }

    /**
     * Does nothing when the fragment has no view. Otherwise it empties the question box, disables
     * the ask button and hides the keyboard.
     */
    fun clearAskQ() {
        if (view != null) {
            binding.askQuestion.setText("")
            binding.askBtn.isEnabled = false
            Utility.hideKeyboard(activity)
        }
    }

    /**
     * Rebuilds every section of the screen from the model. This happens on each onResume, so
     * click listeners and detail rows are applied again every time. With a null model
     * every section is left as it is and only the refresh spinner is stopped.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun updateUI(learnModel: LearnModel?) {
        if (learnModel != null) {

            // A non-empty description is rendered as HTML in a WebView; an empty one hides the
            // whole description block.
            if (learnModel.description.isNotEmpty()) {
                MAThemeUtil.setTextViewColor(binding.showMore, ContextCompat.getColor(requireCourseActivity(), AppResources.color.home_text_color))
                binding.showMore.setOnClickListener(MConversationInsertAdapter(this, 0))
                val desc = learnModel.description

                // If a translation of the description is already available, it is shown directly
                // and no request is made. Otherwise the original text is shown first, then a
                // translation is requested and swapped in when it arrives.
                if (Utility.checkTranslatedStringIfAvailable(desc)) {
                    val translatedMsg: String = Utility.getTranslatedStringIfAvailable(desc)
                    var value: String
                    // showMoreLearnDescription may throw; the raw, untranslated model description
                    // is then loaded instead.
                    try {
                        value = KUtility.showMoreLearnDescription(requireContext(), translatedMsg)
                    } catch (e: Exception) {
                        value = learnModel.description
                    }

                    // A null base URL makes the WebView treat the HTML as coming from about:blank.
                    binding.webViewDesc.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
                } else {
                    var value: String
                    try {
                        value = KUtility.showMoreLearnDescription(requireContext(), desc)
                    } catch (e: Exception) {
                        value = learnModel.description
                    }

                    binding.webViewDesc.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)

                    // The callback reloads the WebView only when the result's translationObject is
                    // a String and the translated message is non-empty. It uses binding and
                    // requireContext, so it relies on the fragment still being attached when it
                    // fires.
                    TranslationUtility.getTranslationText(
                        TranslationModel(desc, requireContext(), desc, "", object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val translationMsg = translationModelObject.translatedMessage
                                    var value1: String
                                    if (translationMsg.isNotEmpty()) {
                                        try {
                                            value1 = KUtility.showMoreLearnDescription(requireContext(), translationMsg)
                                        } catch (e: Exception) {
                                            value1 = learnModel.description
                                        }

                                        binding.webViewDesc.loadDataWithBaseURL(null, value1, "text/html", "UTF-8", null)
                                    }
                                }
                            }
                        })
                    )
                }

                // The web settings and forced dark mode are applied on every pass, after content
                // has been loaded.
                CommonWebViewSettings.setWebViewSettings(binding.webViewDesc.settings, requireCourseActivity())
                KUtility.forceDarkMode(requireContext(), binding.webViewDesc)
                binding.webViewDescLayout.show()

            } else {
                binding.webViewDescLayout.hide()
            }
            // Instructors appear only when the feature flag is on and the list is non-empty. A
            // horizontal layout manager is set again each time, and the list is bound to a fresh
            // adapter.
            if (learnModel.isInstructorEnabled && !learnModel.instructors.isEmpty()) {
                binding.instructorList.setLayoutManager(
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                // A divider is added only when the list has none yet, so repeated resumes do not
                // stack decorations on this list.
                if (binding.instructorList.itemDecorationCount == 0) {
                    binding.instructorList.addItemDecoration(
                        SimpleDividerItemDecoration(
                            context
                        )
                    )
                }
                instructorAdapter = CourseInfoAdapter(context, learnModel.instructors)
                binding.instructorList.setAdapter(instructorAdapter)
                binding.llInstructorView.show()
            } else {
                binding.llInstructorView.hide()
            }

            // Same rules as the instructor list. The adapter is kept only in a local value, and
            // the divider is again added only when the list has none.
            if (learnModel.isCoordinatorEnabled && !learnModel.coordinator.isEmpty()) {
                binding.coordinatorList.setLayoutManager(
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                if (binding.coordinatorList.itemDecorationCount == 0) {
                    binding.coordinatorList.addItemDecoration(
                        SimpleDividerItemDecoration(
                            context
                        )
                    )
                }
                val adapter = CourseInfoAdapter(context, learnModel.coordinator)
                binding.coordinatorList.setAdapter(adapter)
                binding.llCoordinatorLayout.show()
            } else {
                binding.llCoordinatorLayout.hide()
            }

            // The details container is cleared and rebuilt. Each FieldsModel becomes a parent row,
            // and each of its subfields becomes a child row that is attached only when its branch
            // marks it visible. Example: a field whose two subfields are one with value "0h 00m"
            // and no resources, and one with value "Beginner", ends up with a single child row.
            if (!learnModel.fields.isEmpty()) {
                val fieldList: ArrayList<FieldsModel> = learnModel.fields
                binding.details.removeAllViews()
                for (model in fieldList) {
                    val parentBinding = LearnDetailsParentLayoutBinding.inflate(layoutInflater)
                    TranslationUtility.setTranslationText(model.name, parentBinding.label, requireContext())
                    var contains = false
                    // The branches are checked in order: skill chips, hashtags, training material,
                    // a plain value (with an optional certificate preview), a preview with no
                    // value, and finally any other resource list. The first match decides how the
                    // child row looks.
                    for (subFieldsModel in model.subFields) {
                        var isFieldVisible: Boolean

                        val childBinding = LearnDetailsChildLayoutBinding.inflate(layoutInflater)
                        TranslationUtility.setTranslationText(subFieldsModel.name, childBinding.label, requireContext())
                        // skill_gained arrays become chips; entries with an empty name are
                        // skipped. The row counts as visible only if at least one chip was added.
                        if (subFieldsModel.id == "skill_gained" && subFieldsModel.isArray) {
                            childBinding.value.hide()
                            childBinding.previewCardView.hide()
                            childBinding.chipGroupParent.show()
                            childBinding.resourcesList.hide()
                            childBinding.chipGroupParent.removeAllViews()
                            isFieldVisible = false

                            for (map in subFieldsModel.values) {
                                if (map["name"].toString().isNotEmpty()) {
                                    val skillChipItemOuter: Chip =
                                        LayoutInflater.from(context)
                                            .inflate(
                                                AppResources.layout.skill_chip,
                                                null,
                                                false
                                            ) as Chip

                                    val value = map["name"].toString()

                                    // A translation that is already available is used as the chip
                                    // text. Otherwise the chip shows the original name and a
                                    // translation request is passed to ChipTranslationCallBack
                                    // along with the chip.
                                    if (Utility.checkTranslatedStringIfAvailable(value)) {
                                        val translatedMsgObject : String = Utility.getTranslatedStringIfAvailable(value)
                                        skillChipItemOuter.text = translatedMsgObject
                                    } else {
                                        skillChipItemOuter.text = value

                                        TranslationUtility.getTranslationText(
                                            TranslationModel(value, requireContext(), value, "", ChipTranslationCallBack(skillChipItemOuter))
                                        )
                                    }

                                    childBinding.chipGroupParent.addView(skillChipItemOuter)
                                    // Chip styling is set after the chip is added to the group.
                                    // Every skill chip gets a white background, a 1px black stroke
                                    // and black text, and is not clickable.
                                    skillChipItemOuter.setChipBackgroundColorResource(AppResources.color.white)
                                    skillChipItemOuter.setChipStrokeColorResource(AppResources.color.black)
                                    skillChipItemOuter.setChipStrokeWidth(1f)
                                    skillChipItemOuter.isClickable = false
                                    skillChipItemOuter.setTextColor(Color.BLACK)
                                    isFieldVisible = true
                                }
                            }
                        } else if (subFieldsModel.id == "hashtags" && subFieldsModel.isArray) {
                            childBinding.value.hide()
                            childBinding.previewCardView.hide()
                            childBinding.chipGroupParent.show()
                            childBinding.resourcesList.hide()
                            childBinding.chipGroupParent.removeAllViews()
                            isFieldVisible = false
                            for (map in subFieldsModel.values) {
                                if (map["name"].toString().isNotEmpty()) {
                                    val hashtagBinding = HashTagItemBinding.inflate(layoutInflater)
                                    hashtagBinding.tagText.text = map["name"].toString()

                                    // The color is stored without a leading hash, so "FF8800" is
                                    // parsed as "#FF8800". Text color is then picked by
                                    // getContrastColor against that background. A tag with no
                                    // color keeps the card's default look.
                                    if (!map["color"]?.toString().isNullOrEmpty()) {
                                        val color1 =
                                            Color.parseColor("#" + map["color"])
                                        hashtagBinding.tagText.setTextColor(UiUtility.getContrastColor(color1))
                                        hashtagBinding.cardView.setCardBackgroundColor(color1)
                                    }

                                    childBinding.chipGroupParent.addView(hashtagBinding.root)
                                    isFieldVisible = true
                                }
                            }
                        } else if (subFieldsModel.id == "training_material") {
                            childBinding.value.hide()
                            isFieldVisible = false
                            childBinding.previewCardView.hide()
                            childBinding.chipGroupParent.hide()
                            childBinding.resourcesList.show()
                            if (subFieldsModel.resourcesList.isEmpty()) isFieldVisible = false
                            else {
                                renderResources(childBinding, subFieldsModel)
                                isFieldVisible = true
                            }
                        } else if (subFieldsModel.value.isNotEmpty() && subFieldsModel.value != "0 hours 00 minutes" && subFieldsModel.value != "0h 00m") {
                            childBinding.value.show()
                            isFieldVisible = true
                            childBinding.previewCardView.hide()
                            childBinding.chipGroupParent.hide()
                            childBinding.resourcesList.hide()
                            childBinding.value.text = KUtility.fromHtml(subFieldsModel.value)
                            TranslationUtility.getTranslationText(
                                TranslationModel(subFieldsModel.value, requireContext(), subFieldsModel.value, "", ValueTranslationCallBack(childBinding))
                            )

                            // A template id that has both a value and a certificate preview URL
                            // shows the value and the preview together.
                            if(subFieldsModel.id == "mango_template_id" && subFieldsModel.certificatePreviewUrl.isNotEmpty()) {
                                childBinding.previewCardView.show()
                                val url = if (subFieldsModel.certificatePreviewUrl.startsWith("https://")) subFieldsModel.certificatePreviewUrl else "https://" + subFieldsModel.certificatePreviewUrl
                                // When a session cookie exists, it is set for the preview URL only
                                // if that URL's host is the Engage host or one of its subdomains.
                                // It is also set for the domain-prefixed Engage address and for
                                // the base URL, and flush writes the cookie store to disk.
                                val manager: CookieManager = CookieManager.getInstance()
                                manager.setAcceptCookie(true)
                                val coockies = Utility.getCookie()

                                if (coockies != null) {
                                    if (isEngageHost(url)) manager.setCookie(subFieldsModel.certificatePreviewUrl, coockies)
                                    manager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", coockies)
                                    manager.setCookie(Engage.url, coockies + "  Domain=" + Engage.url)
                                    manager.flush()
                                }

                                // Third-party cookies are allowed for this preview WebView so the
                                // loaded page can send cookies to other hosts.
                                manager.setAcceptThirdPartyCookies(childBinding.previewWebView, true)
                                childBinding.previewWebView.loadUrl(url)

                                childBinding.previewWebView.setOnTouchListener(PreviewTouchListener(0, this, url))
                            }

                        } else if (subFieldsModel.id == "mango_template_id" && subFieldsModel.certificatePreviewUrl.isNotEmpty()) {
                            childBinding.value.hide()
                            childBinding.chipGroupParent.hide()
                            childBinding.resourcesList.hide()
                            childBinding.previewCardView.show()
                            val url = if (subFieldsModel.certificatePreviewUrl.startsWith("https://")) subFieldsModel.certificatePreviewUrl else "https://" + subFieldsModel.certificatePreviewUrl
                            val manager: CookieManager = CookieManager.getInstance()
                            manager.setAcceptCookie(true)
                            val coockies = Utility.getCookie()

                            if (coockies != null) {
                                if (isEngageHost(url)) manager.setCookie(subFieldsModel.certificatePreviewUrl, coockies)
                                manager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", coockies)
                                manager.setCookie(Engage.url, coockies + "  Domain=" + Engage.url)
                                manager.flush()
                            }

                            manager.setAcceptThirdPartyCookies(childBinding.previewWebView, true)
                            childBinding.previewWebView.loadUrl(url)

                            childBinding.previewWebView.setOnTouchListener(PreviewTouchListener(1, this, url))
                            isFieldVisible = true
                        }

                        else if (subFieldsModel.resourcesList.isEmpty()) {
                            isFieldVisible = false
                        } else {
                            childBinding.value.hide()
                            childBinding.previewCardView.hide()
                            childBinding.chipGroupParent.hide()
                            childBinding.resourcesList.show()
                            renderResources(childBinding, subFieldsModel)
                            isFieldVisible = true
                        }

                        if (isFieldVisible) {
                            contains = true
                            parentBinding.root.addView(childBinding.root)
                        }
                    }

                    // The contains flag is set exactly when a child is attached, so a parent row
                    // with no visible subfields is never added. The details container itself is
                    // still shown even when no parent row was added.
                    if (parentBinding.root.childCount != 0 && contains) {
                        binding.details.addView(parentBinding.root)
                    }
                }

                binding.details.show()

            } else {
                binding.details.hide()
            }

            //Reviews Section
            if (!learnModel.reviews.isEmpty() && learnModel.totalUserRatings != 0 && ConfigurationCache.isLMSReviewRatingShown) {
                binding.reviewsLabel.text = String.format(getString(R.string.str_reviews_count), learnModel.reviewsCount.toString())
                renderReviews(learnModel)
                MAThemeUtil.setTextViewColor(binding.seeAllReviews, ContextCompat.getColor(requireCourseActivity(), AppResources.color.home_text_color))
                // The see-all listener wraps a MenuNavCallback carrying the target name
                // "ReviewsFragment" and the current model.
                binding.seeAllReviews.setOnClickListener(LibraryDeleteAllStatement(MenuNavCallback(this, 7, "ReviewsFragment", learnModel), 3))
                binding.reviewsLayout.show()
            } else {
                binding.reviewsLayout.hide()
            }

            //Q & A Section
            binding.askQuestion.setText("")
            if (ConfigurationCache.isQuesAnsShown) {
                if (learnModel.totalQuestions != 0) {
                    binding.questionLabel.text = String.format(getString(R.string.str_total_questions_answers), learnModel.totalQuestions.toString())
                } else {
                    binding.questionLabel.text = getString(R.string.str_questions_answers)
                }
                // The see-all link appears only for more than three questions: with 4 it is shown,
                // with 3 it is hidden.
                if (learnModel.totalQuestions > 3) {
                    binding.seeAllQuestions.show()
                } else {
                    binding.seeAllQuestions.hide()
                }

                // A new questions adapter is built from learnModel.questions on each pass, with
                // its footer turned off. courseId!! throws if the "courseId" argument was never
                // given.
                val adapter = CourseQuestionsAdapter(requireContext(), learnModel.questions,null, courseId!!, this@CourseInfoFragment)
                adapter.setFooter(false)
                binding.questionList.setAdapter(adapter)

                binding.seeAllQuestions.setOnClickListener(LibraryDeleteAllStatement(MenuNavCallback(this, 7, "QuestionAnswerFragment", learnModel), 0))
                // The watcher and layout listener are added once per view, so repeated resumes
                // do not register them again.
                if (!askListenersAdded) {
                    binding.askQuestion.addTextChangedListener(AnswerQuestionCountWatcher(this))
                    binding.askQuestion.getViewTreeObserver()
                        .addOnGlobalLayoutListener(CampaignLayoutListener(this, 3))
                    askListenersAdded = true
                }
                binding.askBtn.setOnClickListener(MConversationInsertAdapter(this, 1))
                binding.quesAnsTitle.show()
                // Restricted users cannot ask questions. They also lose the section title when
                // there are no questions to read.
                if (Utility.isRestrictedUser()) {
                    if (learnModel.totalQuestions == 0) binding.quesAnsTitle.hide()
                    binding.askQuesAns.hide()
                } else {
                    binding.askQuesAns.show()
                }
            } else {
                binding.quesAnsTitle.hide()
                binding.askQuesAns.hide()
                binding.seeAllQuestions.hide()
            }

            // Learner Count Section
            if (ConfigurationCache.isLearnerListShown && (learnModel.ongoingCount != 0 || learnModel.completedCount != 0)) {
                binding.countLayout.show()
                binding.learnersLabel.show()

                if (learnModel.ongoingCount != 0) {
                    binding.ongoingCourses.text = String.format(getString(R.string.str_ongoing_course), learnModel.ongoingCount.toString())
                    MAThemeUtil.setTextViewColor(binding.ongoingCourses, ContextCompat.getColor(requireCourseActivity(), AppResources.color.home_text_color))
                    binding.ongoingCourses.setOnClickListener(
                        LibraryDeleteAllStatement(
                            MenuNavCallback(this, 7, "OngoingCourseFragment", learnModel), 1
                        )
                    )
                    binding.ongoingLayout.show()
                } else {
                    binding.ongoingLayout.hide()
                }

                if (learnModel.completedCount != 0) {
                    binding.completedCourses.text = String.format(getString(R.string.completed_course_count), learnModel.completedCount.toString())
                    MAThemeUtil.setTextViewColor(binding.completedCourses,ContextCompat.getColor(requireCourseActivity(),AppResources.color.home_text_color))
                    binding.completedCourses.setOnClickListener(
                        LibraryDeleteAllStatement(
                            MenuNavCallback(this, 7, "CompletedCourseFragment", learnModel), 2
                        )
                    )
                    binding.completedLayout.show()
                } else {
                    binding.completedLayout.hide()
                }
            } else {
                binding.countLayout.hide()
                binding.learnersLabel.hide()
            }

            // This replaces any see-all listener set in the Q&A branch, so the listener with final
            // argument 4 is the one in effect. It is assigned even when the Q&A section is turned
            // off.
            binding.seeAllQuestions.setOnClickListener(LibraryDeleteAllStatement(MenuNavCallback(this, 7, "QuestionAnswerFragment", learnModel), 4))

            MAThemeUtil.setTextViewColor(binding.seeAllQuestions, ContextCompat.getColor(requireCourseActivity(), AppResources.color.home_text_color))
            binding.viewedTimes.text = String.format(getString(R.string.str_viewed_times), learnModel.totalReadCount.toString())

            MAThemeUtil.setTextViewColor(binding.viewedTimes, ContextCompat.getColor(requireCourseActivity(), AppResources.color.home_text_color))

            //player
            var showPlayer: Boolean = false
            // When the video section is enabled, showPlayer stays true even on a return from an
            // activity result. On such a return the player is neither reloaded nor re-shown, the
            // activity's flag is cleared, and the header image is not shown either.
            if (learnModel.isVideoSectionEnabled) {
                showPlayer = true
                if (!requireCourseActivity().isFromActivityResult()) {
                    binding.playerView.show()
                    binding.attachImage.hide()
                    binding.playerView.loadUrl(learnModel.videoSrc)
                    // View.setOnScrollChangeListener exists only from API 23, so older devices get
                    // no scroll listener on the nested scroll view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.nestedView.setOnScrollChangeListener(
                            ActivityResultHandler(this@CourseInfoFragment)
                        )
                    }

                    // MyChromeClient lets the embedded video go full screen in the activity's
                    // video container. Playback starts only after a user gesture.
                    binding.playerView.setWebChromeClient(MyChromeClient())
                    binding.playerView.getSettings()
                        .setMediaPlaybackRequiresUserGesture(true)
                } else {
                    requireCourseActivity().setFromActivityResult(false)
                }
            }
            if (!showPlayer) {
                binding.playerView.hide()
                if (learnModel.imageUrl.isNotEmpty()) {
                    binding.attachImage.show()
                    val controllerListener: ControllerListener<ImageInfo> =
                        VideoImageControllerListener(
                            this@CourseInfoFragment
                        )

                    // A bundled placeholder drawable serves as the low-resolution image while the
                    // course image loads. The previous controller is reused, and the last image is
                    // kept if loading fails.
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(
                            ImageRequest.fromUri(
                                UiUtility.resourceToUri(
                                    context, AppResources.drawable.placeholder_1
                                )
                            )!!
                        )
                        .setImageRequest(ImageRequest.fromUri(learnModel.imageUrl))
                        .setOldController(binding.attachImage.getController()).setAutoPlayAnimations(true)
                        .setRetainImageOnFailure(true)
                        .setControllerListener(controllerListener).build()

                    binding.attachImage.setController(controller)
                } else {
                    // Without an image, show the icon glyph described by the icon property (text color : background color : font name)
                    if (learnModel.iconProperty.isNotEmpty()) {
                        try {
                            // For example, "#FFFFFF:#000000:name" gives white text on a black
                            // background, in the font and glyph named "name". A property with
                            // fewer than three parts or an unparsable color throws, the exception
                            // is ignored, and the placeholder keeps whatever state it had.
                            val iconProperty = (learnModel.iconProperty).split(":").toTypedArray()
                            val textcolor = iconProperty[0]
                            val bgcolor = iconProperty[1]
                            val fontName = iconProperty[2]

                            binding.placeHolder.setBackgroundColor(Color.parseColor(bgcolor))
                            binding.placeHolder.setTextColor(Color.parseColor(textcolor))
                            binding.placeHolder.setTypeface(TextDrawable.getFont(context, fontName))
                            binding.placeHolder.text = Utility.getStringResourceByName(context, fontName)
                            binding.placeHolder.show()

                        } catch (e: java.lang.Exception){}
                    } else {
                        // With neither an image URL nor an icon property, the header shows
                        // nothing.
                        binding.attachImage.hide()
                        binding.placeHolder.hide()
                    }
                }
            }
        }

        // The refresh spinner is stopped even when the model is null. This requires the host
        // activity to contain the swipe refresh layout.
        requireCourseActivity().findViewById<SwipeRefreshLayout>(AppResources.ViewIds.swipeRefreshLayout).setRefreshing(false)
    }

    /**
     * Compares the URL's host case-insensitively with Engage.url. With a base of "host.tld",
     * "host.tld" and "cdn.host.tld" match but "myhost.tld" does not, because a dot is required
     * before the base. A URL with no host returns false.
     */
    private fun isEngageHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val base = Engage.url
        return host.equals(base, ignoreCase = true) || host.endsWith(".$base", ignoreCase = true)
    }

    /**
     * This adds a divider on each call; each call gets a freshly inflated list.
     */
    private fun renderResources(binding: LearnDetailsChildLayoutBinding, model: SubFieldsModel) {
        // The list scrolls horizontally, and its adapter receives this fragment along with the
        // subfield's resources.
        binding.resourcesList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        binding.resourcesList.addItemDecoration(SimpleDividerItemDecoration(context))
        val trainingMaterialsAdapter = CourseResourcesAdapter(requireContext(), this@CourseInfoFragment, model.resourcesList)
        binding.resourcesList.setAdapter(trainingMaterialsAdapter)
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    fun renderReviews(learnModel: LearnModel) {
        val itemBinding: ReviewsListItemBinding = ReviewsListItemBinding.inflate(layoutInflater)

        if (learnModel.reviews.size > 0) {
            binding.flReviews.removeAllViews()
            val model = learnModel.reviews[0]
            // A user id of "-1" marks an anonymous review: the designation is hidden and a fixed
            // anonymous avatar is used. No name or click listener is set in that case.
            if (model.users.id != "-1") {
                itemBinding.name.text = model.users.name
                // The placeholder is derived from the reviewer's name. The network photo is loaded
                // only when a URL exists and it is not the default photo.
                itemBinding.profileImg.getHierarchy()
                    .setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(
                            context, model.users.name
                        )
                    )
                if (model.users.profileImg.isNotEmpty() && !Utility.isDefaultPhoto(model.users.profileImg)) itemBinding.profileImg.setImageURI(model.users.profileImg)
                itemBinding.profileImg.setOnClickListener(DialogButtonListener(
                        1, this@CourseInfoFragment, model
                    )
                )
            } else {
                itemBinding.designation.hide()
                itemBinding.profileImg.setActualImageResource(AppResources.drawable.anonymous_default_image)
            }

            MAThemeUtil.setRatingBarColor(itemBinding.ratingBar)
            // The rating is converted to a float for the bar. A separate touch listener is
            // attached to the bar.
            itemBinding.ratingBar.setRating(model.rating.toFloat())
            itemBinding.ratingBar.setOnTouchListener(ChatSwipeViewHolder(5))

            TranslationUtility.setTranslationText(model.comment, itemBinding.comment, requireContext())
            // createdAt is parsed as a long timestamp and formatted into the "posted on" string.
            itemBinding.posteddate.text = String.format(
                getString(R.string.str_posted_on),
                TimeUtility.formatMessegeTime(
                    model.createdAt.toLong()
                ))
            itemBinding.voteCountLayout.hide()
            binding.flReviews.addView(itemBinding.getRoot())
        } else {
            binding.reviewsLayout.hide()
        }
    }

    /**
     * Inflates a new binding and resets askListenersAdded so the new view's question box gets its
     * listeners. Setup that needs the activity is deferred to onCreated through the activity's
     * lifecycle scope.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseInfoBinding.inflate(inflater, container, false)
        askListenersAdded = false
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            activity.whenCreated { onCreated() }
        }
        return binding.root
    }

    /**
     * Pauses the inline player only when it is visible; a hidden player is left alone.
     */
    override fun onPause() {
        super.onPause()

        if (binding.playerView.visibility == View.VISIBLE) {
            binding.playerView.onPause()
        }
    }

    /**
     * updateUI runs before the player check, so the visibility tested here is the one that pass
     * just set.
     */
    override fun onResume() {
        super.onResume()
        updateUI(requireCourseActivity().learnModel)
        if (binding.playerView.visibility == View.VISIBLE) {
            binding.playerView.onResume()
        }
    }

    /**
     * An inner class, so it can reach this fragment's binding. For full screen, the inline player
     * is hidden and the WebView's custom view is placed in the activity's video container.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            binding.playerView.visibility = View.GONE
            requireCourseActivity().findViewById<View>(AppResources.ViewIds.videocontainer).visibility =
                View.VISIBLE
            requireCourseActivity().findViewById<FrameLayout>(AppResources.ViewIds.videocontainer).addView(view)
        }

        override fun onHideCustomView() {
            // The custom view is removed from the container and the container is hidden.
            super.onHideCustomView()
            requireCourseActivity().findViewById<FrameLayout>(AppResources.ViewIds.videocontainer).removeAllViews()
            binding.playerView.visibility = View.VISIBLE
            requireCourseActivity().findViewById<View>(AppResources.ViewIds.videocontainer).visibility =
                View.GONE
        }
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * CourseDetailsActivity.
     */
    fun requireCourseActivity(): CourseDetailsActivity {
        return requireActivity() as CourseDetailsActivity
    }

    /**
     * v!! throws for a null view. Only two view ids are handled, and any other click does nothing.
     */
    override fun onClick(v: View?) {
        if (v!!.id == AppResources.ViewIds.more_action_menu) {
            // The menu item is read from the tag stored under the copy_link id. Five entries are
            // removed from the popup, and the listener acts on copy_link and share.
            val item = v.getTag(AppResources.ViewIds.copy_link) as MediaGalleryItem
            val popup = PopupMenu(v.context, v)
            val inflater = popup.menuInflater
            inflater.inflate(AppResources.menu.media_list_menu, popup.menu)
            popup.menu.removeItem(AppResources.ViewIds.pin_it)
            popup.menu.removeItem(AppResources.ViewIds.comments)
            popup.menu.removeItem(AppResources.ViewIds.info)
            popup.menu.removeItem(AppResources.ViewIds.access_history)
            popup.menu.removeItem(AppResources.ViewIds.delete)

            popup.setOnMenuItemClickListener(MyMenuItemClickListener(this, item))
            popup.show()
        } else if (v.id == AppResources.ViewIds.media_item_container) {
            // Taps are routed in order: images go to the image viewer, then video or audio to the
            // streaming view, then PDFs to the PDF activity, and anything else is opened locally
            // or downloaded. Each tapped item is first added to the recently accessed media.
            val item = v.tag as MediaGalleryItem
            if (item != null) {
                RecentCache.recentlyAccessedMedia.add(item)
                if (!item.type.equals("Image", ignoreCase = true)
                    && !item.contentType.startsWith("image/")
                ) {
                    if (item.type.equals("Video", ignoreCase = true)
                        || item.type.equals("Audio", ignoreCase = true)
                        || item.contentType.startsWith("video/")
                        || item.contentType.startsWith("Audio/")
                    ) {
                        val playerIntent = Intent(activity, StreamingView::class.java)
                        playerIntent.putExtra("fromMediaGallery", true)
                        playerIntent.putExtra("mediaItemID", item.id)
                        if (item.type.equals("Audio", ignoreCase = true)) playerIntent.putExtra(
                            "isAudio", true
                        )
                        playerIntent.putExtra("url", item.downloadUrl)
                        playerIntent.putExtra("content_type", item.contentType)
                        playerIntent.putExtra("file_name", item.name)
                        playerIntent.putExtra("docID", item.id)
                        requireCourseActivity().isActivityPerformed = true
                        startActivity(playerIntent)
                    } else if (item.type.equals("pdf", ignoreCase = true) || item.contentType.equals(
                            "application/pdf",
                            ignoreCase = true
                        )
                    ) {
                        val pdfIntent = Intent(requireContext(), MAPDFActivity::class.java)
                        pdfIntent.putExtra("DownloadUrl", item.downloadUrl)
                        pdfIntent.putExtra("filename", item.name)
                        pdfIntent.putExtra("docID", item.id)
                        requireCourseActivity().isActivityPerformed = true
                        startActivity(pdfIntent)
                    } else {
                        try {
                            // A name without a dot gets the lowercased type as its extension:
                            // "report" with type "DOCX" becomes "report.docx". "report.pdf" is
                            // kept unchanged.
                            val fileSuffix: String = if (item.name!!.contains(".")) "" else ("." + item.type.lowercase(
                                Locale.ROOT
                            ))
                            val fullName = item.name + fileSuffix
                            val downPath = item.downloadUrl
                            val itemUid = item.id

                            // A null or blank download URL shows an error toast and opens nothing.
                            if (downPath == null || downPath.trim().length <= 0) {
                                MAToast.makeText(activity, "Attachment URL is not valid", Toast.LENGTH_SHORT)
                            } else {
                                val isFileExists: Boolean =
                                    FileUtility.isFileExistsLocally(
                                    activity,
                                    fullName
                                )
                                // A file counts as downloaded only if it exists locally and the
                                // item is not marked as a new version. Otherwise the download
                                // screen opens for the item's id with FROM_LINK set.
                                item.isDownloaded = isFileExists && !item.isNewVersion

                                if (!item.isDownloaded) {
                                    val attachdownloadintent = Intent(requireCourseActivity(), AttachmentDownloadView::class.java)
                                    attachdownloadintent.putExtra("doc_id", itemUid)
                                    attachdownloadintent.putExtra("FROM_LINK", true)
                                    startActivity(attachdownloadintent)
                                } else {
                                    // Before a stored file is opened, the temp folder under the
                                    // docs path is deleted and a runnable is posted to the
                                    // activity's handler. The file is then opened from the store
                                    // using that same handler.
                                    FileUtility.deleteTempFolderRecursive(
                                        File(
                                            resources.getString(R.string.sdcard_docs_temp_path) + "/temp"
                                        )
                                    )
                                    requireCourseActivity().mHandler.post(OpeningFileToastRunnable(requireCourseActivity()))

                                    FileUtility.openAttachmentFromStore(
                                        itemUid,
                                        fullName,
                                        downPath,
                                        activity,
                                        requireCourseActivity().mHandler,
                                        item.contentType
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {   // If it is image
                    val imageViewerIntent = Intent(activity, ImagePageViewerActivity::class.java)
                    imageViewerIntent.putExtra("fromMediaGallery", true)
                    imageViewerIntent.putExtra("mediaItemID", item.id)
                    requireCourseActivity().isActivityPerformed = true
                    startActivity(imageViewerIntent)
                }
            }
        }
    }

    /**
     * Sets the view's aspect ratio to width over height. For example, 1200x800 gives 1.5 and
     * 80x200 gives 0.4. Images at least 100 pixels on both sides are stretched with FIT_XY,
     * smaller ones use CENTER_INSIDE, and a null info leaves the view unchanged.
     */
    fun updateViewSize(draweeView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            draweeView.setAspectRatio((imageInfo.width.toFloat()) / imageInfo.height)
            if (imageInfo.width >= 100 && imageInfo.height >= 100) draweeView.getHierarchy()
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            else draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
        }
    }

    /**
     * Forwards the popup choice to the fragment: copy_link copies the item's link and share shares
     * its download URL. It always returns false.
     */
    class MyMenuItemClickListener(private val fragment: CourseInfoFragment, private val item: MediaGalleryItem) :
        PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == AppResources.ViewIds.copy_link) this.fragment.handleCopyLink(item)
            else if (menuItem.itemId == AppResources.ViewIds.share) this.fragment.handleShare(item)
            return false
        }
    }

    /**
     * Does nothing for a null or empty link. The confirmation toast appears only when
     * Utility.copytext reports success.
     */
    fun handleCopyLink(currItem: MediaGalleryItem) {
        if (currItem.mlink != null && currItem.mlink!!.length > 0) {
            if (Utility.copytext(currItem.mlink, requireCourseActivity())) {
                MAToast.makeText(requireCourseActivity(), getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Shares the item's download URL as plain text through the system chooser, titled with the
     * share_link string.
     */
    fun handleShare(currItem: MediaGalleryItem) {
        ShareCompat.IntentBuilder.from(requireCourseActivity()).setText(currItem.downloadUrl)
            .setType("text/plain")
            .setChooserTitle(getString(R.string.share_link))
            .startChooser()
    }
}
