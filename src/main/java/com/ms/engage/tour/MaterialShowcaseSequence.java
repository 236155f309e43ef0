package com.ms.engage.tour;

import android.app.Activity;
import android.view.View;

import com.ms.engage.utils.Constants;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A tour of showcase steps shown one after another; a sequence id makes it show only once
 * (its finish is remembered through PrefsManager).
 */
public class MaterialShowcaseSequence implements IShowcaseListener {

    private final Activity activity;
    private final PrefsManager prefsManager;
    private final Queue<MaterialShowcaseView> steps = new LinkedList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity, sequenceId);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    /** Adds a step on target with its text and dismiss label; gravity places the text, padding (dp) widens the circle. */
    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText, int gravity, int padding) {
        MaterialShowcaseView step = new MaterialShowcaseView(activity);
        step.setTarget(target);
        step.setContentText(content);
        step.setDismissText(dismissText);
        step.setContentGravity(gravity);
        step.setShapePadding(padding);
        if (config != null) {
            step.setDelay(config.getDelay());
        }
        step.addShowcaseListener(this);
        steps.add(step);
        return this;
    }

    /** Shows the first step, unless this tour was already finished. */
    public void start() {
        if (prefsManager.getSequenceStatus() == Constants.SEQUENCE_FINISHED) {
            return;
        }
        showNext();
    }

    private void showNext() {
        MaterialShowcaseView step = steps.poll();
        if (step == null) {
            prefsManager.setSequenceStatus(Constants.SEQUENCE_FINISHED);
            return;
        }
        step.show(activity);
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showNext();
    }
}
