/*
 * Applies server-configured colors from ConfigurationCache.colorConfigureMap to post label chips,
 * survey and quiz badges, and poll pie charts, falling back to resources or fixed hex values in
 * some cases. Label methods set the chip background and text case only when their key is
 * non-empty, then call setTextColorForPostLabel to choose white or dark text from how dark that
 * color is. Badge methods tint a StateListDrawable background with SRC_IN. Poll colors come from
 * yes/no/maybe keys or ten numbered keys, else from FeedDetailsView.pieColors. Configured values
 * go straight to Color.parseColor, which throws on text it cannot parse.
 */
package com.ms.engage.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.widget.colorpicker.ColorUtils
import com.ms.engage.widget.piechart.PieDataSet

import org.json.JSONArray
import org.json.JSONObject

object ColorConfigureUtil {

    fun setApprovalBtnColor(approvalCardBtn: CardView) {
    }

    fun setDeclineLayoutColor(layout: LinearLayout) {
    }

    fun setDeclineTextColor(textView: TextView) {
    }

    /**
     * Background and casing change only when Must_Read_Post is non-empty, and the same parsed
     * color is passed for both states; the text color step at the end runs either way. When upper
     * case is off, the text is lowercased before Utility.toCamelCase.
     */
    fun mustReadPostColor(mustReadTxt: Chip) {
        val color = ConfigurationCache.colorConfigureMap["Must_Read_Post"]
        if (color != null && color.isNotEmpty()) {
            mustReadTxt.chipBackgroundColor =
                MAThemeUtil.getLastBtnColorState(
                    Color.parseColor(color),
                    Color.parseColor(color)
                )
            mustReadTxt.isAllCaps = ConfigurationCache.isMustReadUpperLatter
            if (!ConfigurationCache.isMustReadUpperLatter) {
                mustReadTxt.text = Utility.toCamelCase(mustReadTxt.text.toString().lowercase())
            }
        }
        setTextColorForPostLabel(mustReadTxt, "Must_Read_Post")
    }

    /**
     * An absent key leaves the text color untouched. An empty value skips parsing and takes the
     * black_dark branch, as does any color isColorDark rejects. For example, a key mapped to ""
     * gives black_dark text, while a missing key gives no change.
     */
    fun setTextColorForPostLabel(customLabel: Chip, key: String) {
        val color = ConfigurationCache.colorConfigureMap[key]
        if (color != null) {
            if (color.isNotEmpty() &&
                (isColorDark(Color.parseColor(color)))
            ) {
                customLabel.setTextColor(
                    ContextCompat.getColor(
                        customLabel.context,
                        AppResources.color.white
                    )
                )
            } else {
                customLabel.setTextColor(
                    ContextCompat.getColor(
                        customLabel.context,
                        AppResources.color.black_dark
                    )
                )
            }
        }
    }

    /**
     * Each getter returns the configured string when it is non-empty, otherwise a fixed default.
     * getPendingBtnColor's default is an empty string, which Color.parseColor would reject, so
     * callers need to check it before parsing.
     */
    fun getApprovalBtnColor(): String {
        return if (
            ConfigurationCache.colorConfigureMap["Success_Approve_Color"] != null &&
            ConfigurationCache.colorConfigureMap["Success_Approve_Color"]!!.isNotEmpty()
        ) {
            ConfigurationCache.colorConfigureMap["Success_Approve_Color"]!!
        } else "#298C29"
    }

    fun getDeclineBtnColor(): String {
        return if (
            ConfigurationCache.colorConfigureMap["Error_Decline_Color"] != null &&
            ConfigurationCache.colorConfigureMap["Error_Decline_Color"]!!.isNotEmpty()
        ) {
            ConfigurationCache.colorConfigureMap["Error_Decline_Color"]!!
        } else "#F1302B"
    }

    fun getPendingBtnColor(): String {
        return if (
            ConfigurationCache.colorConfigureMap["Pending_Color"] != null &&
            ConfigurationCache.colorConfigureMap["Pending_Color"]!!.isNotEmpty()
        ) {
            ConfigurationCache.colorConfigureMap["Pending_Color"]!!
        } else ""
    }


    fun setTestSurveyQuizColor(textView: TextView) {
        val color =
            ContextCompat.getColor(textView.context, AppResources.color.survey_test_color)
        if (color != -1) {
            // The cast expects the resource to inflate as a StateListDrawable. With SRC_IN, the
            // filter color is drawn only where the drawable is opaque, so its shape stays and only
            // its color changes.
            val background = ContextCompat.getDrawable(
                textView.context,
                AppResources.drawable.survey_circular_rounded_corner_bg
            ) as StateListDrawable
            background.setColorFilter(
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            )
            textView.background = background
        }
    }

