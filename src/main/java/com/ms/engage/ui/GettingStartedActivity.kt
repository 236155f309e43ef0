/*
 * Runs a step-by-step onboarding screen: it asks the server for the setup-wizard steps, filters
 * and orders them, and shows one fragment per step in a single container. Steps are stacked with
 * add, so supportFragmentManager.fragments is expected to line up with gettingStartedItems, and
 * currentFragment indexes both lists. The Next button, back navigation and server responses in
 * cacheModified move currentFragment forward or back, and a dirty step is saved first so that the
 * move happens when its success response is handled. Profile steps can open sub-editors and a
 * skills picker on top of the step fragment, and a profile photo can be taken or picked and then
 * uploaded. When the last step is done, a first-time user is sent to the configured landing
 * screen.
 */
package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.ProfileData
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.databinding.ActivityGettingStartedBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.SetupWizardStep
import com.ms.engage.model.SkillModel
import com.ms.engage.model.Transaction
import com.ms.engage.model.UploadTransaction
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.tour.PrefsManager
import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.utils.Constants
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SingleClickListener
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import app.listeners.dismiss.DismissListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Hashtable
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the file-upload listener for the profile photo upload started in uploadFile, but
 * only onUploadFileHandled does any work; the other upload callbacks are empty.
 */
open class GettingStartedActivity : EngageBaseActivity(), IFileUploadListener {
    /**
     * Set only when a video step is created, so pausePlayback can reach its player; it stays
     * uninitialized if no video step was ever shown, which pausePlayback checks for.
     */
    private lateinit var introductionVideoFragment: IntroductionVideoFragment
    /**
     * Read from the launch extras. When true, completed steps are shown again, every step loses
     * its mandatory flag and the Skip text always offers skipping the remaining steps.
     */
    var isFromSetupWizardFlow: Boolean = false
    /**
     * Set by openCamera and kept as a field so the chosen file outlives that call while the camera
     * activity runs.
     */
    var cameraImageFile: File? = null
    /**
     * Both temp fields are filled by handleUI (arg1 -185) just before uploadFile reads them;
     * calling uploadFile before that would hit uninitialized lateinit properties.
     */
    private lateinit var tempFilePath: String
    private lateinit var tempFileName: String
    /**
     * Time of the last accepted delete tap, compared against clickIntervalMs in onClick.
     */
    private var lastClickTime: Long = 0
    /**
     * The three resultData fields hold the last serialized section text built by saveDetails,
     * either a wrapped JSON fragment for a direct step or a plain comma-joined list for a
     * sub-editor.
     */
    var resultDataEducation: String = ""
    var resultDataExperience: String = ""
    var resultDatAddress: String = ""
    /**
     * Ordered steps left after the filtering done for request type 723 and the pruning in
     * initSteps; Next, Skip, titles and back navigation all read it through currentFragment.
     */
    var gettingStartedItems: ArrayList<SetupWizardStep> = ArrayList<SetupWizardStep>()
    var selectedSkills: ArrayList<SkillModel> = ArrayList<SkillModel>()
    /**
     * Index of the shown step. Besides gettingStartedItems it is used as an index into
     * supportFragmentManager.fragments, which only lines up while exactly one fragment per earlier
     * step sits below; sub-editors and the skills picker stack above it without changing this
     * index.
     */
    var currentFragment: Int = 0
    /**
     * Both password fields are set while handling request type 723 and point at the last password
     * step; every step up to it becomes mandatory.
     */
    private var changePasswordIndex: Int = 0
    private var hasChangePasswordStep: Boolean = false
    /**
     * True from showSkillsFragment until saveDetails closes the skills picker; it routes
     * saveDetails into the skills branch.
     */
    private var isSelectingSkills: Boolean = false
    /**
     * Turned off in onMAMCreate for two app flavours outside the wizard flow; updateSkipButton
     * then always hides Skip.
     */
    private var isSkipEnabled: Boolean = true
    /**
     * Assigned when going back to a profile step; the Next handler reads it only after an
     * isInitialized check, and the direct experience and education saves read its other list.
     */
    lateinit var profileData: ProfileData
    lateinit var toolBar: MAToolBar
    lateinit var binding: ActivityGettingStartedBinding
    lateinit var alertDialog: AppCompatDialog
    /**
     * Minimum gap in milliseconds between two accepted taps on the delete-photo row.
     */
    private val clickIntervalMs = 500

    /**
     * The launchers are created in property initializers so they are registered before the
     * activity starts, as the Activity Result API requires; the three differ only in the number
     * given to ActivityResultListener: 1 here, 2 for the gallery and 0 for activityLauncher.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(
                this,
                1
            )
        )


    private val galleryLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(
                this,
                2
            )
        )

    val activityLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(
                this,
                0
            )
        )

    /**
     * These strings are matched against each step's systemName and profileSection, and the request
     * type 723 handler maps contentType values onto them; DIALOG_CHOICE_PROCESSING is the id used
     * both to show and to dismiss the same progress dialog.
     */
    companion object {
        const val INFO_VIDEO = "introduction_video"
        const val NOTIFICATION_FRAGMENT = "notification_settings"
        const val TOS = "terms_of_service"
        const val PRIVACY_POLICY = "privacy_policy"
        const val LOCALE_FRAGMENT = "date_n_time"
        const val TEAM_RECOMMENDATIONS = "team_recommendations"
        const val INVITE = "invite_colleagues"
        const val PROFILE = "profile"
        const val PROFILE_SUMMARY = "summary"
        const val PROFILE_EXPERIENCE = "experience"
        const val PROFILE_EDUCATION = "education"
        const val PROFILE_CONTACT_DETAILS = "contact_details"
        const val PROFILE_ADDRESS_DETAILS = "addresses"
        const val PROFILE_ADDITIONAL_INFORMATION = "additional_information"
        const val PROFILE_PERSONAL_DETAILS = "personal_details"
        const val PROFILE_OVERVIEW = "overview"
        const val PROFILE_ABOUT_ME = "about_me"
        const val SET_NEW_PASSWORD = "change_password"
        const val DIALOG_CHOICE_PROCESSING = "3"
    }

    /**
     * Terms of service and privacy policy steps share the acceptance rules: they show
     * acceptanceText on Next and are mandatory only when acceptanceRequired is set.
     */
    fun isLegalStep(step: SetupWizardStep): Boolean {
        return step.systemName == TOS || step.systemName == PRIVACY_POLICY
    }

