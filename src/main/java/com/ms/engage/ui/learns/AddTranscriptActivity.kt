/*
 * Runs a two-step flow for requesting a transcript, with template selection first and period
 * selection second. Both steps are fragments swapped into the same container, and periodMode
 * decides which one is shown and found. The bottom button moves from the template step to the
 * period step. In the period step it checks the dates and sends the generate request behind a
 * progress dialog. Server results come into cacheModified, which forwards them to handleUI as
 * handler messages. Back navigation returns from the period step to the template step, or clears
 * Cache.selectedTranscriptTemplate and finishes; the chosen template is read from Cache, not held
 * here.
 */
package com.ms.engage.ui.learns

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.AddTranscriptActivityBinding
import com.ms.engage.model.TranscriptTemplateModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.adapters.TemplateImageListener
import com.ms.engage.ui.learns.fragments.TranscriptPeriodFragment
import com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Implements TemplateImageListener so that tapping a template's image lands in imageClickListener,
 * which opens a preview.
 */
class AddTranscriptActivity : EngageBaseActivity(), TemplateImageListener {
    
    companion object {
        const val TAG = "AddTranscriptActivity"
    }
    
    lateinit var headerBar: MAToolBar
    private var _binding: AddTranscriptActivityBinding? = null
    /**
     * Throws if read before onMAMCreate inflates the layout, because of the non-null assertion.
     */
    val binding: AddTranscriptActivityBinding
        get() = _binding!!
    var moreOptionsPopup: PopupWindow? = null
    /**
     * Assigned in onMAMCreate and passed to helpers in place of this.
     */
    lateinit var instance: WeakReference<AddTranscriptActivity>
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts; returned results go to TranscriptActivityCallbacks.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),  TranscriptActivityCallbacks(this))

    /**
     * False means the template step and true means the period step; each switch flips it and then
     * calls toggleButton and showCurrentStep.
     */
    private var periodMode = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Must be set before the toolbar and the helpers below call instance.get().
        instance = WeakReference(this)
        _binding = AddTranscriptActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        headerBar = MAToolBar(instance.get(), binding.toolBar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName(getString(R.string.str_generate_transcript), instance.get(), true)

        // Starts on the template step because periodMode begins as false.
        showCurrentStep()
    }

    private fun showCurrentStep() {
        if (periodMode) {
            val fragment = TranscriptPeriodFragment()
            try {
                // The tag is what getCurrentFragment looks up. If the commit throws, for example
                // after the state has been saved, the error is only printed and the step is not
                // shown.
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "TranscriptPeriodFragment").addToBackStack(null).commit()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        else {
            val fragment = TranscriptTemplatesFragment()
            try {
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "TranscriptTemplatesFragment").addToBackStack(null).commit()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Clicks on the button go to onClick, which decides what to do from the fragment currently
        // shown.
        binding.btnLayout.setOnClickListener(this)
        MAThemeUtil.setViewBackgroundThemeColor(binding.btnLayout)
    }

    /**
     * Chooses the tag from periodMode; if no fragment with that tag is in the manager yet, the
     * non-null assertion throws.
     */
    fun getCurrentFragment(): Fragment {
        return if (periodMode) {
            supportFragmentManager.findFragmentByTag("TranscriptPeriodFragment")!!
        } else {
            supportFragmentManager.findFragmentByTag("TranscriptTemplatesFragment")!!
        }
    }

    /**
     * The dialog key must match the one handleUI dismisses when the 665 result arrives; fromDate
     * and toDate are empty when no custom dates are sent.
     */
    private fun requestTranscript(template: String,period: String,fromDate: String, toDate: String){
        ProgressDialogHandler.show(instance.get(), getString(R.string.processing_str), true, false,
            "DIALOG_GENERATE_TRANSCRIPT")
        RequestUtility.generateTranscript(instance.get(),template,period,fromDate, toDate)

    }

    // Request types: 663 loads the transcript templates, 665 generates the transcript.
    // Message codes: what 1 is a request result, arg2 3 is success and 4 is failure.
    override fun cacheModified(mTransaction: MTransaction?): MResponse {
        // The base class gets the first chance to handle the response, and only responses it
        // leaves unhandled are forwarded here.
        val mResponse = super.cacheModified(mTransaction)
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                // Request types other than 663 and 665 are not forwarded; on error the server's
                // error string travels as the message object.
                when(val request = mTransaction!!.requestType) {
                    663 -> mHandler.sendMessage(mHandler.obtainMessage(1,request,4,mResponse.errorString))
                    665 -> mHandler.sendMessage(mHandler.obtainMessage(1,request,4,mResponse.errorString))
                }
            } 
            else {
                when(val request = mTransaction!!.requestType) {
                    663 -> mHandler.sendMessage(mHandler.obtainMessage(1,request,3))
                    665 -> mHandler.sendMessage(mHandler.obtainMessage(1,request,3))
                }
            }
        }
        return mResponse
    }

    /**
     * Runs for messages posted by cacheModified; a null message is ignored.
     */
    override fun handleUI(message: Message?) {
        when {
            message != null -> {
                when (message.what) {
                    1 -> when(message.arg1) {
                        // A failure shows a toast when it carries a message, and stops. Only a
                        // success reaches the alert.
                        665 -> {
                            // Dismissed before checking the outcome, so the dialog closes on both
                            // success and failure.
                            ProgressDialogHandler.dismiss(instance.get(), "DIALOG_GENERATE_TRANSCRIPT")
                            if (message.arg2 == 4) {
                                message.obj?.let {
                                    MAToast.makeText(this,message.obj.toString(), Toast.LENGTH_SHORT)
                                    return
                                }
                                // A failure without an error string closes the dialog silently.
                                return
                            }
                            // Set only on success.
                            Cache.forceRefreshTranscript = true
                            val builder = AlertDialog.Builder(this, R.style.customMaterialDialogNoTiitle)
                            builder.setTitle(getString(R.string.str_transcript_alert_title))
                            builder.setCancelable(false)
                            builder.setMessage(KUtility.fromHtml(getString(R.string.str_transcript_alert_message)))
                            builder.setPositiveButton(getString(R.string.ok), DialogClickListener(this, 0))

                            val alertDialog = builder.create()
                            UiUtility.showThemeAlertDialog(alertDialog, instance.get(), getString(R.string.str_transcript_alert_title))
                        }

                        663 -> {
                            // The error toast does not stop the list refresh: setListData(true)
                            // runs after both success and failure.
                            if (message.arg2 == 4) {
                                message.obj?.let {
                                    MAToast.makeText(this,message.obj.toString(), Toast.LENGTH_SHORT)
                                }
                            }
                            // If the period step is showing at that moment, the result leaves the
                            // screen unchanged.
                            val fragment = getCurrentFragment()
                            if (fragment is TranscriptTemplatesFragment) {
                                (fragment as TranscriptTemplatesFragment) .setListData(true)
                            }
                        }

                        else -> super.handleUI(message)
                    }
                    else -> super.handleUI(message)
                }
            }
        }
    }

    /**
     * Does the same as the back key: it leaves the period step, or clears the template and closes.
     * It returns true for every menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!periodMode) {
                // Cleared so that the next visit starts with no template chosen.
                Cache.selectedTranscriptTemplate = ""
                isActivityPerformed = true
                finish()
            }
            else {
                periodMode = false
                toggleButton()
                showCurrentStep()
            }
        }
        return true
    }



    @SuppressLint("SimpleDateFormat")
    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.image_action_btn -> {
                v.tag as Int
            }

            // What the button does depends on which step's fragment is current.
            R.id.btnLayout -> {
                val fragment = getCurrentFragment()
                if (fragment is TranscriptTemplatesFragment) {
                    periodMode = true
                    toggleButton()
                    showCurrentStep()
                }
                else if (fragment is TranscriptPeriodFragment){
                    val periodFragment = fragment as TranscriptPeriodFragment
                    // The dates are checked only when both are set; otherwise the request goes out
                    // without dates.
                    if (!periodFragment.fromServerDateSelected.isEmpty() && !periodFragment.toServerDateSelected.isEmpty()) {
                        try {
                            // This pattern uses the default locale, which is what the SuppressLint
                            // covers. A date that cannot be parsed is printed and no request is
                            // sent.
                            val inFormat = SimpleDateFormat("yyyy/MM/dd")
                            val fromDate = inFormat.parse(periodFragment.fromServerDateSelected)!!
                            val toDate = inFormat.parse(periodFragment.toServerDateSelected)!!
                            // When the from date is later than the to date, a toast is shown
                            // instead of a request. Equal dates are sent.
                            if (fromDate.compareTo(toDate) > 0) {
                                // Both labels fill the validation message, to label first and from
                                // label second.
                                val toLabel = getString(R.string.str_to) + " " + getString(R.string.str_date).lowercase(Locale.ROOT)
                                val fromLabel = getString(R.string.str_from) + " " + getString(R.string.str_date).lowercase(Locale.ROOT)
                                MAToast.makeText(instance.get(),getString(R.string.str_year_validation_text, toLabel,fromLabel), Toast.LENGTH_SHORT)
                            } else if (fromDate.compareTo(toDate) < 0 || fromDate.compareTo(toDate) == 0) {
                                requestTranscript(Cache.selectedTranscriptTemplate,periodFragment.selectedPeriod,periodFragment.fromServerDateSelected,periodFragment.toServerDateSelected)
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    else {
                        // If only one of the two dates is set, both are sent as empty strings.
                        requestTranscript(Cache.selectedTranscriptTemplate,periodFragment.selectedPeriod,"","")
                    }
                }
            }

            else -> super.onClick(v)
        }
    }

    /**
     * Back follows the same rules as the toolbar home button. Other keys return false without
     * calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!periodMode) {
                Cache.selectedTranscriptTemplate = ""
                isActivityPerformed = true
                finish()
            }
            else {
                periodMode = false
                toggleButton()
                showCurrentStep()
            }
            return true
        }
        return false
    }

    /**
     * A preset period was picked in the period step: it becomes the period of the request, with
     * the given server dates (empty for presets), its row shows the check, and the button is
     * refreshed.
     */
    fun onPeriodSelected(period: String, fromDate: String, toDate: String) {
        // The period and dates are stored only when the period step is current, but toggleButton
        // always runs.
        val fragment = getCurrentFragment()
        if (fragment is TranscriptPeriodFragment) {
            fragment.selectedPeriod = period
            fragment.fromServerDateSelected = fromDate
            fragment.toServerDateSelected = toDate
            // Rebuilds the period list so it reflects the new choice.
            fragment.buildList()
        }
        toggleButton()
    }

    /**
     * In the period step the button always shows, labelled Generate with no arrow. In the template
     * step it shows only once a template is chosen, labelled Next with the arrow.
     */
    fun toggleButton() {
        if (periodMode) {
            binding.btnLayout.show()
            binding.rightArrow.hide()
            binding.generateBtn.text = getString(R.string.str_generate)
        }
        else {
            val template = Cache.selectedTranscriptTemplate
            if (template.isNotEmpty()) {
                binding.btnLayout.show()
                binding.rightArrow.show()
                binding.generateBtn.text = getString(R.string.str_next)
            }
            else {
                binding.btnLayout.hide()
            }
        }
    }

    override fun imageClickListener(model: TranscriptTemplateModel) {
        // Opens the preview with the template's id, name and image URL, plus a flag saying it came
        // from here; the result goes back through resultLauncher.
        val intent = Intent(instance.get(), CertificatePreviewActivity::class.java)
        intent.putExtra("transcriptId", model.id)
        intent.putExtra("transcriptName", model.name)
        intent.putExtra("previewUrl", model.featuredImgUrl)
        intent.putExtra("fromAddTranscript", true)
        isActivityPerformed = true
        resultLauncher.launch(intent)
    }

}
