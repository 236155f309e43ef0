/*
 * Handles the confirm click of a phone-link dialog, a web-link dialog and two flag dialogs, either
 * applying the result or showing an error. Each public constructor packs its arguments into the
 * same six generic slots in its own order, and onClick casts them back by kind. The slot a view
 * lands in therefore differs per kind: for the phone dialog owner holds the country-code view and
 * context the number field, while for the web dialog owner is the link field and context the type
 * field. Link kinds pass a link and label to the link style's e; flag kinds send a flag request.
 */
package engage.listeners.view

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Link
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter
import com.ms.engage.ui.learns.adapters.AnswerAdapter
import com.ms.engage.utils.RequestUtility

/**
 * Confirm-button handler for the phone-link, web-link and flag dialogs; [kind] picks the dialog.
 */
class DialogConfirmClickListener private constructor(
    private val kind: Int,
    private val target: Any?,
    private val owner: Any?,
    private val context: Any?,
    private val htmlField: View?,
    private val host: Any?,
    private val extra: Any?,
) : View.OnClickListener {

    /** Flag dialog submit: kind 2 flags a course review, any other kind a course answer. */
    constructor(
        dialog: AppCompatDialog?,
        itemsName: RecyclerView.Adapter<*>?,
        editTextContent: Context?,
        editTextTitle: AppCompatEditText?,
        radioGroup: RadioGroup?,
        position: String?,
        which: Int,
    ) : this(which, dialog, itemsName, editTextContent, editTextTitle, radioGroup, position) {
    }

    /** Web link OK click: kind 1. */
    constructor(
        link: ARE_Style_Link?,
        typeEditText: EditText?,
        linkEditText: EditText?,
        titleEditText: EditText?,
        textEditText: EditText?,
        dialog: AlertDialog?,
    ) : this(
        1,
        link,
        linkEditText,
        typeEditText,
        titleEditText,
        dialog,
        textEditText,
    ) {
    }

    /** Phone link OK click: kind 0. */
    constructor(
        link: ARE_Style_Link?,
        countryCodeView: TextView?,
        phoneEditText: EditText?,
        phoneLayout: TextInputLayout?,
        title: String?,
        dialog: AlertDialog?,
    ) : this(
        0,
        link,
        countryCodeView,
        phoneEditText,
        phoneLayout,
        dialog,
        title,
    ) {
    }

    /**
     * Every cast below depends on kind matching the slot order used by the constructor that set
     * it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Phone link: validate the number against the chosen country code
                val actualDescription = target as ARE_Style_Link
                val title = (owner as TextView).text.toString()
                val edtPhoneNumber = context as EditText
                // The country-code text must hold '+' before ')': for "(+91)" the substring is
                // "+91", which toInt reads as 91; if either character is missing, indexOf gives -1
                // and substring throws.
                val openIndex = title.indexOf("+")
                val lastIndex = title.indexOf(")")
                val countryCode =
                    title.substring(openIndex, lastIndex).toInt()
                val phoneUtil = PhoneNumberUtil.getInstance()
                var isValid = false
                // Code 91 maps to region "IN" and the number is parsed in that region; a
                // NumberParseException is caught and leaves isValid false, so the layout error
                // below is shown.
                try {
                    val isoCode =
                        phoneUtil.getRegionCodeForCountryCode(countryCode)
                    val numberProto =
                        phoneUtil.parse(edtPhoneNumber.getText().toString(), isoCode)
                    isValid = phoneUtil.isValidNumber(numberProto)
                } catch (ex: NumberParseException) {
                    ex.printStackTrace()
                }
                // The link style's i supplies the error text for both the input layout and the
                // number field.
                val toastTxt = actualDescription.i
                if (!isValid) {
                    (htmlField as com.google.android.material.textfield.TextInputLayout).setError(
                        toastTxt
                    )
                } else {
                    // For code 91 and number 9876543210 this builds "tel:+91 9876543210".
                    val phoneNumber = "tel:+$countryCode ${edtPhoneNumber.getText()}"
                    if (phoneNumber.isEmpty()) {
                        edtPhoneNumber.setFocusableInTouchMode(true)
                        edtPhoneNumber.requestFocus()
                        edtPhoneNumber.error = toastTxt
                    } else {
                        // The title passed to the constructor becomes the link label; when it is
                        // null or empty the typed number is used instead.
                        val linkTitle = extra as String?
                        if (TextUtils.isEmpty(linkTitle)) {
                            actualDescription.e(
                                phoneNumber,
                                edtPhoneNumber.getText().toString()
                            )
                        } else {
                            actualDescription.e(
                                phoneNumber,
                                linkTitle
                            )
                        }
                        (host as AlertDialog).dismiss()
                    }
                }
            }

            1 -> {
                // Web link: accept a valid URL or any text for the "<other>" type
                val actualDescription = target as ARE_Style_Link
                val link = context as EditText
                val mimeType = link.getText().toString()
                // IS_OTHER ends true only when the type is "<other>" and the link field is
                // non-empty, which lets any such text pass the URL check.
                var IS_OTHER =
                    mimeType == "<other>"
                val linkEt = owner as EditText
                if (mimeType == "<other>") {
                    IS_OTHER =
                        !TextUtils.isEmpty(linkEt.getText().toString())
                }
                var url =
                    if (mimeType == "<other>") "https://" else "$mimeType"
                url = url + linkEt.getText().toString()
                val title = (htmlField as EditText).getText().toString()
                // url is empty only when both the type and link texts are empty; that case and a
                // failed check both put the error on the link field and keep the dialog open.
                if (!TextUtils.isEmpty(url)) {
                    if (Patterns.WEB_URL
                            .matcher(url)
                            .matches() || url.startsWith("ftp://") || url.startsWith("news://") || url.startsWith(
                            "mailto://"
                        ) || IS_OTHER
                    ) {
                        // An empty title falls back to the text field from the constructor's last
                        // argument as the label.
                        if (title.isEmpty()) {
                            actualDescription.e(url, (extra as EditText).getText().toString())
                        } else {
                            actualDescription.e(url, title)
                        }
                        (host as AlertDialog).dismiss()
                    } else {
                        linkEt.setFocusableInTouchMode(true)
                        linkEt.requestFocus()
                        linkEt.error = actualDescription.i
                    }
                } else {
                    linkEt.setFocusableInTouchMode(true)
                    linkEt.requestFocus()
                    linkEt.error = actualDescription.i
                }
            }

            2 -> {
                // Flag a course review
                val ownerDialog = target as AppCompatDialog
                // Here the slots hold the flag dialog, the adapter, a context, the comment field,
                // the radio group and the item position.
                val adapter = owner as AllReviewsAdapter
                val hostContext = context as Context
                val editTextTitle = htmlField as AppCompatEditText?
                val position = extra as String?
                ownerDialog.dismiss()
                // The flag dialog is closed first, then a progress dialog is shown on the
                // adapter's activity before the request is sent.
                ProgressDialogHandler.show(
                    adapter.activity,
                    hostContext.getString(R.string.processing_str),
                    true,
                    false,
                    "Flag Review"
                )
                val comment = editTextTitle!!.getText().toString()
                // The inappropriate button maps to objection "1" and every other choice, including
                // none checked, to "2"; a null radio group or comment field throws at the !!.
                val objection =
                    if ((host as RadioGroup?)!!.checkedRadioButtonId == R.id.inappropriate) "1" else "2"
                // The comment, objection code and position string go to flagCourseReview along
                // with the adapter's activity.
                RequestUtility.flagCourseReview(
                    adapter.activity,
                    comment,
                    objection,
                    position
                )
            }

            else -> {
                // Flag a course answer
                val ownerDialog = target as AppCompatDialog
                // Mirrors the review branch but casts owner to AnswerAdapter and calls
                // flagCourseAnswer; any kind other than 0, 1 or 2 lands here.
                val adapter = owner as AnswerAdapter
                val hostContext = context as Context
                val editTextTitle = htmlField as AppCompatEditText?
                val position = extra as String?
                ownerDialog.dismiss()
                ProgressDialogHandler.show(
                    adapter.activity,
                    hostContext.getString(R.string.processing_str),
                    true,
                    false,
                    "Flag Answer"
                )
                val comment = editTextTitle!!.getText().toString()
                val objection =
                    if ((host as RadioGroup?)!!.checkedRadioButtonId == R.id.inappropriate) "1" else "2"
                RequestUtility.flagCourseAnswer(
                    adapter.activity,
                    comment,
                    objection,
                    position
                )
            }
        }
    }
}
