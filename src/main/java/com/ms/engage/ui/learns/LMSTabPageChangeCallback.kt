/*
 * Reacts to a page change in the LMS view pager by adjusting the activity's container and toolbar
 * icons for the selected fragment type. It then saves the page and resets the keyboard and app
 * bar. Scroll callbacks are left empty.
 */
package com.ms.engage.ui.learns

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.learns.fragments.BaseCourseCatalogFragment
import com.ms.engage.ui.learns.fragments.CourseCatalogFragment
import com.ms.engage.ui.learns.fragments.MyCertificatesFragment
import com.ms.engage.ui.learns.fragments.MyTranscriptsFragment
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class LMSTabPageChangeCallback(private val activity: LMSActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {

        // Check if the current fragment is an instance of CourseCatalogFragment (or its base)
        val selectedFragment = activity.currentFragment
        // The container is shown for any catalog fragment subclass; the CourseCatalogFragment
        // check below can hide it again.
        if (selectedFragment != null && selectedFragment is BaseCourseCatalogFragment) {
            activity.binding.fragmentContainer.show()
        } else {
            activity.binding.fragmentContainer.hide()
        }
        // Certificates show the filter icon, transcripts show the add icon except for restricted
        // users, and every other page hides both.
        if (activity.currentFragment != null && activity.currentFragment is MyCertificatesFragment) {
            activity.filterIcon?.show()
            activity.addIcon?.hide()
        } else if (activity.currentFragment != null && activity.currentFragment is MyTranscriptsFragment) {
            if(!activity.isRestrictedUser){
                activity.addIcon?.show()
            }
            activity.filterIcon?.hide()
        } else {
            activity.addIcon?.hide()
            activity.filterIcon?.hide()
        }


        if(selectedFragment is CourseCatalogFragment){
            // Hide the fragment container when the category view is disabled
            // in ConfigurationCache settings.
            if (!ConfigurationCache.canShowLMSCategoryView) {
                activity.binding.fragmentContainer.hide()
            }
        }

        // The position saved to preferences is read back through getCurrentHeader after it is set
        // here, and apply writes it asynchronously.
        activity.setCurrentHeader(position)
        val editor = activity.mPrefs!!.edit()
        editor.putInt("LMS_SELECTED_POS", activity.getCurrentHeader())
        editor.apply()
        Utility.hideKeyboard(activity.instance.get() as Activity?)
        // Expands the app bar, animated, on every page change.
        activity.binding.appBar.setExpanded(true, true)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
