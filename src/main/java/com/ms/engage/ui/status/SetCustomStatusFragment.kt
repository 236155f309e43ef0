/*
 * A fragment for composing a custom status: an emoji, text, a do-not-disturb switch and a
 * clear-after choice, inside the hosting CustomStatusScreen activity. When the view reaches
 * CREATED, onCreated builds the EmojiPopup, wires the listeners and prefills the fields from the
 * selected status, or from Engage.customStatusModel when editing. isEmojiSet is shared by
 * showEmoji, didClearText and onEditTextChanged, and these also switch the activity's Done button
 * on or off. onDoneClick turns the current field values into a CustomStatusModel, sends it through
 * RequestUtility and stores it on the user objects.
 */
package com.ms.engage.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.SetCustomStatusBinding
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.CustomClearEditText
import com.vanniktech.emoji.EmojiPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class SetCustomStatusFragment : Fragment(), CustomClearEditText.CustomTouchListener {
    /**
     * binding throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private var _binding: SetCustomStatusBinding? = null
    val binding: SetCustomStatusBinding
        get() = _binding!!
    /**
     * Key into Cache.clearAftersMaster for the chosen expiry; it starts at 4 and is overwritten
     * from a selected or edited status.
     */
    var clearAfter: Int = 4
    /**
     * True once showEmoji has placed a real emoji; false while the placeholder icon shows, which
     * lets onEditTextChanged supply a default emoji.
     */
    var isEmojiSet: Boolean = false
    lateinit var emojiPopup: EmojiPopup
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = SetCustomStatusBinding.inflate(inflater, container, false)
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Setup waits until the view reaches CREATED and runs again each time it
                // re-enters CREATED, rebuilding the emoji popup and listeners on the new binding.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Main.immediate runs onCreated at once when already on the main thread,
                    // without posting it for later.
                    withContext(Dispatchers.Main.immediate) {
                        onCreated()
                    }
                }
            }
        }
        return binding.root
    }

    private fun onCreated() {
        // The popup is anchored to the root view and types into emojiEditTextView; the click and
        // backspace events each get their own StatusEmojiListener bound to this fragment.
        emojiPopup =
            EmojiPopup.Builder.fromRootView(binding.root).setOnEmojiClickListener(
                StatusEmojiListener(
                    this@SetCustomStatusFragment
                )
            )
                .setOnEmojiBackspaceClickListener(
                    StatusEmojiListener(
                        this@SetCustomStatusFragment
                    )
                )
                .build(binding.emojiEditTextView)
        binding.statusTxt.setListener(this@SetCustomStatusFragment)
        MAThemeUtil.setSwitchColor(binding.dnd)
        binding.emojiEditTextView.setOnClickListener {
            emojiPopup.toggle()
        }
        // The focus listener already set on the view is wrapped, so it is still called after the
        // popup handling.
        binding.emojiEditTextView.onFocusChangeListener =
            ForceEmojisOnlyFocusChangeListener(
                binding.emojiEditTextView.onFocusChangeListener,
                emojiPopup
            )
        // Default label, replaced below when a status supplies a clearAfter key.
        binding.clearAfterTxtView.text =
            getString(R.string.str_until_8_am_tomorrow)

        binding.clearAfterTxtLayout.setOnClickListener {
            statusScreen.showPopup(binding.clearAfterTxtLayout)
        }
        // The selected status fills the fields first; the edit block after it runs later and
        // overwrites them, so in edit mode Engage.customStatusModel wins. The !! lookup throws if
        // a non-empty clearAftersMaster lacks the key.
        if (statusScreen.selectedCustomStatus != null) {
            showEmoji(statusScreen.selectedCustomStatus!!.emoji)
            binding.statusTxt.setText(statusScreen.selectedCustomStatus!!.name)
            clearAfter = statusScreen.selectedCustomStatus!!.clearAfter
            if (Cache.clearAftersMaster.isNotEmpty())
                binding.clearAfterTxtView.text =
                    Cache.clearAftersMaster[statusScreen.selectedCustomStatus!!.clearAfter]!!.name
            binding.dnd.isChecked = statusScreen.selectedCustomStatus!!.isDND
        } else {
            // The placeholder icon shows and Done stays disabled until an emoji or text arrives.
            binding.emojiEditTextView.setText(R.string.fal_fa_smile)
            isEmojiSet = false
            statusScreen.isEnableDone(false)
            binding.statusTxt.setText("")
        }
        if (statusScreen.isEditStatus && Engage.customStatusModel != null) {
            binding.statusTxt.setText(Engage.customStatusModel.name)
            showEmoji(Engage.customStatusModel.emoji)
            binding.dnd.isChecked = Engage.customStatusModel.isDND
            clearAfter = Engage.customStatusModel.clearAfter
            if (Cache.clearAftersMaster.isNotEmpty()) binding.clearAfterTxtView.text =
                Cache.clearAftersMaster[Engage.customStatusModel.clearAfter]!!.name
        }

        // Only the text and emoji fields are disabled; the dnd switch and the clear-after popup
        // stay usable.
        if (!ConfigurationCache.enableCustomStatus) {
            binding.emojiEditTextView.isEnabled = false
            binding.statusTxt.isEnabled = false
            binding.statusTxt.setTextColor(
                ContextCompat.getColor(
                    binding.emojiEditTextView.context,
                    R.color.login_hint_color
                )
            )
        }
    }

    /**
     * The cast throws if the host activity is not a CustomStatusScreen, or if the fragment is
     * detached and activity is null.
     */
    val statusScreen: CustomStatusScreen
        get() = activity as CustomStatusScreen

    fun showEmoji(emoji: String?) {
        statusScreen.isEnableDone(true)
        isEmojiSet = true
        binding.emojiEditTextView.setText("")
        binding.emojiEditTextView.setText(emoji)
    }

    /**
     * Only clearing statusTxt resets the emoji and disables Done; other views are ignored.
     */
    override fun didClearText(v: View) {
        when (v.id) {
            R.id.statusTxt -> {
                binding.emojiEditTextView.setText(R.string.fal_fa_smile)
                isEmojiSet = false
                statusScreen.isEnableDone(false)
            }
        }
    }

    fun onDoneClick() {
        // A snapshot of the fields at click time; the empty strings and false are fixed values for
        // the first, sixth and seventh arguments.
        val customStatusModel = CustomStatusModel(
            "",
            binding.statusTxt.text.toString(),
            binding.emojiEditTextView.text.toString(),
            binding.dnd.isChecked,
            clearAfter,
            "",
            false
        )
        RequestUtility.setCustomStatusList(statusScreen, customStatusModel)
        // The same instance is stored on myUser, on the cached colleague for felixId and on
        // Engage, so all three refer to one object.
        Engage.myUser.customStatusModel = customStatusModel
        val user = MAColleaguesCache.getColleague(Engage.felixId)
        if (user != null)
            user.customStatusModel = customStatusModel
        Engage.customStatusModel = customStatusModel
    }

    override fun onEditTextChanged(text: String?) {
        // Example: typing "a" while the placeholder shows puts the fixed emoji in and enables
        // Done. isEmojiSet stays false, so every later non-empty change sets it again.
        if (!text.isNullOrEmpty() && !isEmojiSet) {
            binding.emojiEditTextView.setText("\uD83D\uDE42")
            statusScreen.isEnableDone(true)
        }
    }

    companion object {
        const val TAG: String = "SetCustomStatusFragment"
        /**
         * Holds the latest instance from getInstance; each call replaces it with a new fragment.
         */
        var obj: SetCustomStatusFragment? = null
        fun getInstance(): SetCustomStatusFragment {
            obj = SetCustomStatusFragment()
            return obj as SetCustomStatusFragment
        }
    }

	@StabilityInferred(parameters = 0)
class ForceEmojisOnlyFocusChangeListener(
    val onFocusChangeListener: View.OnFocusChangeListener?,
    private val emojiPopup: EmojiPopup
    ) : View.OnFocusChangeListener {
        /**
         * Gaining focus opens the popup if it is not already showing, losing focus dismisses it,
         * and then the wrapped listener is told either way.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                if (!emojiPopup.isShowing) emojiPopup.toggle()
            } else emojiPopup.dismiss()
            onFocusChangeListener?.onFocusChange(view, hasFocus)
        }
    }
}
