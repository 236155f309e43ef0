/*
 * Holds a tracker form's definition: its ids, display text and styling, the ordered field models,
 * and completion settings. Formulas, field rules, the data row id and step state are set after
 * construction.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class TrackerFormModel(
        var trackerId: String,
        var trackerViewId: String,
        var viewType: String,
        var trackerTitle: String,
        var trackerDescription: String,
        var imageurl: String,
        var iconProperties: String,
        var isModernStyle: Boolean,
        var modernStyleBgColor: String,
        var trackerFormTypeList: ArrayList<BaseTrackerFormModel>,
        var successMsg: String,
        var buttonText: String,
        var buttonColor: String,
        var moodCanSkip:Boolean,
        var redirectUrl:String
){

    @JvmField
    var canshare=true
    var maskedValueIdentifier = ""
    var stepID=""

   /**
    * Pins the JSON key for Gson; the list stays null when nothing assigns it, while fieldRules
    * starts empty.
    */
   @SerializedName("formulas")
    var formulas:ArrayList<Formula>? = null

    var fieldRules: ArrayList<TrackerRule> = ArrayList()
    var trackerDataRowId: String = ""
    var stepApproved = false

    var dtUpdated :String = ""

    var enableSuccessMsg=true
}
