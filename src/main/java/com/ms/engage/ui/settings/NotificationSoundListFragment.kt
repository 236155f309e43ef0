/*
 * Shows a radio list of notification sound names for one of three screens (1 chat, 2 feed, 3
 * important messages, going by which ConfigurationCache field each case reads) and previews a
 * sound when a name is picked. initUI reads the fragment arguments, marks the current choice (a
 * per-conversation sound from the team or conversation cache, or the global one) and rebuilds the
 * buttons. Each pick is copied into the host activity's selectedTempSound. saveSound sends that
 * choice through RequestUtility; the reply for request type 711 comes back through cacheModified,
 * which updates the caches and posts a message that handleUI turns into a toast and navigation.
 */
package com.ms.engage.ui.settings

import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.NotificationSoundListFragmentBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class NotificationSoundListFragment : Fragment(), ICacheModifiedListener, IUIHandlerListener {

    /**
     * Non-null only between onCreateView and the view's teardown; the binding getter throws at any
     * other time.
     */
    private var _binding: NotificationSoundListFragmentBinding? = null
    val binding: NotificationSoundListFragmentBinding
        get() = _binding!!
    /**
     * Set only when the attaching context is a ChooseHashTagsActivity; parentActivity falls back
     * to requireActivity when it is unset.
     */
    lateinit var chooseHashTagsActivity: ChooseHashTagsActivity
    var convId: String? = null
    var fromChatScreen = false
    var isAdhocTeam = false
    var selectedNotificationSound: String? = null
    /**
     * Created in onCreateView, so cacheModified needs the view to have been created first or this
     * lateinit throws.
     */
    lateinit var mHandler: MangoUIHandler
    /**
     * Keeps the last previewed Ringtone so choosing "None" can stop it.
     */
    var ringtoneManager: Ringtone? = null
    var label = ""
    /**
     * Read from the "whichSoundScreenOpen" argument; 3 is the only value that adds "Siren" to the
     * list.
     */
    var whichSoundScreenOpen = 1
    /**
     * Radio button ids are indexes into this list, so its order must not change between building
     * the buttons and handling a check.
     */
    var notifSoundList = arrayListOf<String>()


    @Suppress("CheckResult")
    var mentionsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == NotificationSoundSettingFragment.DONE) {
            MAToast.makeText(parentActivity,"DONE",Toast.LENGTH_SHORT)
            // initUI only appends names, so the list is cleared first; without this the nine or
            // ten names would appear twice.
            notifSoundList=arrayListOf()
            initUI()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChooseHashTagsActivity) {
            chooseHashTagsActivity = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Handler for cacheModified's results; it calls back into handleUI with this fragment as
        // the listener.
        mHandler = MangoUIHandler(context, this)

        _binding = NotificationSoundListFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    @Suppress("UNCHECKED_CAST")
    fun initUI() {
        // All arguments are read again on every call, including the re-run after the launcher
        // returns DONE.
        label = requireArguments().getString("label").toString()
        fromChatScreen = requireArguments().getBoolean("fromChatScreen")
        isAdhocTeam = requireArguments().getBoolean("isAdhocTeam")
        whichSoundScreenOpen = requireArguments().getInt("whichSoundScreenOpen")

        notifSoundList.add("None")
        notifSoundList.add("Blink-blink")
        notifSoundList.add("Blub-blub")
        notifSoundList.add("Bell")
        notifSoundList.add("Bell2")
        notifSoundList.add("Knock-knock")
        notifSoundList.add("Tak-tak")
        notifSoundList.add("Tidding")
        notifSoundList.add("Ting")

        // With screen 3 the list holds ten names and "Siren" sits at index 9; other screens have
        // nine.
        if (whichSoundScreenOpen == 3) {
            notifSoundList.add("Siren")
        }

        // The lookup tries the team cache first and only then the conversation master map. A
        // non-empty chatNotifSound on the one it finds wins; otherwise loadSelectedSound supplies
        // the global value. With no "convId" key, or an empty one, selectedNotificationSound keeps
        // its earlier value.
        if (requireArguments().containsKey("convId")) {
            convId = requireArguments().getString("convId")

            if (!convId.isNullOrEmpty()) {
                val team = MATeamsCache.getTeam(convId)
                if (team == null) {
                    val map = MAConversationCache.master
                    // The master map is force-unwrapped, so a null map throws here.
                    val conv = map!![convId]
                    if (conv != null) {
                        if (!conv.chatNotifSound.isNullOrEmpty()) {
                            selectedNotificationSound = conv.chatNotifSound
                            parentActivity.selectedTempSound = conv.chatNotifSound
                        } else {
                            loadSelectedSound()
                        }
                    } else {
                        loadSelectedSound()
                    }
                } else {
                    if (!team.chatNotifSound.isNullOrEmpty()) {
                        selectedNotificationSound = team.chatNotifSound
                        parentActivity.selectedTempSound = team.chatNotifSound
                    } else {
                        loadSelectedSound()
                    }
                }
            }
        }

        // The sub label shows only for a chat opened from a chat screen that is not an ad hoc
        // team.
        if (fromChatScreen && !isAdhocTeam) {
            binding.notifSubLabel.show()
        } else {
            binding.notifSubLabel.hide()
        }

        if (isAdhocTeam) {
            binding.notifLabel.hide()
        } else {
            binding.notifLabel.show()
            // The label argument is inserted into the str_new_notification_sound format string.
            binding.notifLabel.text = String.format(getString(R.string.str_new_notification_sound), label)
        }

        // Adding an already checked button to a RadioGroup reports the check to any listener
        // attached at that moment. Detaching first and attaching after the loop keeps the initial
        // selection from playing a sound or overwriting selectedTempSound.
        binding.soundListRadioGroup.setOnCheckedChangeListener(null)
        binding.soundListRadioGroup.removeAllViews()
        for (i in 0 until notifSoundList.size) {
            val soundName = notifSoundList[i]
            val radioButton = RadioButton(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(20, 0, 0, 0)
            radioButton.layoutParams = layoutParams
            radioButton.setPadding(20, 50, 20, 50)
            radioButton.text = soundName
            // The id equals the list index, e.g. "Bell" gets id 3 and the listener reads
            // notifSoundList[3] back as "Bell".
            radioButton.id = i
            MAThemeUtil.setRadioColor(radioButton)
            // On screen 1 opened from a chat with a conversation id, the global chat sound is only
            // labelled as default (str_default_chat_sound) and the per-conversation choice is
            // checked. Without a conversation id, or outside a chat screen, the global chat sound
            // is checked.
            when (whichSoundScreenOpen) {
                1 -> {
                    if (fromChatScreen) {
                        if (!convId.isNullOrEmpty() && convId!!.isNotEmpty()) {
                            if (notifSoundList[i] == ConfigurationCache.selectedChatSound) {
                                radioButton.text =
                                    String.format(getString(R.string.str_default_chat_sound), soundName)
                            }

                            if (notifSoundList[i] == selectedNotificationSound) {
                                radioButton.isChecked = true
                            }
                        } else {
                            if (notifSoundList[i] == ConfigurationCache.selectedChatSound) {
                                radioButton.isChecked = true
                            }
                        }
                    } else {
                        if (notifSoundList[i] == ConfigurationCache.selectedChatSound) {
                            radioButton.isChecked = true
                        }
                    }
                }
                2 -> if (notifSoundList[i] == ConfigurationCache.selectedFeedSound) {
                    radioButton.isChecked = true
                }
                3 -> if (notifSoundList[i] == ConfigurationCache.selectedImpMsgSound) {
                    radioButton.isChecked = true
                }
            }

            binding.soundListRadioGroup.addView(radioButton)

            // A 1-pixel grey divider follows each button. It is added to the group but is not a
            // RadioButton, so it never reports a checkedId.
            val view = View(context)
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.color.grey))

            binding.soundListRadioGroup.addView(view)
        }

        binding.soundListRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            run {
                selectedNotificationSound = notifSoundList[checkedId]
                if (!(selectedNotificationSound == "None")) {
                    // Each sound name maps to a raw resource by reflection on its lowercased name,
                    // so "Knock-knock" looks up the field "knock_knock". The lookup throws if no
                    // such field exists, and this call sits outside the try in playRingtone, so
                    // only names with a matching field can be added to the list.
                    playRingtone(R.raw::class.java.getField(selectedNotificationSound!!.lowercase().replace('-', '_'))
                        .getInt(R.raw::class.java))
                } else {
                    ringtoneManager?.stop()
                }

                // The host activity holds the pending choice that saveSound later sends; a null
                // selection is stored as "None".
                parentActivity.selectedTempSound = selectedNotificationSound ?: "None"

                // Records the latest pick in this fragment's argument bundle under
                // "selectedChatSound".
                requireArguments().putString("selectedChatSound", selectedNotificationSound)
            }
        }


    }

    // Falls back to the globally configured sound of the screen that is open.
    fun loadSelectedSound() {
        when(whichSoundScreenOpen){
            1 -> {
                selectedNotificationSound= ConfigurationCache.selectedChatSound
                parentActivity.selectedTempSound = ConfigurationCache.selectedChatSound
            }
            2 -> {
                selectedNotificationSound = ConfigurationCache.selectedFeedSound
                parentActivity.selectedTempSound = ConfigurationCache.selectedFeedSound
            }
            3 -> {
                selectedNotificationSound = ConfigurationCache.selectedImpMsgSound
                parentActivity.selectedTempSound = ConfigurationCache.selectedImpMsgSound
            }
        }
    }

    /**
     * Builds an android.resource URI from the package name and raw resource id. Any exception here
     * is caught and printed, so a failed preview leaves the selection unchanged.
     */
    fun playRingtone(id: Int) {
        try {
            val notification: Uri =
                Uri.parse("android.resource://" + requireContext().packageName + "/" + id)
            ringtoneManager = RingtoneManager.getRingtone(context, notification)
            // Replaces ringtoneManager with the new Ringtone before playing it.
            ringtoneManager!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "NotificationSoundListFragment"
    }


    /**
     * A host that is not a ChooseHashTagsActivity makes the cast throw a ClassCastException.
     */
    val parentActivity: ChooseHashTagsActivity
        get() = if (this::chooseHashTagsActivity.isInitialized) {
            chooseHashTagsActivity
        } else {
            requireActivity() as ChooseHashTagsActivity
        }

    /**
     * Handles only what == 1 with arg1 == 711, which is what cacheModified posts, and only while
     * the fragment is added, so getString and parentActivity have a host.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            if (isAdded) {
                if (message.arg1 == 711) {
                    // arg2 == 4 is the error case set in cacheModified; any other arg2
                    // (cacheModified sends 3) counts as success.
                    if (message.arg2 == 4) {
                        ProgressDialogHandler.dismiss(parentActivity, "None")
                        MAToast.makeText(parentActivity, getString(R.string.str_save_notification_failure), Toast.LENGTH_SHORT)
                    } else {
                        ProgressDialogHandler.dismiss(parentActivity, "None")
                        // After a successful save the pending choice is reset to "None". The user
                        // then returns to the chat when the activity came from a chat screen, or
                        // to the settings fragment otherwise.
                        parentActivity.selectedTempSound = "None"
                        Utility.showHeaderToast(parentActivity, getString(R.string.str_settings_saved), Toast.LENGTH_SHORT)
                        if (parentActivity.isFromChatScreen)
                            parentActivity.handleBack()
                        else
                            parentActivity.showNotificationSoundSettingFragment(false)
                    }

                }
            }
        }
    }

    /**
     * Responses already handled are passed to the host activity unchanged; only unhandled
     * responses for request type 711 are processed here. The response is always returned to the
     * caller.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        val requestId = transaction.requestType
        if (!response.isHandled) {
            if (requestId == 711) {
                if (response.isError) {

                    // Posts what=1, arg1=711, arg2=4 with the error string as the message object.
                    val message = mHandler.obtainMessage(
                        1, transaction.requestType, 4, response.errorString
                    )
                    mHandler.sendMessage(message)
                } else {
                    // Exactly three params are read as the global chat, feed and important-message
                    // sounds in that order, and are written both to ConfigurationCache and to the
                    // preferences store.
                    if (transaction.requestParam.size == 3) {
                        ConfigurationCache.selectedChatSound =
                            transaction.requestParam[0].toString()
                        ConfigurationCache.selectedFeedSound =
                            transaction.requestParam[1].toString()
                        ConfigurationCache.selectedImpMsgSound =
                            transaction.requestParam[2].toString()
                        val selectedNotificationPrefs =
                            ConfigurationPreferencesManager.getInstance()
                        if (selectedNotificationPrefs != null) {
                            selectedNotificationPrefs.setValue(
                                "selectedImpMsgSound",
                                ConfigurationCache.selectedImpMsgSound
                            )

                            selectedNotificationPrefs.setValue(
                                "selectedChatSound",
                                ConfigurationCache.selectedChatSound
                            )
                            selectedNotificationPrefs.setValue(
                                "selectedFeedSound",
                                ConfigurationCache.selectedFeedSound
                            )
                        }
                    } else if (transaction.requestParam.size > 3) {

                        if (!convId.isNullOrEmpty() && convId!!.isNotEmpty()) {
                            val team = MATeamsCache.getTeam(convId)

                            if (team == null) {
                                val map = MAConversationCache.master
                                val conv = map!![convId]

                                if (conv != null) {
                                    conv.chatNotifSound = transaction.requestParam[3].toString()
                                }
                            } else {
                                team.chatNotifSound = transaction.requestParam[3].toString()
                            }
                        }
                    }

                    // Posts arg2=3, which handleUI treats as success.
                    val message = mHandler.obtainMessage(1, transaction.requestType, 3)
                    mHandler.sendMessage(message)
                }
            }
        } else {
            parentActivity.cacheModified(transaction)
        }
        return response
    }

    fun saveSound() {
        ProgressDialogHandler.show(
            parentActivity,
            getString(R.string.processing_str),
            true,
            false, "None"
        )
        // Each of the three global slots sends selectedTempSound only when the activity is not
        // from a chat screen and its open screen matches that slot; every other slot resends the
        // current global value. For example, with screen 2 outside a chat, chat and
        // important-message keep ConfigurationCache values and feed sends the pick. The fourth
        // argument is always the pick.
        RequestUtility.saveSoundForNotification(
            this,
            if (!parentActivity.isFromChatScreen && parentActivity.fromWhichSoundScreenOpen == 1) parentActivity.selectedTempSound else ConfigurationCache.selectedChatSound,
            if (!parentActivity.isFromChatScreen && parentActivity.fromWhichSoundScreenOpen == 2) parentActivity.selectedTempSound else ConfigurationCache.selectedFeedSound,
            if (!parentActivity.isFromChatScreen && parentActivity.fromWhichSoundScreenOpen == 3) parentActivity.selectedTempSound else ConfigurationCache.selectedImpMsgSound,
            parentActivity.selectedTempSound,
            parentActivity.isFromChatScreen,
            convId
        )
    }


}