    /**
     * Sets up the layout and Next/Skip buttons, then starts the step fetch; no step fragment is
     * added here, that waits for the server response handled in cacheModified.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        val extras = intent.extras
        // A missing extra or missing key reads as false, so a plain launch is treated as the
        // normal onboarding flow.
        isFromSetupWizardFlow = extras?.getBoolean("isFromSetupWizardFlow") ?: false

        // On Android O and later the Intune SDK hooked the window's decor view here through one of
        // its minified internals (j.s); that SDK is not served, so its hook is left to it.

        if (!isFromSetupWizardFlow && (resources.getBoolean(R.bool.isRaleysApp) ||
                resources.getBoolean(R.bool.isBashasApp))
        ) {
            // Outside the wizard flow these two flavours never offer Skip, whatever the step.
            isSkipEnabled = false
        }

        binding = ActivityGettingStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolBar = MAToolBar(this, binding.headerBar)

        // Country and state data is loaded once and then reused while the shared map stays filled.
        if (Utility.countryMap.size == 0) {
            Utility.loadCountryAndStateData()
        }

        // Clearing the shared step cache before the fetch makes the request type 723 handler build
        // the list only from this fetch's result.
        Cache.setupWizardStepsListCache.clear()
        // Runs while the step list is still empty: with size 0 and index 0 the condition is (false
        // && …) || true, so Skip is hidden without indexing the list.
        updateSkipButton()
        // The steps come back through cacheModified as request type 723, which builds
        // gettingStartedItems and either calls initSteps or first requests the user's profile
        // card.
        RequestUtility.fetchGettingStartedItems(this, isFromSetupWizardFlow)

        binding.next.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                Utility.hideKeyboard(this@GettingStartedActivity)
                // If the index is outside the list or nothing has been added yet, Next just closes
                // the screen instead of indexing an empty list.
                if (currentFragment < 0 || currentFragment >= gettingStartedItems.size ||
                    supportFragmentManager.fragments.isEmpty()) {
                    finish()
                    isActivityPerformed = true
                    return
                }

                val currentStep = gettingStartedItems[currentFragment]
                // The last added fragment is the visible one, which may be a sub-editor or the
                // skills picker stacked over the step fragment.
                val topFragment = supportFragmentManager.fragments.last()

                when (topFragment) {
                    is BaseEditProfileFragment -> {
                        // The isInitialized check avoids reading profileData before a back
                        // navigation has set it; a mandatory "other" field with an empty value
                        // forces a save even when nothing was edited.
                        val mandatoryFieldsEmpty = ::profileData.isInitialized &&
                                profileData.other.any { it.mandatory && it.value.isEmpty() }

                        // saveDetails only sends the update; proceedToNextFragment is not called
                        // here, the move forward waits for the success response in cacheModified.
                        if (topFragment.isDirty || mandatoryFieldsEmpty) {
                            saveDetails(currentStep.systemName, currentStep.profileSection)
                        } else {
                            proceedToNextFragment()
                        }
                    }

                    is SetPasswordFragment -> topFragment.setPassword()

                    is TermAndServiceDialog -> {
                        // An accepted legal step just moves on; otherwise the fragment's own
                        // continue button is clicked, and in cacheModified the success of request
                        // types 478 and 443 marks the current step complete and advances.
                        if (currentStep.isComplete) {
                            proceedToNextFragment()
                        } else {
                            topFragment.continueButton.performClick()
                        }
                    }

                    is LocaleSettingFragment -> {
                        // Changed locale settings are sent by the fragment; for request type 724
                        // cacheModified copies time zone and formats into the app settings before
                        // advancing.
                        if (topFragment.isDirty) {
                            topFragment.updateUserSettings()
                        } else {
                            proceedToNextFragment()
                        }
                    }

                    is NotificationSettingsFragment -> {
                        // Changed notification settings are sent by the fragment and this handler
                        // does not advance; unchanged settings move straight on.
                        if (topFragment.isDirty) {
                            topFragment.updateUserNotificationSettings()
                        } else {
                            proceedToNextFragment()
                        }
                    }

                    else -> proceedToNextFragment()
                }
            }
        })


        //Ui
        binding.skip.setOnClickListener(GettingStartedClickListener(this, 2))
        // Next, the progress bar and Skip text follow the app's theme colours.
        MAThemeUtil.setButtonBackgroundColor(binding.next, this)
        MAThemeUtil.setProgressBarColor(binding.progress)
        MAThemeUtil.setTextViewColor(binding.skip, ContextCompat.getColor(this, R.color.theme_color))

    }

    /**
     * Back on the first step closes the screen; on any other step the normal step-back logic runs.
     */
    private fun handleBackNavigation() {
        if (currentFragment == 0) {
            isActivityPerformed = true
            finish()
        } else {
            goToPreviousStep()
        }
    }

    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * Registers the callback with this activity as lifecycle owner, so it is dropped when the
     * activity is destroyed; onKeyDown separately catches the back key and calls goToPreviousStep
     * directly.
     */
    override fun handleBackGesture() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Builds the fragment and tag for one step, but first refreshes Skip and Next from
     * currentFragment, so callers must move currentFragment to the target step before calling.
     * Only the terms, privacy, profile-section and video cases pass arguments or keep a reference.
     */
    private fun createStepFragment(systemName: String, profileSection: String)
            : Pair<Fragment, String> {
        var fragment: Fragment
        var tag: String
        updateSkipButton()
        updateNextButtonText()

        when (systemName) {
            TOS -> {
                // Terms and privacy share one dialog class; the privacy case differs only by the
                // fromPrivacyPolicy flag.
                tag = TermAndServiceDialog::class.java.getName()
                fragment = TermAndServiceDialog()
                val args = Bundle()
                args.putBoolean("gettingStartedFlow", true)
                fragment.setArguments(args)
            }

            PRIVACY_POLICY -> {
                tag = TermAndServiceDialog::class.java.getName()
                fragment = TermAndServiceDialog()
                val args = Bundle()
                args.putBoolean("gettingStartedFlow", true)
                args.putBoolean("fromPrivacyPolicy", true)
                fragment.setArguments(args)
            }

            LOCALE_FRAGMENT -> {
                tag = LocaleSettingFragment::class.java.getName()
                fragment = LocaleSettingFragment()
            }

            NOTIFICATION_FRAGMENT -> {
                tag = NotificationSettingsFragment::class.java.getName()
                fragment = NotificationSettingsFragment()
            }

            // Profile steps are routed by section: simple sections go to the general profile
            // editor, list sections (education, experience, addresses) to their own editors opened
            // with isDirect.
            PROFILE -> when (profileSection) {
                PROFILE_SUMMARY, PROFILE_CONTACT_DETAILS, PROFILE_ADDITIONAL_INFORMATION,
                PROFILE_OVERVIEW, PROFILE_PERSONAL_DETAILS, PROFILE_ABOUT_ME -> {
                    // These sections share one editor, told which section to show through the
                    // "key" argument.
                    tag = EditProfileFragment::class.java.getName()
                    fragment = EditProfileFragment()
                    val args = Bundle()
                    args.putString("key", profileSection)
                    args.putBoolean("gettingStartedFlow", true)
                    fragment.setArguments(args)
                }

                PROFILE_EDUCATION -> {
                    // The direct list editors are tagged with the general profile editor's class
                    // name even though their type differs.
                    fragment = EditEucationFragment()
                    val args = Bundle()
                    args.putString("key", PROFILE_EDUCATION)
                    args.putString("subkey", PROFILE_EDUCATION)
                    args.putBoolean("isDirect", true)
                    args.putBoolean("gettingStartedFlow", true)
                    fragment.setArguments(args)
                    tag = EditProfileFragment::class.java.getName()
                }

                PROFILE_EXPERIENCE -> {
                    fragment = EditExperienceFragment()
                    val args = Bundle()
                    args.putString("key", PROFILE_EXPERIENCE)
                    args.putString("subkey", PROFILE_EXPERIENCE)
                    args.putBoolean("isDirect", true)
                    args.putBoolean("gettingStartedFlow", true)
                    fragment.setArguments(args)
                    tag = EditProfileFragment::class.java.getName()
                }

                PROFILE_ADDRESS_DETAILS -> {
                    fragment = EditAddressFragment()
                    val args = Bundle()
                    args.putString("key", PROFILE_ADDRESS_DETAILS)
                    args.putString("subkey", PROFILE_ADDRESS_DETAILS)
                    args.putBoolean("isDirect", true)
                    args.putBoolean("gettingStartedFlow", true)
                    fragment.setArguments(args)
                    tag = EditProfileFragment::class.java.getName()
                }

                else -> {
                    // A profile step whose section matches none of the known values gets the
                    // password fragment.
                    tag = SetPasswordFragment::class.java.getName()
                    fragment = SetPasswordFragment()
                }
            }

            SET_NEW_PASSWORD -> {
                tag = SetPasswordFragment::class.java.getName()
                fragment = SetPasswordFragment()
            }

            INFO_VIDEO -> {
                // The reference is kept so pausePlayback can pause the player when the user moves
                // away from this step.
                introductionVideoFragment = IntroductionVideoFragment.newInstance()
                fragment = introductionVideoFragment
                tag = IntroductionVideoFragment::class.java.getName()
            }

            TEAM_RECOMMENDATIONS -> {
                tag = TeamRecommendationFragment::class.java.getName()
                fragment = TeamRecommendationFragment()
            }

            else -> {
                // Any systemName not listed above, including an empty one, falls back to the web
                // view fragment.
                tag = GettingStartedWebViewFragment::class.java.getName()
                fragment = GettingStartedWebViewFragment()
            }
        }
        return Pair<Fragment, String>(fragment, tag)
    }

    /**
     * Sets the toolbar title and icon from the current step; the last argument marks whether this
     * is the first step.
     */
    fun updateToolBarTitle() {
        // -1 is the only index guarded here; any other out-of-range index would throw.
        if (currentFragment == -1) return

        val title = gettingStartedItems[currentFragment].short
        // The icon field holds "name:tag": for "ic_step:StepTag" the name is "ic_step" and the tag
        // "StepTag"; a value without a colon has no element 1 and the split below would throw.
        val iconResName = gettingStartedItems[currentFragment].icon.split(":")[0]
        val iconResId = Utility.getStringResourceByName(this, iconResName)
        val fragmentTag = gettingStartedItems[currentFragment].icon.split(":")[1]

        toolBar.setActivityName(
            title,
            this,
            iconResName,
            true,
            iconResId,
            fragmentTag,
            currentFragment == 0
        )
    }