    /**
     * Does nothing when Anonymous_Quiz_Survey is null or empty, leaving the background and text
     * case as laid out. Otherwise it tints the shared badge drawable and sets case from
     * isAnonymousUpperLatter.
     */
    fun anonymousSurveyQuizColor(textView: TextView) {
        val color = ConfigurationCache.colorConfigureMap["Anonymous_Quiz_Survey"]
        if (!color.isNullOrEmpty()) {
            val anonymousSurveyQuizColor = ContextCompat.getDrawable(
                textView.context,
                AppResources.drawable.survey_circular_rounded_corner_bg
            ) as StateListDrawable
            anonymousSurveyQuizColor.setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(color), PorterDuff.Mode.SRC_IN
                )
            )
            textView.background = anonymousSurveyQuizColor
            textView.isAllCaps = ConfigurationCache.isAnonymousUpperLatter
            if (!ConfigurationCache.isAnonymousUpperLatter) {
                textView.text = Utility.toCamelCase(textView.text.toString().lowercase())
            }
        }
    }

    /**
     * initializeInstance is called on every use, before getInstance reads mPref. The result is an
     * empty string when HighLight_Color was never stored.
     */
    fun getHighLightColor(context: Context): String? {
        ConfigurationPreferencesManager.initializeInstance(context)
        return ConfigurationPreferencesManager.getInstance()
            .mPref.getString("HighLight_Color", "")
    }

    /**
     * Returns a JSON array string of objects, each with an empty name and a code. On a 15.7 server
     * with a non-empty cached palette, the codes are the cached strings unchanged. Otherwise they
     * are built from the default_color_choice_values array, in array order.
     */
    fun getPalettesColor(context: Context): String {
        var paletteArray: JSONArray
        if (Utility.isServerVersion15_7(context) && ConfigurationCache.colorPalette.isNotEmpty()) {
            paletteArray = JSONArray()
            ConfigurationCache.colorPalette.forEach {
                val json = JSONObject()
                json.put(
                    "name",
                    ""
                )
                json.put("code", it)
                paletteArray.put(json)
            }

        } else {
            paletteArray = JSONArray()
            val colorList: IntArray =
                ColorUtils.extractColorArray(AppResources.array.default_color_choice_values, context)
            for (j in colorList) {
                val json = JSONObject()
                json.put(
                    "name",
                    ""
                )
                // Masking with 0xFFFFFF drops the alpha byte so the code is always six uppercase
                // hex digits, for example 0xFF2196F3 becomes "#2196F3".
                json.put("code", String.format("#%06X", 0xFFFFFF and j))
                paletteArray.put(json)
            }

        }
        return paletteArray.toString()
    }

    /**
     * Only COLOR_POLL_OPTION_1 decides whether the list is filled, so once it is set, options 1
     * through 10 must all exist in the map or the !! on the missing key throws. If it is unset or
     * empty, the result is an empty list.
     */
    fun getPollOptionColors(): ArrayList<String> {
        val colorList = ArrayList<String>()
        if(isPollColor()){
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_1"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_2"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_3"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_4"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_5"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_6"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_7"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_8"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_9"]!!)
            colorList.add(ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_10"]!!)

        }
       return colorList
    }
    fun isPollColor(): Boolean {
        return (ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_1"] != null &&
            ConfigurationCache.colorConfigureMap["COLOR_POLL_OPTION_1"]!!.isNotEmpty())

    }

    /**
     * Options that are exactly yes, no and maybe, case-insensitive and in that order, use
     * COLOR_POLL_YES, COLOR_POLL_NO and COLOR_POLL_MAY_BE. Only the YES key is checked, so the
     * other two must be present when it is set. Any other option list uses the numbered colors. An
     * empty result falls back to FeedDetailsView.pieColors resolved with context. Example:
     * ["Yes","No","Maybe"] with COLOR_POLL_YES empty gets the default pie colors, even when
     * numbered poll colors are configured.
     */
    fun setPollColors(
        dataSet: PieDataSet, context: Context, pollOptList: ArrayList<String>
    ) {

        val colorsList: ArrayList<String>

        if (pollOptList.size == 3 && pollOptList[0].equals("yes", true)
            && pollOptList[1].equals("no", true) && pollOptList[2].equals("maybe", true)
        ) {
            colorsList = ArrayList<String>()
            if (ConfigurationCache.colorConfigureMap["COLOR_POLL_YES"] != null &&
                ConfigurationCache.colorConfigureMap["COLOR_POLL_YES"]!!.isNotEmpty()
            ) {
                colorsList.add(
                    ConfigurationCache.colorConfigureMap["COLOR_POLL_YES"]!!
                )
                colorsList.add(
                    ConfigurationCache.colorConfigureMap["COLOR_POLL_NO"]!!
                )
                colorsList.add(
                    ConfigurationCache.colorConfigureMap["COLOR_POLL_MAY_BE"]!!
                )

            }
        } else {
            colorsList = getPollOptionColors()
        }
        if (!colorsList.isNullOrEmpty()){
            dataSet.setColors(colorsList)
        }else{
            dataSet.setColors(
                FeedDetailsView.pieColors,
                context
            )
        }
    }

    /**
     * Same steps as anonymousSurveyQuizColor, keyed on Mandatory_Quiz_Survey and cased by
     * isMandatoryUpperLatter.
     */
    fun mandatorySurveyQuizColor(textView: TextView) {
        val color = ConfigurationCache.colorConfigureMap["Mandatory_Quiz_Survey"]
        if (color != null && color.isNotEmpty()) {
            val mandatorySurveyQuizColor = ContextCompat.getDrawable(
                textView.context,
                AppResources.drawable.survey_circular_rounded_corner_bg
            ) as StateListDrawable
            mandatorySurveyQuizColor.setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(color), PorterDuff.Mode.SRC_IN
                )
            )
            textView.background = mandatorySurveyQuizColor
            textView.isAllCaps = ConfigurationCache.isMandatoryUpperLatter
            if (!ConfigurationCache.isMandatoryUpperLatter) {
                textView.text = Utility.toCamelCase(textView.text.toString().lowercase())
            }
        }
    }

    /**
     * Same steps as mustReadPostColor, keyed on Alert_Post and cased by isAlertUpperLatter.
     */
    fun alertPostColor(alertTxt: Chip) {
        val color = ConfigurationCache.colorConfigureMap["Alert_Post"]
        if (color != null && color.isNotEmpty()) {
            alertTxt.chipBackgroundColor =
                MAThemeUtil.getLastBtnColorState(
                    Color.parseColor(color),
                    Color.parseColor(color)
                )
            alertTxt.isAllCaps = ConfigurationCache.isAlertUpperLatter
            if (!ConfigurationCache.isAlertUpperLatter) {
                alertTxt.text = Utility.toCamelCase(alertTxt.text.toString().lowercase())
            }
        }
        setTextColorForPostLabel(alertTxt, "Alert_Post")
    }

    fun customLabelPostColor(customLabel: Chip) {
        val color = ConfigurationCache.colorConfigureMap["Custom_Label_Post"]
        if (color != null && color.isNotEmpty()) {
            customLabel.chipBackgroundColor =
                MAThemeUtil.getLastBtnColorState(
                    Color.parseColor(color),
                    Color.parseColor(color)
                )
            // Casing here follows isMustReadUpperLatter, the same flag as must-read chips, since
            // no custom-label flag is read.
            customLabel.isAllCaps = ConfigurationCache.isMustReadUpperLatter
            if (!ConfigurationCache.isMustReadUpperLatter) {
                customLabel.setText(
                    Utility.toCamelCase(
                        customLabel.text.toString().lowercase()
                    )
                )
            }
        }
        setTextColorForPostLabel(customLabel, "Custom_Label_Post")
    }

    /**
     * Unlike the other label methods, this one falls back to a name_blue background when
     * Announcement_Post is unset or empty. In that case text color changes only if the key exists
     * with an empty value (black_dark), and an absent key keeps the chip's current text color.
     */
    fun announcementPostColor(announcementTxt: Chip) {
        val color = ConfigurationCache.colorConfigureMap["Announcement_Post"]
        if (color != null && color.isNotEmpty()) {
            announcementTxt.chipBackgroundColor =
                MAThemeUtil.getLastBtnColorState(
                    Color.parseColor(color),
                    Color.parseColor(color)
                )

            announcementTxt.isAllCaps = ConfigurationCache.isAnnouncementUpperLatter
            if (!ConfigurationCache.isAnnouncementUpperLatter) {
                announcementTxt.text = Utility.toCamelCase(announcementTxt.text.toString().lowercase())
            }
        } else {
            announcementTxt.chipBackgroundColor = MAThemeUtil.getLastBtnColorState(
                ContextCompat.getColor(announcementTxt.context, AppResources.color.name_blue),
                ContextCompat.getColor(announcementTxt.context, AppResources.color.name_blue)
            )
        }
        setTextColorForPostLabel(announcementTxt, "Announcement_Post")
    }
}
