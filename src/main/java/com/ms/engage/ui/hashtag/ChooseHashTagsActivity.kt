/*
 * Hosts one screen at a time in R.id.container, chosen by the "class" intent extra, and falls back
 * to ChooseHashTagFragment with a Done button when there are no extras or no "class" key. The tag
 * field records which screen is shown; handleUI, cacheModified and handleBack branch on it to
 * forward messages to the hosted fragment or pick the closing animation. For the sound screens,
 * showNotificationSoundListFragment stores which sound is being edited, and onClick later compares
 * selectedTempSound with the stored value to either save through the fragment or simply go back.
 * onMAMCreate must set instance and the binding before init runs, since init casts instance.get()
 * and reads binding.toolbar.
 */
package com.ms.engage.ui.hashtag

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.databinding.ChooseHashTagsActivityBinding
import com.ms.engage.reactactivity.ResourceReservationFragment
import com.ms.engage.ui.ActivitiesFragment
import com.ms.engage.ui.CourseReminderSettingFragment
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.TeamActivitiesFragment
import com.ms.engage.ui.feed.MultipleTeamList
import com.ms.engage.ui.feed.MultipleUserList
import com.ms.engage.ui.ideas.fragments.IdeaCategoryFilterFragment
import com.ms.engage.ui.settings.NotificationSoundListFragment
import com.ms.engage.ui.settings.NotificationSoundSettingFragment
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setBackgroundButtonAlpha
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import zalnemex.MultiActionClickListener

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class ChooseHashTagsActivity : EngageBaseActivity(),HeaderBarInterface{
    /**
     * Stays null until updateUniversalComposeOptions fills it from the dashboard share actions; it
     * is then passed to the compose dialog.
     */
    private var composeOptions: ArrayList<String>? = null
    private var _binding: ChooseHashTagsActivityBinding? = null
    /**
     * Throws if read before onMAMCreate inflates the layout.
     */
    val binding: ChooseHashTagsActivityBinding
        get() = _binding!!
    lateinit var headerBar: MAToolBar
    /**
     * Screen key compared by handleUI, cacheModified and handleBack; it stays empty for the
     * hashtag chooser, resource reservation and idea filter screens.
     */
    var tag: String = ""
    /**
     * True only while the sound list was opened outside the chat screen, so that back returns to
     * the sound settings fragment instead of finishing.
     */
    private var isSoundListShown: Boolean = false
    /**
     * In onClick, 1 compares against the chat sound, 2 against the feed sound, and any other value
     * against the important-message sound.
     */
    var fromWhichSoundScreenOpen : Int = 0
    lateinit var instance : WeakReference<ChooseHashTagsActivity>
    /**
     * The pending choice compared with the stored sound when save is tapped; equal values skip
     * saving.
     */
    var selectedTempSound = "None"
    var isFromChatScreen = false
    /**
     * Read from extras and forwarded to the sound list fragment; onClick uses it to look up the
     * team or conversation sound.
     */
    var convId : String? = null
    /**
     * Tag of the progress dialog dismissed when a request of type 728 comes back.
     */
    val DIALOG_CHOICE_PROCESSING = "3"
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Assigned before init, which casts instance.get() to AppCompatActivity, Activity, Context
        // and View.OnClickListener.
        instance = WeakReference(this)
        _binding = ChooseHashTagsActivityBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        init()
    }

    fun init() {
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)
        // Both fallbacks, here and for extras without a "class" key, build the same hashtag
        // chooser screen.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("class")) {

                val className = intent.extras!!.getString("class", "")

                // Both activity tags load ActivitiesFragment under ActivitiesFragment.TAG, and tag
                // becomes ActivitiesFragment.TAG in both cases.
                if (className.equals(ActivitiesFragment.TAG) || className.equals(TeamActivitiesFragment.TAG)) {
                    tag = ActivitiesFragment.TAG
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ActivitiesFragment(),ActivitiesFragment.TAG).commit()
                    // The bottom navigation appears for ActivitiesFragment itself, or for the team
                    // variant only when "from_side_navigation" is present.
                    if (intent.hasExtra("from_side_navigation") ||
                            className.equals(ActivitiesFragment.TAG)) {
                        binding.bottomNavigation.show()
                    }
                } else if (className.equals("MultipleTeamList")) {
                    tag = "MultipleTeamList"
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, MultipleTeamList()).commit()
                    headerBar.setActivityName(getString(R.string.str_header_teams),instance.get() as AppCompatActivity,true,true)
                } else if (className.equals("MultipleUserList")) {
                    tag = "MultipleUserList"
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, MultipleUserList()).commit()
                    headerBar.setActivityName(getString(R.string.str_audience),instance.get() as AppCompatActivity,true,true)
                } else if (className.equals("ResourceReservationFragment")){
                    // No tag is set, so tag stays empty and handleBack applies the override
                    // transition.
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ResourceReservationFragment()).commit()
                    headerBar.setActivityName(String.format(getString(R.string.str_select_formatted),getString(R.string.str_resources)),instance.get() as AppCompatActivity,true,false)
                    headerBar.removeAllActionTextViews()
                    headerBar.setTextButtonAction(R.string.str_apply,getString(R.string.str_apply),ChooseHashTagsClickListener(this,0))
                } else if (className.equals("NotificationSoundSettingFragment")) {
                    tag = "NotificationSoundSettingFragment"
                    // The loader is shown before the settings fragment is attached.
                    headerBar.showProgressLoaderInUI()
                    showNotificationSoundSettingFragment(true)
                } else if (className.equals("NotificationSoundListFragment")) {
                    // Defaults to false when the extra is absent. Both branches open the chat
                    // sound list (screen 1, from chat), and only the title differs.
                    var isAdhocGroup = false
                    if (intent.extras!!.containsKey("isAdhocGroup")) {
                        isAdhocGroup =
                            intent.extras!!.getBoolean("isAdhocGroup")
                    }
                    if (intent.extras!!.containsKey("convId")) {
                        convId = intent.extras!!.getString("convId")
                    }
                    if (isAdhocGroup) {
                        showNotificationSoundListFragment(
                            getString(R.string.str_chat_notification),
                            1,
                            true,
                            isAdhocGroup
                        )
                    } else {
                        showNotificationSoundListFragment(
                            getString(R.string.chat_display_name),
                            1,
                            true,
                            isAdhocGroup
                        )
                    }
                }
                else if (intent.extras!!.getString("class")
                        .equals("IdeaCategoryFilterFragment", ignoreCase = false)
                ){

                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            IdeaCategoryFilterFragment(),
                            "IdeaCategoryFilterFragment"
                        ).commit()
                    headerBar.setActivityName(getString(R.string.str_filters),instance.get() as AppCompatActivity,true,true)
                    // The loader is shown right after the filter fragment is committed.
                    headerBar.showProgressLoaderInUI()
                }
                else if (intent.extras!!.getString("class").equals(CourseReminderSettingFragment.TAG, ignoreCase = false)
                ){
                    tag = CourseReminderSettingFragment.TAG!!

                    // getInt yields 0 when "courseId" is missing, and userID may be null; both go
                    // straight into the send button's listener.
                    val courseId = intent.extras!!.getInt("courseId")
                    val userID = intent.extras!!.getString("userId")

                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            CourseReminderSettingFragment(),
                            CourseReminderSettingFragment.TAG
                        ).commit()
                    headerBar.setActivityName(getString(R.string.str_lms_reminder_message_title),instance.get() as AppCompatActivity,true,true)
                    headerBar.setLastActionTextBtn(R.string.str_send, getString(R.string.str_send),
                        MultiActionClickListener(this, userID, courseId,4))
                }

            } else {
                // Extras exist but carry no "class" key.
                headerBar.setActivityName(ConfigurationCache.HashTagPluralName,instance.get() as AppCompatActivity, true)
                headerBar.removeAllActionTextViews()
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, ChooseHashTagFragment()).commit()
                headerBar.setTextButtonAction(R.string.done,getString(R.string.done),ChooseHashTagsClickListener(this,1))
            }
        } else {
            headerBar.setActivityName(ConfigurationCache.HashTagPluralName,instance.get() as AppCompatActivity, true)
            headerBar.removeAllActionTextViews()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ChooseHashTagFragment()).commit()
            headerBar.setTextButtonAction(R.string.done,getString(R.string.done),ChooseHashTagsClickListener(this,1))
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.action_btn -> {
                // Only the button tagged with R.string.save_txt, the one set up by
                // showNotificationSoundListFragment, is handled; other action_btn clicks do
                // nothing here.
                if (view.tag == R.string.save_txt) {
                    if (isFromChatScreen) {
                        // A team in MATeamsCache wins over a conversation in
                        // MAConversationCache.master. The result is null when convId is empty or
                        // matches neither, and null never equals selectedTempSound, so the sound
                        // is saved.
                        val chatNotifSound = if (!convId.isNullOrEmpty()) {
                            val team = MATeamsCache.getTeam(convId)
                            if (team != null) team.chatNotifSound else MAConversationCache.master.get(convId)?.chatNotifSound
                        } else null
                        if (chatNotifSound == selectedTempSound){
                            backFromSoundScreen()
                        }else{
                            saveNotificationSound()
                        }
                    }else {
                        // Example: with screen 2, a stored feed sound "None" and selectedTempSound
                        // "None", nothing is saved and backFromSoundScreen runs.
                        when (fromWhichSoundScreenOpen) {
                            1 -> {
                                if (ConfigurationCache.selectedChatSound == selectedTempSound){
                                    backFromSoundScreen()
                                }else{
                                    saveNotificationSound()
                                }
                            }
                            2 -> {
                                if (ConfigurationCache.selectedFeedSound == selectedTempSound){
                                    backFromSoundScreen()
                                }else{
                                    saveNotificationSound()
                                }
                            }
                            else -> {
                                if (ConfigurationCache.selectedImpMsgSound == selectedTempSound){
                                    backFromSoundScreen()
                                }else{
                                    saveNotificationSound()
                                }
                            }
                        }
                    }
                }
            }
            else -> super.onClick(view)
        }
    }

    override fun handleUI(message: Message) {
        // Request type 712 is posted as arg1 by cacheModified, and this check runs before the tag
        // checks, so it reaches the idea filter fragment whatever screen is shown.
        if (message.arg1 == 712) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("IdeaCategoryFilterFragment")
            if (fragment != null && fragment is IdeaCategoryFilterFragment) {
                fragment.handleUI(message)
            }
        } else if (tag == ActivitiesFragment.TAG) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(ActivitiesFragment.TAG)
            if (fragment != null && fragment is ActivitiesFragment) {
                fragment.handleUI(message)
            }
        } else if (tag == TeamActivitiesFragment.TAG) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(TeamActivitiesFragment.TAG)
            if (fragment != null && fragment is TeamActivitiesFragment) {
                fragment.handleUI(message)
            }
        } else {
            // Messages for any other screen go to the base handler unchanged.
            super.handleUI(message)
        }
    }

    /**
     * Lets a caller reach the base handler directly, skipping the fragment routing in handleUI.
     */
    fun handleUIinParent(message: Message){
        super.handleUI(message)
    }

    override fun cacheModified(transaction: MTransaction): MResponse {
        val response: MResponse = transaction.mResponse
        val requestType: Int = transaction.requestType
        // Checked before the tag branches. An unhandled response posts what=1, arg1=712 and arg2=4
        // with the error string, or arg2=3 on success, which handleUI then routes to the idea
        // filter fragment.
        if(requestType == 712) {
            if (!response.isHandled) {
                val msg = if (response.isError) mHandler.obtainMessage(1, requestType, 4, response.errorString)
                else mHandler.obtainMessage(1, requestType, 3)
                mHandler.sendMessage(msg)
            }else{
                return super.cacheModified(transaction)
            }
        } else if (tag == ActivitiesFragment.TAG) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(ActivitiesFragment.TAG)
            if (fragment != null && fragment is ActivitiesFragment) {
                fragment.cacheModified(transaction)
            }
        } else if (tag == TeamActivitiesFragment.TAG) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(TeamActivitiesFragment.TAG)
            if (fragment != null && fragment is TeamActivitiesFragment) {
                fragment.cacheModified(transaction)
            }
        } else if (transaction.requestType == 728) {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(CourseReminderSettingFragment.TAG)
            if (fragment != null && fragment is CourseReminderSettingFragment) {
                ProgressDialogHandler.dismiss(this,DIALOG_CHOICE_PROCESSING)
                fragment.cacheModified(transaction)
            }
        }
        // Every branch ends in the base cacheModified, which runs once per transaction.
        return super.cacheModified(transaction)
    }


    /**
     * Shows the header action button while Cache.severResourcesReservationList has entries and
     * hides it when the list is empty; it throws if the header has no action button.
     */
    fun toggleActionButton() {
        val actionButton = headerBar.actionButton
        if (Cache.severResourcesReservationList.isNotEmpty())
            actionButton!!.show()
        else
            actionButton!!.hide()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // Dims the compose button to half alpha on press and restores it on release or cancel.
        if (v.id == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.setBackgroundButtonAlpha(0.5f)
                }

                MotionEvent.ACTION_UP -> {
                    v.setBackgroundButtonAlpha(1.0f)
                    if (v.id == binding.composeLayout.composeBtn.id) {
                        // The compose options are rebuilt on every release, so the dialog reflects
                        // the current share actions; nothing opens while a header search is
                        // active.
                        if (!KUtility.isSearchActive(headerBar)) {
                            updateUniversalComposeOptions()
                            Utility.openComposeDialog(instance.get() as Activity,composeOptions).show()
                        }
                    }
                    v.performClick()
                }

                MotionEvent.ACTION_CANCEL -> v.setBackgroundButtonAlpha(1.0f)
            }
        } else {
            super.onTouch(v, event)
        }
        // Returns true for every view, so the event counts as consumed even after the base onTouch
        // handles it.
        return true
    }

    fun updateUniversalComposeOptions() {
        // The returned array is spread into a new list; an empty result hides the compose button.
        composeOptions = ArrayList(listOf(*Utility.getAppsRelatedShareActions(instance.get() as Context,"DashBoard",false)))
        if(composeOptions!!.isNotEmpty()) binding.composeLayout.composeBtn.show()
        else binding.composeLayout.composeBtn.hide()
    }


    fun showNotificationSoundSettingFragment(isFromChooseHashtagActivity : Boolean) {
        // Reset so that a later back from the settings screen finishes the activity rather than
        // reopening it.
        isSoundListShown = false
        val bundle = Bundle()
        bundle.putBoolean("isFromChooseHashtagActivity", isFromChooseHashtagActivity)
        val frag1 = NotificationSoundSettingFragment()
        frag1.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, frag1, "NotificationSoundSettingFragment").commit()
        // Clears the header actions, including any save button left by the sound list.
        headerBar.removeAllActionViews()
        headerBar.setActivityName(getString(R.string.str_notification_sound),instance.get() as AppCompatActivity,true)
    }

    fun showNotificationSoundListFragment(title: String, whichSoundScreen: Int, fromChatScreen : Boolean = false, isAdhocTeam: Boolean = false) {
        // Set here as well as in init, because the settings fragment can open the list later.
        tag = "NotificationSoundListFragment"
        val bundle = Bundle()
        bundle.putString("label", title)
        bundle.putInt("whichSoundScreenOpen", whichSoundScreen)
        bundle.putBoolean("fromChatScreen", fromChatScreen)
        bundle.putBoolean("isAdhocTeam", isAdhocTeam)
        bundle.putString("convId",convId)
        // Stored for onClick, which needs to know which stored sound to compare against.
        this.isFromChatScreen = fromChatScreen
        this.fromWhichSoundScreenOpen = whichSoundScreen;
        val frag1: Fragment = NotificationSoundListFragment()
        frag1.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, frag1, "NotificationSoundListFragment").commit()

        // The activity itself is the listener, so the save tap lands in onClick with tag
        // R.string.save_txt.
        headerBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), instance.get() as View.OnClickListener)
        if (fromChatScreen) {
            // Chat screens use the sound-picker title for ad hoc teams and the settings title
            // otherwise, each formatted with the title.
            if (isAdhocTeam) headerBar.setActivityName(String.format(getString(R.string.str_sound_picker_title), title), instance.get() as AppCompatActivity, true) else headerBar.setActivityName(String.format(getString(R.string.settings_str), title), instance.get() as AppCompatActivity, true)
        } else {
            // Only the non-chat path marks the list as shown, which makes back return to the
            // settings fragment.
            isSoundListShown = true
            headerBar.setActivityName(String.format(getString(R.string.str_sound_picker_title), title), instance.get() as AppCompatActivity, true)
        }
        headerBar.setActivityTitleToCentre(false)
    }

    fun saveNotificationSound(){
        // Does nothing if the list fragment is not attached under its tag.
        val fragment = supportFragmentManager.findFragmentByTag("NotificationSoundListFragment")
        if (fragment != null && fragment is NotificationSoundListFragment) {
            fragment.saveSound()
        }
    }

    /**
     * Shared by the home button, the back key and an unchanged save, so every screen hosted here
     * closes through handleBack unless the sound list is shown.
     */
    fun backFromSoundScreen(){
        if (isSoundListShown) {
            showNotificationSoundSettingFragment(false)
        } else {
            handleBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            backFromSoundScreen()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys return false without reaching the base implementation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFromSoundScreen()
            return true
        }
        return false
    }

    /**
     * The idea filter was applied: [filter] ("categoryId,stage,ideas") is saved as the ideas filter
     * and handed back to the idea list (CATEGORY, STAGE, IDEAS), which reloads with it; [from] and
     * [requestCode] say which screen asked. The screen closes.
     */
    fun changeFilter(filter: String, from: String, requestCode: Int) {
        SettingPreferencesUtility.get(this).edit().putString("ideas_filter_by", filter).apply()
        // Missing parts fall back to defaults. For example, "5,open" gives CATEGORY "5", STAGE
        // "open" and IDEAS "all_ideas", and an empty filter gives "" for CATEGORY because split
        // still yields one empty part.
        val parts = filter.split(",")
        val data = Intent()
        data.putExtra("CATEGORY", parts.getOrElse(0) { "0" })
        data.putExtra("STAGE", parts.getOrElse(1) { "any" })
        data.putExtra("IDEAS", parts.getOrElse(2) { "all_ideas" })
        data.putExtra("from", from)
        data.putExtra("requestCode", requestCode)
        Utility.hideKeyboard(this)
        setResult(Activity.RESULT_OK, data)
        isActivityPerformed = true
        isOverridePendingTransition = true
        finish()
    }

    fun handleBack(){
        Utility.hideKeyboard(this)
        setResult(Activity.RESULT_OK)
        isActivityPerformed = true
        // The activities screen keeps the default transition; all other screens set the override
        // flag before finishing.
        if (tag != ActivitiesFragment.TAG) {
            isOverridePendingTransition = true
        }
        finish()
        // Runs after finish() for the course reminder and team list screens, which close with a
        // slide-down animation.
        if (tag == CourseReminderSettingFragment.TAG ||
            tag == "MultipleTeamList"
        ) {
            showAnimation(this,R.anim.stay, R.anim.slide_down)
        }
    }

    /**
     * Returns the toolbar built in init, so it must not be called before init.
     */
    override fun getMAHeaderBar(): MAToolBar = headerBar
}
