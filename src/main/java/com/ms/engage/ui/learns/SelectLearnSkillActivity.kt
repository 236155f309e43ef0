/*
 * Lets the user pick skills from chips, one for each entry of the R.array.country_code string
 * array. Tapping a chip adds or removes its text in the shared Cache.selectedSkillLearnList and
 * restyles it. Selected chips get the theme colour, white text and no stroke; others are white
 * with black text and a 1-pixel black stroke. Any tap sets isDirty, so leaving by back or home
 * returns RESULT_OK and the caller can reread the cache.
 */
package com.ms.engage.ui.learns

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.chip.Chip
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.SelectLearnSkillBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class SelectLearnSkillActivity : EngageBaseActivity() {
    var headerBar: MAToolBar? = null
    lateinit var instance: WeakReference<SelectLearnSkillActivity>
    private var _binding: SelectLearnSkillBinding? = null
    val binding: SelectLearnSkillBinding
        get() = _binding!!

    /**
     * Set by the first tap and never cleared, so a chip toggled on and off again still reports
     * RESULT_OK.
     */
    var isDirty = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDirty) {
                setResult(RESULT_OK)
            }
            isActivityPerformed = true
            finish()
        }
        // After finishing on back, the key still goes on to the base class.
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(sis: Bundle?) {
        instance = WeakReference(this)
        super.onMAMCreate(sis)
        _binding = SelectLearnSkillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        headerBar = MAToolBar(instance.get(), binding.toolBar)
        headerBar!!.setActivityName(getString(R.string.str_skills), instance.get(), true)

        val skills = resources
                .getStringArray(R.array.country_code)
        for (country in skills) {
            // The chip is inflated without a parent and is added to chipGroupParent further down.
            val skill = LayoutInflater.from(instance.get()).inflate(R.layout.skill_chip, null, false) as Chip
            skill.text = country
            // Toggles the selection of this skill and restyles the chip
            skill.setOnClickListener {
                isDirty = true
                if (Cache.selectedSkillLearnList.contains(country)) {
                    Cache.selectedSkillLearnList.remove(country)
                    skill.setChipBackgroundColorResource(R.color.white)
                    skill.setChipStrokeColorResource(R.color.black)
                    skill.chipStrokeWidth = 1f
                    skill.setTextColor(Color.BLACK)
                } else {
                    Cache.selectedSkillLearnList.add(country)
                    skill.setChipBackgroundColorResource(R.color.theme_color)
                    skill.chipStrokeWidth = 0f
                    skill.setTextColor(Color.WHITE)
                }
            }
            binding.chipGroupParent.addView(skill)
            // Initial styling matches selections already in the cache, so reopening the screen
            // shows earlier choices.
            if (Cache.selectedSkillLearnList.contains(country)) {
                skill.setChipBackgroundColorResource(R.color.theme_color)
                skill.chipStrokeWidth = 0f
                skill.setTextColor(Color.WHITE)
            } else {
                skill.setChipBackgroundColorResource(R.color.white)
                skill.setChipStrokeColorResource(R.color.black)
                skill.chipStrokeWidth = 1f
                skill.setTextColor(Color.BLACK)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isDirty) {
                setResult(RESULT_OK)
            }
            isActivityPerformed = true
            finish()
            return super.onOptionsItemSelected(item)
        }
        // Menu items other than home are consumed here and never reach the base class.
        return true
    }
}
