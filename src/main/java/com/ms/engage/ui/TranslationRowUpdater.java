/*
 * Applies a translated option label to one child of a FeedDetailsView. It casts the child at
 * position to CheckBox in mode 0 and to RadioButton in any other mode. A position outside the
 * layout's children makes getChildAt return null, and a mode that doesn't match the layout fails
 * the cast. Each instance serves a single row, so one is created per option being translated.
 */
package com.ms.engage.ui;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;

/**
 * Applies a translated option label to one child row of the feed's
 * checkbox list (mode 0) or radio group (any other mode).
 */
public final class TranslationRowUpdater implements TranslationCallBack {
    public final FeedDetailsView feedView;
    /**
     * Index into mCheckBoxListLayout or mRadioGroupLayout, counted among the layout's direct
     * children.
     */
    public final int position;
    public final int mode;

    public TranslationRowUpdater(FeedDetailsView feedView, int position, int mode) {
        this.mode = mode;
        this.feedView = feedView;
        this.position = position;
    }

    @Override
    public final void onTranslationSuccess(TranslationModel translationModel) {
        switch (mode) {
            case 0:
                // A non-String translation object or empty translated text keeps the row's
                // original label.
                if (translationModel.getTranslationObject() instanceof String) {
                    String trasnlatedText = translationModel.getTranslatedMessage();
                    if (!trasnlatedText.isEmpty()) {
                        ((CheckBox) feedView.mCheckBoxListLayout.getChildAt(position)).setText(trasnlatedText);
                    }
                }
                break;
            default:
                if (translationModel.getTranslationObject() instanceof String) {
                    String trasnlatedText = translationModel.getTranslatedMessage();
                    if (!trasnlatedText.isEmpty()) {
                        ((RadioButton) feedView.mRadioGroupLayout.getChildAt(position)).setText(trasnlatedText);
                    }
                }
                break;
        }
    }

    @Override
    public final void onTranslationFailure(TranslationModel translationModel) {
        switch (mode) {
            case 0:
                discardTranslationSecond(translationModel);
                break;
            default:
                discardTranslation(translationModel);
                break;
        }
    }

    private void discardTranslation(TranslationModel translationModel) {
    }

    private void discardTranslationSecond(TranslationModel translationModel) {
    }
}
