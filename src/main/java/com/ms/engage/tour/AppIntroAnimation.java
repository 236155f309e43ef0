/*
 * Builds the first-run slide tour. init picks one slide list from the reminder flag, the app type
 * from EngageApp, the guest-user flag and the flavour booleans in resources, then styles the
 * pager. addGuestUserSlides and addDefaultSlides hold the per-flavour lists that init falls back
 * to, and each slide goes in through addSlide in the order written. Skip and Done both end in
 * finishIntro, which stores that the user has already logged in. For a tour opened from login, it
 * also marks the app tour sequence finished and returns RESULT_OK.
 */
package com.ms.engage.tour;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;

/**
 * Extends AppIntro and relies on its addSlide, showSkipButton, setDepthAnimation and
 * setIndicatorColor, and on the inherited fromReminder, fromLogin and isActivityPerformed flags.
 */
public class AppIntroAnimation extends AppIntro {

    /**
     * Adds the guest-user slide set for the current flavour. The resource flags are tested in a
     * fixed order: Costco ESS, then Team Health, then Leap. If more than one were true, only the
     * first match counts. The result is four, four or two slides, or four guest-text slides when
     * none match, and the Costco ESS slides all reuse one header string.
     */
    public final void addGuestUserSlides() {
        if(getResources().getBoolean(com.ms.engage.R.bool.isCostcoESSApp))
        {
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro,R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_three_text, R.drawable.departments_app_intro,R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_four_text, R.drawable.groups_app_intro,R.string.collaboration_slide_four_header_text));
        }
        else if(getResources().getBoolean(R.bool.isTeamHealthApp))
        {
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_two_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_three_text, R.drawable.departments_app_intro,R.string.collaboration_slide_three_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_five_text, R.drawable.chat_app_intro,R.string.collaboration_slide_five_header_text));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_six_text, R.drawable.files_app_intro,R.string.collaboration_slide_six_header_text));
        }
        else if(getResources().getBoolean(R.bool.isLeapApp))
        {
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.dashboard_display_name));
            addSlide(SampleSlide.newInstance(com.ms.engage.R.layout.collaboration_intro2,R.string.intranet_slide_three_text, R.drawable.departments_app_intro,R.string.intranet_slide_three_header_text));
        }
        else {
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.guest_user_slide_one_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_two_header_text));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.guest_user_slide_two_text, R.drawable.task_app_intro, R.string.collaboration_slide_three_header_text));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.guest_user_slide_three_text, R.drawable.groups_app_intro, R.string.groups_display_name));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.guest_user_slide_four_text, R.drawable.chat_app_intro, R.string.collaboration_slide_six_header_text));
        }
    }

    /**
     * Adds the non-guest slide set for the current flavour: four slides for Costco ESS, six for
     * Team Health, seven otherwise. There is no Leap branch. When init calls this for a Leap build
     * with Costco ESS and Team Health false, the seven-slide fall-through list is the one added.
     */
    public final void addDefaultSlides() {
        if(getResources().getBoolean(R.bool.isCostcoESSApp))
        {
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_five_text, R.drawable.files_app_intro,R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_four_text, R.drawable.feeds_app_intro,R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_three_text, R.drawable.departments_app_intro,R.string.collaboration_slide_four_header_text));
        }
        else if(getResources().getBoolean(R.bool.isTeamHealthApp))
        {
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.dashboard_display_name));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_two_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_three_text, R.drawable.departments_app_intro,R.string.collaboration_slide_three_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_four_text, R.drawable.groups_app_intro,R.string.collaboration_slide_four_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_five_text, R.drawable.chat_app_intro,R.string.collaboration_slide_five_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_six_text, R.drawable.files_app_intro,R.string.collaboration_slide_six_header_text));
        }
        else {
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_two_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.intranet_slide_one_text, R.drawable.company_app_intro, R.string.intranet_slide_one_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.dashboard_display_name));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.intranet_slide_three_text, R.drawable.departments_app_intro,R.string.intranet_slide_three_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_three_text, R.drawable.task_app_intro,R.string.collaboration_slide_three_header_text));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_four_text, R.drawable.files_app_intro,R.string.str_files_app_intro));
            addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2,R.string.collaboration_slide_six_text, R.drawable.chat_app_intro, R.string.collaboration_slide_six_header_text));
        }
    }
    /**
     * Fills the tour before styling it. Reminder mode takes precedence over every app-type branch.
     * Outside reminder mode, an app type other than 7, 8, 9 or 10 adds no slides, yet the depth
     * animation and indicator colours below are still applied.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Reminder mode adds four image-only slides and hides the Skip button, so no app-type or
        // guest logic runs for it.
        if(fromReminder){
            addSlide(ReminderIntroSlide.newInstance(R.drawable.reminder_inro1));
            addSlide(ReminderIntroSlide.newInstance(R.drawable.reminder_inro2));
            addSlide(ReminderIntroSlide.newInstance(R.drawable.reminder_inro3));
            addSlide(ReminderIntroSlide.newInstance(R.drawable.reminder_inro4));
            showSkipButton(false);
        }
        else {
            // App types 9 and 10 show the slides without header texts
            if ((EngageApp.getAppType() == 9 || EngageApp.getAppType() == 10)){
                // Guest users get the guest set whatever the flavour flags say. The flavour check
                // below runs only for non-guest users.
                if(Engage.isGuestUser){
                    addGuestUserSlides();
                }
                else
                if(getResources().getBoolean(R.bool.isCostcoESSApp)||
                        getResources().getBoolean(R.bool.isTeamHealthApp)||
                        getResources().getBoolean(R.bool.isLeapApp)) {
                    addDefaultSlides();
                }
                else {
                    // Plain builds get eight slides, each passing -1 as the last argument in place
                    // of a header string resource.
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_three_text, R.drawable.people_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_four_text, R.drawable.groups_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_five_text, R.drawable.chat_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_six_text, R.drawable.departments_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_one_text, R.drawable.task_app_intro, -1));
                    addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_two_text, R.drawable.files_app_intro, -1));
                }
            }
            else if (EngageApp.getAppType() == 7) {
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_one_text, R.drawable.company_app_intro, R.string.intranet_slide_one_header_text));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.dashboard_display_name));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_three_text, R.drawable.departments_app_intro, R.string.intranet_slide_three_header_text));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_four_text, R.drawable.groups_app_intro, R.string.groups_display_name));
                addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.intranet_slide_five_text, R.drawable.people_app_intro, R.string.intranet_slide_five_header_text));
            } else if (EngageApp.getAppType() == 8) {
                // Uses the same guest and flavour split as types 9 and 10. The plain fallback
                // below differs: it has six slides with headers instead of eight without.
                if (Engage.isGuestUser)
                    addGuestUserSlides();
                else if(getResources().getBoolean(R.bool.isCostcoESSApp)||
                        getResources().getBoolean(R.bool.isTeamHealthApp)||
                        getResources().getBoolean(R.bool.isLeapApp)) {
                    addDefaultSlides();
                }
                    else {
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_one_text, R.drawable.dashboard_app_intro, R.string.dashboard_display_name));
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_two_text, R.drawable.feeds_app_intro, R.string.collaboration_slide_two_header_text));
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_three_text, R.drawable.task_app_intro, R.string.collaboration_slide_three_header_text));
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_four_text, R.drawable.files_app_intro, R.string.str_files_app_intro));
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_five_text, R.drawable.post_app_intro, R.string.collaboration_slide_five_header_text));
                        addSlide(SampleSlide.newInstance(R.layout.collaboration_intro2, R.string.collaboration_slide_six_text, R.drawable.chat_app_intro, R.string.collaboration_slide_six_header_text));
                    }
            }
        }
        // Runs after whichever branch added slides, including the case where none were added.
        setDepthAnimation();

        // Color.parseColor reads the eight-digit string as alpha followed by RGB, so the second
        // indicator colour is partly transparent. The first colour is resolved from the
        // theme_color resource for this context.
        setIndicatorColor(ContextCompat.getColor(this, R.color.theme_color),
                Color.parseColor("#B3044376"));
    }

    /**
     * Skip and Done share finishIntro, so leaving the tour either way stores the same flags and
     * sets the same result.
     */
    @Override
    public void onSkipPressed() {
        finishIntro();
    }

    /**
     * Moving to the next slide needs no extra handling here.
     */
    @Override
    public void onNextPressed() {
    }

    @Override
    public void onDonePressed() {
        finishIntro();
    }

    /**
     * No per-slide work is done when the page changes.
     */
    @Override
    public void onSlideChanged() {

    }

    /**
     * Ends the tour, and the order of steps matters. The static flag is set before it is written,
     * so the in-memory and stored values agree. setResult is called before finish, so a login
     * caller receives RESULT_OK instead of the default RESULT_CANCELED.
     */
    public final void finishIntro(){
        SharedPreferences mPref =PulsePreferencesUtility.INSTANCE.get(this);
        Engage.isAlreadyLoggedin=true;
        SharedPreferences.Editor edit = mPref.edit();
        edit.putBoolean("user_already_logged_in", Engage.isAlreadyLoggedin);
        // commit writes synchronously, so the stored flag is saved before the activity closes.
        edit.commit();
        // Set on every exit through finishIntro, whether or not the tour came from login.
        isActivityPerformed = true;
        if (fromLogin) {
            // Only a tour launched from login marks the app_tour sequence finished. It builds
            // PrefsManager with the context held by BaseActivity.baseIntsance rather than with
            // this activity.
            new PrefsManager(BaseActivity.baseIntsance.get(), "app_tour").setSequenceStatus(Constants.SEQUENCE_FINISHED);
            setResult(RESULT_OK);
        }
        finish();
    }
}
