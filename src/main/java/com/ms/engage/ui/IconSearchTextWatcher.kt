package com.ms.engage.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Filterable
import com.ms.engage.databinding.IconDialogBinding

/** Search box of the wiki icon dialog: each change filters the icon grid by the typed text. */
class IconSearchTextWatcher(private val dialogView: IconDialogBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (dialogView.iconList.adapter as? Filterable)?.filter?.filter(s?.toString()?.trim() ?: "")
    }
}
