package com.ms.engage.ui

import android.app.Dialog
import android.gesture.Gesture
import android.gesture.GestureLibraries
import android.gesture.GestureLibrary
import android.gesture.GestureOverlayView
import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.AboutLayoutBinding
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import java.util.Calendar

class About : BaseActivity(), IPushNotifier, View.OnClickListener, GestureOverlayView.OnGesturePerformedListener {
  @JvmField
  var gestureLibrary: GestureLibrary? = null

  @JvmField
  var gestureName: String? = null

  @JvmField
  var filterDialog: Dialog? = null

  @JvmField
  var binding: AboutLayoutBinding? = null

  override fun gotPush(hm: HashMap<*, *>?) {
  }

  override fun onClick(v: View) {
  }

  // A recognised hidden gesture opens the domain selection dialog
  override fun onGesturePerformed(overlay: GestureOverlayView, gesture: Gesture) {
    // Depends on onMAMCreate having loaded `gestureLibrary` and set `gestureName`. Only the first
    // prediction is examined.
    val predictions = gestureLibrary!!.recognize(gesture)
    if (predictions.size > 0) {
      val prediction = predictions[0]
      // Both conditions must hold. A stroke scoring 0.4 against "quick" opens nothing, and a 0.9
      // match on a differently named gesture also opens nothing. The comparison ignores case.
      if (prediction.score > 0.5 && gestureName.equals(prediction.name, ignoreCase = true)) {
        filterDialog = Dialog(this, R.style.CustomAlertDialogStyle)
        filterDialog!!.setContentView(R.layout.signout_dialog_layout)
        filterDialog!!.setTitle(R.string.str_select_domain)
        // Hides the layout's own title view. The text set through setTitle is handled separately
        // by the Dialog.
        filterDialog!!.findViewById<View>(R.id.title).visibility = View.GONE
        val entries = resources.getStringArray(R.array.url_filters_list)
        val filterAdapter = ArrayAdapter(applicationContext, R.layout.single_choice_layout, entries)
        val urlList = ListView(this)
        // Inflated with no parent so it can be attached to the list as a footer.
        val environmentToggleView = layoutInflater.inflate(R.layout.environment_bottom_view, null) as LinearLayout
        val closeBtnView = environmentToggleView.findViewById<View>(R.id.closeBtn) as Button
        val premiumCheckbox = environmentToggleView.findViewById<View>(R.id.chkbox1) as CheckBox
        // The checkbox starts from the stored "show_oc_premium" flag, which is false when the flag
        // is absent.
        premiumCheckbox.isChecked = PulsePreferencesUtility.get(instance!!.get()!!).getBoolean("show_oc_premium", false)
        val chkboxLayout = environmentToggleView.findViewById<View>(R.id.bottom_layout) as RelativeLayout
        chkboxLayout.setOnClickListener(ClickActionListener(premiumCheckbox, 1))
        closeBtnView.setOnClickListener(ClickActionListener(this, 2))
        // The footer is added before the adapter is set, which older ListView versions require.
        urlList.addFooterView(environmentToggleView)
        urlList.adapter = filterAdapter
        urlList.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        // When nothing is stored, row 2 is pre-checked. A stored -1 leaves every row unchecked.
        val oldpos = SettingPreferencesUtility.get(instance!!.get()!!).getInt(Constants.DOMAIN_URL_PREF, 2)
        if (oldpos != -1) urlList.setItemChecked(oldpos, true)
        urlList.onItemClickListener = UrlFilterClickListener()
        // Empties the dialog layout's container and puts the list in its place.
        val clearLayout = filterDialog!!.findViewById<View>(R.id.delete_txt_layout) as LinearLayout
        clearLayout.removeAllViews()
        clearLayout.addView(urlList)
        filterDialog!!.show()
      }
    }
  }

  override fun onLowMemory() {
    Utility.handleLowMemory()
    super.onLowMemory()
  }

  public override fun onMAMCreate(savedInstanceState: Bundle?) {
    super.onMAMCreate(savedInstanceState)
    instance = WeakReference(this)
    EngageApp.getAppType()
    // The flag defaults to true. Only when it is false and bottom navigation is on does the root
    // go through setMenuDrawer; otherwise it is set directly as the content view.
    val skipWelcomeScreen = PulsePreferencesUtility.get(instance!!.get()!!).getBoolean("last_logged_in", true)
    binding = AboutLayoutBinding.inflate(layoutInflater)
    if (isBottomNavigationOn && !skipWelcomeScreen) setMenuDrawer(binding!!.root)
    else setContentView(binding!!.root)
    MAToolBar(instance!!.get(), binding!!.headerbar).setActivityName(getString(R.string.about_header), instance!!.get(), true)
    Linkify.addLinks(binding!!.aboutSitelink, Linkify.WEB_URLS)
    val appVersion = Utility.getAppVersion(instance!!.get())
    if (!appVersion.isNullOrEmpty()) binding!!.aboutVersion.text = String.format(getString(R.string.version), appVersion)
    String.format(getString(R.string.about_copyright_label), Calendar.getInstance()[Calendar.YEAR].toString() + "").also { binding!!.copyrightLabel.text = it }
    run {
      // Fills an empty cached support address from a string resource, so the support link never
      // shows blank text.
      val domainSupportEmail = ConfigurationCache.domainSupportEmail
      if (domainSupportEmail.isEmpty()) {
        ConfigurationCache.domainSupportEmail = this.resources.getString(R.string.about_supportlink_label)
      }
    }
    binding!!.copyrightLabel.setOnLongClickListener(LongClickActionListener(0))
    binding!!.aboutSupportlink.setText(ConfigurationCache.domainSupportEmail)
    // When this boolean resource is set, the support link is hidden and is neither coloured nor
    // linkified.
    if (resources.getBoolean(R.bool.isAloricaApp)) binding!!.aboutSupportlink.visibility = View.GONE
    else {
      binding!!.aboutSupportlink.setLinkTextColor(MAThemeUtil.getLinkTextColor(this))
      binding!!.aboutSupportlink.visibility = View.VISIBLE
      Linkify.addLinks(binding!!.aboutSupportlink, KUtility.getAllLinkFlag())
    }
    // If the library fails to load, finish() is called, but the rest of this method still runs.
    gestureLibrary = GestureLibraries.fromRawResource(instance!!.get(), R.raw.gestures_quick)
    if (!gestureLibrary!!.load()) finish()
    binding!!.gestures.addOnGesturePerformedListener(instance!!.get())
    gestureName = "quick"
    binding!!.aboutSitelink.setLinkTextColor(MAThemeUtil.getLinkTextColor(this))
  }

  override fun onMAMResume() {
    super.onMAMResume()
    // Paired with the unregister call in onStop. Both calls are skipped when no push service
    // exists.
    if (null != PushService.getPushService()) PushService.getPushService().registerPushNotifier(instance!!.get())
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        isActivityPerformed = true
        finish()
      }
    }
    // Returns true for every item, so no menu item reaches the superclass handler.
    return true
  }

  override fun onStop() {
    super.onStop()
    if (null != PushService.getPushService()) PushService.getPushService().unRegisterPushNotifier(instance!!.get())
  }

  companion object {
    /**
     * Set in onMAMCreate. The reference is weak, so it does not keep a finished screen alive.
     * Dereferencing it with `!!` before creation throws.
     */
    var instance: WeakReference<About>? = null

    /** The screen, for its dialog buttons. */
    val activityRef: WeakReference<About>?
      get() = instance
  }
}
