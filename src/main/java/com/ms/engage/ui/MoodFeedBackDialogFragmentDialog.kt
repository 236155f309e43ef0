/*
 * Shows a mood tracker form from the cache as a bottom sheet and hands the answers to the hosting
 * MoodFormActivity. onAttach keeps the host, onCreate sets the style and restores isFullScreen,
 * and onCreateView pins the sheet expanded and inflates the binding. setData then runs from
 * onViewCreated. It builds a label and an input view for each question and records each question
 * in the shared TrackerFormUtility.answerHashmap. The chip and answer helpers read the current*
 * fields with !!, so those must be set before they are called. Each helper updates the shared map
 * and then recomputes the submit button state.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chinalwb.are.AREditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MoodFeedbackDialogLayoutBinding
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Acts as a cache listener only by forwarding every cacheModified call to the host activity.
 */
class MoodFeedBackDialogFragmentDialog : BottomSheetDialogFragment(), ICacheModifiedListener {
    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var binding: MoodFeedbackDialogLayoutBinding
    /**
     * Stays null until setData finds "formdata" in the cache, and later methods dereference it
     * with !!.
     */
    var trackerFormModel: TrackerFormModel? = null
    /**
     * Keeps its default of false unless the cache map has a "fromWidget" entry.
     */
    var fromWidget: Boolean = false
    /**
     * Together with the three fields below, this describes the question being edited; removeChip,
     * createChip and checkQuesRule dereference them with !!.
     */
    var currentSelectionView: FlowLayout? = null
    var currentEditText: TextView? = null
    var currentSelectionId: String? = null
    var currentLoookupModel: TrackerLookupsTypeModel? = null
    /**
     * Saved and restored across recreation; when true, onResume hides the dialog and
     * onConfigurationChanged does nothing.
     */
    var isFullScreen = false
    /**
     * Set only in onAttach when the host is a MoodFormActivity; under any other host, setData
     * fails on first use.
     */
    lateinit var parentActivity: MoodFormActivity
    /**
     * Starts as "" and changes only if the arguments carry MOOD_ID, in which case getString may
     * also yield null.
     */
    var moodId: String? = ""

