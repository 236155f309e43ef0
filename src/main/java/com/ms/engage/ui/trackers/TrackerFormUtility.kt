/*
 * Holds the state of one open tracker form in a single shared object and drives it from view
 * events. getTrackerFormTypeView registers each question model in answerHashmap and builds its
 * input view. Its listeners write answers back into those entries, call refreshSubmitButton and
 * re-run the field rules. The rules set each model's isVisible and ask the host screen to show or
 * hide the views. Files picked through the registered launcher are queued for upload and mirrored
 * into answer strings, which validation and sendDataToServer read. clearAllCacheFields has to run
 * before a new form is built, because the maps live as long as the object does.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiActionClickListener
import app.ui.actions.MultiActionFunction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.databinding.TrackerAttachmentLayoutBinding
import com.ms.engage.databinding.TrackerEditableFieldLayoutBinding
import com.ms.engage.databinding.TrackerLabelInfoLayoutBinding
import com.ms.engage.databinding.TrackerMultichoiceLayoutBinding
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerAttachmentTypeModel
import com.ms.engage.model.TrackerEditableTypeModel
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.CustomGalleryActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FileChooserView
import com.ms.engage.ui.FlowLayout
import com.ms.engage.ui.FormActionClickListener
import com.ms.engage.ui.MoodFeedBackDialogFragmentDialog
import com.ms.engage.ui.MoodFormActivity
import com.ms.engage.ui.MoodOptionAdapter
import com.ms.engage.ui.picker.SelectDropDownDialog
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.picker.SelectTrackerDialog
import com.ms.engage.ui.reward.RewardScreenLambda2
import com.ms.engage.upload.MAUploadModel
import com.ms.engage.upload.MAUploadModelQManager
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Builds and runs the question views of a tracker form, shared by the full form screen
 * (TrackerFormActivity) and the mood feedback sheet (MoodFormActivity): one answer entry per
 * question id, the views tagged with the question id (and the label with id::columnType), field
 * rules that show or hide questions, attachments picked for attachment questions, and the
 * answers sent as "key":value pairs.
 */
object TrackerFormUtility {

    /** The answer entry of each question of the open form, by question id. */
    val answerHashmap: HashMap<String, BaseTrackerFormModel> = HashMap()

    // The same answer entries, under the names the listeners read them by.
    val answerMap: HashMap<String, BaseTrackerFormModel> get() = answerHashmap
    /**
     * Every alias returns the one answerHashmap instance, so a write through any of these names is
     * seen through all the others.
     */
    val formModelMap: HashMap<String, BaseTrackerFormModel> get() = answerHashmap
    val trackerFormModels: HashMap<String, BaseTrackerFormModel> get() = answerHashmap
    val formModelsById: HashMap<String, BaseTrackerFormModel> get() = answerHashmap
    val trackerData: HashMap<String, BaseTrackerFormModel> get() = answerHashmap
    val tempModel: HashMap<String, BaseTrackerFormModel> get() = answerHashmap

    /** Called whenever an answer changes, so the host can enable or disable its submit button. */
    var refreshSubmitButton: () -> Unit = {}

    /** Launcher registered by the host screen; camera, gallery, file and audio picks return through it. */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Reading or assigning this reads or assigns resultLauncher. A launcher set under either name
     * is the one that openLookupsList and handlePickFromGallery launch.
     */
    var mLauncher: ActivityResultLauncher<Intent>?
        get() = resultLauncher
        set(value) {
            resultLauncher = value
        }

    /** The attachment question whose picker is open, and its layout. */
    var attachmentBinding: TrackerAttachmentLayoutBinding? = null
    /**
     * Id of the question that a gallery or folder pick was opened for. The result callback falls
     * back to it when the returned intent carries no attachmentModelId extra.
     */
    var attachmentModelId: String = ""

    var isTaskCardForm: Boolean = false

    /** Picked items per attachment question, and beside each the path or uploaded url that is sent. */
    val addedFilenameTrackerMap: HashMap<String, ArrayList<CustomGalleryItem>> = HashMap()
    /**
     * Kept index-aligned with addedFilenameTrackerMap for the same question. onUploadFileHandled
     * replaces the entry at an item's position with its uploaded url, and onAttachmentsChanged
     * joins the list with commas into the question's answer.
     */
    val addedURLSourceTrackerMap: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * The adapter of each attachment question's list, kept so that new picks and finished uploads
     * can refresh that question's rows.
     */
    val addedAttachmentAdapter: HashMap<String, FormAttachmentAdapter> = HashMap()

    // The same lists for a task card form.
    val addedNotesURLSourceTrackerMap: HashMap<String, ArrayList<CustomGalleryItem>> = HashMap()
    /**
     * onAttachmentsChanged joins these strings with commas into the question's answer, as it does
     * for the url lists above.
     */
    val addedNotesFilenameTrackerMap: HashMap<String, ArrayList<String>> = HashMap()
    val taskCardAttachmentAdapter: HashMap<String, RecyclerView.Adapter<*>> = HashMap()

    /** Format of the date question whose picker is open; the picked date is stored in it. */
    var sdf: SimpleDateFormat? = null

    /**
     * -1 means no time zone has been chosen. openTimeZoneOptionDialog passes this value as the
     * checked item, and -1 leaves every entry unchecked.
     */
    var selectedTimeZonePosition: Int = -1
        /**
         * Renames the generated JVM setter so it does not clash with the explicit
         * setSelectedTimeZonePosition below, which would otherwise have the same signature.
         */
        @JvmName("assignSelectedTimeZonePosition") set

    /**
     * Java-facing setter. Calling it has the same effect as assigning the property.
     */
    fun setSelectedTimeZonePosition(position: Int) {
        selectedTimeZonePosition = position
    }

