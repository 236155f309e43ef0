/*
 * Receives results from the blog settings pickers as a three-argument function and writes them to
 * the fragment's views and the parent activity's fields. Mode 0 reads an expiry option code, a
 * date and a day count. Any other mode reads a custom link, an option position and a Boolean. It
 * returns Unit on every path to satisfy the Any? result of Function3.
 */
package com.ms.engage.ui

import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import java.util.Date

class BlogSettingSelectionHandler(
    private val fragment: BlogSettingFragment,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when(mode) {
        
                0 -> {
                    val dateOption = first as String;
                    val date = second as Date;
                    val days = third as String;
                    // Only "N", "C" and "D" are handled, and any other code changes nothing; "N"
                    // shows NEVER and clears expireDays but leaves expireOn and expireOnDate as
                    // they were.
                    when (dateOption) {
                        "N" -> {
                            fragment.binding!!.expireDate.text = "NEVER"
                            fragment.parentActivity.expireOption = dateOption
                            fragment.parentActivity.expireDays = null
                        }
            
                        "C" -> {
                            // The label is the formatted date alone, then a space, then the
                            // display name of the time zone.
                            val expireOn = TimeUtility.formatDateOnlyToString(date.time) + " " + TimeUtility.getTimeZoneObjectDisplayName()
            
                            fragment.binding!!.expireDate.text = expireOn
                            fragment.parentActivity.expireOn = expireOn
                            fragment.parentActivity.expireOption = "C"
                            fragment.parentActivity.expireOnDate = date
                            fragment.parentActivity.expireDays = null
                        }
            
                        "D" -> {
                            // Unlike "C", this option keeps the day count, while the date label is
                            // built the same way.
                            fragment.parentActivity.expireDays = days
                            val expireOn = TimeUtility.formatDateOnlyToString(date.time) + " " + TimeUtility.getTimeZoneObjectDisplayName()
                            fragment.binding!!.expireDate.text = expireOn
                            fragment.parentActivity.expireOn = expireOn
                            fragment.parentActivity.expireOption = "D"
                            fragment.parentActivity.expireOnDate = date
                        }
                    }
                }
        
                else -> {
                    val link = first as String;
                    val position = second as Int;
                    val byPassValue = third as Boolean;
                    // Link and position are stored before the label is chosen, so a position other
                    // than 0 or 1 is still saved but leaves the button text unchanged.
                    fragment.parentActivity.customLink = link
                    fragment.parentActivity.linkBackToOption = position
                    when (position) {
                        0 -> {
                            fragment.binding!!.linkBackToButton.text = fragment.getString(R.string.str_post_as)
                        }
            
                        1 -> {
                            fragment.binding!!.linkBackToButton.text = fragment.getString(R.string.str_link_back_to_custom)
                        }
                    }
                }
        }
        return Unit
    }
}
