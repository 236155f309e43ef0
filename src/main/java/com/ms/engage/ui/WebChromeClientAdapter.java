/*
 * WebChromeClient whose behaviour is chosen by an integer type, with target holding the object
 * each branch casts, so target's class must match the type. Type 0, built from a WebViewSetupTask,
 * enlarges storage quota and runs the MAWebView file chooser after permission checks. Types 1 and
 * 2 move the progress bar of an InviteAsyncTask's PreLoginView or SingleSignOnWebView owner. Type
 * 3 serves a CustomWebView, hiding its progress view and picking files through the activity result
 * registry. Unhandled callbacks and types fall back to WebChromeClient's defaults.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.CommonWebViewSettings;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.widget.CustomWebView;

public final class WebChromeClientAdapter extends WebChromeClient {
    public final int type;
    public final Object target;

    /**
     * Nothing checks that target matches type until a callback casts it, at which point a mismatch
     * throws ClassCastException.
     */
    public WebChromeClientAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private void handleWebEvent(WebView view, String action) {
        switch (this.type) {

            default:
                return;
        }
    }


    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize,
                                        long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        switch (this.type) {
            case 0:
                // Grants twice the size the page asked for, so an estimatedSize of 5 MB sets the
                // quota to 10 MB; currentQuota and totalUsedQuota are not consulted.
                quotaUpdater.updateQuota(2 * estimatedSize);
                return;
            default:
                super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize,
                        totalUsedQuota, quotaUpdater);
                return;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (this.type) {

            case 1:
                InviteAsyncTask inviteAsyncTask = (InviteAsyncTask) this.target;
                ((PreLoginView) inviteAsyncTask.owner).progressBar.setProgress(newProgress);
                // Only at exactly 100 is the bar made INVISIBLE, which keeps its layout space;
                // lower values just move the bar.
                if (newProgress == 100) {
                    ((PreLoginView) inviteAsyncTask.owner).progressBar.setVisibility(View.INVISIBLE);
                    return;
                }
                return;

            case 2:
                // Same handling as type 1, except the owner is a SingleSignOnWebView.
                InviteAsyncTask inviteAsyncTask2 = (InviteAsyncTask) this.target;
                ((SingleSignOnWebView) inviteAsyncTask2.owner).progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    ((SingleSignOnWebView) inviteAsyncTask2.owner).progressBar.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 3:

                super.onProgressChanged(view, newProgress);
                // Hide the loading indicator once the page is mostly loaded
                View progressView = ((CustomWebView) this.target).progressView;
                // The threshold is strict: 81 hides the view and 80 leaves it visible. GONE also
                // frees its layout space, and a null progressView is skipped.
                if (progressView != null && newProgress > 80) {
                    progressView.setVisibility(View.GONE);
                }
                return;
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (this.type) {

            // Type 1 drops titles, so the default handling never sees them.
            case 1:
                return;
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.type) {

            case 0:
                Intent intent;
                // Permissions are checked on the static MAWebView instance, storage first and then
                // camera. If one is missing, it is requested and false is returned, telling the
                // WebView this client will not call filePathCallback, so the chooser must be
                // opened again after the permission is granted.
                boolean check = PermissionUtil.checkStoragePermission(MAWebView._instance.get());
                if (!check) {
                    PermissionUtil.askStorageStatePermission(MAWebView._instance.get());
                    return false;
                } else {
                    boolean checkCamera = PermissionUtil.checkCameraPermission(MAWebView._instance.get());
                    if (!checkCamera) {
                        PermissionUtil.askCameraStatePermission(MAWebView._instance.get());
                        return false;
                    } else {
                        // The chooser intent is built from MAWebView's upload array, this callback
                        // and its camera message; the result returns to MAWebView's
                        // onActivityResult under request code 2234.
                        intent = CommonWebViewSettings.INSTANCE.showFileChooser(((MAWebView) ((WebViewSetupTask) this.target).target).mUploadMessageArray,
                                filePathCallback, ((MAWebView) ((WebViewSetupTask) this.target).target).mCameraMsg, MAWebView._instance.get());
                        ((MAWebView) ((WebViewSetupTask) this.target).target).isActivityPerformed = true;
                        ((MAWebView) ((WebViewSetupTask) this.target).target).startActivityForResult(intent, 2234);
                        return true;
                    }
                }
            case 3:
                // Ignores fileChooserParams and accepts any MIME type. The picked file, or null when
                // none is picked, goes back to filePathCallback; with no activity, nothing opens.
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
                galleryIntent.setType("*/*");
                if (((CustomWebView) this.target).activity instanceof ComponentActivity) {
                    // The one-element array lets the result lambda reach its own launcher, so the
                    // registration is removed after the first result instead of staying in the
                    // registry.
                    ActivityResultLauncher<Intent>[] chooser = new ActivityResultLauncher[1];
                    chooser[0] = ((ComponentActivity) ((CustomWebView) this.target).activity).getActivityResultRegistry().register(
                            "file_chooser_" + System.identityHashCode(filePathCallback), new ActivityResultContracts.StartActivityForResult(), result -> {
                                chooser[0].unregister();
                                Uri picked = result.getResultCode() == Activity.RESULT_OK && result.getData() != null ? result.getData().getData() : null;
                                filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
                            });
                    chooser[0].launch(Intent.createChooser(galleryIntent, "File Chooser"));
                    return true;
                }
                return false;

            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Shorthand for type 0 with the given setup task as target, which is the pairing the type 0
     * file chooser branch casts to.
     */
    public WebChromeClientAdapter(WebViewSetupTask webViewSetupTask) {
        this.type = 0;
        this.target = webViewSetupTask;
        new Intent("android.intent.action.GET_CONTENT");
    }

}
