/*
 * Shows a reduced settings screen with About, Change Password, Send Feedback and Logout rows plus
 * the signed-in user's name and avatar. onCreateView hides several standard preference rows and
 * reveals the previous-employee layout. onCreate must run before onViewCreated, because the row
 * listeners come from the weak reference it creates. The host must be a Preferences activity:
 * getParentActivity casts and caches it, and each action goes through it. Change Password runs
 * through an activity-result launcher whose result goes to CallbackRouter, and a feedback
 * permission result can retry the feedback or open the settings dialog.
 */
package com.ms.engage.ui.vault

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.drawee.generic.RoundingParams
import com.google.firebase.sessions.CallbackRouter
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ShortPreferencesFragmentBinding
import com.ms.engage.ui.About
import com.ms.engage.ui.ChangePasswordScreen
import com.ms.engage.ui.Preferences
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.lang.ref.WeakReference

class FormerEmployeeSettingsFragment : Fragment(), View.OnClickListener {

    private var _binding: ShortPreferencesFragmentBinding? = null
    val binding get() = _binding!!

    /**
     * Renames the property's JVM getter so it does not clash with the explicit getParentActivity
     * function below.
     */
    @get:JvmName("parentActivityRef")
    var parentActivity: Preferences? = null

    /**
     * Holds this fragment as the click listener without a strong self-reference; filled in
     * onCreate.
     */
    private var listenerRef: WeakReference<View.OnClickListener>? = null

    /**
     * Casts the attached activity on first use and caches it; returns null while detached with
     * nothing cached, and throws if the host is not a Preferences.
     */
    fun getParentActivity(): Preferences? {
        if (parentActivity == null) parentActivity = activity as Preferences?

        return parentActivity
    }

    override fun onClick(v: View) {
        // Flags the parent for every clicked row, not only for the rows that start an activity
        // here.
        getParentActivity()!!.isActivityPerformed = true
        val id = v.id
        if (id == R.id.aboutlayout) {
            getParentActivity()!!.isActivityPerformed = true
            val aboutIntent = Intent(getParentActivity(), About::class.java)
            startActivity(aboutIntent)
        }
        else if (id == R.id.changePasswordLayout) {
            getParentActivity()!!.isActivityPerformed = true
            val intent = Intent(getParentActivity(), ChangePasswordScreen::class.java)
            // Launched for a result, unlike About, so the outcome reaches the launcher callback.
            launcher.launch( intent)
        }
        else if (id == R.id.sendFeedbackLayout) {
            Utility.sendFeedback(
                getParentActivity(), Utility.getUserEmailID(getParentActivity()), Utility.getServerUrl(
                    getParentActivity()
                ), Utility.getUserRole(getParentActivity()), Utility.getCurrentChannel(getParentActivity())
            )
        }
        else if (id == R.id.logoutLayout) {
            UiUtility.showLogOutDialog(getParentActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listenerRef is set in onCreate and resolves to this fragment for as long as the fragment
        // exists.
        binding.aboutlayout.setOnClickListener(listenerRef!!.get())
        binding.changePasswordLayout.setOnClickListener(listenerRef!!.get())
        binding.sendFeedbackLayout.setOnClickListener(listenerRef!!.get())
        binding.logoutLayout.setOnClickListener(listenerRef!!.get())

        binding.profileMenuLabel.text = Engage.myFullName
        binding.profileMenuIcon.visibility = View.VISIBLE
        if (Engage.myUser!=null){
            // A photo shape of 2 switches the existing rounding to a circle; if the hierarchy has
            // no rounding params, the avatar keeps its shape.
            if (Utility.getPhotoShape(getParentActivity())==2) {
                val roundingParams: RoundingParams? = binding.profileMenuIcon.getHierarchy().getRoundingParams()
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true)
                    binding.profileMenuIcon.getHierarchy().setRoundingParams(roundingParams);
                }
            }
            // The name-based drawable shows until the image loads, and it stays when no URL is
            // set.
            binding.profileMenuIcon.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(
                getParentActivity(), Engage.myUser
            ));
            if (!Engage.myUser!!.hasDefaultPhoto) {
                val imageUrl=Engage.myUser!!.imageUrl
                if (imageUrl!=null) {
                    // Spaces are percent-encoded before parsing, so a b.png becomes a%20b.png.
                    binding.profileMenuIcon.setImageURI(Uri.parse(" ".toRegex().replace(imageUrl, "%20")))
                }else{
                    binding.profileMenuIcon.setImageURI(Uri.EMPTY) // To reset the previous uri from the Fresco cache
                }
            }else{
                binding.profileMenuIcon.setImageURI(Uri.EMPTY) // To reset the previous uri from the Fresco cache
            }
        }else{
            // Without a user object, falls back to a drawable built from the full name, or to a
            // generic profile image when the name is null.
            binding.profileMenuIcon.getHierarchy().setPlaceholderImage(if (Engage.myFullName!=null)Cache.getDefaultDrawableFromMessageSenderName(
                getParentActivity(),
                Engage.myFullName
            ) else ContextCompat.getDrawable(requireContext(), R.drawable.dash_profile));
            binding.profileMenuIcon.setImageURI(Uri.EMPTY) // To reset the previous uri from the Fresco cache
        }
        MAThemeUtil.setTextViewColor(binding.actionsTitle, ContextCompat.getColor(requireContext(),R.color.home_text_color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenerRef = WeakReference<View.OnClickListener>( this )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShortPreferencesFragmentBinding.inflate(inflater, container, false)
        // Hidden before the view is returned, so these rows never appear on screen.
        binding.changeHomeScreenIcon.hide()
        binding.changeCompanyText.hide()
        binding.aboutPreferenceKey.hide()
        binding.sendFeedbackPreference.hide()
        binding.signInHelpPreference.hide()
        binding.previousEmpSettingsLayout.show()
        return binding.root
    }

    /**
     * Registered in a field initializer so registration happens before the fragment starts, which
     * the activity-result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        CallbackRouter(this, 28).onActivityResult(result)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first permission of request 1000 is examined.
        if (requestCode == PERMISSION_FROM_SEND_FEEDBACK && permissions.isNotEmpty()) {
            // When no rationale is due, the grant state is checked: 0 (PERMISSION_GRANTED) retries
            // the feedback and anything else opens the settings dialog; when a rationale is due,
            // the result is ignored.
            val userChoice1 = !ActivityCompat.shouldShowRequestPermissionRationale(
                getParentActivity()!!, permissions[0]
            )
            if (userChoice1) {
                if (ContextCompat.checkSelfPermission(getParentActivity()!!, permissions[0]) == 0) {
                    Utility.sendFeedback(
                        getParentActivity(), Utility.getUserEmailID(getParentActivity()), Utility.getServerUrl(
                            getParentActivity()
                        ), Utility.getUserRole(getParentActivity()), Utility.getCurrentChannel(
                            getParentActivity()
                        )
                    )
                } else {
                    PermissionUtil.showPermissionDialogSetting(getParentActivity(), permissions[0], false)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val PERMISSION_FROM_SEND_FEEDBACK = 1000
        const val TAG = "FormerEmployeeSettingsFragment"
    }
}