    /**
     * Legal steps label Next with the server's acceptance text; other steps use the standard next
     * label.
     */
    private fun updateNextButtonText() {
        val currentStep = gettingStartedItems[currentFragment]
        binding.next.text = if (isLegalStep(currentStep)) {
            gettingStartedItems[currentFragment].acceptanceText
        } else {
            getString(R.string.str_next)
        }

        // The last step always reads done, even when it is a legal step: with 3 steps and index 2
        // the acceptance text is replaced.
        if (currentFragment == gettingStartedItems.size - 1) {
            binding.next.text = getString(R.string.done)
        }
    }

    /**
     * Hides Skip on the first, last and mandatory steps, otherwise shows it when enabled with a
     * label that depends on the flow and step type.
     */
    private fun updateSkipButton() {
        val isLastFragment = currentFragment == gettingStartedItems.size - 1

        // Kotlin binds && tighter than ||, so this is (list not empty && (last || mandatory)) ||
        // first step; on index 0 Skip is always hidden, even for a one-step list.
        if (gettingStartedItems.isNotEmpty() &&
            (isLastFragment || gettingStartedItems[currentFragment].isMandatory) ||
            currentFragment == 0
        ) {
            binding.skip.hide()
        } else if (isSkipEnabled) {
            binding.skip.show()

            // Outside the wizard flow a legal step offers a plain skip only when acceptance is
            // optional and hides Skip otherwise; other steps offer skipping all remaining steps.
            if (!isFromSetupWizardFlow) {
                if (isLegalStep(gettingStartedItems[currentFragment])) {
                    if (!gettingStartedItems[currentFragment].acceptanceRequired) {
                        binding.skip.text = getString(R.string.skip_button)
                    } else {
                        binding.skip.hide()
                    }
                } else {
                    binding.skip.text = getString(R.string.str_skip_remaining_steps)
                }
            } else {
                binding.skip.text = getString(R.string.str_skip_remaining_steps)
            }
        } else {
            binding.skip.hide()
        }
    }


    /**
     * Fragments are added, not replaced, so earlier steps stay below and keep the stack aligned
     * with currentFragment; commitAllowingStateLoss lets this run from a server callback after
     * state was saved, without throwing.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        if (!isFinishing) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Upload transactions are handed to the shared transaction queue; open so subclasses can route
     * them elsewhere.
     */
    open fun addTransaction(trans: Transaction?) {
        TransactionQManager.getInstance().addUploadAttToQueue(trans)
    }

    /**
     * The upload progress callbacks are no-ops; the result is handled only in onUploadFileHandled.
     */
    override fun OnUploadStarted(tag: Any?, tag1: Any?) {
    }

    override fun OnUploadSuccess(tag: Any?) {
    }

    override fun OnUploadCancel() {
    }

    override fun OnUploadFailure(error: String?) {
    }

    /**
     * A profile picture upload returns the new URL inside the JSON in "extra_info". A blank
     * result, a missing result or the error text is reported through mHandler with -183. A JSON
     * parse error is caught and reported the same way.
     */
    override fun onUploadFileHandled(url: Any?, object1: Any?) {
        // Both progress indicators are hidden first, whatever the outcome, so a failed upload does
        // not leave them spinning.
        progressDialog_new?.cancel()
        findViewById<View?>(R.id.pic_progress_bar)?.let {
            it.visibility = View.GONE
        }

        try {
            // Only results marked "hashtable" are processed; any other marker only hides the
            // progress indicators.
            if (object1 is String && object1.equals("hashtable", ignoreCase = true)) {
                val hash = url as? Hashtable<String, Any>
                val extraInfo = hash?.get("extra_info") as? String

                if (extraInfo != null) {
                    // Trimming every char up to space removes whitespace and control characters;
                    // an all-blank value falls through to the -183 message below.
                    val trimmedText = extraInfo.trim { it <= ' ' }

                    if (trimmedText.isNotEmpty()) {
                        // The untrimmed text is parsed; a missing key or invalid JSON throws
                        // JSONException, caught below.
                        val jsonObject = JSONObject(extraInfo)
                        val profileImageUrl =
                            jsonObject.getString(getString(R.string.profile_image_url))

                        if (profileImageUrl.isNullOrEmpty() ||
                            profileImageUrl.equals(getString(R.string.error_txt), ignoreCase = true)
                        ) {
                            mHandler.sendMessage(
                                mHandler.obtainMessage(
                                    2, -183,
                                    -183
                                )
                            )
                            return
                        }

                        // The new URL is applied to the in-memory user in HD form and stored raw
                        // in preferences; commit writes synchronously.
                        Engage.myUser?.imageUrl = Utility.convertToHDImage(profileImageUrl)
                        val editor = PulsePreferencesUtility.get(this).edit()
                        editor.putString("my_profile_url", profileImageUrl)
                        editor.commit()
                        MAToast.makeText(this, getString(R.string.upload_success), Toast.LENGTH_SHORT)
                        return
                    }
                }

                // Reached when the result has no extra_info string or it is blank.
                mHandler.sendMessage(
                    mHandler.obtainMessage(
                        2,
                        -183, -183
                    )
                )
            }
        } catch (e: JSONException) {
            e.message as String
            mHandler.sendMessage(mHandler.obtainMessage(2, -183, -183))
        }
    }

