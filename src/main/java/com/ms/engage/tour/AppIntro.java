/*
 * Hosts tour slides in a ViewPager whose adapter reads the activity's own slide list. onMAMCreate
 * reads the extras, wires the buttons and the page listener, then calls init, where a subclass
 * adds slides and may call the setters; only after init is the indicator sized and the pager
 * refreshed. Each page change moves the highlighted dot, resets which buttons show and then calls
 * onSlideChanged.
 */
package com.ms.engage.tour;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.AppResources;
import com.ms.engage.ui.BaseActivity;

import java.util.ArrayList;

/**
 * A swipeable tour: the slides a subclass adds in init, page dots, and Skip, Next and Done
 * buttons. Extras: "from_login" (opened after sign-in) and "fromReminder" (the reminders tour).
 */
public abstract class AppIntro extends BaseActivity {

    /**
     * Both flags are read from the intent before init runs, so a subclass can use them when
     * choosing its slides.
     */
    public boolean fromLogin;
    public boolean fromReminder;

    private final ArrayList<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private IndicatorController indicator;
    private View skipButton;
    private View nextButton;
    private View doneButton;
    /**
     * Kept apart from the button's visibility because updateButtons rewrites that visibility on
     * every page change.
     */
    private boolean skipButtonEnabled = true;

    /** Adds the slides; called from onMAMCreate once the tour's layout is shown. */
    public abstract void init(Bundle savedInstanceState);

    public void onSkipPressed() {
        finish();
    }

    public void onNextPressed() {
    }

    public void onDonePressed() {
        finish();
    }

    public void onSlideChanged() {
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        fromLogin = getIntent().getBooleanExtra("from_login", false);
        fromReminder = getIntent().getBooleanExtra("fromReminder", false);
        setContentView(AppResources.layout.intro_layout);

        skipButton = findViewById(AppResources.ViewIds.skip);
        nextButton = findViewById(AppResources.ViewIds.next);
        doneButton = findViewById(AppResources.ViewIds.done);
        pager = findViewById(AppResources.ViewIds.view_pager);

        skipButton.setOnClickListener(view -> onSkipPressed());
        nextButton.setOnClickListener(view -> {
            onNextPressed();
            // ViewPager clamps the index, so on the last slide this would stay put; Next is hidden
            // there anyway.
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        });
        doneButton.setOnClickListener(view -> onDonePressed());

        // The indicator's view is made and attached here, before init, because it must exist
        // before initialize and selectPosition are called.
        indicator = new DefaultIndicatorController();
        ViewGroup indicatorContainer = findViewById(AppResources.ViewIds.indicator_container);
        indicatorContainer.addView(indicator.newInstance(this));

        // The adapter is set before init, so addSlide can notify it as each slide arrives.
        pager.setAdapter(new SlideAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.selectPosition(position);
                updateButtons(position);
                onSlideChanged();
            }
        });

        init(savedInstanceState);

        // Sized only after init because the slides come in there; with three slides the indicator
        // gets three dots and the buttons start in the state for slide 0.
        indicator.initialize(slides.size());
        pager.getAdapter().notifyDataSetChanged();
        updateButtons(0);
    }

    public void addSlide(@NonNull Fragment slide) {
        slides.add(slide);
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Before the pager exists the choice is only stored, and the updateButtons(0) at the end of
     * onMAMCreate applies it.
     */
    public void showSkipButton(boolean show) {
        skipButtonEnabled = show;
        if (pager != null) {
            updateButtons(pager.getCurrentItem());
        }
    }

    /** Slides pass with a depth effect: the leaving slide fades and shrinks. */
    public void setDepthAnimation() {
        // Needs the pager, so it must be called from init or later. Position 0 is the shown page
        // and positive values lie to its right; a page at 0.5 gets alpha 0.5, is shifted back half
        // its width so it stays in place instead of sliding, and is scaled to 0.875, while pages
        // past 1 are fully transparent.
        pager.setPageTransformer(true, (page, position) -> {
            if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 1f) {
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = 0.75f + 0.25f * (1f - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setAlpha(0f);
            }
        });
    }

    public void setIndicatorColor(int selectedColor, int unselectedColor) {
        indicator.setSelectedIndicatorColor(selectedColor);
        indicator.setUnselectedIndicatorColor(unselectedColor);
    }

    private void updateButtons(int position) {
        // With three slides, positions 0 and 1 show Skip (when enabled) and Next, and position 2
        // shows Done; with no slides, 0 >= -1 makes the first page count as last. Skip turns
        // INVISIBLE and keeps its space, while Next and Done swap through GONE.
        boolean last = position >= slides.size() - 1;
        skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    private final class SlideAdapter extends FragmentStatePagerAdapter {
        SlideAdapter(FragmentManager manager) {
            // Only the slide on screen is resumed; the others stay at most started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so each page is exactly the fragment passed to
            // addSlide.
            return slides.get(position);
        }

        @Override
        public int getCount() {
            return slides.size();
        }
    }
}
