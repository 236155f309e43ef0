/*
 * Shows a dialog that explains a missing permission with a message and up to two icons. It offers
 * a button that opens the app's system settings page and a not-now button. Callers set the
 * message, the permission type and an optional cancel listener before showing it. onCreate and
 * onSaveInstanceState carry the message and type across recreation, and onStart, which runs each
 * time the dialog becomes visible, binds the text, listeners and icons.
 */
package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ms.engage.R
import com.ms.engage.databinding.PermisionDialogBinding

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class PermissionAlertDialog : DialogFragment() {
    /**
     * Not saved in the instance state, so after recreation it is null and the not-now button falls
     * back to dismissing the dialog.
     */
    private var cancelListener: View.OnClickListener? = null
    private var binding: PermisionDialogBinding? = null
    var message = ""
    /**
     * Chooses the icons in onStart: 1 to 4 each show a set, and any other value, including the
     * default 0, leaves every icon hidden.
     */
    private var permissionType: Int = 0

    fun cancelBtnListener(onclick: View.OnClickListener) {
        this.cancelListener = onclick
    }

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, because the
     * binding is null outside that span.
     */
    fun getBinding(): PermisionDialogBinding {
        return binding!!
    }

    fun setMessageTxt(msg: String) {
        this.message = msg
    }

    fun setPermissionType(permissionType: Int) {
        this.permissionType = permissionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so saved values replace the
        // fresh defaults, and the current values act as fallbacks for missing keys.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message", message)
            permissionType = savedInstanceState.getInt("permissionType", permissionType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
        outState.putInt("permissionType", permissionType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = PermisionDialogBinding.inflate(inflater, container, false)
        val dialog = getDialog()!!
        val window: Window = dialog.window!!
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onStart() {
        super.onStart()

        getBinding().setting.setOnClickListener { v ->
            val ctx = v.context
            val myAppSettings = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                    "package:" + ctx.getPackageName()
                )
            )
            myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not
            // an Activity.
            myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(myAppSettings)
            dismiss()
        }
        getBinding().messageTxt.setText(message)
        getBinding().notNow.setOnClickListener(this.cancelListener ?: View.OnClickListener { dismiss() })
        // All three views are hidden first so each branch only turns on what it needs; for
        // example, type 2 shows icon1 alone with R.string.fa_folder while icon2 and pulse stay
        // hidden.
        getBinding().icon1.setVisibility(View.GONE)
        getBinding().icon2.setVisibility(View.GONE)
        getBinding().pulse.setVisibility(View.GONE)
        when (permissionType) {
            1 -> {
                getBinding().icon1.setText(R.string.fa_camera)
                getBinding().icon2.setText(R.string.fa_folder)
                getBinding().icon1.setVisibility(View.VISIBLE)
                getBinding().icon2.setVisibility(View.VISIBLE)
                getBinding().pulse.setVisibility(View.VISIBLE)
            }

            2 -> {
                getBinding().icon1.setText(R.string.fa_folder)
                getBinding().icon1.setVisibility(View.VISIBLE)
            }

            3 -> {
                getBinding().icon1.setText(R.string.fa_microphone)
                getBinding().icon2.setText(R.string.fa_folder)
                getBinding().icon1.setVisibility(View.VISIBLE)
                getBinding().icon2.setVisibility(View.VISIBLE)
                getBinding().pulse.setVisibility(View.VISIBLE)
            }

            4 -> {
                getBinding().icon1.setText(R.string.fa_phone_square)
                getBinding().icon1.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * commitAllowingStateLoss avoids throwing when the host has already saved its state, and any
     * IllegalStateException that is still raised is swallowed, so the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The dialog cannot be added in the current state; ignored
        }
    }
}
