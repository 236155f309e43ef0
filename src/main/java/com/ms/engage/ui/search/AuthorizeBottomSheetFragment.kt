/*
 * A bottom sheet collects an API key and asks AuthorizeFreshdeskViewModel to check it against the
 * url that the caller set on the fragment. onCreateView inflates the binding and runs onCreated on
 * the view lifecycle. onCreated wires the key field and the authorize button, then collects the
 * view model's uiState while the fragment is started, handing each state to
 * AuthorizeStateCollector. The authorize button is enabled only while the key field holds text,
 * and clicking it clears the field before the check is sent.
 */
package com.ms.engage.ui.search

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.R
import com.ms.engage.databinding.AuthorizeBottomsheetLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthorizeBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: AuthorizeBottomsheetLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding: AuthorizeBottomsheetLayoutBinding
        get() = _binding!!
    /**
     * Must be set before the authorize button is clicked, because the click reads it. With the
     * empty default, the id passed to checkAuthorize is also empty.
     */
    var url: String = ""
        set(url) {
            field = url
        }

    var onRefresh: () -> Unit = {}
    var progressDialog: CustomProgressDialog?=null

    /** The sheet's view model, created on first use (the key listeners read it through value). */
    val viewModel: Lazy<AuthorizeFreshdeskViewModel> = lazy {
        ViewModelProvider(this)[AuthorizeFreshdeskViewModel::class.java]
    }
    private val authorizeFreshdeskViewModel: AuthorizeFreshdeskViewModel by viewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= BottomSheetDialog(requireContext(),theme)
        // Opens fully expanded instead of at the peek height, so the field and button show at
        // once.
        dialog.behavior.state=BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =AuthorizeBottomsheetLayoutBinding.inflate(inflater, container, false)
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Runs onCreated on the view lifecycle's scope, so it runs once per view and is
                // cancelled when the view is destroyed.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    withContext(Dispatchers.Main.immediate) {
                        onCreated()
                    }
                }
            }
        }
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }
    private fun onCreated() {
        dialog?.apply {
            setCanceledOnTouchOutside(true)
        }
        toggleAuthorizeButton()
        MAThemeUtil.setButtonBackgroundColor(binding.authorizeBtn, requireContext())
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.textInput);
        binding.textInput.editText!!.requestFocus();
        // Pressing Done clicks the button only when the trimmed key is non-empty. Otherwise the
        // listener returns false, so the keyboard's default handling still runs.
        binding.textInput.editText!!.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val url= binding.apiKeyEditText.text.toString().trim()
                if(url.isNotEmpty()){
                    binding.authorizeBtn.performClick()
                    handled = true
                }
            }
            handled
        }
        binding.apiKeyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // The error layout is hidden only when the field becomes empty, so an error stays
            // visible while the user edits a non-empty key.
            override fun afterTextChanged(editable: Editable?) {
                toggleAuthorizeButton()
                if (binding.apiKeyEditText.text!!.isEmpty()) {
                    showHideApiErrorLayout()
                }
            }
        })
        binding.authorizeBtn.setOnClickListener {
            // The key is read before the field is cleared. The setText call also fires
            // afterTextChanged, which disables the button and hides the error.
            val apiKey = binding.apiKeyEditText.text.toString().trim()
            binding.apiKeyEditText.setText("")
            showHideApiErrorLayout()
            toggleAuthorizeButton()
            // The id is the text after the url's last '='. For example, "x?id=42" gives "42". With
            // no '=', lastIndexOf returns -1, so substring(0) passes the whole url.
            authorizeFreshdeskViewModel.checkAuthorize(url, url.substring(url.lastIndexOf('=') + 1), apiKey)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector gets this fragment, so each emitted state can update this sheet's
                // views.
                authorizeFreshdeskViewModel.uiState.collect(AuthorizeStateCollector(this@AuthorizeBottomSheetFragment))
            }
        }
    }
    /**
     * With the default false, it hides the error. Both branches also show the keyboard on the key
     * field.
     */
    fun showHideApiErrorLayout(isShown: Boolean=false) {
            KUtility.showKeyboard(binding.textInput.editText)
            binding.textInput.isErrorEnabled = (isShown)
            if (isShown) {
                // A non-empty error string keeps the input layout in its error state, while
                // errorLayout carries the visible message.
                binding.textInput.error = "\u200e"
                binding.errorLayout.show()
            } else {
                binding.textInput.error = ""
                binding.errorLayout.hide()
            }
    }

    fun toggleAuthorizeButton() {
        if (binding.apiKeyEditText.text!!.isNotEmpty()) {
            binding.authorizeBtn.setAlpha(1.0f)
            binding.authorizeBtn.isEnabled = (true)
        } else {
            // When the field is empty, the button is dimmed and disabled, so an empty key can't be
            // sent by a click.
            binding.authorizeBtn.setAlpha(0.6f)
            binding.authorizeBtn.isEnabled = (false)
        }
    }

    companion object {
        const val TAG="AuthorizeBottomSheetFragment"
        fun newInstance(): AuthorizeBottomSheetFragment {
            return AuthorizeBottomSheetFragment()
        }
    }
}
