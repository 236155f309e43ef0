/*
 * Lets the user choose award recipients from one team, the Project found by the projectId extra:
 * either all its members, or specific members through AddCoworkerScreen. Creation reads the extras
 * and finishes at once when projectId is empty; when a colleague_id_list is passed in, the picker
 * opens straight away. When the team's members are not cached yet, openMemberPicker sends request
 * 112 behind a progress dialog. cacheModified turns the reply into a handler message, and handleUI
 * either shows the error or calls openMemberPicker again. Results return to the caller as Intent
 * extras, from selectAllMembers or, on back and home, from returnSpecificSelection.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.databinding.ActivityAwardTeamMemberSelectionBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AwardSelectionMemberScreen : EngageBaseActivity() {
    /**
     * Set only when projectId is non-empty, so the label code checks isInitialized before reading
     * it.
     */
    lateinit var project: Project
    lateinit var headerBar: MAToolBar
    /**
     * Stays empty until read from the extras; an empty value makes onMAMCreate close the screen.
     */
    var projectId: String = ""
    private var binding: ActivityAwardTeamMemberSelectionBinding? = null
    /**
     * Weak handle to this screen, passed to the toolbar, the progress dialog and the members
     * request.
     */
    lateinit var instance: WeakReference<AwardSelectionMemberScreen>

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; the picker's result goes to TabConfigurator with kind 5.
     */
    private val addCoworkerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TabConfigurator(this, 5)
    )

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this@AwardSelectionMemberScreen)
        binding = ActivityAwardTeamMemberSelectionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val activity = instance.get()
        headerBar = MAToolBar(activity, binding!!.toolbar)
        headerBar.setActivityName(getString(R.string.str_sel_awardes), instance.get(), true)

        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            projectId = bundle!!.getString("projectId", "")
            if (projectId.isNotEmpty()) {
                project = MATeamsCache.getProject(projectId)
                var member: Collection<String> = ArrayList<String>()
                // A missing or null list leaves member empty, so the picker is not opened
                // automatically.
                if (bundle.containsKey("colleague_id_list") && bundle.getStringArrayList("colleague_id_list") != null) {
                    member = bundle.getStringArrayList("colleague_id_list") as ArrayList<String>
                }
                if (member.isNotEmpty()) {
                    // Passing false lets openMemberPicker use cached members when there are any;
                    // only an empty cache leads to a request.
                    openMemberPicker(false)
                }
            } else {
                // Without a team id there is nothing to pick from, so the screen closes without
                // setting a result.
                isActivityPerformed = true
                finish()
            }
        }
        if (::project.isInitialized) {
            // The boolean resource swaps which of name and name1 gets the all-members text and
            // which gets the specific-members text; only the flagged build shows the two
            // descriptions.
            if (resources.getBoolean(AppResources.bool.isYMCAApp)) {
                binding!!.name.text = String.format(getString(R.string.specific_team_members_of), project.name)
                binding!!.name1.text = String.format(getString(R.string.all_team_member_of), project.name)
                binding!!.description.text = getString(R.string.all_member_award_selected_dsc)
                binding!!.description1.text = getString(R.string.specific_award_selected_dsc)
            } else {
                binding!!.name.text = String.format(getString(R.string.all_team_member_of), project.name)
                binding!!.name1.text = String.format(getString(R.string.specific_team_members_of), project.name)
                binding!!.description.visibility = View.GONE
                binding!!.description1.visibility = View.GONE
                binding!!.name.setPadding(5, 10, 5, 10)
                binding!!.name1.setPadding(5, 10, 5, 10)
            }
        }
        binding!!.allMembers.setOnClickListener(AwardSelectionClickListener(this, 0))
        binding!!.specificMembers.setOnClickListener(AwardSelectionClickListener(this, 1))
    }

    /**
     * Does nothing if the project is not in MATeamsCache. If skipDialog is true, or the cached
     * member list is null or empty, it shows a progress dialog and sends a team-members request of
     * type 112. The reply reaches handleUI, which calls back here with false. Otherwise it opens
     * AddCoworkerScreen for this team.
     */
    fun openMemberPicker(skipDialog: Boolean) {
        val project = MATeamsCache.getProject(projectId)
        if (project != null) {
            val members = Cache.getProjectMembers(project)
            // Example: on a first visit with no cached members, a request is sent. After the
            // success message arrives, the second call finds members and launches the picker.
            if (skipDialog || members == null || members.size == 0) {
                ProgressDialogHandler.show(instance.get(), getString(R.string.processing_str), true, false, "0")
                RequestUtility.sendTeamMembersRequest(
                    instance.get() as ICacheModifiedListener,
                    "500", "0", project, 112, null
                )
            } else {
                val intent = Intent(applicationContext, AddCoworkerScreen::class.java)
                // The incoming selection is passed on to the picker unchanged; it is an empty list
                // when the extra is absent.
                var idList = ArrayList<String>()
                if (this.intent!!.extras!!.containsKey("colleague_id_list") && this.intent!!.extras!!.getStringArrayList("colleague_id_list") != null) {
                    idList = this.intent!!.extras!!.getStringArrayList("colleague_id_list") as ArrayList<String>
                }
                idList.toString()
                intent.putExtra("action", 1)
                intent.putStringArrayListExtra("colleague_id_list", idList)
                intent.putExtra("list_type", 1)
                intent.putExtra("projectId", projectId)
                intent.putExtra("fromAward", true)
                intent.putExtra("isFooter", true)
                intent.putExtra("canServerSearch", true)
                isActivityPerformed = true
                addCoworkerLauncher.launch(intent)
            }
        }
    }

    /**
     * Returns RESULT_OK with allMember true and an empty colleague_id_list, then closes the
     * screen.
     */
    fun selectAllMembers() {
        val result = Intent()
        result.putExtra("allMember", true)
        result.putExtra("specificMember", false)
        result.putExtra("projectId", projectId)
        result.putStringArrayListExtra("colleague_id_list", ArrayList<String>())
        setResult(RESULT_OK, result)
        isActivityPerformed = true
        finish()
    }

    /**
     * Sets RESULT_OK with allMember false, the incoming colleague_id_list echoed back and an empty
     * data list. It does not finish the screen, so both callers finish right after it.
     */
    fun returnSpecificSelection() {
        val result = Intent()
        result.putExtra("allMember", false)
        result.putExtra("specificMember", false)
        result.putExtra("projectId", projectId)
        var idList = ArrayList<String>()
        if (intent!!.extras!!.containsKey("colleague_id_list") && intent!!.extras!!.getStringArrayList("colleague_id_list") != null) {
            idList = intent!!.extras!!.getStringArrayList("colleague_id_list") as ArrayList<String>
        }
        result.putStringArrayListExtra("colleague_id_list", idList)
        result.putStringArrayListExtra("data", ArrayList<String?>())
        setResult(RESULT_OK, result)
    }

    /**
     * Home returns the incoming selection and consumes the event; other items go to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val `in` = item.itemId == android.R.id.home
        if (`in`) {
            returnSpecificSelection()
            isActivityPerformed = true
            finish()
        }
        return if (!`in`) super.onOptionsItemSelected(item) else `in`
    }

    @Suppress("deprecation")
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Back behaves like home: the incoming selection is returned as the result before closing.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            returnSpecificSelection()
            isActivityPerformed = true
            finish()
            return true
        }
        return false
    }

    /**
     * Messages with what 1 and arg1 112 come from cacheModified. An arg2 of 4 carries the error
     * string in obj; any other arg2 (3 on success) means members are now cached, so the picker is
     * tried again. Both paths first dismiss the progress dialog with tag "0" shown by
     * openMemberPicker.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                112 -> if (message.arg2 == 4) {
                    ProgressDialogHandler.dismiss(instance.get(), "0")
                    @Suppress("DEPRECATION")
                    MAToast.makeText(instance.get(), message.obj as String, Toast.LENGTH_LONG)
                } else {
                    ProgressDialogHandler.dismiss(instance.get(), "0")
                    openMemberPicker(false)
                }
            }
        } else {
            super.handleUI(message)
        }
    }

    @Suppress("deprecation")
    override fun cacheModified(transaction: MTransaction): ms.imfusion.comm.MResponse {
        // Cleared for every transaction, before the base class sees the response.
        Cache.requestInProgress = false
        val response: MResponse = super.cacheModified(transaction)
        val action: Int = transaction.requestType
        // Only replies the base class left unhandled are forwarded, and only for request 112, so
        // the UI work happens in handleUI via mHandler.
        if (!response.isHandled) {
            if (response.isError) {
                if (action == 112) {
                    val message = mHandler.obtainMessage(1, action, 4, response.errorString)
                    mHandler.sendMessage(message)
                }
            } else if (action == 112) {
                val message = mHandler.obtainMessage(1, action, 3)
                mHandler.sendMessage(message)
            }
        }
        return response
    }
}
