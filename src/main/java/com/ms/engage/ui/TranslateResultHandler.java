/*
 * Receives the outcome of an asynchronous AWS Translate text request for FeedDetailsView and posts
 * follow-up work to the view's handler after 500 ms: a result runnable on success, or a retry
 * runnable on error.
 */
package com.ms.engage.ui;

import android.view.View;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.services.translate.model.TranslateTextRequest;
import com.amazonaws.services.translate.model.TranslateTextResult;

public final class TranslateResultHandler implements AsyncHandler {

    public final FeedDetailsView feedView;
    public final View view;

    public TranslateResultHandler(FeedDetailsView feedView, View view) {
        this.feedView = feedView;
        this.view = view;
    }

    @Override
    public void onSuccess(AmazonWebServiceRequest request, Object response) {
        TranslateTextRequest translateTextRequest = ((TranslateTextRequest) request);

        TranslateTextResult result = ((TranslateTextResult) response);

        // Posting through mHandler moves handling off the SDK's callback thread onto the handler's
        // looper.
        feedView.mHandler.postDelayed(new FeedTranslationResultRunnable(this, result), 500);
    }

    @Override
    public void onError(Exception exception) {
        exception.getLocalizedMessage();
        feedView.mHandler.postDelayed(new TranslateRetryRunnable(this), 500);
    }
}
