/*
 * Hosts a Compose location picker as its own screen and returns the chosen location ids to the
 * caller. On create it reads options from the intent extras, looks up the passed-in ids in
 * Cache.officeLocationMasterLite, and seeds both selectedDropdownList and the shared
 * Cache.selectedLocation map. The dialog content gets this activity and reads and replaces the
 * selection through the SelectLocationsCallBack methods. Both exits, the result and the back key,
 * clear Cache.selectedLocation.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.SeletectLocationScreenBinding
import com.ms.engage.model.OfficeLocationModelLite
import com.ms.engage.ui.picker.locationpicker.SelectLocationsCallBack
import com.ms.engage.utils.Constants
import java.lang.ref.WeakReference

class LocationSelection : EngageBaseActivity(), SelectLocationsCallBack {
    /**
     * Taken from the "isFromCalendarFilter" extra when present.
     */
    var isFromCalendarFilter: Boolean = false
    private var _binding: SeletectLocationScreenBinding? = null
    val binding: SeletectLocationScreenBinding
        get() = _binding!!
    /**
     * Ids the caller passes under Constants.SELECTED_LOCATION.
     */
    private var mSelectedLocationIds = ArrayList<String>()
    /** One location only may be picked (read by the dialog content). */
    @JvmField
    var singleChoice = true

    /** The location preselected in the dialog. */
    @JvmField
    var defaultValue: String = ""
    var instance: WeakReference<LocationSelection> =
        WeakReference<LocationSelection>(this)
    /**
     * Current selection as models, kept in step with Cache.selectedLocation.
     */
    var selectedDropdownList: ArrayList<OfficeLocationModelLite> =
        ArrayList<OfficeLocationModelLite>()

    // Returns the chosen location ids to the caller and closes the screen
    internal fun setResultToIntent() {
        val intent = Intent()
        // Ids come from the map keys, so each id appears once; the map is cleared only after its
        // keys are copied into the intent.
        intent.putStringArrayListExtra(
            Constants.SELECTED_LOCATION,
            Cache.selectedLocation.keys.toMutableList() as ArrayList<String>
        )
        setResult(RESULT_OK, intent)
        Cache.selectedLocation.clear()
        isActivityPerformed = true
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes without setting a result and consumes the key; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Cache.selectedLocation.clear()
            isActivityPerformed = true
            finish()
            return true
        }
        return false
    }

    override fun getSelectedLocationsList(): ArrayList<OfficeLocationModelLite> {
        return selectedDropdownList
    }

    override fun setSelectedLocationsList(
        list: ArrayList<OfficeLocationModelLite>,
        tag: Int
    ) {
        // Replaces the whole selection; because the map is keyed by id, a repeated id leaves one
        // entry, from the last item.
        Cache.selectedLocation.clear()
        selectedDropdownList.clear()
        selectedDropdownList.addAll(list)
        for (item in selectedDropdownList) Cache.selectedLocation.put(item.id, item)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _binding = SeletectLocationScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle: Bundle? = intent.extras
        if (bundle != null && bundle.containsKey("singleChoice")) {
            // The key "singleChoice" only gates this; the mode comes from "action": 0 or absent
            // means single choice, any other value means multiple.
            singleChoice = (bundle.getInt("action", 0)) == 0
        }
        if (bundle != null && bundle.containsKey("isFromCalendarFilter")) {
            isFromCalendarFilter = bundle.getBoolean("isFromCalendarFilter")
        }
        if (bundle != null && bundle.containsKey("defaultValue")) {
            defaultValue = bundle.getString("defaultValue", "")
        }
        mSelectedLocationIds = bundle?.getStringArrayList(Constants.SELECTED_LOCATION) as ArrayList<String>
        // Ids with no cached model are skipped.
        if (mSelectedLocationIds.size > 0) {
            var list: OfficeLocationModelLite?
            for (item in mSelectedLocationIds) {
                list = Cache.officeLocationMasterLite.get(item)
                if (list != null) selectedDropdownList.add(list)
            }
            for (location in selectedDropdownList) {
                Cache.selectedLocation.put(location.id, location)
            }
        }
        // Hands this activity to LocationDialogContent, which works through the callback methods
        // and fields above.
        binding.composeView.setContent(
            composableLambdaInstance(
                -38256675,
                true,
                LocationDialogContent(this)
            ) as @Composable () -> Unit
        )
    }

    companion object {
        internal val TAG: String = LocationSelection::class.java.name
    }
}
