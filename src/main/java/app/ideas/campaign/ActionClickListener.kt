/*
 * Handles one click on behalf of either the idea detail screen or the login screen, with caseId
 * (fixed at construction) choosing the behavior. Cases 0 and 1 treat obj as a Comment, ask
 * IdeaDetailView to delete it with flag passed through, and then close its options dialog. Any
 * other caseId treats baseActivity as a LoginView and obj as the domain EditText. In that case
 * flag chooses between submitting the domain directly and opening the SSO web view for it. Each
 * cast assumes the caller paired caseId with the matching activity and object, because a mismatch
 * throws ClassCastException.
 */
package app.ideas.campaign

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.LoginView
import com.ms.engage.ui.SSOAppsWebView
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.widget.MAToast

/**
 * The type of obj and the meaning of flag both depend on caseId, so all four arguments must be
 * chosen together.
 */
class ActionClickListener(
    private val baseActivity: BaseActivity,
    private val obj: Any,
    private val flag: Boolean,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                (baseActivity as IdeaDetailView).sendDeleteFeedComment(obj as Comment, flag)
                baseActivity.optionsDialog?.dismiss()
            }
            1 -> {
                (baseActivity as IdeaDetailView).sendDeleteFeedComment(obj as Comment, flag)
                baseActivity.optionsDialog?.dismiss()
            }
            else -> {
                val loginView = (baseActivity as LoginView)
                loginView.shouldHideLoadingOverlay  = false
                loginView.autoConfigProviderId = ""
                val domainNameField = obj as EditText
                val domainName = domainNameField.getText().toString()

                // The trim predicate drops every character up to and including the space
                // character, so input such as three spaces counts as empty and shows the toast
                // instead of proceeding.
                if (!domainName.trim { it <= ' ' }.isEmpty()) {
                    // The soft keyboard is hidden from the domain field's window before either
                    // branch runs.
                    val inputManager =
                        loginView.loginViewRef.get()!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(domainNameField.getWindowToken(), 0)

                    if (flag) {
                        loginView.submitDomain(domainName, "", true)
                    } else {
                        loginView.domainDialog.dismiss()
                        val intent = Intent(loginView.loginViewRef.get(), SSOAppsWebView::class.java)
                        intent.putExtra("DomainURL", domainName)
                        intent.putExtra("landOnSSOView", true)
                        // The shared provider cache is emptied and the launch is recorded before
                        // the SSO screen opens. Its result comes back to the login screen under
                        // request code 10.
                        Cache.providerList.clear()
                        loginView.isActivityPerformed = true
                        loginView.startActivityForResult(intent, 10)
                    }
                } else
                    MAToast.makeText(
                        loginView.loginViewRef.get(),
                        loginView.getString(R.string.str_enter_domainName),
                        Toast.LENGTH_LONG
                    )

            }
        }
    }
}
