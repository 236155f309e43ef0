/*
 * Feeds speech recognition into the comment box of a feed details screen. When speech begins, the
 * keyboard is hidden. On a result or an error, the mic icon turns back to header gray and the
 * screen's isSpeechInputFinished flag is set. A result appends the first recognised phrase to the
 * comment text, moves the cursor to the end and stops the recognizer. The other callbacks do
 * nothing.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final FeedDetailsView feedDetailsView;
    public final TextAwesome micIcon;
    public final SpeechRecognizer speechRecognizer;

    public SpeechRecognitionListener(FeedDetailsView feedDetailsView, TextAwesome micIcon, SpeechRecognizer speechRecognizer) {
        this.feedDetailsView = feedDetailsView;
        this.micIcon = micIcon;
        this.speechRecognizer = speechRecognizer;
    }

    @Override
    public void onBeginningOfSpeech() {
        Utility.hideKeyboard((Activity) this.feedDetailsView.activityRef.get());
    }

    @Override
    public void onError(int i) {
        FeedDetailsView feedDetailsView = this.feedDetailsView;
        int color = ContextCompat.getColor((Context) feedDetailsView.activityRef.get(), AppResources.color.header_gray);
        TextAwesome textAwesome = this.micIcon;
        textAwesome.setTextColor(color);
        // An error leaves the comment text untouched; only the icon colour and the flag change.
        feedDetailsView.isSpeechInputFinished = true;
    }

    @Override
    public void onResults(Bundle bundle) {
        FeedDetailsView feedDetailsView = this.feedDetailsView;
        int color = ContextCompat.getColor((Context) feedDetailsView.activityRef.get(), AppResources.color.header_gray);
        TextAwesome textAwesome = this.micIcon;
        textAwesome.setTextColor(color);
        // This key is the value of SpeechRecognizer.RESULTS_RECOGNITION, whose list is ordered
        // best match first. Index 0 is read directly, so the list must be present and non-empty,
        // or the read throws.
        ArrayList<String> arrayList = bundle.getStringArrayList("results_recognition");
        // Append the best recognition result to the current input
        Editable text = feedDetailsView.commentEditText.getText();
        // A space always goes before the phrase, so 'Hi' plus 'there' gives 'Hi there', while an
        // empty box gives ' there'.
        text.append(" ").append(arrayList.get(0));
        feedDetailsView.commentEditText.setText(text);
        EditText editText = feedDetailsView.commentEditText;
        // After setText the cursor is moved to the end of the new text, so typing goes on after
        // the spoken phrase.
        editText.setSelection(editText.getText().length());
        this.speechRecognizer.stopListening();
        // The flag is set only after the text is placed and listening has stopped.
        feedDetailsView.isSpeechInputFinished = true;
    }

    /**
     * The remaining callbacks stay empty; the interface needs each method to be defined.
     */
    @Override
    public void onBufferReceived(byte[] bArr) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public void onRmsChanged(float f) {
    }
}