    /**
     * Lets the base class handle the response first, then reacts to unhandled responses by request
     * type: errors close dialogs or toast, successes usually dismiss the progress dialog and
     * advance the step.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        // Only responses the base class left unhandled are processed here.
        var response = super.cacheModified(transaction)
        if (!response.isHandled) {
            if (response.isError) {
                val errorString = response.errorString
                when {
                    transaction?.requestType == 438 -> {
                        if (!TextUtils.isEmpty(errorString)) {
                            MAToast.makeText(this, errorString, Toast.LENGTH_SHORT)
                        }
                    }

                    // For 724 and 721 the progress dialog shown during the save is closed before
                    // the error is shown, so the step stays usable.
                    transaction?.requestType == 724 || transaction?.requestType == 721 -> {
                        ProgressDialogHandler.dismiss(this, DIALOG_CHOICE_PROCESSING)
                        if (!TextUtils.isEmpty(errorString)) {
                            MAToast.makeText(this, errorString, Toast.LENGTH_SHORT)
                        }
                    }

                    // arg2 4 makes handleUI forward this message to the password fragment if it is
                    // on top.
                    transaction?.requestType == 83 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2, 83,
                                4
                            )
                        )
                    }

                    // The error text travels in the message object for the password fragment to
                    // show.
                    transaction?.requestType == 253 -> {
                        progressDialog_new?.cancel()
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2,
                                253,
                                4,
                                response.errorString
                            )
                        )
                    }

                    // Without a step list the screen cannot continue, so a failed 723 fetch closes
                    // it; a blank error shows the malformed-URL text instead.
                    transaction?.requestType == 723 && UiUtility.isActivityAlive(this) -> {
                        if (!TextUtils.isEmpty(errorString)) {
                            progressDialog_new?.cancel()
                            MAToast.makeText(this, errorString, Toast.LENGTH_SHORT)
                            finish()
                        } else {
                            MAToast.makeText(this, getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT)
                            finish()
                        }
                    }
                }
            } else {
                when (transaction?.requestType) {
                    // For 721 the dialog is closed and the flow moves on.
                    721 -> {
                        ProgressDialogHandler.dismiss(this, DIALOG_CHOICE_PROCESSING)
                        proceedToNextFragment()
                    }

                    478, 443 -> {
                        // The step is marked complete before advancing, so a later Next on it
                        // (after going back) moves on without asking again.
                        gettingStartedItems[currentFragment].isComplete = true
                        ProgressDialogHandler.dismiss(this, DIALOG_CHOICE_PROCESSING)
                        proceedToNextFragment()
                    }

                    770 -> {
                        // Marks the response handled so it is not processed again; success!!
                        // throws if data has no success flag.
                        if (!response.isHandled) {
                            response.isHandled = true
                            val resultMap =
                                response.response["data"] as HashMap<String, *>?
                            if (resultMap != null) {
                                val success = resultMap.get("success") as Boolean?
                                val message = resultMap.get("message") as String?
                                if (success!!) {
                                    // arg1 770 routes to handleUI, which resets the profile
                                    // picture to a placeholder.
                                    mHandler.sendMessage(
                                        mHandler.obtainMessage(
                                            1,
                                            transaction?.requestType!!,
                                            3, message
                                        )
                                    )
                                }
                            }
                        }
                    }

                    724 -> {
                        ProgressDialogHandler.dismiss(this, DIALOG_CHOICE_PROCESSING)
                        // Reads the fragment just below the top, not the top one; settings are
                        // copied only if that is the locale fragment.
                        val tempFragment =
                            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2]
                        if (tempFragment is LocaleSettingFragment) {
                            Engage.timeZone = tempFragment.fetchUserSelectedTimeZone()
                            ConfigurationPreferencesManager.getInstance().setValue(
                                "time_zone",
                                Engage.timeZone
                            )
                            Engage.dateFormat = tempFragment.fetchSystemDateFormat()
                            ConfigurationPreferencesManager.getInstance().setValue(
                                "date_format",
                                Engage.dateFormat
                            )
                            val timeFormat = tempFragment.fetchUserTimeFormat()
                            // "12HRS" selects "hh:mm a" (e.g. 02:30 PM); any other value selects
                            // 24-hour "HH:mm" (e.g. 14:30).
                            Engage.timeFormat = if (timeFormat == "12HRS") {
                                "hh:mm a"
                            } else {
                                "HH:mm"
                            }
                            ConfigurationPreferencesManager.getInstance().setValue(
                                "time_format",
                                Engage.timeFormat
                            )
                        }
                        proceedToNextFragment()
                    }

                    438 -> {
                        toolBar.removeAllActionTextViews()
                        // The user is reloaded from the colleagues cache so later steps see the
                        // saved profile.
                        Engage.myUser = MAColleaguesCache.getColleague(Engage.felixId)
                        ProgressDialogHandler.dismiss(this, DIALOG_CHOICE_PROCESSING)
                        // Uses currentFragment as a stack index, so this relies on one fragment
                        // per step below.
                        val tempFragment =
                            supportFragmentManager.fragments[currentFragment]
                        if (tempFragment is BaseEditProfileFragment) {
                            // Clearing dirty means going back later does not offer to discard
                            // already saved changes.
                            tempFragment.isDirty = false
                        }

                        // On the last step a successful save does not advance; the screen stays on
                        // it.
                        if (currentFragment < gettingStartedItems.size - 1) {
                            proceedToNextFragment()
                        }
                    }

                    126 -> {
                        val tempFragment =
                            supportFragmentManager.fragments.last()
                        // Only acts when the recommendations fragment is on top; a missing data
                        // map would fail the cast.
                        if (tempFragment is TeamRecommendationFragment) {
                            tempFragment.updateAdapter()
                            toolBar.hideProgressLoaderInUI()
                            val resultMap =
                                (transaction?.mResponse?.response?.get("data") as HashMap<*, *>)
                            val message = resultMap.get("message") ?: ""

                            mHandler.sendMessage(
                                mHandler.obtainMessage(
                                    2, 126,
                                    3, message
                                )
                            )
                        }
                    }

                    // Setup wizard steps received
                    723 -> {
                        // Rebuilds the step list from the shared cache filled by this fetch.
                        gettingStartedItems.clear()
                        var hasProfileSection = false

                        for (step in Cache.setupWizardStepsListCache) {
                            // A step is kept if still incomplete or, in the wizard flow, in any
                            // case; invite steps are dropped whether named by systemName or, with
                            // an empty systemName, by contentType.
                            if (!step.isComplete || isFromSetupWizardFlow) {
                                if (step.systemName != INVITE &&
                                    !(TextUtils.isEmpty(step.systemName) && step.contentType == INVITE)
                                ) {
                                    // Any step with a profile section is treated as a profile
                                    // step, whatever its systemName.
                                    if (step.profileSection.isNotEmpty()) {
                                        step.systemName = PROFILE
                                    }
                                    gettingStartedItems.add(step)
                                }
                            }

                            // Any kept or dropped profile step with a section means the user's
                            // profile must be loaded before the list is pruned.
                            if (step.systemName == PROFILE && step.profileSection.isNotEmpty()) {
                                hasProfileSection = true
                            }

                            // In the wizard flow legal steps must be accepted again and no step is
                            // mandatory.
                            if (isFromSetupWizardFlow) {
                                if (isLegalStep(step)) {
                                    step.isComplete = false
                                }
                                step.isMandatory = false
                            }

                            // A legal step that does not require acceptance can always be skipped.
                            if (isLegalStep(step) && !step.acceptanceRequired) {
                                step.isMandatory = false
                            }

                            // Steps with no systemName get one from contentType. The mapping runs
                            // after the filtering above, so the INVITE check above also looks at
                            // contentType for these steps.
                            if (TextUtils.isEmpty(step.systemName)) {
                                // The list holds the same step objects, so mapping here also
                                // updates steps already added. An unknown contentType keeps the
                                // empty name, which createStepFragment sends to the web view.
                                step.systemName = when (step.contentType) {
                                    "terms_of_service" -> TOS
                                    "timezone" -> LOCALE_FRAGMENT
                                    "notification_settings" -> NOTIFICATION_FRAGMENT
                                    "profile_section" -> PROFILE
                                    "video" -> INFO_VIDEO
                                    INVITE -> INVITE
                                    "team_recommendations" -> TEAM_RECOMMENDATIONS
                                    "privacy_policy" -> PRIVACY_POLICY
                                    "password" -> SET_NEW_PASSWORD
                                    else -> step.systemName
                                }
                            }
                        }

                        // The last password step marks the end of the mandatory steps
                        for (i in gettingStartedItems.indices) {
                            // The loop keeps the last match: with password steps at indices 1 and
                            // 3, changePasswordIndex ends as 3.
                            if (gettingStartedItems[i].systemName == SET_NEW_PASSWORD) {
                                hasChangePasswordStep = true
                                changePasswordIndex = i
                            }
                        }

                        // Example: [terms (acceptance optional), profile, password, video] with
                        // the password at 2 gives terms not mandatory, profile and password
                        // mandatory, and video unchanged.
                        for (i in gettingStartedItems.indices) {
                            if (hasChangePasswordStep && i <= changePasswordIndex) {
                                if (isLegalStep(gettingStartedItems[i])) {
                                    gettingStartedItems[i].isMandatory =
                                        gettingStartedItems[i].acceptanceRequired
                                } else {
                                    gettingStartedItems[i].isMandatory = true
                                }
                            }
                        }

                        if (hasProfileSection) {
                            // The profile card is requested first so initSteps can check which
                            // profile sections the user has; request type 474 below also calls
                            // initSteps.
                            RequestUtility.sendOfficeCardRequestNewV2(
                                this, Engage.felixId, false,
                                true, Cache.responseHandler, this
                            )
                        } else {
                            // Without profile steps the first step can be shown right away.
                            initSteps()
                        }
                    }

                    83 -> {
                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                2,
                                83, 3
                            )
                        )
                    }

                    253 -> {
                        progressDialog_new?.cancel()
                        try {
                            // Drops the current step and its password fragment, then steps the
                            // index back so proceedToNextFragment shows the step that moved into
                            // this slot: removing index 2 leaves 1, and proceeding shows the old
                            // index 3 at 2.
                            gettingStartedItems.removeAt(currentFragment)
                            if (supportFragmentManager.fragments.last() is SetPasswordFragment) {
                                supportFragmentManager.beginTransaction()
                                    .remove(supportFragmentManager.fragments.last()).commitNow()
                            }
                            currentFragment--
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        proceedToNextFragment()
                    }

                    474 -> {
                        initSteps()
                    }
                }

                // A first-time user whose index has reached the list size has passed every step,
                // so the landing screen opens.
                if (Engage.isFirstTimeLogin && currentFragment == gettingStartedItems.size) {
                    showLandingScreenAfterSetupProfile()
                    isActivityPerformed = true
                    finish()
                }
            }
        }
        response = super.cacheModified(transaction)
        return response
    }

    lateinit var subField: KeyValue
    lateinit var colleague: EngageUser

    /** The photo menu (camera or library) of the profile picture, while it is open. */
    var subMenuDialog: android.app.Dialog? = null


    /**
     * Closes the photo menu only when it exists and is showing.
     */
    open fun closeSubMenuDialog() {
        if (subMenuDialog != null && (subMenuDialog ?: return).isShowing()){ (subMenuDialog ?: return).dismiss()}
    }

