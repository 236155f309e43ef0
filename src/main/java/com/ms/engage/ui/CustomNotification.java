/*
 * Shows a small quick-reply screen for a conversation notification. On create, the layout is built
 * and the launch intent goes through the same path as later intents: it reads the conversation
 * extras, labels the screen, wires both buttons and cancels the notification. Pressing send either
 * posts an acknowledgement and the chat message over HTTP, or hands the text to a background
 * SendMessageRunnable, and then the screen closes. The other button closes the screen and starts
 * the app in a cleared task. The lifecycle callbacks write an isMinimized flag to shared
 * preferences.
 */
package com.ms.engage.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.model.MConversation;

public class CustomNotification extends MAMAppCompatActivity implements View.OnClickListener {
    /**
     * Set in onMAMCreate before anything reads it, because callOnCreate and onMAMNewIntent use
     * _instance.get() as their Context.
     */
    protected WeakReference<CustomNotification> _instance;

    public EditText msgEditText;
    public Button sendButton;
    public String convId;
    public String appId;
    public String senderId;
    public int notifyId = 0;
    public static final int DEFAULT_VALUE = 0;
    public SharedPreferences prefs;
    public boolean isGroupConv;

    public void callOnCreate() {
        this.setContentView(AppResources.layout.activity_custom_notification);

        // Both views are looked up before onNewIntent runs, because that path calls
        // sendButton.setOnClickListener.
        msgEditText = findViewById(AppResources.ViewIds.edtMsg);
        sendButton = findViewById(AppResources.ViewIds.btnSend);
        onNewIntent(getIntent());
        // The send button starts disabled. ReplyTextWatcher observes the edit text from then on
        // and controls the button as the text changes.
        sendButton.setEnabled(false);
        // The tint list is built from the final-action colour and grey, so the button's enabled
        // and disabled states look different.
        ColorStateList btnColor = MAThemeUtil.INSTANCE.getLastBtnColorState(ContextCompat.getColor(_instance.get(), AppResources.color.compose_final_action_color), ContextCompat.getColor(_instance.get(), AppResources.color.grey));
        sendButton.setBackgroundTintList(btnColor);
        msgEditText.addTextChangedListener(new ReplyTextWatcher(this));
    }

    public IHttpTransactionListener getIHttpTransactionListener() {
        return Cache.responseHandler;
    }

