/*
 * Shows a settings screen for date format, time format, time zone and language, prefilled from the
 * values held in Engage and the saved user locale, and sends the picked values to the server.
 * initUI builds each display list from string resources or TimeUtility.timeZoneMap, finds the
 * index of the current value and wires click listeners. The four selected*Position fields are the
 * shared state: the fetch methods turn them back into server values, and updateUserSettings sends
 * them. onAttach calls KUtility.populateLocales before any view is built, and both initUI and
 * updateUserSettings read those locales.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ms.engage.Cache.TimeZoneInfo
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.LayoutLocaleSettingBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.BaseFragmentBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LocaleSettingFragment : BaseFragmentBinding() {

    /**
     * Set in getLayoutView; reading binding before then throws.
     */
    private var _binding: LayoutLocaleSettingBinding? = null
    val binding: LayoutLocaleSettingBinding
        get() = _binding!!
    /**
     * Cast from the context in onAttach, so attaching to any other activity throws
     * ClassCastException.
     */
    lateinit var gettingStartedActivity: GettingStartedActivity
    /**
     * Display names from R.array.language; selectedLanguagePosition indexes this list and
     * KUtility.locales alike.
     */
    var languages: ArrayList<String> = ArrayList()
    var isDirty: Boolean = false
    /**
     * Each position indexes both a display list and a resource array or map order read later, so
     * those must stay in the same order.
     */
    var selectedLanguagePosition: Int = 0
    var selectedDateFormatPosition: Int = 0
    var selectedTimeFormatPosition: Int = 0
    var selectedTimeZonePosition: Int = 0
    val dates: ArrayList<String> = ArrayList()
    val timeFormatList: ArrayList<String> = ArrayList()
    val timeZoneList: ArrayList<String> = ArrayList()
    var selectedLocale: String = "en-US"

    /**
     * Pattern at the date position in R.array.locale_format, the array that initUI matches against
     * Engage.dateFormat and uses to render the example dates.
     */
    fun fetchSystemDateFormat(): String {
        val dates = resources.getStringArray(R.array.locale_format)
        return dates[selectedDateFormatPosition]
    }

    /**
     * Same position, but in R.array.date_format; this value is what updateUserSettings sends, so
     * the two arrays must line up entry for entry.
     */
    fun fetchUserDateFormat(): String {
        val dates = resources.getStringArray(R.array.date_format)
        return dates[selectedDateFormatPosition]
    }

    /**
     * Walks the map in the same iteration order that initUI used to build timeZoneList; a position
     * past the end or a null server id gives an empty string.
     */
    fun fetchUserSelectedTimeZone(): String {
        var userSelectedTimeZone = ""
        TimeUtility.timeZoneMap.entries.forEachIndexed { index, entry ->
            if (selectedTimeZonePosition == index) {
                userSelectedTimeZone = (entry.value as TimeZoneInfo).time_zone_server ?: ""
            }
        }
        return userSelectedTimeZone
    }

    fun fetchUserTimeFormat(): String {
        // Position 0 is the 12-hour entry, which initUI adds first; any other position means
        // 24-hour.
        return if (selectedTimeFormatPosition == 0) "12HRS" else "24HRS"
    }

    /**
     * Formats the current moment with the device locale, e.g. "HH:mm" at 14:05 gives "14:05"; used
     * for the example text in the lists.
     */
    fun getFormattedDate(format: String): String {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(cal.time).toString()
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutLocaleSettingBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.tilDateFormat)
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.tilTimeFormat)
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.tilTimeZone)
        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.tilLanguage)

        val dateFormats = resources.getStringArray(R.array.date_format)
        val mapDateFormat = resources.getStringArray(R.array.locale_format)
        // Both arrays are read by the same index, so locale_format needs at least as many entries
        // as date_format; with no match the position stays 0.
        val length = dateFormats.size
        for (index in 0 until length) {
            val dateFormat = dateFormats[index]
            val localeDate = mapDateFormat[index]
            // Each entry reads as label followed by today's date in that pattern in brackets.
            dates.add(dateFormat + " (" + getFormattedDate(localeDate) + ")")
            if (Engage.dateFormat.equals(mapDateFormat[index]))
                selectedDateFormatPosition = index
        }

        binding.layoutDateFormat.setText(dates[selectedDateFormatPosition])

        timeFormatList.add("12 hour clock ( e.g. " + getFormattedDate("hh:mm a") + " )")
        timeFormatList.add("24 hour clock ( e.g. " + getFormattedDate("HH:mm") + " )")
        // Any format containing the letter a, such as "hh:mm a", selects 12-hour; "HH:mm" has none
        // and selects 24-hour.
        selectedTimeFormatPosition = if (!Engage.timeFormat.contains("a")) 1 else 0

        binding.layoutTimeFormat.setText(timeFormatList[selectedTimeFormatPosition])

        var index = 0
        // The map is loaded on first use, so an empty map here triggers the load.
        if (TimeUtility.timeZoneMap.entries.isEmpty())
            TimeUtility.loadTimeZoneData()
        // timeZoneList follows the map's iteration order, which the search below and
        // fetchUserSelectedTimeZone rely on.
        for (entry in TimeUtility.timeZoneMap.entries) {
            timeZoneList.add((entry.value as TimeZoneInfo).name)
        }
        // Find the position of the user's current time zone
        for (entry in TimeUtility.timeZoneMap.entries) {
            if (entry.value is TimeZoneInfo) {
                var timeZoneServerId = (entry.value as TimeZoneInfo).time_zone_server
                // A null server id becomes empty, so it matches only an empty Engage.timeZone;
                // with no match the first zone is shown.
                if (timeZoneServerId == null)
                    timeZoneServerId = ""
                if (timeZoneServerId == Engage.timeZone) {
                    selectedTimeZonePosition = index
                    break
                }
            }
            // The index advances for every entry, keeping it aligned with timeZoneList.
            index++
        }
        binding.layoutTimeZone.setText(timeZoneList[selectedTimeZonePosition])

        languages = ArrayList(listOf(*resources.getStringArray(R.array.language)))
        // The user's language is looked up as the language picker does; one that is not in the
        // list shows, and keeps, the first language.
        val lang = SettingPreferencesUtility.get(requireContext()).getString("user_locale", getString(R.string.default_lang)) ?: ""
        selectedLanguagePosition = languages.indexOf(KUtility.getLocalesHashMap()[lang]).coerceAtLeast(0)
        binding.layoutLanguage.setText(languages[selectedLanguagePosition])

        // Each field and its title row get a listener with its own code: 0–3 for the fields and
        // 4–7 for the titles, both in date, time format, time zone, language order.
        binding.layoutDateFormat.setOnClickListener(LocaleSettingClickListener(this, 0))
        binding.layoutTimeFormat.setOnClickListener(LocaleSettingClickListener(this, 1))
        binding.layoutTimeZone.setOnClickListener(LocaleSettingClickListener(this, 2))
        binding.layoutLanguage.setOnClickListener(LocaleSettingClickListener(this, 3))

        binding.rlDateFormatTitle.setOnClickListener(LocaleSettingClickListener(this, 4))
        binding.rlTimeFormatTitle.setOnClickListener(LocaleSettingClickListener(this, 5))
        binding.rlTimeZoneTitle.setOnClickListener(LocaleSettingClickListener(this, 6))
        binding.rlLanguageTitle.setOnClickListener(LocaleSettingClickListener(this, 7))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gettingStartedActivity = context as GettingStartedActivity
        // Runs before the view is built, so the locale data read in initUI is ready.
        KUtility.populateLocales(context)
    }

    /**
     * The OK button gets a DismissDialogListener; canceled-on-touch-outside is set after show.
     */
    fun showInfoDialog(title: String, message: String) {
        val alertDialog: AlertDialog = UiUtility.showAlertDialog(requireActivity(), message, title)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), DismissDialogListener(alertDialog, 0))
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(true)
    }

    fun updateUserSettings() {
        // The progress dialog appears before the request, and all four positions are converted to
        // server values at call time.
        ProgressDialogHandler.show(gettingStartedActivity, "", true, false, "3")
        RequestUtility.updateUserSettings(gettingStartedActivity, fetchUserDateFormat(), fetchUserTimeFormat(), fetchUserSelectedTimeZone(), KUtility.locales[selectedLanguagePosition])
    }
}
