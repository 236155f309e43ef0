/*
 * Runs a tracker form screen whose question views, answers and rules live in the shared
 * TrackerFormUtility state, so the activity resets that state on create and unhooks its references
 * on destroy. Control runs from onMAMCreate to a details request, then from cacheModified to
 * showForm, which builds the questions. Picker results end in updateSubmitButton, and
 * TrackerFormUtility is handed the same refresh as a callback. The picker callbacks work on
 * whichever lookup question trackerLookupModel points to, reading and writing its comma-separated
 * answerType.
 */
package com.ms.engage.ui.trackers

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.databinding.TrackerFormLayoutBinding
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.model.TrackerLookupsTypeModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FlowLayout
import com.ms.engage.ui.picker.viewmodel.SelectTrackerCallBack
import com.ms.engage.ui.picker.viewmodel.SelectedDropDownCallBack
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.SoftReference

/**
 * The full tracker form: loads the tracker's form ("trackerId" extra), shows one label and one
 * input view per question through TrackerFormUtility, keeps the submit button in step with the
 * answers, and sends the answers of the visible questions. Lookup pickers report back through
 * the picker callbacks into the lookup the user opened last.
 */
class TrackerFormActivity : EngageBaseActivity(), IFileUploadListener, SelectTrackerCallBack,
    SelectedDropDownCallBack {

    lateinit var binding: TrackerFormLayoutBinding

    /**
     * Stays null until the details response arrives; while null the submit button stays disabled
     * and submit() does nothing.
     */
    var trackerFormModel: TrackerFormModel? = null

    /** The form whose step state decides whether it can still be submitted; the loaded form. */
    val trackerModel: TrackerFormModel?
        get() = trackerFormModel

    var trackerId = ""
    /**
     * Read from the extras, but nothing shown here uses it for the request; only trackerId decides
     * what is loaded.
     */
    var trackerEntryId = ""
    var originalUrl = ""

    /** The entry's address, copied by the "get link" option. */
    var linkText = ""
    var popupWindow: PopupWindow? = null

    // The lookup the user opened last, filled by the picker callbacks.
    var lookupOption: FlowLayout? = null
    var editOption: TextView? = null
    /**
     * The lookup question being answered; its answerType holds the picked values joined by commas.
     * While it is null every picker callback returns an empty selection or does nothing.
     */
    var trackerLookupModel: TrackerLookupsTypeModel? = null
    var lookupId = ""

    /**
     * Renames the delegated property's JVM getter so it does not clash with the explicit
     * getInstance() below.
     */
    @get:JvmName("instanceRef")
    private val instance: SoftReference<TrackerFormActivity> by lazy { SoftReference(this) }

    fun getInstance(): SoftReference<TrackerFormActivity> = instance

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = TrackerFormLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { isActivityPerformed = true; finish() }

        // TrackerFormUtility keeps its fields between screens, so answers and views of an earlier
        // form are dropped before this one registers its launcher and refresh callback.
        TrackerFormUtility.clearAllCacheFields()
        // Registered during onMAMCreate because an activity result launcher has to be registered
        // before the activity reaches STARTED.
        TrackerFormUtility.mLauncher = TrackerFormUtility.getRegisterActivityIntent(this)
        TrackerFormUtility.enableDisableSubmitButton { updateSubmitButton() }

        intent.extras?.let {
            trackerId = it.getString("trackerId", "")
            trackerEntryId = it.getString("trackerEntryId", "")
            originalUrl = it.getString("originalUrl", "")
        }
        linkText = originalUrl
        binding.submitButton.setOnClickListener { submit() }
        // Starts disabled; it is only enabled by updateSubmitButton once a form has loaded and
        // passes validation.
        binding.submitButton.isEnabled = false

        // Without a tracker id there is nothing to request, so the screen closes straight away.
        if (trackerId.isEmpty()) {
            isActivityPerformed = true
            finish()
            return
        }
        binding.progressBar.show()
        RequestUtility.getTrackerDetails(this, trackerId)
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = super.cacheModified(transaction)
        // Only responses of request type 578 are handled here; every other transaction just
        // returns the base class's response.
        if (transaction == null || transaction.requestType != 578) return response
        runOnUiThread {
            binding.progressBar.hide()
            // The safe cast yields null when "data" is missing or is not a TrackerFormModel, and
            // then neither branch runs beyond hiding the progress bar.
            val form = transaction.mResponse?.response?.get("data") as? TrackerFormModel
            when {
                // The error flag is checked first, so a response that carries both an error and
                // data shows only the toast.
                transaction.mResponse?.isError == true ->
                    UiUtility.showToastMessage(this, transaction.mResponse.errorString ?: "")
                form != null -> showForm(form)
            }
        }
        return response
    }

    /** Builds the form's questions; rules run once every question is in the layout. */
    fun showForm(form: TrackerFormModel) {
        trackerFormModel = form
        binding.trackerTitle.text = Utility.decodeTags(form.trackerTitle)
        if (form.trackerDescription.isNotEmpty()) {
            binding.trackerDescription.show()
            binding.trackerDescription.setText(KUtility.fromHtml(form.trackerDescription))
        } else {
            binding.trackerDescription.hide()
        }
        binding.formLinearLayout.removeAllViews()
        // Cleared together with the layout so a reloaded form starts with no answers left from the
        // previous one.
        TrackerFormUtility.answerHashmap.clear()
        // A single dispatch object is shared by every question view built in the loop below.
        val onLookupSelection = TrackerFormDispatchFunction(this, 0)
        for (model in form.trackerFormTypeList) {
            val label = TrackerFormUtility.getTrackerFormTypeLabel(model, this)
            label.findViewById<View>(R.id.currencyInfo).setOnClickListener(TrackerFormClickListener2(model, this))
            binding.formLinearLayout.addView(label)
            binding.formLinearLayout.addView(TrackerFormUtility.getTrackerFormTypeView(model, this, this, onLookupSelection))
        }
        for (model in form.trackerFormTypeList) {
            if (model.isRuleApply) TrackerFormUtility.checkQuestionRule(this, model)
        }
        binding.submitButton.text = if (form.buttonText.isNotEmpty()) Utility.decodeTags(form.buttonText)
        else getString(R.string.str_submit)
        // A form whose step is already approved keeps its questions visible but offers no submit
        // button.
        if (form.stepApproved) binding.submitButton.hide() else binding.submitButton.show()
        updateSubmitButton()
    }

    /** Enabled once every visible mandatory question has an answer. */
    fun updateSubmitButton() {
        val form = trackerFormModel
        val enabled = form != null && TrackerFormUtility.validationForm(form)
        binding.submitButton.isEnabled = enabled
        // Half opacity marks the disabled state; a null form or a failed validation both count as
        // disabled.
        binding.submitButton.alpha = if (enabled) 1f else 0.5f
    }

    private fun submit() {
        val form = trackerFormModel ?: return
        // Both checks return early and leave the screen open so the user can correct the answers.
        if (!TrackerFormUtility.checkMandatoryQuestionAnswered(this, form, binding.formLinearLayout, binding.nestedScrollForm, this)) return
        if (TrackerFormUtility.checkQueRuleRestriction(binding.formLinearLayout)) {
            UiUtility.showToastMessage(this, getString(R.string.str_please_fill_req_field))
            return
        }
        // Non-numeric tracker or view ids stop the submit silently, because the request takes them
        // as integers.
        val trackerIdValue = form.trackerId.toIntOrNull() ?: return
        val viewId = form.trackerViewId.toIntOrNull() ?: return
        binding.progressBar.show()
        // Disabled before sending so a second tap cannot send the answers twice; the screen then
        // closes without waiting for the server's reply.
        binding.submitButton.isEnabled = false
        RequestUtility.addMoodFeedBackOption(this, trackerIdValue, viewId, TrackerFormUtility.sendDataToServer(form), null, null, null, null)
        isActivityPerformed = true
        finish()
    }

    // ---- lookup pickers ------------------------------------------------------------------------

    private fun answerIds(): List<String> {
        val answer = trackerLookupModel?.answerType ?: return emptyList()
        // Empty pieces are dropped, so "" gives no ids and "a,,b" gives ["a", "b"].
        return answer.split(",").filter { it.isNotEmpty() }
    }

    override var selectedDropDownList: ArrayList<TrackerChoiceModel>
        get() {
            // Each answer piece is cut at its first colon, so "7:Red,9" looks up the ids 7 and 9;
            // ids missing from the cached choices are skipped.
            val ids = answerIds().map { it.split(":")[0] }
            val selected = ArrayList<TrackerChoiceModel>()
            for (id in ids) {
                Cache.trackerChoiceModelArrayList?.firstOrNull { it.id.equals(id, ignoreCase = true) }?.let { selected.add(it) }
            }
            return selected
        }
        set(list) = applySelection(list.map { it.name }, list.map { it.name })

    override fun getSelectedTrackerList(type: Int, columnId: String): ArrayList<TrackerFormOptionsModel> {
        // Any type other than team or configured, including 0, reads the user options; a column
        // with no cached options yields an empty list.
        val options = when (type) {
            SELECT_TEAM -> Cache.trackerTeamOptions
            SELECT_CONFIGURED -> Cache.trackerOptions
            else -> Cache.trackerUserOptions
        }?.get(columnId) ?: ArrayList()
        val ids = answerIds()
        return ArrayList(options.filter { it.optionId in ids })
    }

    override fun setSelectedTrackerList(list: ArrayList<TrackerFormOptionsModel>, type: Int, columnId: String) {
        applySelection(list.map { it.optionName }, list.map { it.optionId })
    }

    /** Shows the picked names as chips in the lookup and stores the picked values as its answer. */
    private fun applySelection(names: List<String>, values: List<String>) {
        val model = trackerLookupModel ?: return
        // An empty pick clears and hides the chips and shows the edit prompt again, leaving the
        // question with an empty answer.
        if (names.isEmpty()) {
            lookupOption?.removeAllViews()
            lookupOption?.hide()
            editOption?.show()
            model.answerType = ""
        } else {
            editOption?.hide()
            names.forEachIndexed { i, name -> TrackerFormUtility.createChip(name, lookupOption, i == 0) }
            model.answerType = values.joinToString(",")
        }
        // The question is stored under its id on every pick, then its rule, the error outlines and
        // the button are refreshed in that order.
        TrackerFormUtility.answerHashmap[model.id] = model
        if (model.isRuleApply) TrackerFormUtility.checkQuestionRule(this, model)
        trackerFormModel?.let { TrackerFormUtility.removeAllErrorOutlines(it, binding.formLinearLayout) }
        updateSubmitButton()
    }

    // ---- uploads -------------------------------------------------------------------------------

    override fun OnUploadStarted(transaction: Any?, caller: Any?) {
        binding.progressBar.show()
    }

    override fun OnUploadSuccess(fileData: Any?) {
        binding.progressBar.hide()
    }

    override fun OnUploadFailure(error: String?) {
        binding.progressBar.hide()
        if (!error.isNullOrEmpty()) UiUtility.showToastMessage(this, error)
    }

    override fun OnUploadCancel() {
        binding.progressBar.hide()
    }

    override fun onUploadFileHandled(data: Any?, responseType: Any?) {
        // Switches to the main thread before touching the progress bar and handing the file data
        // to TrackerFormUtility.
        runOnUiThread {
            binding.progressBar.hide()
            TrackerFormUtility.onUploadFileHandled(data)
        }
    }

    override fun onMAMDestroy() {
        popupWindow?.dismiss()
        // Replaces the shared utility's launcher and refresh callback so they no longer point at
        // this destroyed screen.
        TrackerFormUtility.resultLauncher = null
        TrackerFormUtility.refreshSubmitButton = {}
        super.onMAMDestroy()
    }

    companion object {
        // Picker types of SelectTrackerDialog: 0 users, 1 teams, 2 configured options.
        const val SELECT_TEAM = 1
        const val SELECT_CONFIGURED = 2
    }
}