    /**
     * Handles UI messages posted by cacheModified and the upload handler after the base class has
     * seen them.
     */
    override fun handleUI(msg: Message?) {
        super.handleUI(msg)
        // Messages with arg2 4 belong to the password step: they go to the top password fragment,
        // or nowhere if another fragment is on top.
        if (msg?.arg2 == 4) {
            if (supportFragmentManager.fragments.last() is SetPasswordFragment) {
                (supportFragmentManager.fragments.last() as SetPasswordFragment).handleUI(msg)
            }
            return
        }

        when (msg!!.arg1) {
            -185 -> {
                // -185 carries the path of a chosen photo, or null when none was picked.
                val imagePath = msg.obj as String?
                if (imagePath != null) {
                    // A supported file is previewed, stored in the temp fields uploadFile reads,
                    // and uploaded; other types only show a header toast.
                    if (FileUtility.isFileSupportedToUploadForProfile(imagePath)) {
                        updateProfilePicture(imagePath)
                        tempFilePath = imagePath
                        tempFileName = File(imagePath).name
                        uploadFile()
                    } else {
                        Utility.showHeaderToast(this, getString(R.string.file_not_supported), 0)
                    }
                } else {
                    (findViewById<View?>(R.id.rounded_image) as SimpleDraweeView)
                        .hierarchy.setPlaceholderImage(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.contact_badge_profile
                            )
                        )
                    (findViewById<View?>(R.id.rounded_image) as SimpleDraweeView).setImageURI("")
                }
            }

            126 -> {
                // The success text from request type 126 is shown only when not empty.
                val successMessage = msg.obj as String
                if (successMessage.isNotEmpty()) {
                    MAToast.makeText(this, successMessage, Toast.LENGTH_SHORT)
                }
            }

            770 -> {
                // Resets the profile picture of the current step's editor after a delete; other
                // fragment types are left alone.
                val parentTime = supportFragmentManager.fragments[currentFragment]
                if (parentTime is EditProfileFragment) {
                    val profileImage =
                        parentTime.profileLayout.findViewById<View?>(R.id.rounded_image) as SimpleDraweeView
                    profileImage.setImageURI(
                        ""
                    )
                    if (Engage.myUser != null) {
                        val profile_first_name =
                            Engage.myUser.profileFirstName
                        val profile_last_name =
                            Engage.myUser.profileLastName
                        if (!TextUtils.isEmpty(profile_first_name
                            ) && !TextUtils.isEmpty(profile_last_name
                            )
                        ) {
                            // With both names set the placeholder is a generated initials image
                            // 120 dp wide; with a name missing no placeholder is set.
                            profileImage
                                .hierarchy.setPlaceholderImage(
                                    Cache.getDefaultDrawableFromUserName(
                                        this, Engage.myUser,
                                        UiUtility.dpToPx(this, 120f)
                                    )
                                )
                        }
                    } else {
                        profileImage
                            .hierarchy.setPlaceholderImage(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.contact_badge_profile
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Builds the upload URL and hands an upload transaction of type 32 to the queue; the result
     * comes back through onUploadFileHandled.
     */
    open fun uploadFile() {
        try {
            var strUploadURL = FileUtility.getUploadUrl()
            strUploadURL = strUploadURL.substring(0, FileUtility.getUploadUrl().lastIndexOf("/") + 1)
            // The user name is URL-encoded as UTF-8 so spaces and symbols survive in the query
            // string.
            strUploadURL += ("fileupload?felix_id=" + Engage.felixId +
                    "&user_name=" + URLEncoder.encode(Engage.myFullName, "UTF-8") +
                    "&get_response=true&upload_type=UUP")

            // Upload parameters are positional: URL, local file path, a fixed value, then the file
            // name.
            val serverParameters = arrayOfNulls<String>(4)
            serverParameters[0] = strUploadURL
            serverParameters[1] = tempFilePath
            serverParameters[2] = "DEADBEEF"
            serverParameters[3] = tempFileName
            addTransaction(UploadTransaction(32, serverParameters, this, null))
            // Shown here and hidden again in onUploadFileHandled.
            findViewById<View>(R.id.pic_progress_bar).visibility = View.VISIBLE
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is always available, so this catch only satisfies the checked encode call.
            e.printStackTrace()
        }
    }

    /**
     * Routes photo-menu, delete-photo and save-action clicks; any other view goes to the base
     * class.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profileLayout -> {
                if (!isFinishing) {
                    // Opening the menu only when none is showing avoids stacking two photo menus.
                    if (subMenuDialog == null || !(subMenuDialog ?: return).isShowing()) {
                        subMenuDialog = UiUtility.showTakePhotoLibraryDialog(this, true, getString(R.string.str_change_profile_photo))
                    }
                }
            }

            R.id.deleteProfileLayout -> {
                closeSubMenuDialog()
                // Taps less than 500 ms apart are ignored: taps at 1000 and 1300 ms open one
                // delete dialog.
                if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMs) return
                lastClickTime = SystemClock.elapsedRealtime()

                KUtility.showProfileImageDeleteDialog(
                    this,
                    GettingStartedCallback(this, 0),
                    GettingStartedCallback(this, 1)
                )
            }
            R.id.take_photo_layout -> {
                // The row's tag holds the string resource id of its label; a missing tag reads as
                // -1 and does nothing.
                val layoutIconID = v?.tag as? Int ?: -1
                closeSubMenuDialog()
                if (layoutIconID == R.string.take_photo_txt) {
                    // Without camera permission only the request is made; the camera does not open
                    // on this click.
                    if (PermissionUtil.checkCameraPermission(this)) {
                        closeSubMenuDialog()
                        openCamera()
                    } else {
                        PermissionUtil.askCameraStatePermission(this)
                    }
                }
            }

            R.id.choose_file_layout -> {
                val layoutIconID = v?.tag as? Int ?: -1
                closeSubMenuDialog()
                if (layoutIconID == R.string.choose_photo_txt) {
                    // When the system photo picker is available no storage permission is checked
                    // before opening the gallery.
                    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                        openGallery()
                    } else {
                        if (PermissionUtil.checkStoragePermission(this)) {
                            openGallery()
                        } else {
                            PermissionUtil.askStorageStatePermission(this)
                        }
                    }
                }
            }

            R.id.action_btn -> {
                // Saves the current step directly through saveDetails.
                val currentStep = gettingStartedItems[currentFragment]
                saveDetails(currentStep.systemName, currentStep.profileSection)
            }
            else -> {
                super.onClick(v)
            }
        }
    }


    /**
     * Sends the edited data of the step on top, or closes the skills picker or a sub-editor back
     * into its step. Without a network connection nothing happens and no message is shown.
     */
    fun saveDetails(key: String, profileSection: String) {
        Utility.hideKeyboard(this)
        if (Utility.isNetworkAvailable(this)) {
            // In skills mode the picker's chosen skills replace selectedSkills and the step
            // fragment is rebuilt to show them.
            if (isSelectingSkills) {
                // Get reference to the skills fragment
                val skillsFragment =
                    supportFragmentManager.findFragmentByTag("SelectSkillsFragment") as? SelectSkillsFragment

                // Update selected skills list
                selectedSkills.clear()
                skillsFragment?.skillsAdapter?.tempSkillList?.let { skills ->
                    selectedSkills.addAll(skills)
                }

                // Remove skills fragment
                val topFragment = supportFragmentManager.fragments.last()
                // commitNow removes the picker at once, so the next fragments.last() returns the
                // step fragment under it.
                supportFragmentManager.beginTransaction().remove(topFragment)
                    .commitNow()

                // Remove previous fragment for refresh
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.fragments.last()).commit()

                // Recreate the fragment of the current step
                val lastIndex = gettingStartedItems[currentFragment]
                // The step fragment is rebuilt from the same step; createStepFragment also
                // refreshes the Next and Skip buttons.
                val (fragment, tag) = createStepFragment(lastIndex.systemName, lastIndex.profileSection)

                // Set arguments for the fragment
                fragment.arguments?.apply {
                    // Only step fragments created with arguments receive the skills; for the
                    // others arguments is null and selectedSkills is not passed.
                    putParcelableArrayList("selectedSkills", selectedSkills)
                    putBoolean("fromSkill", false)
                }

                // Add fragment and update UI
                addFragment(fragment, tag)
                updateToolBarTitle()

                // Reset state
                isSelectingSkills = false
                toolBar.removeAllActionViews()
                // The Next card hidden by showSkillsFragment is shown again.
                binding.llCardNext.show()

            } else {
                val currentStep = gettingStartedItems[currentFragment]
                val topFragment = supportFragmentManager.fragments.last()

                // The profile editor's data is sent for the section; a null data list stops the
                // save here.
                if (topFragment is EditProfileFragment) {
                    val data = topFragment.data ?: return
                    // Entries are joined with commas, e.g. ["a", "b"] becomes "a,b".
                    val contactJsonData = TextUtils.join(",", data)
                    RequestUtility.sendUpdateProfile(
                        this, contactJsonData,
                        profileSection, false,
                        topFragment.mainData, key, this
                    )
                    // The dialog is dismissed in cacheModified when the save answer arrives.
                    ProgressDialogHandler.show(this, "", true, false, DIALOG_CHOICE_PROCESSING)
                    binding.llCardNext.show()
                } else if (topFragment is EditExperienceFragment) {
                    // A direct experience step sends its list itself; a sub-editor over the
                    // general profile editor only hands its data back.
                    if (currentStep.profileSection == PROFILE_EXPERIENCE &&
                        supportFragmentManager.fragments.last() is EditExperienceFragment
                    ) {

                        val data = topFragment.data ?: return

                        // The section name is wrapped as a JSON key: "experience" with entries
                        // {..},{..} becomes "experience":[{..},{..}].
                        val contactJsonData = String.format(
                            "\"%s\":[%s]",
                            Utility.encodeTags(currentStep.profileSection),
                            TextUtils.join(",", data)
                        )
                        resultDataExperience = contactJsonData
                        RequestUtility.sendUpdateProfile(
                            this, resultDataExperience, profileSection,
                            false, ArrayList(profileData.other), key, this
                        )
                        ProgressDialogHandler.show(this, "", true, false, DIALOG_CHOICE_PROCESSING)
                    } else if (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2] is EditProfileFragment) {
                        // Sub-editor case: the data is kept, the sub-editor removed, and the
                        // profile editor below redrawn; nothing is sent until that editor is
                        // saved.
                        toolBar.removeAllActionTextViews()

                        val data = topFragment.data ?: return
                        val contactJsonData = TextUtils.join(",", data)

                        resultDataExperience = contactJsonData

                        supportFragmentManager.beginTransaction().remove(
                            supportFragmentManager.fragments.last()
                        ).commitNow()
                        (supportFragmentManager.fragments.last() as EditProfileFragment).apply {
                            parent.removeAllViews()
                            populateViews()
                            // The dirty flag is passed down so the profile editor's Next saves the
                            // changes.
                            isDirty = topFragment.isDirty
                        }
                    }
                    binding.llCardNext.show()
                } else if (topFragment is EditEucationFragment) {
                    // Same rules as experience, for the education section.
                    if (currentStep.profileSection == PROFILE_EDUCATION &&
                        supportFragmentManager.fragments.last() is EditEucationFragment
                    ) {
                        val data = topFragment.data ?: return
                        val contactJsonData = String.format(
                            "\"%s\":[%s]",
                            Utility.encodeTags(currentStep.profileSection),
                            TextUtils.join(",", data)
                        )
                        resultDataEducation = contactJsonData

                        RequestUtility.sendUpdateProfile(
                            this, resultDataEducation, profileSection,
                            false, ArrayList(profileData.other), key, this
                        )
                        ProgressDialogHandler.show(this, "", true, false, DIALOG_CHOICE_PROCESSING)
                    } else if (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2] is EditProfileFragment) {

                        val data = topFragment.data ?: return
                        val contactJsonData = TextUtils.join(",", data)

                        resultDataEducation = contactJsonData

                        supportFragmentManager.beginTransaction().remove(
                            supportFragmentManager.fragments.last()
                        ).commitNow()

                        (supportFragmentManager.fragments.last() as EditProfileFragment).apply {
                            parent.removeAllViews()
                            populateViews()
                            isDirty = topFragment.isDirty
                        }
                    }
                    binding.llCardNext.show()
                } else if (topFragment is EditAddressFragment) {
                    // Same rules as experience, except the direct save sends the editor's
                    // updatedData instead of the profile's other list.
                    val fragments = supportFragmentManager.fragments
                    if (currentStep.profileSection == PROFILE_ADDRESS_DETAILS &&
                        fragments[fragments.size - 1] is EditAddressFragment
                    ) {
                        val data = topFragment.data ?: return
                        val contactJsonData = String.format(
                            "\"%s\":[%s]",
                            Utility.encodeTags(currentStep.profileSection),
                            TextUtils.join(",", data)
                        )
                        resultDatAddress = contactJsonData
                        RequestUtility.sendUpdateProfile(
                            this, resultDatAddress, profileSection,
                            false, topFragment.updatedData, key, this
                        )
                        ProgressDialogHandler.show(this, "", true, false, DIALOG_CHOICE_PROCESSING)
                    } else if (fragments[fragments.size - 2] is EditProfileFragment) {
                        val data = topFragment.data ?: return
                        val contactJsonData = TextUtils.join(",", data)
                        resultDatAddress = contactJsonData
                        toolBar.removeAllActionTextViews()
                        supportFragmentManager.beginTransaction().remove(
                            fragments[fragments.size - 1]
                        ).commitNow()
                        (supportFragmentManager.fragments.last() as EditProfileFragment).apply {
                            parent.removeAllViews()
                            populateViews()
                            isDirty = topFragment.isDirty
                        }
                    }
                    binding.llCardNext.show()
                }
            }
        }
    }

    /**
     * Moves to the next step; on the last step it ends the flow instead.
     */
    fun proceedToNextFragment() {
        toolBar.removeAllActionTextViews()

        // Check if it's the last fragment
        if (currentFragment == gettingStartedItems.size - 1) {
            // A first-time user goes to the landing screen; others just close the screen.
            if (Engage.isFirstTimeLogin) {
                showLandingScreenAfterSetupProfile()
            } else {
                isActivityPerformed = true
                finish()
            }
            return
        }

        // Pause any ongoing playback
        pausePlayback()

        // Validate index and move to next fragment
        if (gettingStartedItems.isEmpty() ||
            currentFragment < 0 ||
            currentFragment >= gettingStartedItems.size
        ) return

        // The index moves before createStepFragment, so the buttons it refreshes describe the new
        // step: with 4 steps and index 1 the index becomes 2.
        currentFragment++

        // Get the next step
        val currentStep = gettingStartedItems[currentFragment]

        // Create and add the new fragment
        val (fragment, tag) = createStepFragment(
            currentStep.systemName,
            currentStep.profileSection
        )
        addFragment(fragment, tag)

        // Update UI
        updateToolBarTitle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow steps back like the back key.
            goToPreviousStep()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here and never reaches the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToPreviousStep()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Steps back one level: closes a skills picker or sub-editor, asks before discarding a dirty
     * editor, or removes the current step's fragment. When it cannot go back it hides the progress
     * bar, sets result 0 and closes.
     */
    private fun goToPreviousStep() {
        Utility.hideKeyboard(this)
        binding.llCardNext.alpha = 1f
        binding.next.isEnabled = true

        // On the first step of a first-time login, back closes the screen instead of removing the
        // step.
        if (currentFragment != 0 || !Engage.isFirstTimeLogin) {
            // While the progress bar shows, the steps are not loaded yet, so back also closes the
            // screen.
            if (!binding.progress.isShowing()) {
                if (supportFragmentManager.fragments.isNotEmpty()) {
                    val currentStep = gettingStartedItems[currentFragment]
                    val topFragment = supportFragmentManager.fragments.last()

                    when (topFragment) {
                        is SelectSkillsFragment -> {
                            // Re-registering the one-shot layout listener restores the behaviour
                            // removed when the picker was opened.
                            binding.container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                            toolBar.removeAllActionTextViews()
                            supportFragmentManager.beginTransaction().remove(
                                supportFragmentManager.fragments.last()
                            ).commitNow()
                            updateToolBarTitle()
                        }

                        is EditExperienceFragment -> {
                            // If the experience step itself is on top, removing it leaves the
                            // step, so the index goes back; otherwise it was a sub-editor and the
                            // Next card returns.
                            if (currentStep.profileSection == PROFILE_EXPERIENCE) {
                                currentFragment--
                            } else {
                                binding.container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                                binding.llCardNext.show()
                            }
                            toolBar.removeAllActionTextViews()
                            supportFragmentManager.beginTransaction().remove(
                                supportFragmentManager.fragments.last()
                            ).commitNow()
                            updateToolBarTitle()
                            Utility.hideKeyboard(this)
                        }

                        is EditEucationFragment -> {
                            // Same rule as experience for the education editor.
                            if (currentStep.profileSection == PROFILE_EDUCATION) {
                                currentFragment--
                            } else {
                                binding.container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                                binding.llCardNext.show()
                            }
                            toolBar.removeAllActionTextViews()
                            supportFragmentManager.beginTransaction().remove(
                                supportFragmentManager.fragments.last()
                            ).commitNow()
                            updateToolBarTitle()
                            Utility.hideKeyboard(this)
                        }

                        is EditAddressFragment -> {
                            // The bounds check keeps the index read below inside the list; out of
                            // range the screen closes.
                            if (currentFragment < gettingStartedItems.size) {
                                if (gettingStartedItems[currentFragment].profileSection == PROFILE_ADDRESS_DETAILS) {
                                    currentFragment--
                                } else {
                                    binding.container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                                    binding.llCardNext.show()
                                }
                                toolBar.removeAllActionTextViews()
                                if (supportFragmentManager.fragments.size >
                                    supportFragmentManager.fragments.size - 1
                                ) {
                                    supportFragmentManager.beginTransaction().remove(
                                        supportFragmentManager.fragments.last()
                                    ).commitNow()
                                    updateToolBarTitle()
                                } else {
                                    finish()
                                    isActivityPerformed = true
                                }
                                Utility.hideKeyboard(this)
                            } else {
                                finish()
                                isActivityPerformed = true
                            }
                        }

                        else -> {
                            // A dirty profile editor asks before discarding instead of leaving the
                            // step.
                            if (topFragment is BaseEditProfileFragment && topFragment.isDirty) {
                                showDiscardDialog()
                            } else {
                                val tempIndex = currentFragment
                                // If the step fragment at this index is the video, it is put into
                                // full-screen mode.
                                if (supportFragmentManager.fragments[tempIndex] is IntroductionVideoFragment) {
                                    (supportFragmentManager.fragments[tempIndex] as IntroductionVideoFragment)
                                        .showFullScreen(true)
                                }

                                supportFragmentManager.beginTransaction().remove(topFragment).commitNow()
                                pausePlayback()

                                // Removing the first step's fragment closes the screen.
                                if (currentFragment == 0) {
                                    finish()
                                    isActivityPerformed = true
                                } else {
                                    // Going back to a profile step reloads profileData from the
                                    // user's matching profile section.
                                    currentFragment--
                                    if (supportFragmentManager.fragments[currentFragment] is EditProfileFragment &&
                                        gettingStartedItems[currentFragment].systemName == PROFILE
                                    ) {
                                        for (s in Engage.myUser.fullProfile) {
                                            if (s.key == gettingStartedItems[currentFragment].profileSection) {
                                                profileData = s
                                                supportFragmentManager.fragments[currentFragment] as EditProfileFragment
                                                break
                                            }
                                        }
                                    }
                                    updateToolBarTitle()
                                    pausePlayback()
                                    updateNextButtonText()
                                }
                            }
                        }
                    }

                    // Skip is refreshed for whatever step is now current.
                    updateSkipButton()

                    if (supportFragmentManager.fragments.isNotEmpty()) {
                        // If a list editor is on top again, its add button is put back on the
                        // toolbar.
                        when (val newTopFragment = supportFragmentManager.fragments.last()) {
                            is EditEucationFragment -> toolBar.setTextAwesomeButtonAction(
                                R.drawable.action_add,
                                R.string.far_fa_plus_circle,
                                newTopFragment
                            )

                            is EditAddressFragment -> toolBar.setTextAwesomeButtonAction(
                                R.drawable.action_add,
                                R.string.far_fa_plus_circle,
                                newTopFragment
                            )

                            is EditExperienceFragment -> toolBar.setTextAwesomeButtonAction(
                                R.drawable.action_add,
                                R.string.far_fa_plus_circle,
                                newTopFragment
                            )
                        }
                    }
                }
                return
            }
        }

        // Fall-through for the cases in the check above: the screen closes with result 0.
        binding.progress.hide()
        setResult(0)
        isActivityPerformed = true
        finish()
    }


    /**
     * Pauses the video step's player if one was ever created; it does nothing if no video step was
     * shown.
     */
    fun pausePlayback() {
        if (::introductionVideoFragment.isInitialized) {
            introductionVideoFragment.simpleExoPlayer.pause()
        }
    }

    /**
     * One-shot listener: it removes itself at the first layout pass after registration and then
     * commits an empty transaction synchronously. initSteps and the back paths register it;
     * opening the skills picker or a sub-editor removes it.
     */
    var listener: ViewTreeObserver.OnGlobalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            supportFragmentManager
                .beginTransaction()
                .commitNow()
        }
    }

    /**
     * Drops list-section profile steps the user's profile lacks, shows the step UI and adds the
     * first step's fragment; with no steps left the screen closes.
     */
    private fun initSteps() {
        if (Engage.myUser == null) {
            // The user is loaded from the colleagues cache if not yet set, so the section check
            // has data.
            Engage.myUser = MAColleaguesCache.getColleague(Engage.felixId)
        }

        var hasEducation = false
        var hasExperience = false
        var hasAddress = false

        // A null user or profile leaves all three flags false, which removes all three
        // list-section steps.
        Engage.myUser?.fullProfile?.forEach { profile ->
            when (profile.key) {
                PROFILE_EDUCATION -> hasEducation = true
                PROFILE_EXPERIENCE -> hasExperience = true
                PROFILE_ADDRESS_DETAILS -> hasAddress = true
            }
        }

        // Iterating over a copy while removing from gettingStartedItems avoids a
        // ConcurrentModificationException; the copy is refreshed after each removal so its indices
        // match again.
        val gettingStartedStepsList = ArrayList<SetupWizardStep>(gettingStartedItems)

        fun removeStepIfMissing(profileSectionKey: String, condition: Boolean) {
            if (!condition) {
                for ((index, step) in gettingStartedStepsList.withIndex()) {
                    if (step.systemName == PROFILE && step.profileSection == profileSectionKey) {
                        gettingStartedItems.removeAt(index)
                        break
                    }
                }
            }
        }

        // Example: [terms, education, addresses] without education removes index 1; after the
        // refresh the copy is [terms, addresses] and the address check runs on that.
        removeStepIfMissing(PROFILE_EDUCATION, hasEducation)
        gettingStartedStepsList.clear()
        gettingStartedStepsList.addAll(gettingStartedItems)

        removeStepIfMissing(PROFILE_EXPERIENCE, hasExperience)
        gettingStartedStepsList.clear()
        gettingStartedStepsList.addAll(gettingStartedItems)

        removeStepIfMissing(PROFILE_ADDRESS_DETAILS, hasAddress)

        binding.container.viewTreeObserver.addOnGlobalLayoutListener(listener)
        binding.headerBar.show()
        binding.progress.hide()
        binding.cardNext.show()

        // The first step is shown with currentFragment still 0.
        if (!gettingStartedItems.isEmpty()) {
            val (fragment, tag) = createStepFragment(
                gettingStartedItems[0].systemName,
                gettingStartedItems[0].profileSection
            )
            addFragment(fragment, tag)
            updateToolBarTitle()
            return
        }

        finish()
    }

    /**
     * Opens the skills picker over the current step, hides Next and shows a save action in the
     * toolbar.
     */
    fun showSkillsFragment(skillKey: String) {
        binding.llCardNext.hide()
        isSelectingSkills = true
        toolBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), this)
        toolBar.setActivityName(
            skillKey,
            this,
            true,
            true
        )

