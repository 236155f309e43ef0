/*
 * Shows the shipping address form in a Compose view inside the shared reward layout, under a
 * toolbar titled for adding an address with no cross. Back gestures, once handleBackGesture
 * registers the callback, and the toolbar home item both finish the activity with no condition.
 * isAddressFilled reads the cached shipping address to decide completeness.
 */
package com.ms.engage.ui.reward

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.RewardActivityBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.widget.MAToolBar

class RewardAddressActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: RewardActivityBinding
    lateinit var headerBar: MAToolBar


    /**
     * Unlike the gated callback in RewardActivity, this one always finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) /* true = enabled */ {
        override fun handleOnBackPressed() {
            isActivityPerformed = true
            finish()
        }
    }

    // The shipping address counts as filled when line 1, city and zip are all non-empty
    fun isAddressFilled(): Boolean {
        // Null fields count as empty, but whitespace-only values count as filled; for example,
        // line1 "1 Main St", city null and zip "12345" gives false.
        return (Cache.shippingAddress.line1 ?: "").isNotEmpty() &&
            (Cache.shippingAddress.city ?: "").isNotEmpty() &&
            (Cache.shippingAddress.zip ?: "").isNotEmpty()
    }

    override fun handleBackGesture() {

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }


    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = RewardActivityBinding.inflate(layoutInflater)
        // Sets the content view directly, with no menu drawer.
        setContentView(binding.root)
        headerBar = MAToolBar(this@RewardAddressActivity, binding.toolBar)
        val title = getString(R.string.str_add_your_shipping_address)
        headerBar.setActivityName(title, this@RewardAddressActivity, true, false)


        binding.composeView.setContent {
            AddressFormContent(this)
        }

    }


    /**
     * Home finishes through the callback and returns true; every other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = true

        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
            return handled
        } else {
            return super.onOptionsItemSelected(item)
        }


    }

    override fun onClick(view: View) {
    }



}
