/*
 * Shows the user's selected chat, feed and important-message notification sounds, read from
 * ConfigurationCache, and opens a sound chooser when one of those three rows is tapped. When the
 * arguments ask for it, the fragment requests the sound list from the server. The result comes
 * back through cacheModified. That method turns an unhandled response into a handler message
 * carrying the request type and a status code (4 for error, 3 for success). The handler then calls
 * handleUI, which either shows a failure toast or refreshes the labels and hides the header
 * loader. The host must be a ChooseHashTagsActivity, because parentActivity casts to it.
 */
package com.ms.engage.ui.settings

import listeners.SoundOptionClickListener
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.NotificationSoundSettingsFragmentBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class NotificationSoundSettingFragment : Fragment(),
    ICacheModifiedListener, IUIHandlerListener {
    /**
     * Created in onCreateView; cacheModified reads it without a check, so a callback arriving
     * before the view is created would throw.
     */
    lateinit var mHandler: MangoUIHandler
    private var _binding: NotificationSoundSettingsFragmentBinding? = null

    val binding: NotificationSoundSettingsFragmentBinding
        get() = _binding!!

    /**
     * Handled responses are passed on to the host activity, but only while this fragment still has
     * a view. Unhandled ones are posted as what=1, with arg1 set to the request type and arg2 set
     * to 4 (error, with errorString as obj) or 3 (success).
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        if (!response.isHandled) {
            if (response.isError) {
                val message: Message = mHandler.obtainMessage(
                    1,
                    transaction.requestType, 4, response.errorString
                )
                mHandler.sendMessage(message)
            } else {
                val message: Message = mHandler.obtainMessage(1, transaction.requestType, 3)
                mHandler.sendMessage(message)
            }
        } else {
            if (view != null) {
                parentActivity.cacheModified(transaction)
            }
        }
        return response
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    val parentActivity: ChooseHashTagsActivity
        get() = activity as ChooseHashTagsActivity

    override fun handleUI(message: Message) {
        // The isAdded check drops messages that arrive after the fragment was removed, because
        // getString and the host cast would fail then.
        if (message.what == 1 && isAdded) {
            if (message.arg2 == 4) {
                MAToast.makeText(
                    parentActivity,
                    getString(R.string.str_save_notification_failure), Toast.LENGTH_SHORT
                )
            } else if (view != null) {
                setNotificationSounds()
                parentActivity.headerBar.hideProgressLoaderInUI()
            }
        }
    }

    fun initUI() {
        // Missing arguments or a missing key both give false, so no request is sent and the labels
        // show only what the cache already holds.
        val isChooseHashTag = if ((arguments != null) && (requireArguments().containsKey("isFromChooseHashtagActivity"))) requireArguments().getBoolean(
            "isFromChooseHashtagActivity"
        ) else false
        // The second argument picks the sound type: 0 chat, 1 feed, 2 important message.
        binding.chatSoundLayout.setOnClickListener(
            SoundOptionClickListener(
                this,
                0
            )
        )
        binding.feedSoundLayout.setOnClickListener(
            SoundOptionClickListener(
                this,
                1
            )
        )
        binding.impMessageSoundLayout.setOnClickListener(
            SoundOptionClickListener(
                this,
                2
            )
        )

        if (isChooseHashTag) {
            RequestUtility.getNotificationSounds(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mHandler = MangoUIHandler(context, this)
        _binding = NotificationSoundSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides the loader so it does not stay visible if the fragment leaves before a response
     * arrives.
     */
    override fun onDetach() {
        super.onDetach()
        parentActivity.headerBar.hideProgressLoaderInUI()
    }

    override fun onResume() {
        super.onResume()
        setNotificationSounds()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * The _binding guard lets onResume and handleUI call this when no view is inflated, instead of
     * failing in the binding getter.
     */
    fun setNotificationSounds() {
        if (_binding != null) {
            binding.chatSelectedSound.text = ConfigurationCache.selectedChatSound
            binding.feeedSelectedSound.text = ConfigurationCache.selectedFeedSound
            binding.impSelectedSound.text = ConfigurationCache.selectedImpMsgSound
        }
    }

    companion object {
        const val TAG: String = "NotificationSoundSettingFragment"

        /** The result of a screen that changed the sounds (Activity.RESULT_OK): the sound list is read again. */
        const val DONE: Int = -1
    }
}
