/*
 * Shows the user's typed message on a preview screen with a pager of special effects, and can
 * return the chosen effect to the caller. start launches it with the text under request code 3001.
 * onMAMCreate builds the toolbar, the message, the effect pager, a second pager and a page
 * indicator. The send menu item returns selectedEffect under KEY_SELECTED_EFFECT with result code
 * 3001. Back, home and send all leave through closeActivity.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.tour.DefaultIndicatorController;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.NonClicableViewPager;

import java.lang.ref.WeakReference;

public class SpecialEffectPreviewActivity extends EngageBaseActivity {
    public static final String KEY_TYPED_MSG = "key_typed_msg";
    public static final String EFFECT_BALLOONS = "effectBalloons";
    public static final String KEY_SELECTED_EFFECT = "selectedEffect";
    public static final String EFFECT_CONFITTE = "effectConfetti";
    /**
     * Starts as EFFECT_BALLOONS; the send item returns whatever value this holds at that moment.
     */
    public String selectedEffect = EFFECT_BALLOONS;
    public MAToolBar toolbar;
    /**
     * Weak self-reference used to build the toolbar and, in closeActivity, to run the exit
     * transition.
     */
    public WeakReference<Activity> activityRef;
    public DefaultIndicatorController indicatorController;
    /**
     * Number of pages the indicator controller is initialized with.
     */
    public final int pageCount = 2;
    public final int selectedIndicatorColor = 1;
    public final int unselectedIndicatorColor = 1;
    public NonClicableViewPager viewPager;
    public TextView messageText;

    public SpecialEffectPreviewActivity() {
    }

    /**
     * The caller gets this launch's result under request code 3001. A null or empty text opens the
     * preview with placeholder text and a disabled send button.
     */
    public static void start(EngageBaseActivity activity, String text) {
        Intent intent = new Intent(activity, SpecialEffectPreviewActivity.class);
        intent.putExtra(KEY_TYPED_MSG, text);
        activity.startActivityForResult(intent, 3001);
    }

    /**
     * Sets isActivityPerformed before finish, then runs the end transition on whatever the weak
     * reference still holds.
     */
    public final void closeActivity() {
        isActivityPerformed = true;
        finish();
        UiUtility.endActivityTransition(activityRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the screen closes through closeActivity without setting a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        setContentView(AppResources.layout.activity_special_effect_preview);
        Toolbar toolbar_layout = (Toolbar) findViewById(AppResources.ViewIds.oc_header_layout);
        toolbar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar_layout);
        toolbar.setActivityName(getString(R$string.str_special_effects_preview_title), (AppCompatActivity) activityRef.get(), true);
        toolbar.setTextButtonAction(R$string.str_send, getString(R$string.str_send), new DispatchingClickListener(this, 10));
        // Handle to the toolbar's text button configured just above, so its look and click can
        // follow the message text.
        View actionBtn = ((TextView) toolbar_layout.findViewById(AppResources.ViewIds.action_btn));

        String text = getIntent().getStringExtra(KEY_TYPED_MSG);
        messageText = (TextView) findViewById(AppResources.ViewIds.message_typed);
        // With no text, the button is dimmed to 0.4 alpha and its click listener is removed, so
        // nothing can be sent. For example, an empty extra shows "Your text here" with a faded,
        // inert button.
        if (text == null || text.equals("")) {
            messageText.setText("Your text here");
            actionBtn.setAlpha(0.4f);
            actionBtn.setOnClickListener(null);
        } else {
            messageText.setText(text);
            actionBtn.setAlpha(1.0f);
        }

        viewPager = (NonClicableViewPager) findViewById(AppResources.ViewIds.viewpager);

        EffectPagerAdapter adapter = new EffectPagerAdapter(this);
        viewPager.setAdapter(adapter);


        // A second pager with its own adapter; its page changes are reported to
        // DummyPageChangeListener.
        ViewPager pagerDummy = (ViewPager) findViewById(AppResources.ViewIds.dummyPager);
        DummyPagerAdapter dummypagerAdapter = new DummyPagerAdapter(this);
        pagerDummy.setAdapter(dummypagerAdapter);
        pagerDummy.addOnPageChangeListener(new DummyPageChangeListener(this));


        // The controller is created only if none exists yet. Its view is added to the indicator
        // container before it is initialized for pageCount (2) pages.
        if (indicatorController == null) {
            indicatorController = new DefaultIndicatorController();
        }

        FrameLayout frameLayout = (FrameLayout) findViewById(AppResources.ViewIds.indicator_container);
        frameLayout.addView(indicatorController.newInstance(this));

        indicatorController.initialize(pageCount);
        if (selectedIndicatorColor != 1)
            indicatorController.setSelectedIndicatorColor(selectedIndicatorColor);
        if (unselectedIndicatorColor != 1)
            indicatorController.setUnselectedIndicatorColor(unselectedIndicatorColor);

        // Page changes of the effect pager go to SpecialEffectPageListener.
        viewPager.addOnPageChangeListener(new SpecialEffectPageListener(this));
    }

    @Override
    public boolean onMAMPrepareOptionsMenu(Menu menu) {
        return super.onMAMPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The send item puts selectedEffect into the result intent with code 3001 before closing.
        // Home closes without setting a result.
        if (item.getItemId() == AppResources.ViewIds.send_preview_btn) {
            Intent intent = new Intent();
            intent.putExtra(KEY_SELECTED_EFFECT, selectedEffect);
            setResult(3001, intent);
            closeActivity();
        }

        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        // Returns true for every item, including ones that neither branch handles.
        return true;
    }
}
