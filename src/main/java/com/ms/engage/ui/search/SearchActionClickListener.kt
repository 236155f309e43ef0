/*
 * Click handler whose owner and action depend on type: 0 submits an API key from the authorize
 * bottom sheet, 1 asks for confirmation before clearing recent searches, and any other value runs
 * a typeahead adapter's full search. Each branch casts the owner to the class it needs, so a
 * mismatched owner and type throws ClassCastException.
 */
package com.ms.engage.ui.search

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.feed.DialogDismissListener
import com.ms.engage.utils.UiUtility

/**
 * Consolidates simple anonymous OnClickListener implementations.
 */
class SearchActionClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (type) {
        0 -> { val f = owner as AuthorizeBottomSheetFragment
            // An empty key does nothing, so no request is sent.
            if (f.binding.apiKeyEditText.text!!.isNotEmpty()) {
                // For a url ending in "?portal=42" the id passed is "42"; with no '=' lastIndexOf
                // gives -1 and the whole url is passed.
                val vm = f.viewModel.value
                // The portal id is the part of the url after the last '='
                vm.checkAuthorize(f.url, f.url.substring(f.url.lastIndexOf('=') + 1, f.url.length),
                    f.binding.apiKeyEditText.text.toString())
            }
        }
        1 -> { val f = owner as SearchRecentListFragment
            // OK hands off to ClearRecentConfirmListener, which starts the clear; the dialog is
            // shown through the app's themed helper.
            val alertDialog: AlertDialog = MaterialAlertDialogBuilder(f.requireContext(), AppResources.style.MAMaterialAlertDialogTheme)
                .setMessage(f.getString(R.string.clear_recent_msg))
                .setNegativeButton(f.getString(R.string.cancel_txt), DialogDismissListener(11))
                .setPositiveButton(f.getString(R.string.ok), ClearRecentConfirmListener(f))
                .create()
            UiUtility.showThemeAlertDialog(alertDialog, f.context, null)
        }
        else -> { val adapter = owner as TypeHeadSearchAdapter; adapter.fullSearch.invoke() }
    } }
}
