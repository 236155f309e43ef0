/*
 * Click handler for the add-hashtag screen: action type 0 opens HashTagCategoryActivity through
 * the activity's result launcher, and any other value opens a square color picker built from the
 * default color array, with the activity's current color preselected.
 */
package com.ms.engage.ui.hashtag

import android.content.Intent
import android.view.View

import com.ms.engage.R
import com.ms.engage.widget.colorpicker.ColorShape
import com.ms.engage.widget.colorpicker.ColorUtils

class AddHashTagClickListener(
	private val activity: AddHashTagActivity,
	private val actionType: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (actionType) {
			0 -> {
				val intent = Intent(
					activity,
					HashTagCategoryActivity::class.java
				)
				activity.isActivityPerformed = true
				activity.activityLauncher.launch(intent)
			}

			else -> {
				val colors = ColorUtils.extractColorArray(
					R.array.default_color_choice_values, activity
				)
				ColorUtils.showDialog(
					activity, activity, "", 5, ColorShape.SQUARE, colors, activity.selectedColor, true, ""
				)
			}
		}
	}
}
