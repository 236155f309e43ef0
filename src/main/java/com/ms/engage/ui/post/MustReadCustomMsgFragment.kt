package com.ms.engage.ui.post

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.databinding.MustReadCustomeMsgBinding

/**
 * The custom title and message of a must-read post's reminder, shown over the post preview (tag
 * "MustReadCustomMsgFragment"). Each field shows its length (and its limit when the field has
 * one). [setResult] hands both texts to the host under [REQUEST_KEY] and closes the page.
 */
class MustReadCustomMsgFragment : Fragment() {

    private var _binding: MustReadCustomeMsgBinding? = null
    val binding: MustReadCustomeMsgBinding
        get() = _binding!!

    companion object {
        const val TAG = "MustReadCustomMsgFragment"
        const val REQUEST_KEY = "MustReadCustomMsg"
        const val TITLE = "title"
        const val MESSAGE = "message"

        fun newInstance(title: String, message: String): MustReadCustomMsgFragment =
            MustReadCustomMsgFragment().apply { arguments = bundleOf(TITLE to title, MESSAGE to message) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MustReadCustomeMsgBinding.inflate(inflater, container, false)
        binding.title.setText(arguments?.getString(TITLE) ?: "")
        binding.msgTxt.setText(arguments?.getString(MESSAGE) ?: "")
        watchCount(binding.title, binding.titleTextInputLayout, binding.titleCount)
        watchCount(binding.msgTxt, binding.messageTextInputLayout, binding.msgCount)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Keeps [counter] at "<length>" or "<length>/<limit>" while [field] changes. */
    private fun watchCount(field: EditText, layout: TextInputLayout, counter: TextView) {
        val show = {
            val length = field.text?.length ?: 0
            val max = layout.counterMaxLength
            counter.text = if (max > 0) "$length/$max" else length.toString()
        }
        show()
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = show()
        })
    }

    /** Hands the trimmed title and message to the host and closes this page. */
    fun setResult() {
        val b = _binding ?: return
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(TITLE to b.title.text.toString().trim(), MESSAGE to b.msgTxt.text.toString().trim()),
        )
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
