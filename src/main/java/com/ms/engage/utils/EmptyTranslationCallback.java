/*
 * A TranslationCallBack whose success and failure handlers both do nothing with the
 * TranslationModel they receive.
 */
package com.ms.engage.utils;

public final class EmptyTranslationCallback implements TranslationCallBack {
    @Override
    public final void onTranslationFailure(TranslationModel translationModel) {
    }

    @Override
    public final void onTranslationSuccess(TranslationModel translationModel) {
    }
}