        val args = Bundle()
        args.putParcelableArrayList("selectedSkills", selectedSkills)
        val fragment: Fragment = SelectSkillsFragment()
        fragment.arguments = args

        // The tag "SelectSkillsFragment" is the one saveDetails uses to find the picker.
        supportFragmentManager
            .beginTransaction()
            .add(binding.container.id, fragment, "SelectSkillsFragment")
            .commitNow()
        // The layout listener is removed so it does not run while the picker is open.
        binding.container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        binding.llCardNext.hide()
    }

    /**
     * Opens a list editor over the current profile step, chosen by subKey; a null or other subKey
     * opens nothing.
     */
    fun showFragment(key: String, subKey: String?, mandatory: Boolean) {
        // A null or empty subKey counts as direct, and then subkey and mandatory are not put into
        // the arguments.
        var isDirect = subKey == null || subKey.isEmpty()
        val args = Bundle()
        if (!isDirect) {
            args.putString("subkey", subKey)
            args.putBoolean("mandatory", mandatory)
        }
        args.putString("key", key)
        args.putBoolean("gettingStartedFlow", true)

        // Kotlin's equals on a nullable String returns false for null, so a null subKey matches
        // none of the three branches.
        if (subKey.equals(PROFILE_EDUCATION, ignoreCase = true)) {
            val fragment = EditEucationFragment()
            fragment.arguments = args
            supportFragmentManager
                .beginTransaction()
                .add(binding.container.id, fragment, EditEucationFragment.TAG)
                .commitNow()
            toolBar.setActivityName("Education", this, true)
            binding.llCardNext.hide()
            binding.container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } else if (subKey.equals(PROFILE_EXPERIENCE, ignoreCase = true)) {
            val fragment: Fragment = EditExperienceFragment()
            fragment.arguments = args
            supportFragmentManager
                .beginTransaction()
                .add(binding.container.id, fragment, EditExperienceFragment.TAG)
                .commitNow()
            toolBar.setActivityName("Experience", this, true)
            binding.llCardNext.hide()
            binding.container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } else if (subKey.equals(PROFILE_ADDRESS_DETAILS, ignoreCase = true)) {
            val fragment = EditAddressFragment()
            fragment.arguments = args
            supportFragmentManager
                .beginTransaction()
                .add(binding.container.id, fragment, EditAddressFragment.TAG)
                .commitNow()
            toolBar.setActivityName("Addresses", this, true)
            binding.llCardNext.hide()
            binding.container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Stores that setup is done and the user is logged in, may mark the app tour finished, then
     * opens the landing screen.
     */
    open fun showLandingScreenAfterSetupProfile() {
        var preferences = PulsePreferencesUtility.get(this)
        var editor = preferences.edit()
        editor.putBoolean("is_google_login", false)
        editor.commit()

        // Both flags are set in memory and then written to preferences with commit, so they are on
        // disk before the landing screen opens.
        Engage.isFirstTimeLogin = false
        Engage.isAlreadyLoggedin = true

        preferences = PulsePreferencesUtility.get(this)
        editor = preferences.edit()
        editor.putBoolean("user_already_logged_in", Engage.isAlreadyLoggedin)
        editor.putBoolean("first_login", Engage.isFirstTimeLogin)
        editor.commit()
        val prefsManager = PrefsManager(this, "app_tour")
        if (prefsManager.sequenceStatus == Constants.SEQUENCE_NEVER_STARTED && resources.getBoolean(
                R.bool.isMangoApp
            ) || resources.getBoolean(R.bool.isTeamHealthApp) || resources.getBoolean(
                R.bool.showAppIntroScreen
            )
        ) {
            prefsManager.sequenceStatus = Constants.SEQUENCE_FINISHED
        }

        showLandingScreen()
    }

    /**
     * Chooses the landing screen from the stored preference, with "D" (feed list) as the default.
     */
    open fun showLandingScreen() {
        val preferences = PulsePreferencesUtility.get(this)
        val landingPage = preferences.getString("domain_landing_page", "D")

        val intent: Intent
        // "I" opens company info and "O" the dashboard web view; any value other than I, O or D
        // uses the utility's landing intent.
        if (landingPage.equals("I", ignoreCase = true)) {
            intent = Intent(this@GettingStartedActivity, CompanyInfoActivity::class.java)
            intent.putExtra("from_side_navigation", true)
        } else if (landingPage.equals("O", ignoreCase = true)) {
            intent = Intent(this@GettingStartedActivity, DashboardWebView::class.java)
            intent.putExtra("from_side_navigation", true)
            val dashboardUrl =
                "https://" + Utility.getDomainUrl(this) + "/mobile/pages/dashboard"
            intent.putExtra(
                "url",
                if (Cache.shourtcutUrlMap.containsKey("HOME_URL")) Cache.shourtcutUrlMap.get(
                    "HOME_URL"
                ) else dashboardUrl
            )
            intent.putExtra("headertitle", ConfigurationCache.DashboardLabel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else if (landingPage.equals("D", ignoreCase = true)) {
            intent = Intent(this@GettingStartedActivity, BaseFeedListActivity::class.java)
            intent.putExtra("FromLogin", true)
            intent.putExtra("showAppListDialog", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            intent = Utility.getLandingPageIntent(this@GettingStartedActivity)
            intent.putExtra("FromLogin", true)
        }

        // The class name is stored even when the intent has no component, in which case it is
        // null.
        Cache.landingPageClassName = intent.getComponent()?.className

        // A web-view landing page whose URL is a project link is handed to the link handler
        // instead of being started here.
        if (Cache.landingPageClassName.contains("com.ms.engage.ui.BaseWebView")
            && intent.getExtras() != null
        ) {
            val bundlee = intent.getExtras()
            val url = bundlee!!.getString("url", "")!!
            if (KUtility.isProjectMLink(url)) {
                val intent1 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                val mangoTeamURL = LinkifyWithMangoApps(
                    BaseActivity.baseIntsance.get(),
                    intent1
                )

                mangoTeamURL.containExtra = getIntent().extras
                mangoTeamURL.handleProjectMLink(
                    url,
                    KUtility.getMangoTeamReDirectURL(url),
                    KUtility.getTeamMLinkConstant(
                        url
                    )
                )
                // On this path the screen is neither finished nor the landing intent started.
                return
            }
        }
        // This screen is closed before the landing screen is started.
        isActivityPerformed = true
        finish()
        startActivity(intent)
    }

    /**
     * Shows the discard prompt: yes uses click code 0, no uses click code 1, and dismissing uses
     * DismissListener code 5.
     */
    fun showDiscardDialog() {
        alertDialog = UiUtility.getDialogBox(this, this, R.string.discard, R.string.str_cancel_edit_text)

        alertDialog.findViewById<View?>(R.id.signout_yes_btn_id)?.setOnClickListener(
            GettingStartedClickListener(
                this,
                0
            )
        )
        alertDialog.setOnDismissListener(
            DismissListener(
                5
            )
        )
        alertDialog.findViewById<View?>(R.id.signout_no_btn_id)?.setOnClickListener(
            GettingStartedClickListener(
                this,
                1
            )
        )
        alertDialog.show()
    }


    /**
     * Creates a file named from the current time in the temp documents folder and opens the camera
     * to write into it; without mounted external storage only a toast is shown.
     */
    open fun openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)) {
            try {
                val imageDir = FileUtility.getTempDocsFolder(this)
                // Example name: a time of 1700000000000 ms gives "IMG_1700000000000.jpg".
                val imagePath = "IMG_" + System.currentTimeMillis() + ".jpg"
                cameraImageFile = File(imageDir, imagePath)

                val intent = Utility.getImageCaptureIntent(this, cameraImageFile)
                Utility.openIntentCamerainFrontMode(intent)
                isActivityPerformed = true
                // Any exception from building or launching the intent, including a null intent,
                // shows the "app not available" toast.
                cameraLauncher.launch(intent!!)
            } catch (ex: Exception) {
                MAToast.makeText(this, getString(R.string.url_app_not_available), Toast.LENGTH_SHORT)
            }
        } else {
            Utility.showHeaderToast(this, getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG)
        }
    }


    /**
     * Opens the in-app gallery limited to images with an empty preselection list; the result goes
     * to the gallery launcher.
     */
    open fun openGallery() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)) {
            val intent: Intent = getGalleryIntent()
            intent.putExtra("mediaType", "image")

            intent.putExtra("selected_list", ArrayList<Any?>())
            isActivityPerformed = true

            // The intent uses a custom pick action instead of a system one.
            intent.setAction("mangoapps.ACTION_PICK")
            galleryLauncher.launch(intent)
            UiUtility.startActivityTransitionFromBottom(this)
        } else {
            Utility.showHeaderToast(this, getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG)
        }
    }

    /**
     * Open so subclasses can supply a different gallery activity.
     */
    open fun getGalleryIntent(): Intent {
        return Intent(this@GettingStartedActivity, CustomGalleryActivity::class.java)
    }

    open fun getImageCropActivity(): Intent {
        return Intent(this@GettingStartedActivity, ImageCropActivity::class.java)
    }

    /**
     * Shows the chosen file in the current step's profile picture before the upload ends; other
     * fragment types and a null path are ignored.
     */
    open fun updateProfilePicture(imagePath: String?) {
        if (supportFragmentManager.fragments[currentFragment] is EditProfileFragment) {
            if (imagePath != null) {
                val parentTime =
                    supportFragmentManager.fragments[currentFragment]
                        .let { it as EditProfileFragment }
                val profileLayout = parentTime.profileLayout
                val profileImage =
                    profileLayout.findViewById<SimpleDraweeView>(R.id.rounded_image)
                profileImage.setImageURI(Uri.fromFile(File(imagePath)))
            }
        }
    }
}
