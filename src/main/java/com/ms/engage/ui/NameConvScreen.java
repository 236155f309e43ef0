/*
 * Lets the user name a new group conversation and create it from the ids passed in the launching
 * intent. Views are set up once the push service runs, either directly in onMAMCreate or later in
 * onServiceStartCompleted. The toolbar's create button sends a network request, and cacheModified
 * turns the result into handler messages. handleUI then caches the new conversation and opens the
 * compose screen, shows errors, or for request type 251 logs the user out to the login screen.
 * Every exit goes through handleBackKey.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ms.assistantcore.ui.compose.ComposeHelper;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

public class NameConvScreen extends EngageBaseActivity implements View.OnClickListener {

    /**
     * Weak reference to this activity, cast to Activity, Context, listener or AppCompatActivity
     * wherever one is needed; it is set in onMAMCreate before any view setup.
     */
    public WeakReference activityRef;
    public EditText nameEdit;
    public MAToolBar toolBar;

    /**
     * Ids and member count sent with the create request; they stay at these defaults unless the
     * intent bundle supplies them.
     */
    public String userIds = "", emailIds = "", groupIds = "";
    public int totalSize = 0;

    /**
     * Built with this screen and mode 8, and added to the name field in initViews.
     */
    public final FormTextWatcher nameWatcher = new FormTextWatcher(this, 8);


    /**
     * Needs activityRef and toolBar already set; both callers build the toolbar right before
     * calling it.
     */
    public final void initViews() {
        Utility.setOCHeaderBar(toolBar, getString(R$string.str_new_chat), (AppCompatActivity) activityRef.get());
        toolBar.setLastActionTextBtn(R$string.create, getString(R$string.create), (View.OnClickListener) activityRef.get());
        {
            // Disable the create button by default
            View _actionBtnView = toolBar.getActionButton();
            if (_actionBtnView != null) {
                _actionBtnView.setEnabled(false);
            }
        }
        nameEdit = (EditText) findViewById(AppResources.ViewIds.edit_name_txt);
        nameEdit.addTextChangedListener(nameWatcher);

        Bundle bundle = getIntent().getExtras();
        String name = "";

        // Without a bundle every field keeps its default and the name stays empty.
        if (bundle != null) {
            // The bundle is expected to carry convName, since the cursor placement below reads its
            // length.
            name = bundle.getString("convName");
            userIds = bundle.getString("userIds");
            emailIds = bundle.getString("emailIds");
            groupIds = bundle.getString("groupIds");
            totalSize = bundle.getInt("totalSize");

        }

        nameEdit.setText(name);// set text to edittext
        // Places the cursor after the last character, for example at 5 for a five-letter name.
        nameEdit.setSelection(name.length());
        Utility.setEmojiFilter(nameEdit);
        nameEdit.setOnEditorActionListener(new NameConvEditorActionListener(this));

    }

    public final void createConversation() {
        // Without a network no request is sent and handleNoNetworkMessage is called with an empty
        // message.
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            showProgressDialog();
            // The result comes back to this activity through cacheModified, carrying the typed
            // name and the intent's ids and count.
            RequestUtility.startOCNewGroupConversationRequest((ICacheModifiedListener) activityRef.get(),
                    (Context) activityRef.get(), userIds, emailIds, groupIds, "", "", totalSize, ComposeHelper.textOf(nameEdit), "", "", getIHttpTransactionListener());
        } else {
            handleNoNetworkMessage("");
        }
    }

    @Override
    public MResponse cacheModified(final MTransaction result) {
        final HashMap<String, Object> hashMessage = result.mResponse.response;
        MResponse response = super.cacheModified(result);
        int requestType = result.requestType;
        if (!response.isHandled) {
            // Response may have java exception during server call.So check
            // first whether any exception has occurred.
            if (response.isError) {
                // Every error closes the progress dialog before anything is posted.
                if (progressDialog_new != null) {
                    progressDialog_new.cancel();
                }

                String errorMessage = response.errorString;
                // Request type 251 always posts its error, even a blank one, because handleUI logs
                // out for it whatever the text.
                if (requestType == 251) {
                    Message msg = mHandler.obtainMessage(1, requestType, 4, errorMessage);
                    mHandler.sendMessage(msg);
                } else if ((hashMessage != null) && (hashMessage.get("error") != null)) {
                    StringBuilder strBuilder = new StringBuilder("");
                    String errCode = ComposeHelper.appendValue((HashMap) hashMessage.get("error"), "status", strBuilder);
                    if (errCode != null && errCode.trim().length() != 0 && (errCode.equals("USER_DEACTIVATED") || errCode.equals("CONV_DELETED")
                            || errCode.equals("INAPPROPRIATE_USER"))) {
                        // no alert for these statuses
                    } else {
                        Message msg = mHandler.obtainMessage(1, requestType, 4, errorMessage);
                        mHandler.sendMessage(msg);
                    }
                } else {
                    // Without an error map, only a non-blank error string is posted.
                    if ((errorMessage != null) && (errorMessage.trim().length() != 0)) {
                        Message msg = mHandler.obtainMessage(1, requestType, 4, errorMessage);
                        mHandler.sendMessage(msg);
                    }
                }


                // For app type 6, a failed request of type 335 also closes the screen, passing
                // true so result 1015 is set.
                if (EngageApp.getAppType() == 6) {
                    if (requestType == 335) {
                        handleBackKey(true);
                    }
                }

            } else {
                // Successful server call.
                if (requestType == 335) {
                    // Need to show the conversation to chat screen.
                    if ((result.extraInfo != null) && (result.extraInfo instanceof MConversation)) {
                        if ((result.requestParam[1] != null) && (!result.requestParam[1].isEmpty())) {
                            // Conversation is created successfully.Now we need to post colleagues request.
                            RequestUtility.sendOCColleaguesRequest((ICacheModifiedListener) activityRef.get(), getApplicationContext(),
                                    getIHttpTransactionListener());
                        }
                        MConversation convObject = (MConversation) result.extraInfo;
                        // Only a conversation with a non-empty id reaches the UI, while the
                        // analytics event below is sent either way.
                        if ((convObject.id != null) && (convObject.id.length() != 0)) {
                            Message msg = mHandler.obtainMessage(1, requestType, 3, convObject);
                            mHandler.sendMessage(msg);
                        }
                        AnalyticsUtility.sendFBEvent("CustomAppEventNewTeamChat", (Context) activityRef.get());
                    }
                }
            }
        }

        return response;
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        Toolbar toolbar = (Toolbar) findViewById(AppResources.ViewIds.headerBar);
        toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);
        initViews();
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference(this);
        setContentView(AppResources.layout.name_conv_layout);
        // When the service is not running yet, setup waits for onServiceStartCompleted.
        if (PushService.isRunning) {
            Toolbar toolbar = (Toolbar) findViewById(AppResources.ViewIds.headerBar);
            toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);
            initViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    @Override
    public void handleUI(Message msg) {
        switch (msg.what) {
            case 1:
                switch (msg.arg1) {
                    case 335:
                        switch (msg.arg2) {
                            case 3:
                                if (progressDialog_new != null) {
                                    progressDialog_new.cancel();
                                }
                                MConversation convObject = (MConversation) msg.obj;
                                String conversationId = convObject.id;

                                // Insert the conversation at the top of the
                                // table.
                                MAConversationCache.getInstance().addConversationAtPosition(convObject, (Context) activityRef.get(), true);

                                // The conversation is cached even if the activity has gone, but
                                // the compose screen opens only while the activity is alive.
                                if (UiUtility.isActivityAlive((Activity) activityRef.get())) {
                                    convObject.isDataStale = true;
                                    showComposeScreen(conversationId);
                                    AnalyticsUtility.sendScreenName("a_new_conversation");
                                }
                                break;
                            case 4:
                                String errorMsg = (String) msg.obj;
                                // Null or blank errors are dropped without an alert.
                                if ((errorMsg != null) && (errorMsg.trim().length() > 0)) {
                                    UiUtility.showAlertDialog((Activity) activityRef.get(), errorMsg, "");
                                }
                                break;
                        }
                        break;
                    case 251:
                        switch (msg.arg2) {
                            case 4:
                                String errorMessage = (String) msg.obj;
                                if ((errorMessage != null) && (errorMessage.trim().length() > 0)) {
                                    Utility.showHeaderToast((Context) activityRef.get(), errorMessage, 1);
                                }
                                // After the optional toast, the user is logged out, result 1020 is
                                // set, this screen finishes and the login screen is shown, in that
                                // order.
                                Utility.logoutOnDeviceDisabledForService((Context) activityRef.get(), getIHttpTransactionListener(), "");
                                setResult(1020);
                                finish();
                                showLoginScreenUI();
                                break;
                            default:
                                break;

                        }
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        isActivityPerformed = true;
        if ((v.getId() == AppResources.ViewIds.activity_title_logo) || (v.getId() == AppResources.ViewIds.app_header_logo)) {
            // clicked on the logo
            handleBackKey(false);
        } else if (v.getId() == AppResources.ViewIds.action_btn && Utility.getViewTag(v) == R$string.create) {
            // Creation runs only for the action button whose tag is the create string id set in
            // initViews.
            createConversation();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the activity finishes through handleBackKey with its closing
        // transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back button is clicked
            handleBackKey(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * handles back key event.
     *
     * @param isSuccessfull flag to indicate whether the conversation is created successfully or not.
     */
    public void handleBackKey(boolean isSuccessfull) {
        //finish current activity
        isActivityPerformed = true;
        // Result 1015 is set only on success; otherwise the result is left as it was.
        if (isSuccessfull) {
            setResult(1015);
        }
        finish();
        UiUtility.endActivityTransition((Activity) activityRef.get());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBackKey(false);
        }
        // The home item still passes to the superclass after the activity has finished.
        return super.onOptionsItemSelected(item);
    }

    /**
     * launch compose screen after creating conversation.
     */
    public void showComposeScreen(String conversationID) {
        // The extras open the existing conversation by its id rather than as a new one, with
        // renaming hidden.
        final Intent intent = new Intent((Context) activityRef.get(), MAComposeScreen.class);
        intent.putExtra("isNewConversation", false);
        intent.putExtra("fromInfo", true);
        intent.putExtra("conv_id", conversationID);
        intent.putExtra("show_rename", false);
        isActivityPerformed = true;
        startActivity(intent);
        UiUtility.startActivityTransition((Activity) activityRef.get());
        // Closing with true means the caller gets 1015 after the compose screen has started.
        handleBackKey(true);
    }
}
