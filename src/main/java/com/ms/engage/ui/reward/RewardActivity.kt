/*
 * Hosts one Compose view whose content is chosen by the intent's "type" extra: REDEEM_HISTORY
 * shows redemption history with a sort button, RECOGNITION_WIDGET shows widget content built from
 * string extras, and any other value shows the reward chooser. canBack is set true only in the
 * first two branches, and it decides whether a back press finishes the activity or is swallowed.
 * The back key, the toolbar home item and the action button all lead to the same
 * OnBackPressedCallback, which handleBackGesture registers with the dispatcher. The two view
 * models are created lazily and scoped to this activity, and headerBar must be set up in
 * onMAMCreate before showHeaderProgress or updatedHeaderTitle are called.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider

import com.ms.engage.R
import com.ms.engage.databinding.RewardActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.MAToolBar

import java.lang.ref.SoftReference

class RewardActivity : EngageBaseActivity() {
    private var _binding: RewardActivityBinding? = null
    /**
     * The non-null getter throws if it is read before onMAMCreate inflates the binding.
     */
    val binding: RewardActivityBinding
        get() = _binding!!
    /**
     * Starts false and stays false on the default "choose a reward" path, so back does nothing
     * there.
     */
    var canBack : Boolean= false
    lateinit var headerBar: MAToolBar
    /**
     * ViewModelProvider(this) returns the same instance to every caller scoped to this activity,
     * so composables given this activity share one view model.
     */
    val viewModel: GiftCardHistoryViewModel by lazy {
        ViewModelProvider(this)[GiftCardHistoryViewModel::class.java]
    }
    val rewardViewModel: RewardPointHistoryViewModel by lazy {
        ViewModelProvider(this)[RewardPointHistoryViewModel::class.java]
    }
    /**
     * Set in onMAMCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var instance: SoftReference<RewardActivity>


    companion object {
        private const val oldTag: String = "old"


        val OLD: String
            get() {
                return oldTag
            }

    }


    /**
     * Always enabled, so once registered it consumes every back press; when canBack is false the
     * press is swallowed and the activity stays open.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) /* true = enabled */ {
        override fun handleOnBackPressed() {
            if (canBack){
                isActivityPerformed = true
                finish()
            }


        }
    }

    override fun handleBackGesture() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The non-null assertion throws on a null view; only action_btn is handled here, and only
     * while canBack is true.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.action_btn -> {
                if (canBack)
                    onBackPressedCallback.handleOnBackPressed()
            }
            else -> {
                super.onClick(view)
            }
        }


    }


    /**
     * The back key goes through the dispatcher so it reaches the same callback as gestures;
     * returns true for back, otherwise whatever super returns.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        var handled = true
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressedDispatcher.onBackPressed()
        } else {
            handled = super.onKeyDown(keyCode, keyEvent)
        }
        return handled
    }



    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        Utility.loadCountryAndStateData()
        instance = SoftReference(this)

        // The binding must exist before setMenuDrawer and headerBar use its root and toolbar.
        _binding = RewardActivityBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        val bottomNavigation: RelativeLayout = binding.bottomNavigation

        hide(bottomNavigation)
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)

        //check "type" is REDEEM_HISTORY
        if (intent != null && intent.extras?.getString("type").equals(
                "REDEEM_HISTORY",
                ignoreCase = false
            )
        ) {
            // Both non-default branches allow back to finish the activity.
            canBack = true

            //check whether the server version is 17.4 or above
            val isNewDesign = Utility.isServerVersion17_4(instance.get() as Context)

            // The title depends on the server version check: the newer server gets the "view
            // history" string, older ones the "redemption history" string.
            headerBar.setActivityName(
                if (isNewDesign) getString(
                    R.string.str_view_history
                ) else getString(R.string.str_redemption_history),
                instance.get() as AppCompatActivity,
                true,
                true
            )

            headerBar.setTextAwesomeButtonAction(
                R.string.far_fa_arrow_down_short_wide,
                R.string.far_fa_arrow_down_short_wide,
                SortOrderClickListener(this@RewardActivity)
            )

            binding.composeView.setContent {
                RedeemHistoryContent(
                    isV174Server = isNewDesign,
                    activity = this,
                    fromWhere = 1,

                )
            }

        } else if (intent != null && intent.extras?.getString("type").equals(
                "RECOGNITION_WIDGET",
                ignoreCase = false
            )
        ) {
            canBack = true
            // With a missing key these read as "", but if the intent has no extras at all each
            // value is null.
            val name = intent.extras?.getString("name", "")
            val widgetId = intent.extras?.getString("widget_id", "")
            val mobileWidget = intent.extras?.getString("mobile_widget", "")
            // nodeId comes from the "tracker_datarows" extra.
            val nodeId = intent.extras?.getString("tracker_datarows", "")

            headerBar.setActivityName(name, instance.get() as AppCompatActivity, true, true)

            binding.composeView.setContent {
                RecognitionWidgetContent(
                    nodeId = nodeId,
                    widgetId = widgetId,
                    mobileWidget = mobileWidget,
                    fromWhere = 1
                )
            }
        } else {
            //Default: choose a reward

            val redeemReward = getString(R.string.str_choose_a_reward)

            // canBack stays false in this branch, so back presses are swallowed by the callback.
            updatedHeaderTitle(redeemReward)
            binding.composeView.setContent {
                RewardContentLambda(this, 1).invoke(currentComposer, 0)
            }
        }

    }



    /**
     * Home calls the callback directly when canBack is true; otherwise it goes through the
     * dispatcher, which reaches the same callback and so does not finish. Home always returns
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true

        if (item.itemId == android.R.id.home) {
            if (canBack)
                onBackPressedCallback.handleOnBackPressed()
            else
                onBackPressedDispatcher.onBackPressed()
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }


    fun showHeaderProgress(isShow: Boolean){
        if (isShow){
            headerBar.showProgressLoaderInUI()
        }else{
            headerBar.hideProgressLoaderInUI()
        }

    }

    /** A failure message under the given header, as a snackbar over the screen. */
    fun showErrorSnackbar(message: String, header: String) {
        // An empty message shows the header alone; header "Failed" with message "Timeout" becomes
        // "Failed\nTimeout" on two lines.
        UiUtility.showSnack(binding.root, if (message.isEmpty()) header else "$header\n$message")
    }

    /** The server's confirmation of a resent gift card message, under the given header. */
    fun showResendSuccessSnackbar(message: String, header: String) {
        UiUtility.showSnack(binding.root, if (message.isEmpty()) header else "$header\n$message")
    }

    /**
     * showCross defaults to false, and the toolbar's third flag is always passed as true.
     */
    fun updatedHeaderTitle(title: String, showCross: Boolean = false){
        headerBar.setActivityName(title,instance.get() as AppCompatActivity, true, showCross)
    }



}
