/*
 * Lets the user type a custom status and send it to the server. The text watcher keeps the input
 * within MAX_LENGTH and shows how many characters are left. Done calls saveStatus, which shows a
 * progress dialog and sends the request. cacheModified then closes the screen with RESULT_OK when
 * the reply has no error, or shows the error text otherwise.
 */
package com.ms.engage.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/** A status of the user's own: typed (up to [MAX_LENGTH] characters) and set with Done. */
class AddCustomStatusScreen : BaseActivity() {

    lateinit var statusInput: EditText
    private lateinit var countView: TextView

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.add_custom_status_layout)
        val headerBar = MAToolBar(this, findViewById(R.id.headerBar))
        headerBar.setActivityName(getString(R.string.str_custom_status), this, true)
        headerBar.setLastActionTextBtn(R.string.str_done, getString(R.string.str_done)) { saveStatus() }
        statusInput = findViewById(R.id.add_status_view)
        countView = findViewById(R.id.count_text_view)
        statusInput.setOnEditorActionListener(EditorActionHandler(this, 2))
        statusInput.onFocusChangeListener = KeyboardFocusListener(this, 2)
        statusInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Cuts any text past the limit, such as a paste. The delete calls afterTextChanged
                // again, which then finds the text within the limit, so pasting 120 characters
                // keeps the first 100.
                if (s != null && s.length > MAX_LENGTH) s.delete(MAX_LENGTH, s.length)
                // Counts characters left: with 37 typed, the counter shows 63.
                countView.text = (MAX_LENGTH - (s?.length ?: 0)).toString()
            }
        })
        // The watcher has not run yet, so the counter starts at the full limit.
        countView.text = MAX_LENGTH.toString()
        statusInput.requestFocus()
    }

    /** Sets the typed status; an empty one is not sent. */
    fun saveStatus() {
        // Trimmed, so a status of only spaces counts as empty and nothing is sent.
        val text = statusInput.text.toString().trim()
        if (text.isEmpty()) return
        showProgressDialog()
        RequestUtility.setCustomStatusList(this, CustomStatusModel("", text, "", false, 0, "", false))
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse ?: return null
        // Only this request type dismisses the dialog and may close the screen; every response is
        // still returned to the caller.
        if (transaction.requestType == 581) {
            // Posted to mHandler because the dialog, the toast and finish act on the screen's
            // views.
            mHandler.post {
                dismissProgressDialog()
                if (response.isError) {
                    val message = response.errorString
                    if (!message.isNullOrEmpty()) MAToast.makeText(this, message, Toast.LENGTH_SHORT)
                } else {
                    setResult(Activity.RESULT_OK)
                    isActivityPerformed = true
                    finish()
                }
            }
        }
        return response
    }

    companion object {
        const val MAX_LENGTH = 100
    }
}
