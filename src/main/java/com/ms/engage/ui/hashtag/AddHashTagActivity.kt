/*
 * Screen for entering a hashtag. onMAMCreate inflates the view binding and stores a weak
 * self-reference, then runs init. init sets up the toolbar with a Save text action, attaches click
 * handlers to the category and colour rows and shows a default colour swatch. Colour changes
 * arrive through onColorSelected, which keeps selectedColor and the swatch in step. The back key,
 * the home button and the action button each set isActivityPerformed and finish the activity.
 */
package com.ms.engage.ui.hashtag

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.ms.engage.R
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.databinding.AddHashTagActivityBinding
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.colorpicker.ColorDialog
import com.ms.engage.widget.colorpicker.ColorShape
import com.ms.engage.widget.colorpicker.ColorUtils

import java.lang.ref.WeakReference

class AddHashTagActivity : EngageBaseActivity(),
    View.OnClickListener, ColorDialog.OnColorSelectedListener {

    lateinit var headerBar: MAToolBar
    private var _binding: AddHashTagActivityBinding? = null
    /**
     * Non-null view of _binding; reading it before onMAMCreate inflates the layout throws.
     */
    val binding: AddHashTagActivityBinding get() = _binding!!
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
    /**
     * Set in onMAMCreate before init runs; init passes instance.get() to the toolbar, so calling
     * init earlier would throw on the uninitialized lateinit.
     */
    lateinit var instance: WeakReference<AddHashTagActivity>

    /**
     * Holds 0 until init applies the default parsed from the hex string; each later
     * onColorSelected call replaces it.
     */
    var selectedColor : Int = 0

    companion object {
        const val TAG = "AddHashTagActivity"
        const val HASH_TAG_CATEGORY = 9595
    }

    fun init() {
        headerBar = MAToolBar(instance.get(), binding.toolbar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName("Add Hashtag", instance.get(), true)
        headerBar.setLastActionTextBtn( R.string.save_txt,getString(R.string.save_txt),instance.get())


        // The second argument is passed to AddHashTagClickListener along with this activity: 0 for
        // the category row and 1 for the colour row.
        binding.rlSelectCategory.setOnClickListener(AddHashTagClickListener(this, 0))
        binding.llSelectedColor.setOnClickListener(AddHashTagClickListener(this, 1))

        selectedColor = Color.parseColor("#ffa000")

        // Draws the swatch as a square; onColorSelected makes the same call to repaint it.
        ColorUtils.setColorViewValue(binding.ivSelectedColor, selectedColor, (false), ColorShape.SQUARE)

    }


    /**
     * Consumes only the back key; any other key returns false without reaching the superclass
     * handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onOptionsItemSelected(item)
            isActivityPerformed = true
            finish()
            return true
        }
        return false
    }

    override fun onClick(view: View?) {
        // The view is asserted non-null; only the toolbar action button with id action_btn is
        // handled, and other ids fall through with no effect.
        when (view!!.id) {

            R.id.action_btn -> {
                isActivityPerformed = true
                finish()
            }

        }
    }

    override fun onColorSelected(newColor: Int, tag: String?) {
        selectedColor = newColor
        ColorUtils.setColorViewValue(binding.ivSelectedColor, newColor, (false), ColorShape.SQUARE)
    }


    /**
     * The order matters: the weak reference and the binding must exist before setContentView and
     * init, because init reads both.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference<AddHashTagActivity>(this)
        _binding = AddHashTagActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        init()

    }
}