    companion object {
        /**
         * Argument key read in setData.
         */
        const val MOOD_ID = "moodId"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because it fills views that exist only after the
        // binding is inflated.
        setData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Also blocks the back button, so the sheet closes only through the submit or skip paths.
        isCancelable = false
        //dialog is not cancelled by touches outside it, transparent background
        dialog?.let {
            it.setCanceledOnTouchOutside(false)

            val back = ColorDrawable(Color.TRANSPARENT)
            val inset = InsetDrawable(back, 0, 0, 0, 0)
            // A transparent background lets the rounded style show, and window!! throws if the
            // dialog has no window yet.
            it.window!!.setBackgroundDrawable(inset)
        }
        // keep the sheet expanded, even when it is dragged
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetView = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the material sheet container is not found, the sheet keeps its default drag
            // behaviour.
            if (bottomSheetView != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Each drag is turned straight back into the expanded state, so the user
                        // cannot collapse the sheet by dragging.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }

        binding = MoodFeedbackDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // hide keeps the dialog and its fragment alive, whereas dismiss would remove them.
        if (isFullScreen) dialog!!.hide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isFullScreen", isFullScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)

        if (savedInstanceState != null){
            // Only a saved true is copied, which is the same result because the field already
            // defaults to false.
            if (savedInstanceState.containsKey("isFullScreen") && savedInstanceState.getBoolean("isFullScreen")){
                isFullScreen = savedInstanceState.getBoolean("isFullScreen")
            }
        }
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    fun setData() {

        //remove every view from layout
        binding.moodParentLayout.removeAllViewsInLayout()
        // The button starts disabled and semi-transparent until updateSubmitButtonState or the
        // callback below enables it.
        binding.moodFeedBackButton.isEnabled = false
        binding.moodFeedBackButton.alpha = 0.5f
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey(MOOD_ID)) {
                moodId = arguments.getString(MOOD_ID)
            }
        }

        val moodFeedBackDetails: Map<String, Any> = Cache.moodFeedBackDetails
        // With no form to show, the sheet closes and the host finishes, after it is marked as
        // performed.
        if (moodFeedBackDetails["formdata"] == null) {
            dismiss()
            parentActivity.isActivityPerformed = true
            parentActivity.finish()
            return
        }

        // An unchecked cast, so a value of another type throws ClassCastException.
        trackerFormModel = moodFeedBackDetails["formdata"] as TrackerFormModel

        if (moodFeedBackDetails.containsKey("fromWidget"))
            fromWidget = moodFeedBackDetails["fromWidget"] as Boolean

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.hashtag_bottom_sheet_bg)
        // SRC_IN keeps the drawable's shape but paints it fully in the dark theme colour.
        drawable!!.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.theme_color_dark), PorterDuff.Mode.SRC_IN)

        binding.dialogTitle.background = drawable

        // Dark mode uses white text; otherwise the text colour is chosen to contrast with the dark
        // theme background.
        if (KUtility.isDarkModeOn(parentActivity)) binding.dialogTitle.setTextColor(ContextCompat.getColor(parentActivity, R.color.white))
        else binding.dialogTitle.setTextColor(
            UiUtility.getContrastColor(
                ContextCompat.getColor(
                    parentActivity, R.color.theme_color_dark
                )
            )
        )
        binding.dialogTitle.text = Utility.decodeTags(trackerFormModel!!.trackerTitle)
        TrackerFormUtility.enableDisableSubmitButton {
            binding.moodFeedBackButton.isEnabled = true
            binding.moodFeedBackButton.alpha = 1f
        }

        // The map is shared through TrackerFormUtility, so answers from an earlier form are
        // cleared before this form fills it.
        TrackerFormUtility.answerHashmap.clear()

        if (!trackerFormModel!!.trackerDescription.isNullOrEmpty()) {
            val paddingTB: Int = UiUtility.dpToPx(context, 10f)
            val paddingLR: Int = UiUtility.dpToPx(context, 5f)
            // This bottom padding is negative, unlike the other sides.
            val paddingBottom: Int = UiUtility.dpToPx(context, -30f)
            val descTextView = AREditText(context)
            descTextView.setPadding(paddingLR, paddingTB, paddingLR, paddingBottom)

            descTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentColor))

            descTextView.setText(KUtility.fromHtml(trackerFormModel!!.trackerDescription))
            descTextView.movementMethod = LinkMovementMethod.getInstance()
            descTextView.setLinksClickable(true)
            // The view is not focusable, so the text cannot be edited, while LinkMovementMethod
            // still makes links clickable.
            descTextView.isFocusable = false
            descTextView.isFocusableInTouchMode = false
            binding.moodParentLayout.addView(descTextView)
        }

        for (model in trackerFormModel!!.trackerFormTypeList) {

            val formTypeLabel: View = TrackerFormUtility.getTrackerFormTypeLabel(model, parentActivity)
            // The info view is hidden for questions with no description and for column type "DF",
            // even when those have text.
            if (model.description.isEmpty() || model.columnType == "DF") {
                formTypeLabel.findViewById<View>(R.id.currencyInfo).hide()
            } else {
                formTypeLabel.findViewById<View>(R.id.currencyInfo).show()
                formTypeLabel.findViewById<TextView>(R.id.currencyInfo).setOnClickListener(
                    ColorButtonClickListener(
                        28,
                        model, this
                    )
                )
            }

            binding.moodParentLayout.addView(formTypeLabel)
            // The map is keyed by question id, so a duplicate id keeps only the later model.
            TrackerFormUtility.answerHashmap[model.id] = model
            val formTypeView: View = TrackerFormUtility.getTrackerFormTypeView(model, parentActivity, parentActivity,
                DialogLookupCallback(this, 0)
            )
            binding.moodParentLayout.addView(formTypeView)
        }

        // A second pass checks rules only after every question's views are in the layout.
        for (model in trackerFormModel!!.trackerFormTypeList) {
            if (model.isRuleApply) {
                TrackerFormUtility.checkQuestionRule(parentActivity, model)
            }
        }

        // Applies the answered or non-mandatory logic to the freshly filled map.
        updateSubmitButtonState()
        TrackerFormUtility.removeAllErrorOutlines(trackerFormModel!!, binding.moodParentLayout)

        if (trackerFormModel!!.buttonText.isNotEmpty()) binding.moodFeedBackButton.text = Utility.decodeTags(
            trackerFormModel!!.buttonText
        )
        else binding.moodFeedBackButton.text = resources.getString(R.string.str_submit)

        // Color.parseColor throws IllegalArgumentException on text it cannot parse as a colour.
        if (trackerFormModel!!.buttonColor.isNotEmpty()) binding.moodFeedBackButton.setBackgroundColor(
            Color.parseColor(
                trackerFormModel!!.buttonColor
            )
        )
        else MAThemeUtil.setButtonBackgroundColor(binding.moodFeedBackButton, requireContext())


        // Skippable moods get a cross icon on the title, and a click on the title goes to
        // MoodFeedBackClickListener.
        if (trackerFormModel!!.moodCanSkip) {
            val dImg = ContextCompat.getDrawable(parentActivity, R.drawable.quiz_cross)
            binding.dialogTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, dImg, null)
            binding.dialogTitle.setOnClickListener(MoodFeedBackClickListener(this, 0))
        }

        binding.moodFeedBackButton.setOnClickListener {
            // A disabled button can still receive this listener, so the click is ignored here.
            if (!binding.moodFeedBackButton.isEnabled) {
                return@setOnClickListener
            }
            if (!TrackerFormUtility.validationForm(trackerFormModel!!)) {
                UiUtility.showToastMessage(requireContext(), getString(R.string.str_please_fill_req_field))
                return@setOnClickListener
            }

            // The button is re-checked against question rules, and a restriction leaves it
            // disabled and dims it.
            binding.moodFeedBackButton.isEnabled = !TrackerFormUtility.checkQueRuleRestriction(binding.moodParentLayout)
            binding.moodFeedBackButton.alpha =  if (binding.moodFeedBackButton.isEnabled) 1f else 0.5f
            if (!binding.moodFeedBackButton.isEnabled) {
                return@setOnClickListener
            }

            // Records the tracker id on the host, wraps the answers in a MoodsModel, and leaves
            // sending to the host before closing.
            parentActivity.moodsId = trackerFormModel!!.trackerId
            val mood = MoodsModel()
            mood.id = TrackerFormUtility.sendDataToServer(trackerFormModel!!)
            mood.mTrackerFormModel = trackerFormModel!!
            parentActivity.createTransactionToSendFeedback(mood)
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Unless in full-screen mode, the dialog is hidden while the fullscreen view is visible
        // and shown otherwise.
        if (!isFullScreen) {
            if (binding.fullscreen.visibility == View.VISIBLE) dialog!!.hide()
            else dialog!!.show()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves parentActivity unset.
        if (context is MoodFormActivity) {
            parentActivity = context
        }
    }

    override fun cacheModified(mTransactio: MTransaction?): MResponse {
        return parentActivity.cacheModified(mTransactio)
    }

    fun removeAllErrorOutline() {
        TrackerFormUtility.removeAllErrorOutlines(trackerFormModel!!, binding.moodParentLayout)
    }

    // Enabled once any question is answered, or when none of the questions is mandatory
    fun updateSubmitButtonState() {
        // temp becomes true as soon as any question counts as answered, or when the map is empty.
        var temp = false

        val answerFromHashmapStream = ArrayList<Boolean>()
        if (TrackerFormUtility.answerHashmap.isNotEmpty()) {
            for ((_, value) in TrackerFormUtility.answerHashmap.entries) {
                // Records the mandatory flag of every question looked at before the first answered
                // one.
                answerFromHashmapStream.add(value.isMandatory)

                // A non-empty answerType counts as answered, and "DF" questions always count as
                // answered.
                if (value.answerType.length > 0 || value.columnType == "DF") {
                    answerFromHashmapStream.clear()
                    temp = true
                    break
                }
            }
        } else {
            temp = true
        }

        // With nothing answered, the button is enabled only if no question is mandatory; for
        // example, flags [false, true] keep it disabled and [false, false] enable it.
        if (!temp && answerFromHashmapStream.isNotEmpty() && !answerFromHashmapStream.contains(true)) {
            temp = true
        }

        if (temp) {
            binding.moodFeedBackButton.isEnabled = true
            binding.moodFeedBackButton.alpha = 1f
        } else {
            binding.moodFeedBackButton.isEnabled = false
            binding.moodFeedBackButton.alpha = 0.5f
        }
    }

    fun addAnswerFromHashmap(answerlist: ArrayList<String>) {
        if (currentLoookupModel != null) {
            var answer = ""
            for (s in answerlist) {
                // Each item gets a leading comma that substring(1) then strips, so ["a", "b"]
                // becomes ",a,b" and then "a,b".
                answer += ",$s"
            }
            answer =
                answer.substring(1)
            currentLoookupModel!!.answerType = answer

            // currentSelectionId must be set whenever currentLoookupModel is set, because of the
            // !!.
            TrackerFormUtility.answerHashmap[currentSelectionId!!] = currentLoookupModel!!
        }
        // The button state is recomputed even when there is no current model.
        updateSubmitButtonState()
    }

    fun removeChip() {
        // Shows the text field again in place of the emptied chip row.
        currentEditText!!.show()
        currentSelectionView!!.hide()
        currentSelectionView!!.removeAllViews()
    }

    fun createChip(name: String, isFirstChild: Boolean) {
        // Swaps the text field for the chip row before TrackerFormUtility adds the chip.
        currentEditText!!.hide()
        currentSelectionView!!.show()
        TrackerFormUtility.createChip(name, currentSelectionView, isFirstChild)
    }

    fun removeAnswerFromHashmap() {
        if (currentLoookupModel != null) {
            // An empty answerType is what updateSubmitButtonState treats as unanswered.
            currentLoookupModel!!.answerType = ""
            TrackerFormUtility.answerHashmap[currentSelectionId!!] = currentLoookupModel!!
        }
        updateSubmitButtonState()
    }

    fun checkQuesRule() {
        currentLoookupModel!!.defaultValue = ""
        if (currentLoookupModel != null) {
            // Rules are evaluated again only for the current question when that question has
            // rules.
            if (currentLoookupModel!!.isRuleApply) {
                TrackerFormUtility.checkQuestionRule(
                    parentActivity, currentLoookupModel!!
                )
            }
        }
    }

}