    /** Shows each character as the app's mask character, keeping the length. */
    class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
        /**
         * Returns the source wrapped in AsteriskPasswordCharSequence. Only what is drawn changes;
         * the EditText's text, and so the stored answer, stays the typed input.
         */
        override fun getTransformation(source: CharSequence, view: View?): CharSequence =
            AsteriskPasswordCharSequence(this, source)
    }

    /**
     * Hosts call this after building the form. From then on, every answer change and every
     * attachment update invokes the given callback.
     */
    fun enableDisableSubmitButton(refresh: () -> Unit) {
        refreshSubmitButton = refresh
    }

    /** Forgets every answer, attachment and picker state of an earlier form. */
    fun clearAllCacheFields() {
        // The object outlives each screen. Without this call, a new form with reused question ids
        // would inherit the answers and attachment lists of the earlier form.
        answerHashmap.clear()
        addedFilenameTrackerMap.clear()
        addedURLSourceTrackerMap.clear()
        addedAttachmentAdapter.clear()
        addedNotesURLSourceTrackerMap.clear()
        addedNotesFilenameTrackerMap.clear()
        taskCardAttachmentAdapter.clear()
        attachmentBinding = null
        attachmentModelId = ""
        isTaskCardForm = false
        sdf = null
        selectedTimeZonePosition = -1
        // Drops the callback so that a finished host screen is no longer called by later answer
        // changes.
        refreshSubmitButton = {}
    }

    // ---- host screens ------------------------------------------------------------------------

    private fun moodDialog(activity: Activity?): MoodFeedBackDialogFragmentDialog? =
        (activity as? MoodFormActivity)?.supportFragmentManager
            ?.findFragmentByTag("MoodFeedBackDialog") as? MoodFeedBackDialogFragmentDialog

    /**
     * Resolves the form whose rules and visibility are changed: the full screen's own model, or
     * the model of the mood dialog found by its fragment tag. Any other activity, or a mood screen
     * without that dialog attached, yields null, and the rule methods then return without effect.
     */
    private fun hostForm(activity: Activity?): TrackerFormModel? = when (activity) {
        is TrackerFormActivity -> activity.trackerFormModel
        is MoodFormActivity -> moodDialog(activity)?.trackerFormModel
        else -> null
    }

    /**
     * Same resolution as hostForm, for the layout whose error outlines afterLookupSelection
     * clears.
     */
    private fun hostLayout(activity: Activity?): LinearLayout? = when (activity) {
        is TrackerFormActivity -> activity.binding.formLinearLayout
        is MoodFormActivity -> moodDialog(activity)?.binding?.moodParentLayout
        else -> null
    }

    /** Shows or hides the questions whose ids are in the list, as the host screen does it. */
    private fun notifyVisibility(activity: Activity, ids: ArrayList<String?>, recheck: Boolean) {
        // When no rule targeted a question there is nothing to show or hide, so the host callback
        // is skipped.
        if (ids.isEmpty()) return
        // Each host applies visibility through its own callback object. For any other activity
        // type, the models' isVisible flags have already changed but no view is updated.
        when (activity) {
            is TrackerFormActivity -> MultiActionFunction(2, activity, recheck).invoke(ids)
            is MoodFormActivity -> moodDialog(activity)?.let { RewardScreenLambda2(it, activity, recheck).invoke(ids) }
        }
    }

    // ---- rules -------------------------------------------------------------------------------

    /** True when the stored answer of the field matches one of the values. */
    private fun answerMatches(fieldId: String, values: List<String>): Boolean {
        // A field that was never registered, or one with an empty answer, never matches. A rule
        // with such a trigger therefore counts as not met.
        var answer = answerHashmap[fieldId]?.answerType ?: return false
        if (answer.isEmpty()) return false
        val answers = ArrayList<String>()
        // Multi-choice answers are stored as a JSON array of quoted ids; for example ["a","b"]
        // parses to a and b. Text that has brackets but is not valid JSON is compared as a whole.
        if (answer.contains("[") && answer.contains("]")) {
            try {
                val array = JSONArray(answer)
                for (i in 0 until array.length()) answers.add(array[i].toString().replace("\"", ""))
            } catch (e: Exception) {
                answers.add(answer)
            }
        } else {
            // Single answers are stored quoted, so "a" becomes a. Comma-separated text, such as
            // lookup chip names, splits into one value per entry.
            answer = answer.replace("\"", "")
            answers.addAll(answer.split(","))
        }
        // Any overlap is enough: values [b, c] checked against answers [a, b] match on b.
        return values.any { it in answers }
    }

    /**
     * Applies the field rules the question takes part in: when all triggers of a rule match, its
     * targets are shown ("show") or hidden (other actions), the reverse when they don't. The host
     * then shows or hides the target views; hidden questions lose their answer and, when recheck is
     * set, their own rules run again.
     */
    @JvmOverloads
    fun checkQuestionRule(activity: Activity, model: BaseTrackerFormModel, recheck: Boolean = true) {
        // Without a host form there are no rules to read, so neither the views nor the submit
        // button change.
        val form = hostForm(activity) ?: return
        val targets = applyRules(model, form)
        // Visibility has already been written into the models at this point. The host is then
        // asked to update the views for just the targeted ids.
        notifyVisibility(activity, targets, recheck)
        refreshSubmitButton()
    }

    /**
     * Returns every target id of the processed rules, whether that target became visible or not,
     * so the host refreshes both shown and hidden targets. A rule id listed on the model but
     * missing from form.fieldRules adds nothing.
     */
    private fun applyRules(model: BaseTrackerFormModel, form: TrackerFormModel): ArrayList<String?> {
        val targets = ArrayList<String?>()
        for (ruleId in model.fieldRuleIDs) {
            for (rule in form.fieldRules) {
                if (rule.ruleID != ruleId) continue
                // Triggers combine with AND: each trigger's field must hold one of its condition
                // values. A rule with no triggers gets allMatch true, because all over an empty
                // list is true.
                val allMatch = rule.trigger.all { trigger -> answerMatches(trigger.fieldId, trigger.conditionValue.map { it.toString() }) }
                // isOneOf is true only when every trigger carries the same flag and that flag is
                // true. Mixed flags, all-false flags, or no triggers at all (an empty set) give
                // false.
                val oneOfFlags = rule.trigger.map { it.isOneOf }.toSet()
                val isOneOf = oneOfFlags.size == 1 && oneOfFlags.first()
                for (target in rule.target) {
                    targets.add(target.fieldId)
                    // A show target is visible when isOneOf equals allMatch; any other action
                    // makes the target visible when they differ. Example: isOneOf false, allMatch
                    // true and action show gives false; the same values with a non-show action
                    // give true.
                    val visible = if (target.actionType == "show") {
                        if (isOneOf) allMatch else !allMatch
                    } else {
                        if (isOneOf) !allMatch else allMatch
                    }
                    // Only the model's flag is set here. A target id that is not in
                    // trackerFormTypeList is skipped here but still reported to the host.
                    form.trackerFormTypeList.firstOrNull { it.id == target.fieldId }?.isVisible = visible
                }
            }
        }
        return targets
    }

    /** Runs the rules of every rule question of the host form again, after an answer changed. */
    fun checkQuestionLogic(activity: Activity) {
        // Rules run in list order. When two rule questions target the same field, the later
        // question's result decides that field's visibility.
        val form = hostForm(activity) ?: return
        val targets = ArrayList<String?>()
        for (model in form.trackerFormTypeList) {
            if (model.isRuleApply) targets.addAll(applyRules(model, form))
        }
        // Passes recheck as false, unlike the default of checkQuestionRule.
        notifyVisibility(activity, targets, false)
    }

    /** Brings every question view of the host form in line with its model's visibility. */
    fun refreshForm(activity: Activity) {
        val form = hostForm(activity) ?: return
        val ids = ArrayList<String?>()
        // Every question id is sent, so the host re-applies each model's isVisible, not only the
        // rule targets.
        form.trackerFormTypeList.forEach { ids.add(it.id) }
        notifyVisibility(activity, ids, false)
    }

    /** True when a visible question of the layout shows an error (a value out of its limits). */
    fun checkQueRuleRestriction(layout: LinearLayout): Boolean {
        // Only direct children are checked, and only those tagged with a String. Both the input
        // views (tagged with the id) and the label rows (tagged id::columnType) qualify; a hidden
        // question's error does not count.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility != View.VISIBLE || child.tag !is String) continue
            val error = child.findViewById<View?>(R.id.errorText)
            // The first visible errorText ends the scan.
            if (error != null && error.visibility == View.VISIBLE) return true
        }
        return false
    }

    // ---- validation --------------------------------------------------------------------------

    private fun isAnswered(model: BaseTrackerFormModel): Boolean {
        // Falls back to the model itself when getTrackerFormTypeView never registered it.
        // Questions of column type DF count as answered whatever they hold.
        val entry = answerHashmap[model.id] ?: model
        if (entry.columnType == "DF") return true
        // An attachment question counts as answered as soon as a file is listed, even while its
        // upload is pending. This is because the source list holds the local path until the upload
        // replaces it.
        return entry.answerType.isNotEmpty() || (addedURLSourceTrackerMap[model.id]?.isNotEmpty() == true)
    }

    /** True when every visible mandatory question has an answer. */
    fun validationForm(form: TrackerFormModel): Boolean =
        form.trackerFormTypeList.none { it.isVisible && it.isMandatory && !isAnswered(it) }

    /**
     * Outlines the unanswered visible mandatory questions in red and scrolls to the first of them;
     * true when there is none.
     */
    fun checkMandatoryQuestionAnswered(
        context: Context,
        form: TrackerFormModel,
        layout: LinearLayout,
        scrollView: NestedScrollView,
        activity: Activity
    ): Boolean {
        // Clears the outlines of the previous attempt first, so questions answered since then lose
        // their red border.
        removeAllErrorOutlines(form, layout)
        var first: View? = null
        for (model in form.trackerFormTypeList) {
            if (!model.isVisible || !model.isMandatory || isAnswered(model)) continue
            // A question with no view in this layout is skipped. If every unanswered question is
            // skipped this way, first stays null and the method returns true.
            val view = layout.findViewWithTag<View?>(model.id) ?: continue
            setErrorOutline(context, view)
            if (first == null) first = view
        }
        if (first != null) {
            val target = first
            // Posted so that the scroll runs after the outline changes are laid out. top is
            // measured within the view's parent.
            scrollView.post { scrollView.smoothScrollTo(0, target.top) }
            UiUtility.showToastMessage(activity, context.getString(R.string.str_please_fill_req_field))
            return false
        }
        return true
    }

    private fun setErrorOutline(context: Context, view: View) {
        // Outlines the question's answer box when its layout has one, otherwise the whole question
        // view.
        val container = view.findViewById<View?>(R.id.edt_answer_parent) ?: view
        val outline = GradientDrawable()
        // A 1dp red stroke with 4dp corners, converted to pixels for the screen density.
        outline.setStroke(UiUtility.dpToPx(context, 1f), ContextCompat.getColor(context, android.R.color.holo_red_dark))
        outline.cornerRadius = UiUtility.dpToPx(context, 4f).toFloat()
        container.background = outline
    }

    fun setWhiteOutline(view: View?) {
        view?.setBackgroundResource(R.drawable.white_outline_bg)
    }

    /**
     * Restores the white background on each question's answer box, or on the question view itself.
     * Used before each re-validation and after a lookup pick.
     */
    fun removeAllErrorOutlines(form: TrackerFormModel, layout: LinearLayout) {
        for (model in form.trackerFormTypeList) {
            val view = layout.findViewWithTag<View?>(model.id) ?: continue
            setWhiteOutline(view.findViewById(R.id.edt_answer_parent) ?: view)
        }
    }

    // ---- sending -----------------------------------------------------------------------------

    /**
     * The answers of the visible questions as "key":value pairs: choice answers unquoted, a
     * signature as answer___fileName___attachmentId, attachments as their uploaded urls.
     */
    fun sendDataToServer(form: TrackerFormModel): String {
        // The returned text has no outer braces, so it is a list of JSON members rather than a
        // complete object.
        val parts = ArrayList<String>()
        for (model in form.trackerFormTypeList) {
            // Hidden questions and DF questions are left out entirely rather than sent empty.
            if (!model.isVisible || model.columnType == "DF") continue
            val entry = answerHashmap[model.id] ?: model
            val answer = when {
                // Attachment answers come from the source list, which holds local paths until each
                // upload replaces its entry with the url. For example, [u1, u2] gives u1,u2.
                entry is TrackerAttachmentTypeModel -> addedURLSourceTrackerMap[model.id]?.joinToString(",") ?: entry.answerType
                else -> entry.answerType
            }
            parts.add(
                when {
                    // Empty answers are sent as empty strings, for choice types too, so a value is
                    // never left bare.
                    answer.isEmpty() -> "\"${model.id}\":\"\""
                    // C and R answers are already JSON: a quoted id or an array of quoted ids
                    // built by choiceView, so they are inserted raw. Example: id q1 with answer
                    // ["a","b"] gives "q1":["a","b"].
                    model.columnType == "C" || model.columnType == "R" -> "\"${model.id}\":$answer"
                    model.columnType == "SIG" && entry is TrackerLookupsTypeModel -> {
                        // When the answer has exactly one colon, the part after it becomes the
                        // file name; any other number of colons leaves the name empty. Example:
                        // a:b with attachment id 7 gives "a:b___b___7".
                        val split = answer.split(":")
                        val fileName = if (split.size == 2) split[1] else ""
                        "\"${model.id}\":" + JSONObject.quote("${answer}___${fileName}___${entry.signAttachmentId}")
                    }
                    else -> "\"${model.id}\":" + JSONObject.quote(answer)
                }
            )
        }
        // The pairs are joined with commas; for two questions the result reads "q1":"x","q2":"".
        return parts.joinToString(",")
    }

    // ---- views -------------------------------------------------------------------------------

    /** The label row of a question: its label (starred when mandatory) and the info icon. */
    fun getTrackerFormTypeLabel(model: BaseTrackerFormModel, activity: Activity): View {
        // Inflated without a parent, so the caller adds the row to its layout.
        val binding = TrackerLabelInfoLayoutBinding.inflate(LayoutInflater.from(activity))
        // Mandatory labels get a space and an asterisk appended before the tags are decoded.
        binding.currencyLabel.text = Utility.decodeTags(if (model.isMandatory) model.label + " *" else model.label)
        binding.currencyInfo.setOnClickListener { showInfoDialog(model.description, activity, model.label) }
        // The tag is id::columnType, so it never equals the input view's plain id tag.
        // findViewWithTag(model.id) therefore finds the input view, not this label.
        binding.root.tag = model.id + "::" + model.columnType
        if (!model.isVisible) binding.root.hide()
        return binding.root
    }

    fun showInfoDialog(message: String, context: Context, title: String?) {
        // Title and message are tag-decoded, the same way the labels are shown.
        AlertDialog.Builder(context)
            .setTitle(Utility.decodeTags(title ?: ""))
            .setMessage(Utility.decodeTags(message))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The input view of a question, by its type: choices, mood options, attachments, lookups,
     * date, link, phone, number or text. The view is tagged with the question id.
     * onLookupSelection is told which lookup the user is about to fill.
     */
    fun getTrackerFormTypeView(
        model: BaseTrackerFormModel,
        context: Activity,
        activity: Activity,
        onLookupSelection: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Any?
    ): View {
        // Stores the model object itself as the answer entry, so the listeners' writes to
        // answerType change the form's own model. A repeat call for the same id replaces the
        // entry.
        answerHashmap[model.id] = model
        val inflater = LayoutInflater.from(context)
        val view: View = when (model) {
            is TrackerSingleMultipleTypeModel -> choiceView(model, activity, inflater)
            is TrackerAttachmentTypeModel -> attachmentView(model, activity, inflater)
            is TrackerLookupsTypeModel -> lookupView(model, activity, inflater, onLookupSelection)
            is TrackerEditableTypeModel -> editableView(model, activity, inflater)
            else -> {
                // Model types not handled above become plain text, showing the default value or,
                // when that is empty, the description.
                val text = TextView(context)
                text.text = Utility.decodeTags(model.defaultValue.ifEmpty { model.description })
                text
            }
        }
        // The tag is set after the view is built, so lookups by question id find the outer view
        // whatever type built it.
        view.tag = model.id
        if (!model.isVisible) view.hide()
        return view
    }

    /**
     * The order matters: submit state first, then the rules of every rule question, then this
     * question's own rules with recheck on, which may hide further fields.
     */
    private fun onAnswerChanged(activity: Activity, model: BaseTrackerFormModel) {
        refreshSubmitButton()
        checkQuestionLogic(activity)
        if (model.isRuleApply) checkQuestionRule(activity, model)
    }

    private fun choiceView(model: TrackerSingleMultipleTypeModel, activity: Activity, inflater: LayoutInflater): View {
        val binding = TrackerMultichoiceLayoutBinding.inflate(inflater)
        val choices = model.choiceArraylist ?: ArrayList()
        // FE questions show as a horizontal row of mood options with a single selection. Other
        // choice questions use a vertical list that may allow several.
        if (model.columnType == "FE") {
            binding.trackerChoiceList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // Ref lets the click lambda reach the adapter it is passed into, which does not exist
            // yet when the lambda is created.
            val adapterRef = Ref.ObjectRef<MoodOptionAdapter?>()
            adapterRef.element = MoodOptionAdapter(activity, choices, model.readOnly) { position ->
                for (item in choices) item.isSelected = false
                choices[position].isSelected = true
                adapterRef.element?.notifyItemRangeChanged(0, choices.size)
                answerHashmap[model.id]?.answerType = choices[position].id
                onAnswerChanged(activity, model)
            }
            binding.trackerChoiceList.adapter = adapterRef.element
        } else {
            binding.trackerChoiceList.layoutManager = LinearLayoutManager(activity)
            binding.trackerChoiceList.adapter =
                TrackerSingleMultipleChoiceAdapter(activity, choices, model.isMultiChoice, model.readOnly) { selected ->
                    val answer = when {
                        // One pick is stored as a quoted id, several as a JSON array of quoted
                        // ids, and none as empty; for example, picks a and b become ["a","b"].
                        // sendDataToServer inserts C and R answers raw and relies on this shape.
                        selected.size == 1 -> "\"" + selected[0] + "\""
                        selected.size > 1 -> selected.joinToString(",", "[", "]") { "\"" + it + "\"" }
                        else -> ""
                    }
                    answerHashmap[model.id]?.answerType = answer
                    binding.errorText.hide()
                    refreshSubmitButton()
                    // This branch refreshes every question's visibility instead of calling
                    // checkQuestionLogic, so the other rule questions are not re-evaluated here.
                    refreshForm(activity)
                    if (model.isRuleApply) checkQuestionRule(activity, model)
                }
        }
        return binding.root
    }

    private fun attachmentView(model: TrackerAttachmentTypeModel, activity: Activity, inflater: LayoutInflater): View {
        val binding = TrackerAttachmentLayoutBinding.inflate(inflater)
        // getOrPut keeps files picked before this view was rebuilt. The adapter gets the same list
        // object that addAttachments later appends to.
        val items = addedFilenameTrackerMap.getOrPut(model.id) { ArrayList() }
        addedURLSourceTrackerMap.getOrPut(model.id) { ArrayList() }
        val adapter = FormAttachmentAdapter(activity, items, true, model.readOnly, model.id, removeAttachmentListener(activity))
        // Registered so that addAttachments and onUploadFileHandled can refresh this question's
        // rows.
        addedAttachmentAdapter[model.id] = adapter
        binding.formAttachmentRecycler.layoutManager = LinearLayoutManager(activity)
        binding.formAttachmentRecycler.adapter = adapter
        if (model.readOnly) {
            binding.attachmentLayout.isEnabled = false
        } else {
            binding.attachmentLayout.setOnClickListener(MultiActionClickListener(binding, 12, activity, model))
        }
        return binding.root
    }

    /** Asks before removing the attachment whose row was tapped (its question and position are in the view's tags). */
    private fun removeAttachmentListener(activity: Activity) = View.OnClickListener { view ->
        val questionId = (view.getTag(R.id.text) as? String) ?: return@OnClickListener
        // The position comes from the R.id.position tag, or from the plain tag when that one is
        // absent. The dialog opens only when both tags resolve to an existing item.
        val position = (view.getTag(R.id.position) as? Int) ?: (view.tag as? Int) ?: return@OnClickListener
        val item = addedFilenameTrackerMap[questionId]?.getOrNull(position) ?: return@OnClickListener
        // The delete listener takes an EngageBaseActivity, so other hosts get no dialog.
        if (activity !is EngageBaseActivity) return@OnClickListener
        AlertDialog.Builder(activity)
            .setMessage(R.string.str_remove)
            .setPositiveButton(R.string.str_remove, AttachmentDeleteListener(item, position, activity, questionId))
            .setNegativeButton(R.string.str_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun lookupView(
        model: TrackerLookupsTypeModel,
        activity: Activity,
        inflater: LayoutInflater,
        onLookupSelection: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Any?
    ): View {
        val binding = TrackerEditableFieldLayoutBinding.inflate(inflater)
        // Adapts the caller's callback to the Unit-returning type the lookup listeners take; the
        // callback's return value is dropped.
        val report: (FlowLayout, TextView, TrackerLookupsTypeModel) -> Unit = { flow, text, lookup ->
            onLookupSelection(flow, text, lookup)
        }
        binding.edtTextInputlayout.hide()
        binding.lookHeadLayout.show()
        binding.hintTextView.text = Utility.decodeTags(model.label)
        if (model.answerType.isNotEmpty()) {
            binding.hintTextView.hide()
            // A stored answer is shown as chips split on commas. The first chip clears the flow,
            // so rebuilding the view does not duplicate chips.
            model.answerType.split(",").forEachIndexed { i, name -> createChip(name, binding.lookupOption, i == 0) }
        }
        // SIG questions replace the lookup row with the signature box. They return before the
        // read-only check, so a read-only signature still gets its preview listener.
        if (model.columnType == "SIG") {
            binding.lookHeadLayout.hide()
            binding.signatureLayout.show()
            if (model.signAttachmentUrl.isNotEmpty()) binding.signDraweeView.setImageURI(model.signAttachmentUrl)
            binding.signatureLayout.setOnClickListener(SignAttachmentPreviewListener(activity, model, model, 0))
            return binding.root
        }
        // Read-only lookups keep their chips but get no click listener.
        if (model.readOnly) return binding.root
        // A lookup with its own choices gets the choice listener. Otherwise the column type picks
        // the mode passed to LookupOptionClickListener, and any other type falls to the last
        // value.
        val mode = when {
            model.choiceArraylist != null -> -1
            model.columnType == "P" -> 0
            model.columnType == "U" -> 2
            model.columnType == "T" -> 4
            else -> 6
        }
        binding.lookHeadLayout.setOnClickListener(
            if (mode == -1) LookupModelClickListener(model, activity, report, binding, 0)
            else LookupOptionClickListener(model, activity, report, binding, model, mode)
        )
        return binding.root
    }

    private fun editableView(model: TrackerEditableTypeModel, activity: Activity, inflater: LayoutInflater): View {
        val binding = TrackerEditableFieldLayoutBinding.inflate(inflater)
        val edt = binding.edtOption
        // The default value prefills both the field and the stored answer. An untouched field
        // therefore still submits it and passes the mandatory check.
        edt.setText(model.answerType.ifEmpty { model.defaultValue })
        if (model.answerType.isEmpty()) model.answerType = model.defaultValue
        if (model.minValue.isNotEmpty() || model.maxValue.isNotEmpty()) {
            binding.minMaxValue.show()
            // The limits show as min - max, or as just the one that is set: min 1 and max 10 give
            // 1 - 10, while only max 10 gives 10.
            binding.minMaxValue.text = listOf(model.minValue, model.maxValue).filter { it.isNotEmpty() }.joinToString(" - ")
        }
        if (model.readOnly) {
            // A read-only field is disabled and gets no listener, so its answer stays the
            // prefilled value.
            edt.isEnabled = false
            return binding.root
        }
        val format = model.fieldFormat.lowercase(Locale.ROOT)
        // The branches are tried in order: a date format wins over the field format, and numeric
        // settings apply only to fields that are neither date, link nor phone.
        when {
            model.dateFormat.isNotEmpty() -> {
                // Made not focusable, so a tap opens the picker instead of the keyboard.
                edt.isFocusable = false
                edt.hint = activity.getString(R.string.select_date_str)
                edt.setOnClickListener { openDatePicker(model, activity, binding) }
            }
            format == "url" || format == "link" -> {
                edt.isFocusable = false
                // Fresh holders for each field, for the two values the answer listener fills. The
                // link and phone branches differ only in the mode argument.
                val first = Ref.ObjectRef<String>().apply { element = "" }
                val second = Ref.ObjectRef<String>().apply { element = "" }
                edt.setOnClickListener(TrackerAnswerClickListener(model, first, second, activity, binding, 0))
            }
            format == "phone" -> {
                edt.isFocusable = false
                val first = Ref.ObjectRef<String>().apply { element = "" }
                val second = Ref.ObjectRef<String>().apply { element = "" }
                edt.setOnClickListener(TrackerAnswerClickListener(model, first, second, activity, binding, 2))
            }
            model.allowInteger || model.precision.isNotEmpty() || model.currencyType.isNotEmpty()
                    || model.minValue.isNotEmpty() || model.maxValue.isNotEmpty() -> {
                // Posted so that the configuration runs after the view is attached. The integer
                // flag selects the mode argument.
                binding.root.post(FieldConfigRunnable(model, binding, activity, model, if (model.allowInteger) 1 else 0))
                watchAnswer(model, activity, binding)
            }
            else -> {
                // More than one row switches the field to multi-line text at least that many lines
                // tall.
                if (model.multiRows > 1) {
                    edt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    edt.minLines = model.multiRows
                }
                // Masking changes only what is drawn; the stored answer is still the typed text.
                if (model.isMaskField) edt.transformationMethod = AsteriskPasswordTransformationMethod()
                watchAnswer(model, activity, binding)
            }
        }
        return binding.root
    }

    /** Stores typed text as the answer; a number outside the question's limits shows the error line. */
    private fun watchAnswer(model: TrackerEditableTypeModel, activity: Activity, binding: TrackerEditableFieldLayoutBinding) {
        binding.edtOption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace is trimmed before storing, so a blank field saves an empty answer and
                // counts as unanswered.
                val text = s?.toString()?.trim() ?: ""
                answerHashmap[model.id]?.answerType = text
                val number = text.toDoubleOrNull()
                val min = model.minValue.toDoubleOrNull()
                val max = model.maxValue.toDoubleOrNull()
                // Text that is not a number is never flagged, and neither is a limit that does not
                // parse. Example: min 1, max 10 and text 12 shows the error reading 1 - 10; text
                // abc hides it.
                if (number != null && ((min != null && number < min) || (max != null && number > max))) {
                    binding.errorText.text = binding.minMaxValue.text
                    binding.errorText.show()
                } else {
                    binding.errorText.hide()
                }
                // Typing clears any red outline left by a failed submit.
                setWhiteOutline(binding.edtAnswerParent)
                onAnswerChanged(activity, model)
            }
        })
    }

    private fun openDatePicker(model: TrackerEditableTypeModel, activity: Activity, binding: TrackerEditableFieldLayoutBinding) {
        val pattern = model.dateFormat
        // A pattern without an hour letter means date only: dd-MM-yyyy is date only, while
        // dd-MM-yyyy HH:mm is not.
        val dateOnly = !pattern.contains("H") && !pattern.contains("h")
        // Stored in the shared sdf so the date listener can format the picked value with the same
        // pattern. An invalid pattern falls back to a month/day/year format of the same kind.
        sdf = try {
            SimpleDateFormat(pattern, Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat(if (dateOnly) "MM/dd/yyyy" else "MM/dd/yyyy hh:mm a", Locale.getDefault())
        }
        // The current answer seeds the picker. An empty or unparsable answer throws and starts the
        // picker at the current time.
        val initial = try {
            sdf!!.parse(answerHashmap[model.id]?.answerType ?: "") ?: Date()
        } catch (e: Exception) {
            Date()
        }
        val timeZoneEnabled = Ref.BooleanRef()
        // A time zone choice is offered only for patterns that have hours and a Z or z. BooleanRef
        // lets the listener read this flag.
        timeZoneEnabled.element = !dateOnly && pattern.contains("Z", ignoreCase = true)
        // The picker needs a fragment manager, so other activities open no picker.
        val fragmentActivity = activity as? FragmentActivity ?: return
        SlideDateTimePicker.Builder(fragmentActivity.supportFragmentManager)
            .setListener(TrackerDateTimeListener(timeZoneEnabled, activity, binding.edtOption, model, binding.root))
            .setInitialDate(initial)
            .setShowClear(binding.edtOption.length() > 0)
            .setShowDateOnly(dateOnly)
            .build()
            .show()
    }

    fun openTimeZoneOptionDialog(
        activity: Activity,
        timeZones: ArrayList<String>,
        answerInput: EditText,
        dateSelected: String,
        fieldId: String
    ) {
        // The shared selectedTimeZonePosition pre-checks the last choice; -1 checks none.
        AlertDialog.Builder(activity)
            .setTitle(R.string.str_set_your_time_zone)
            .setSingleChoiceItems(
                timeZones.toTypedArray(), selectedTimeZonePosition,
                TimeZoneSelectionListener(ArrayList<String?>(timeZones), dateSelected, answerInput, fieldId)
            )
            .show()
    }

    /** Adds a chip with the name to the flow; the first chip of a selection replaces the earlier ones. */
    fun createChip(name: String, flow: FlowLayout?, isFirstChild: Boolean) {
        // Does nothing without a flow. Chips are added in call order, and the flow is shown even
        // if it was hidden for an empty answer.
        if (flow == null) return
        if (isFirstChild) flow.removeAllViews()
        val chip = LayoutInflater.from(flow.context).inflate(R.layout.chip_text_view, flow, false) as TextView
        chip.text = Utility.decodeTags(name)
        flow.addView(chip)
        flow.show()
    }

    // ---- field editors -----------------------------------------------------------------------

    fun editField(model: TrackerEditableTypeModel, root: View, edtOption: TextInputEditText, activity: Activity) {
        // Turns focus back on for a field made unfocusable elsewhere and puts the cursor at the
        // end.
        edtOption.isFocusableInTouchMode = true
        edtOption.requestFocus()
        edtOption.setSelection(edtOption.length())
        setWhiteOutline(root.findViewById(R.id.edt_answer_parent))
        // Saves the current trimmed text at once, before any typing happens.
        answerHashmap[model.id]?.answerType = edtOption.text.toString().trim()
    }

    /** Marks the host as navigating inside the app, so the tap does not count as leaving it. */
    fun onFieldClickHandled(activity: Activity) {
        (activity as? EngageBaseActivity)?.isActivityPerformed = false
        // Refreshes the submit button so it reflects the answer just stored.
        refreshSubmitButton()
    }

    /** Link editor: address (with its scheme as prefix) and display text; OK stores both. */
    fun editLinkField(activity: Activity, edtOption: TextInputEditText, model: TrackerEditableTypeModel, url: String?, displayText: String?) {
        // Inflated without a parent because the dialog supplies one.
        val view = LayoutInflater.from(activity).inflate(R.layout.url_link_layout, null)
        val prefixEdit = view.findViewById<EditText>(R.id.are_insert_link_prefix)
        val urlEdit = view.findViewById<EditText>(R.id.are_insert_link_edit)
        val displayEdit = view.findViewById<EditText>(R.id.are_insert_link_display_text_edit)
        val address = url ?: ""
        val schemeEnd = address.indexOf("://")
        if (schemeEnd > 0) {
            prefixEdit.setText(address.substring(0, schemeEnd + 3))
            urlEdit.setText(address.substring(schemeEnd + 3))
        } else {
            prefixEdit.setText("https://")
            urlEdit.setText(address)
        }
        displayEdit.setText(displayText ?: "")
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        view.findViewById<View>(R.id.ok_btn).setOnClickListener(
            FormActionClickListener(prefixEdit, urlEdit, displayEdit, activity, edtOption, model, dialog, 1)
        )
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Stores a link answer as "<encoded url>::::<display text>" and shows the display text. */
    fun setUrlAnswer(url: String, displayText: String, editText: EditText, edtOption: TextInputEditText, model: TrackerEditableTypeModel) {
        editText.error = null
        // With no display text, the url itself is shown and stored as the second half. Example:
        // url a.com with empty text gives <encoded a.com>::::a.com.
        val shown = displayText.ifEmpty { url }
        edtOption.setText(shown)
        answerHashmap[model.id]?.answerType = Utility.encodeTags(url) + "::::" + shown
        refreshSubmitButton()
    }

    /** Phone editor: country code and number; OK checks the number and stores "+<code><number>". */
    fun editPhoneField(activity: Activity, edtOption: TextInputEditText, model: TrackerEditableTypeModel, countryCode: String?, phone: String?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.phone_field_edit, null)
        view.findViewById<View?>(R.id.info_layout)?.hide()
        val codeLayout = view.findViewById<TextInputLayout>(R.id.country_code)
        val numberLayout = view.findViewById<TextInputLayout>(R.id.number)
        // Strips trailing plus signs from the code; a leading one stays.
        codeLayout.editText!!.setText(countryCode?.trimEnd('+') ?: "")
        numberLayout.editText!!.setText(phone ?: "")
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setNegativeButton(R.string.str_cancel, null)
            .setPositiveButton(R.string.str_done, null)
            .create()
        // The positive button is rebound after the dialog shows, so the listener decides when to
        // close it. A listener set through the builder would close the dialog on every tap, even
        // with an invalid number.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                FormActionClickListener(numberLayout, codeLayout.editText!!, numberLayout.editText!!, activity, edtOption, model, dialog, 2)
            )
        }
        dialog.show()
    }

    /** Country code of a "+<code><number>" answer, or -1 when there is none. */
    fun getCountryCode(answer: String): Int = try {
        // Parsing with a null region requires a leading +. A number without it throws, so -1 is
        // returned; +1 followed by ten digits gives 1.
        if (answer.isEmpty()) -1 else PhoneNumberUtil.getInstance().parse(answer, null).countryCode
    } catch (e: Exception) {
        -1
    }

    /** National number of a "+<code><number>" answer, or -1 when there is none. */
    fun getPhoneNumber(answer: String): Long = try {
        // Uses the same parse; for +1 followed by ten digits it returns those ten digits as a
        // Long.
        if (answer.isEmpty()) -1 else PhoneNumberUtil.getInstance().parse(answer, null).nationalNumber
    } catch (e: Exception) {
        -1
    }

    // ---- lookups -----------------------------------------------------------------------------

    private fun showDialog(activity: Activity, dialog: androidx.fragment.app.DialogFragment, args: Bundle, tag: String) {
        // Skipped when the host is not a FragmentActivity or its fragment manager is destroyed,
        // because showing the dialog would then fail.
        val fragmentActivity = activity as? FragmentActivity ?: return
        if (fragmentActivity.supportFragmentManager.isDestroyed) return
        dialog.arguments = args
        dialog.show(fragmentActivity.supportFragmentManager, tag)
    }

    /** Picker of user (type 0), team (1) or configured (2) options of the lookup. */
    fun openLookupSelection(lookupModel: TrackerLookupsTypeModel, activity: Activity, lookupUrl: String, isMultiChoice: Boolean, type: Int) {
        // Passes the current answer as the default so the picker can pre-select it. Single choice
        // is the inverse of isMultiChoice.
        val args = Bundle()
        args.putString(SelectTrackerDialog.URL, lookupUrl)
        args.putInt(SelectTrackerDialog.TYPE, type)
        args.putString(SelectTrackerDialog.COLUMN_ID, lookupModel.id)
        args.putBoolean(SelectTrackerDialog.SINGLE_CHOICE, !isMultiChoice)
        args.putString(SelectTrackerDialog.DEFAULT_VALUE, lookupModel.answerType)
        showDialog(activity, SelectTrackerDialog(), args, SelectTrackerDialog.TAG)
    }

    /** Lookup of documents of a folder. */
    fun openLookupSelection(activity: Activity, folderId: String, id: String, extra: String) {
        openLookupsList(activity, folderId, id, extra)
    }

    /** Picks files of the folder for the question; they come back through the result launcher. */
    fun openLookupsList(activity: Activity, folderId: String, id: String, extra: String) {
        // Remembered so the result can be routed even when the returned intent lacks the id.
        attachmentModelId = id
        val intent = Intent(activity, FileChooserView::class.java)
        intent.putExtra("selected_list", ArrayList<Any>())
        // Only an empty extra allows several files. Any other value, such as sign from
        // openSignAttachmentPreview, limits the pick to one file.
        intent.putExtra("isMultipleSelection", extra.isEmpty())
        intent.putExtra("fromCompose", true)
        intent.putExtra("folderId", folderId)
        intent.putExtra("attachmentModelId", id)
        (activity as? EngageBaseActivity)?.isActivityPerformed = true
        // Without a registered launcher the chooser still opens, but its result does not reach the
        // callback from getRegisterActivityIntent.
        resultLauncher?.launch(intent) ?: activity.startActivity(intent)
    }

    /** Drop-down of the lookup's own choices. */
    fun openInnerLookupSelection(model: TrackerLookupsTypeModel, activity: Activity) {
        // The dialog reads its choices from this shared Cache field, so the field has to be set
        // before the dialog shows. An empty list is stored when the lookup has no choices.
        Cache.trackerChoiceModelArrayList = model.choiceArraylist ?: ArrayList()
        showDialog(activity, SelectDropDownDialog(), Bundle(), SelectDropDownDialog.TAG)
    }

    /** Team picker for a team lookup. */
    fun openProjectSelection(model: BaseTrackerFormModel, activity: Activity) {
        val args = Bundle()
        // The current team answer is passed as originalTeamIds for pre-selection.
        args.putString("originalTeamIds", answerHashmap[model.id]?.answerType ?: "")
        showDialog(activity, SelectProjectDialog(), args, SelectProjectDialog.TAG)
    }

    fun afterLookupSelection(activity: Activity) {
        (activity as? EngageBaseActivity)?.isActivityPerformed = true
        // Clears the red outlines on the host's questions once a lookup has been picked.
        hostForm(activity)?.let { form -> hostLayout(activity)?.let { removeAllErrorOutlines(form, it) } }
    }

    fun openSignAttachmentPreview(activity: Activity, folderId: String, id: String, previewUrl: String) {
        // With no preview url, the signature is picked from the folder as a single file.
        if (previewUrl.isEmpty()) {
            openLookupsList(activity, folderId, id, "sign")
            return
        }
        (activity as? EngageBaseActivity)?.isActivityPerformed = true
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(previewUrl)))
    }

    // ---- attachments -------------------------------------------------------------------------

    /** Gallery picker, images only when the question takes images only. */
    fun handlePickFromGallery(activity: EngageBaseActivity, imageOnly: Boolean, model: TrackerAttachmentTypeModel) {
        attachmentModelId = model.id
        val intent = Intent(activity, CustomGalleryActivity::class.java)
        intent.action = "mangoapps.ACTION_PICK"
        if (imageOnly) intent.putExtra("mediatType", "image")
        // Passes a new list holding the question's items, so the gallery cannot change the
        // question's list directly; picks come back only through the launcher.
        intent.putExtra("selected_list", ArrayList(addedFilenameTrackerMap[model.id] ?: ArrayList()))
        intent.putExtra("fromCompose", true)
        intent.putExtra("attachmentModelId", model.id)
        activity.isActivityPerformed = true
        // Without a launcher nothing opens, unlike openLookupsList, which falls back to
        // startActivity.
        resultLauncher?.launch(intent)
    }

    fun onAttachmentDialogShown(activity: Activity) {
        (activity as? EngageBaseActivity)?.isActivityPerformed = false
        // Hides the error line of the open attachment question when its chooser dialog opens.
        attachmentBinding?.errorText?.hide()
    }

    /** Registers the launcher through which picked files come back to the host. */
    fun getRegisterActivityIntent(activity: ComponentActivity): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled pick, or a result without data, changes nothing.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // A missing or empty extra falls back to the remembered attachmentModelId.
                val id = data.getStringExtra("attachmentModelId")?.takeIf { it.isNotEmpty() } ?: attachmentModelId
                val picked = ArrayList<CustomGalleryItem>()
                // Items from both extras are merged, and entries of any other type are dropped.
                for (key in listOf("selected_list", "captured_list")) {
                    @Suppress("DEPRECATION")
                    (data.getSerializableExtra(key) as? ArrayList<*>)?.forEach { if (it is CustomGalleryItem) picked.add(it) }
                }
                addAttachments(id, picked)
            }
        }

    /**
     * Lists the picked files under the question and queues their upload into the question's
     * folder; each file's entry becomes its uploaded url when the upload reports back.
     */
    private fun addAttachments(questionId: String, picked: List<CustomGalleryItem>) {
        // Nothing happens without a question id or picked items.
        if (questionId.isEmpty() || picked.isEmpty()) return
        val items = addedFilenameTrackerMap.getOrPut(questionId) { ArrayList() }
        val sources = addedURLSourceTrackerMap.getOrPut(questionId) { ArrayList() }
        (answerHashmap[questionId] as? TrackerAttachmentTypeModel)?.let { Cache.currentAttachmentFolderId = it.folderId }
        for (item in picked) {
            // A file already listed with the same path is skipped, so re-picking it does not
            // duplicate it. Items without a path are never treated as duplicates.
            if (items.any { it.sdcardPath != null && it.sdcardPath == item.sdcardPath }) continue
            // An item without an id gets a time-based one, because onUploadFileHandled finds the
            // item by this id.
            if (item.id.isNullOrEmpty()) item.id = "" + System.nanoTime()
            item.attachmemt = Utility.getAttachment(item, item.id, "", "")
            items.add(item)
            // The local path, or else the uri, sits in the source list at the same index until the
            // upload replaces it.
            sources.add(item.sdcardPath ?: item.uri ?: "")
            MAUploadModelQManager.getInstance().addModelToQueue(MAUploadModel(null, item, item.id, "FORM_ATTACHMENTS", ""))
        }
        addedAttachmentAdapter[questionId]?.notifyDataSetChanged()
        // Rewrites every attachment answer from the source lists.
        onAttachmentsChanged()
    }

    /** An upload finished: the item's entry now points at the uploaded file. */
    fun onUploadFileHandled(response: Any?) {
        val attachment = response as? Attachment ?: return
        val itemId = attachment.customGalleryItemId ?: return
        // Searches every question, because the response names only the item. An item id that
        // appears in several lists updates each of them.
        for ((questionId, items) in addedFilenameTrackerMap) {
            val index = items.indexOfFirst { it.id == itemId }
            if (index == -1) continue
            items[index].attachmemt = attachment
            val sources = addedURLSourceTrackerMap.getOrPut(questionId) { ArrayList() }
            // Prefers the url, then the attachment id, then an empty string.
            val uploaded = attachment.url ?: attachment.id ?: ""
            // The source at the item's position is replaced; a shorter source list gets the url
            // appended instead. Example: items [a, b] with b uploaded as u turn sources [pa, pb]
            // into [pa, u].
            if (index < sources.size) sources[index] = uploaded else sources.add(uploaded)
            addedAttachmentAdapter[questionId]?.notifyItemChanged(index)
        }
        onAttachmentsChanged()
    }

    /** The answer of each attachment question follows its attachment list. */
    fun onAttachmentsChanged() {
        // Every question's answer is rebuilt, not only the one that changed; for example, sources
        // [u1, p2] give u1,p2.
        for ((questionId, sources) in addedURLSourceTrackerMap) {
            answerHashmap[questionId]?.answerType = sources.joinToString(",")
        }
        // Runs after the url lists, so a question id present in both maps ends up with the joined
        // notes list as its answer.
        for ((questionId, names) in addedNotesFilenameTrackerMap) {
            answerHashmap[questionId]?.answerType = names.joinToString(",")
        }
        refreshSubmitButton()
    }
}