    @Override
    public void onClick(@NonNull View view) {

        // Network state and the typed text are both read before branching. Because the else below
        // has no braces, only the toast depends on it, and finish() runs after every send press,
        // online or not.
        if (view.getId() == AppResources.ViewIds.btnSend) {
            boolean networkAvailable = Utility.isNetworkAvailable(getApplicationContext());
            String msgText = ComposeModifierHelpers.textOf(msgEditText);

            if (networkAvailable) {
                // With PushService running, the reply is sent here through HTTP requests.
                // Otherwise the text goes to SendMessageRunnable on a new thread, so this click
                // handler does not block on it.
                if (PushService.isRunning)
                {
                    Cache.isPushSubscribedSuccessfully = true;

                    // The two acknowledgement payloads differ only in the second field: "0" for a
                    // group conversation, the senderId for a one-to-one one.
                    if (isGroupConv) {
                        String[] postData2 = {Engage.sessionId, "0", "", "F", "", convId, "", "false"};

                        RequestUtility.sendAckMsgOverHttp(postData2, null, getIHttpTransactionListener());
                    } else {
                        String[] postData2 = {Engage.sessionId, senderId, "", "F", "", convId, "", "false"};

                        RequestUtility.sendAckMsgOverHttp(postData2, null, getIHttpTransactionListener());
                    }
                    MConversation conv = MAConversationCache.getInstance().getConversationFromMaster(convId);
                    long timeMillis = System.currentTimeMillis();
                    // The local copy is added only when the conversation is in the cache. It
                    // becomes lastMessage and sets the last-active time, so the cached
                    // conversation holds the reply before any server response.
                    if (conv != null) {
                        EngageMMessage chatMessage = new EngageMMessage(Engage.felixId, timeMillis + "",
                                msgText.getBytes(),
                                (byte) 0, (byte) 1,
                                Long.parseLong(timeMillis + ""), Engage.myFullName
                        );
                        chatMessage.strDateTime = TimeUtility.formatTime(chatMessage.dateTime);
                        chatMessage.conv = conv;
                        conv.lastMessage = chatMessage;
                        conv.addMessage(chatMessage);
                        conv.setLastActiveAt(chatMessage.dateTime);


                    }

                    // The same millisecond value serves as the local message's id string and as
                    // msgId in the request, which ties the two together.
                    String msgId = String.valueOf(timeMillis);


                    String[] postData;
                    // Ampersands in the text are escaped, so "a & b" is sent as "a &amp; b". The
                    // message type is "groupchat" or "chat" depending on isGroupConv.
                    postData = new String[]{Engage.sessionId, convId,
                            Engage.felixId, isGroupConv ? "groupchat" : "chat", msgId,
                            Engage.myFullName, msgText.replaceAll("&", "&amp;"), "false", "",
                            "", "true"};

                    AnalyticsUtility.sendEventOnScreen("NA", "conversation", "messages_stats", "replied_from_notif");
                    RequestUtility.sendChatMsgOverHttpInBackground(postData, null, null, getIHttpTransactionListener());

                } else {
                    new Thread(new SendMessageRunnable(1, this, msgText)).start();
                }
            } else

                MAToast.makeText(this, getString(R$string.network_error), Toast.LENGTH_LONG);
            finish();
        } else if (view.getId() == AppResources.ViewIds.txtlaunchApp) {

            String packageName = getPackageName();
            // When appId matches the named value (ignoring case), the launch targets that fixed
            // package instead of this app's own package.
            if (appId != null && appId.equalsIgnoreCase("OfficeChat"))
                packageName = "com.ms.officechat";

            finish();

            Intent intent = MAMPackageManagement.getLaunchIntentForPackage(getPackageManager(), packageName);
            // NEW_TASK together with CLEAR_TASK starts the target app in a task with its earlier
            // activities removed, and SINGLE_TOP avoids a duplicate top activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call comes before
        // callOnCreate runs setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        // prefs is set here, before onStart and onMAMResume run, since both of them edit it.
        prefs = PulsePreferencesUtility.INSTANCE.get(_instance.get());
        callOnCreate();

    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
        // Resets the flag that a successful push-path send sets to true in onClick.
        Cache.isPushSubscribedSuccessfully = false;
    }

    @Override
    public void onMAMNewIntent(Intent intent) {

        convId = intent.getStringExtra("convId");
        appId = intent.getStringExtra("appId");
        senderId = intent.getStringExtra("senderId");
        // A missing notifyId defaults to 0, and a missing isGroupConv defaults to false, which
        // selects the one-to-one payloads in onClick.
        notifyId = intent.getIntExtra("notifyId", 0);
        isGroupConv = intent.getBooleanExtra("isGroupConv", false);
        String convName = "";
        MConversation conversation = MAConversationCache.getInstance().getConversationFromMaster(convId);
        if (conversation != null) {
            convName = conversation.name;
        }

        // If no cached conversation is found, convName stays "" and the sender label becomes a
        // single space. The label is left unchanged only when the cached conversation's name is
        // null.
        if (convName != null)

        {
            convName = " " + (convName);

            TextView txtSender = findViewById(AppResources.ViewIds.txtSender);
            txtSender.setText(convName);
        }

        findViewById(AppResources.ViewIds.txtlaunchApp).setOnClickListener(this);
        String title = getString(R$string.str_open_app) + " " + KUtility.INSTANCE.getAppName(_instance.get());
        ((TextView) findViewById(AppResources.ViewIds.txtlaunchApp)).setText(title);


        sendButton.setOnClickListener(this);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with the id from the intent, so the notification that opened
        // this screen is removed; an intent without the extra cancels id 0.
        notificationManager.cancel(notifyId);
        super.onMAMNewIntent(intent);
    }


    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // onStart runs before onMAMResume, so on each return to the foreground the flag is first
        // written false and then true.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isMinimized", true);
        editor.apply();
    }

    @Override
    public void onStart() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isMinimized", false);
        editor.apply();
        super.onStart();
    }
}
