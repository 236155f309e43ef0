/*
 * Serves three callback interfaces, and each one casts `callback` to a different type: translation
 * results cast it to EditText, TextView or HowItWorksQuizFragment depending on mode; the OkHttp
 * methods cast it to BaseWebView; and activity results cast it to ProjectDetailsView. A target
 * that does not match the interface or mode in use throws ClassCastException when the callback
 * fires. The HTTP path parses the JSON body into a map, stores it in Cache.mfaFactor, and then
 * either opens MFALoginAuthentication or falls back to single sign-on.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.JsonReader;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.ui.task.TaskListActivity;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Shared callback: checks the MFA status response for {@link BaseWebView}, applies
 * translation results to a text target chosen by the mode, and forwards task
 * filter results from {@link ProjectDetailsView}.
 */
public final class GenericCallback implements Callback, TranslationCallBack, ActivityResultCallback {

    /**
     * Target object; its runtime type must match the interface that will fire and, for
     * translations, the mode.
     */
    public final Object callback;
    /**
     * Chooses the translation target: 1 is a TextView, 2 is a HowItWorksQuizFragment, and 0 or any
     * other value is an EditText.
     */
    public final int mode;

    public GenericCallback(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onTranslationSuccess(TranslationModel translationModel) {
        // In every branch, a non-String translation object or empty translated text leaves the
        // target unchanged.
        switch (mode) {
            default:
                if (translationModel.getTranslationObject() instanceof String) {
                    String trasnlatedText = translationModel.getTranslatedMessage();
                    if (!trasnlatedText.isEmpty()) {
                        // The EditText gets plain text: HTML is converted and trimmed, so
                        // "<b>Hola</b> " becomes "Hola".
                        String decodedMessage = KUtility.INSTANCE.fromHtml(trasnlatedText).toString().trim();
                        EditText editText = (EditText) callback;
                        editText.setText(decodedMessage);
                    }
                }
                break;
            case 1:
                if (translationModel.getTranslationObject() instanceof String) {
                    String trasnlatedText = translationModel.getTranslatedMessage();
                    if (!trasnlatedText.isEmpty()) {
                        // The TextView keeps formatting: the HTML becomes a Spannable with links
                        // made clickable instead of flat text.
                        final android.text.Spannable allMsg = com.ms.engage.utils.Utility.linkifyHtml(trasnlatedText, com.ms.engage.utils.KUtility.INSTANCE.getAllLinkFlag());
                        TextView textView = (TextView) callback;
                        textView.setText(allMsg);
                    }
                }
                break;
            case 2:
                if (translationModel.getTranslationObject() instanceof String) {
                    String trasnlatedText = translationModel.getTranslatedMessage();
                    if (!trasnlatedText.isEmpty()) {
                        ((HowItWorksQuizFragment) callback).howItWorksText.fromHtml(Utility.decodeTags(trasnlatedText));
                    }
                }
                break;
        }
    }

    @Override
    public void onTranslationFailure(TranslationModel translationModel) {
        switch (mode) {
            case 0:
                discardTranslation(translationModel);
                break;
            case 1:
                discardTranslationSecond(translationModel);
                break;
            default:
                discardTranslationThird(translationModel);
                break;
        }
    }

    private void discardTranslation(TranslationModel translationModel) {
    }

    private void discardTranslationThird(TranslationModel translationModel) {
    }

    private void discardTranslationSecond(TranslationModel translationModel) {
    }

    /**
     * A network failure skips the MFA check and goes straight to single sign-on.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((BaseWebView) callback).startSingleSignOn();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HashMap<String, Object> resTokens = new HashMap<>();
        // The whole body is read into memory, and the stream is then wrapped for the platform
        // JsonReader.
        final InputStream inputStream = new ByteArrayInputStream(response.body().bytes());
        ((JsonDecoder) JsonDecoder.getInstance()).readJsonObject(resTokens, new JsonReader(new InputStreamReader(inputStream)));
        // The parsed map is cached before the status is checked, so it is stored whatever the
        // outcome.
        Cache.mfaFactor = resTokens;
        Object obj = resTokens.get("status");
        if (obj != null) {
            // The status value is rendered to a String by appending it to an empty builder, so it
            // can be compared with equals.
            String str = ComposeModifierHelpers.appendMapValue(resTokens, "status", new StringBuilder(""));
            // Only these five statuses open the MFA screen; any other value, or no status key at
            // all, falls back to single sign-on.
            if (str.equals("MFA_REQUIRED") || str.equals("MFA_ENROLL") || str.equals("MFA_ENROLL_ACTIVATE") || str.equals("PASSWORD_WARN") || str.equals("PASSWORD_EXPIRED")) {
                BaseWebView webView = (BaseWebView) callback;
                Intent intent = new Intent((Context) webView.activityRef.get(), MFALoginAuthentication.class);
                // The flag is set on the web view before the MFA activity is started.
                webView.isActivityPerformed = true;
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                webView.startActivityForResult(intent, 2022);
            } else {
                ((BaseWebView) callback).startSingleSignOn();
            }
        } else {
            ((BaseWebView) callback).startSingleSignOn();
        }
    }

    @Override
    public void onActivityResult(Object input) {
        // Only RESULT_OK is forwarded, and only when the activity behind the current tab is a
        // TaskListActivity; other results are dropped.
        if (((ActivityResult) input).getResultCode() == Activity.RESULT_OK) {
            Activity localActivity = ((ProjectDetailsView) callback).mLocalActivityManager.getActivity(((ProjectDetailsView) callback).tabHost.getCurrentTabTag());
            if (localActivity instanceof TaskListActivity) {
                ((TaskListActivity) localActivity).updateFilter((ActivityResult) input);
            }
        }
    }
}
