/*
 * Lets the user pick colleagues or teams as recipients for content shared into the app or
 * forwarded from an existing chat, and then sends it. callOnCreate reads the launching intent and
 * picks one of three modes: media (a captured gallery list or stream URIs handed to
 * ShareIntentTask), plain text (sent straight to one recipient as a chat message), or internal
 * forwarding of message ids (delivered to every selected item). The colleague and team list is
 * built from MAColleaguesCache and MATeamsCache, or fetched first by a request. It is rebuilt in
 * handleUI when cacheModified or gotColleaguesData posts a message to mHandler. Single selection
 * lives in selectedRecipient plus Cache.selectedComposeUsers and Cache.selectedProjects;
 * multi-selection lives in selectedItems. pendingSendCount holds back forwardPendingMessages until
 * every requested conversation has answered.
 */
package com.ms.engage.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.callback.FileCopyListener;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IMsgAckUpdateNotifier;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.runnable.CopyFileRunnable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.StringUtils;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomProgressDialog;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.PressEffectHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;
import ms.imfusion.model.MModel;

import app.graphics.vector.PathUtils;

public class MAColleagueListForShare extends EngageBaseActivity implements
        View.OnClickListener, IPushNotifier, IMsgAckUpdateNotifier,
        IGotColleaguesListener, FileCopyListener, IUpdateFeedCountListener, SelectConversationRecyclerAdapter.IOnItemClicked {

    /**
     * Target of a text share. It is set by onClick or by a successful new-conversation reply in
     * cacheModified, rolled back on a failed send, and added to the conversation cache when
     * handleUI gets the success message.
     */
    public MConversation currentConversation;
    /**
     * Null until populateColleagueList finds at least one section, so refreshColleaguesView checks
     * it and onItemClicked relies on a populated list.
     */
    public SelectConversationRecyclerAdapter mAdapter;
    /**
     * Weak self reference handed to caches, requests and helpers as context and listener.
     */
    protected WeakReference<MAColleagueListForShare> _instance;
    /**
     * Passed to the attachment preview screen as the headerName extra.
     */
    public String headerName;
    /**
     * EXTRA_TEXT of a text/plain share; the body the Share button sends through sendChatMessage.
     */
    public String sharedText;
    public EditText filterEditText;
    /**
     * One Vector per list section, teams first and then coworkers, kept in the same order as the
     * header labels built in populateColleagueList.
     */
    public final Vector sections = new Vector();
    /**
     * Zero, used both as the extra argument of the colleagues request and as the view type whose
     * recycled pool is enlarged.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Gallery items for the Next flow. They come from the capturedList extra or from a preview
     * result with code 3, and are cleared on destroy.
     */
    public ArrayList capturedList = new ArrayList();
    /**
     * Recipients chosen in internal-share mode, toggled by onItemClicked. cacheModified removes an
     * entry whose new conversation could not be created.
     */
    public final Vector selectedItems = new Vector();
    public int firstItemCategory=0;
    public MModel selectedRecipient;
    public boolean hasMixedCategories = false;
    /**
     * While true, error and success replies in cacheModified leave the progress dialog open.
     */
    public boolean isCollectingShare = false;
    /**
     * Forward mode, set when the intent carries isInternalShare. It switches the header button to
     * Send, allows multi-selection and changes which analytics and dialog dismissals run.
     */
    public boolean isInternalShare;
    public String conversationId;
    /**
     * Ids of messages in conversationId to forward. forwardPendingMessages replaces it with the
     * ids it could not send directly.
     */
    public ArrayList messageIds;
    public boolean isTextShare = false;
    public CustomProgressDialog progressDialog;
    /**
     * True only while the colleagues/teams request is in flight; cleared by gotColleaguesData or
     * by either outcome of request 256.
     */
    public boolean isLoadingColleagues = false;
    /**
     * Number of new-conversation requests still unanswered in internal-share mode; each reply for
     * request 261 lowers it by one. Example: three selected colleagues, two without a
     * conversationId, give 2, and forwarding starts after the second reply.
     */
    public int pendingSendCount = 0;
    /**
     * Number of messages being forwarded, used in analytics labels such as "3_message".
     */
    public int messageCount = 0;
    /**
     * Conversation id mapped to the placeholder messages created for the copy request; handed to
     * CopyFileRunnable.
     */
    public final Hashtable messagesByConversation = new Hashtable<>();

    /**
     * Attached to the search field each time the list is populated.
     */
    public final TextWatcher mTextEditorWatcher = new FormTextWatcher(this, 5);

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before super creates the window content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);

        // Created before any setup so that callOnCreate and every callback can show or dismiss it.
        progressDialog = new CustomProgressDialog(_instance.get(), AppResources.layout.progress_component_layout);

        // Setup runs now only when the push service is running and the stored last_logged_in flag
        // (default true) is false. In any other case the empty branch leaves the screen unset
        // until onServiceStartCompleted calls callOnCreate.
        if(PushService.isRunning == false || PulsePreferencesUtility.INSTANCE.get(_instance.get()).getBoolean("last_logged_in", true) == true){}
        else
            callOnCreate();
    }

    public void callOnCreate()
    {
        setContentView(AppResources.layout.colleague_list_for_link_share);

        // Clears the global selection maps so no earlier pick appears ticked; onItemClicked uses
        // their contents to decide whether a tap selects or deselects.
        Cache.selectedComposeUsers.clear();
        Cache.selectedProjects.clear();

        Utility.setAutoDestrucationFlag(_instance.get());
        filterEditText = (EditText) findViewById(AppResources.ViewIds.filter_edit_text);
        filterEditText.setHint(getString(R$string.str_search));
        // Three leading spaces make room for the icon span; the icon is 1.25 times the text size,
        // so a 40 px text size gives a 50 px square icon.
        SpannableString ss = new SpannableString("   "+filterEditText.getHint());
        Drawable dr = getResources().getDrawable(AppResources.drawable.search_icon);
        int myDrawableSize = (int)(filterEditText.getTextSize()*1.25);
        dr.setBounds(0, 0, myDrawableSize, myDrawableSize);
        // Replace the first leading space of the hint with the search icon.
        ss.setSpan(new ImageSpan(dr), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        filterEditText.setHint(ss);
        Utility.setEmojiFilter(filterEditText);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
            // Extras are tested in priority order: a capturedList extra wins over isInternalShare,
            // and only then are the send action and MIME type examined.
            if (intent.getSerializableExtra("capturedList") != null) {
                capturedList = (ArrayList) getIntent().getSerializableExtra("capturedList");
            } else if (intent.getBooleanExtra("isInternalShare", false)) {
                isInternalShare = true;
                messageIds = intent.getStringArrayListExtra("msgIds");
                conversationId = intent.getStringExtra("convId");
            } else {
                // A text/plain share counts as text only when EXTRA_TEXT is present; without it
                // the stream URI goes to ShareIntentTask like any other file.
                if (Intent.ACTION_SEND.equals(action) && type.equalsIgnoreCase("text/plain")) {
                    sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                    if (sharedText != null) {
                        isTextShare = true;
                    } else {
                        Uri streamUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                        new ShareIntentTask(this, null, action, streamUri, type).execute();
                    }
                } else if (Intent.ACTION_SEND.equals(action) && !TextUtils.isEmpty(type)) {
                    Uri streamUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    new ShareIntentTask(this, null, action, streamUri, type).execute();
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                    ArrayList<Uri> streamUriList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

                    if (streamUriList != null) {
                        // More than 10 URIs are refused with a toast and the screen closes;
                        // exactly 10 is accepted.
                        if(streamUriList.size()> 10)
                        {
                            Utility.showHeaderToast(_instance.get(),getString(R$string.str_cannot_share_media_file),Toast.LENGTH_LONG);
                            finishShare();
                        }else {
                            new ShareIntentTask(this, streamUriList, action, null, type).execute();
                        }
                    }
                }
        }

        // When the cached request status is 1 or 2 the list is built at once from the caches;
        // otherwise the progress dialog shows while the colleagues/teams request runs, and the
        // list is built when its reply reaches handleUI.
        if((Cache.colleaguesRequestResponse==1)||(Cache.colleaguesRequestResponse==2))
        {
            populateColleagueList(false);
        }
        else
        {
            //Send Request For Users
            showProgressDialog();
            isLoadingColleagues = true;
            RequestUtility.sendOCColleaguesTeamsRequest(_instance.get(), getApplicationContext(), getIHttpTransactionListener(), DEFAULT_VALUE);
        }

        // The button label resource is also stored as the button's tag, and onClick dispatches on
        // it: str_share for text, str_send for forwarding, str_next for media.
        if(isTextShare)
            updateHeader(getString(R$string.share_with), R$string.str_share, getString(R$string.str_share));
        else if (isInternalShare) {
            updateHeader(getString(R$string.str_forward_to), R$string.str_send, getString(R$string.str_send));
        }
        else
        {
            updateHeader(getString(R$string.share_with), R$string.str_next, getString(R$string.str_next));
        }
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        if (PushService.getPushService() != null) {
            registerFeedCountListener(_instance.get());
            Cache.registerGotColleaguesListener(_instance.get());
        }

    }

    /**
     * Push and message-ack listeners are paired with onStart and onStop, unlike the feed and
     * colleague listeners, which follow resume and pause.
     */
    public final void registerPushListeners() {
        if (PushService.getPushService() != null) {
            PushService.getPushService().registerPushNotifier(_instance.get());
            Cache.setIMsgAckNotifier(_instance.get());
        }
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
        if (PushService.getPushService() != null) {
            PushService.getPushService().setGotIMListener(null);
        }
        Cache.unRegisterGotColleaguesListener();
        unRegisterFeedCountListener();
    }
    @Override
    public void onMAMDestroy() {
            // Drops the captured media list and dismisses the dialog so it is not left attached to
            // a finished activity.
            capturedList.clear();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onMAMDestroy();
    }

    @SuppressWarnings("unchecked")
    public final void populateColleagueList(boolean isUpdate) {
        sections.clear();
        Vector teamList = new Vector();

        //Sort colleagues alphabetically
        Vector colleaguesVector;
        MModelVector colleaguesModelVector ;

        colleaguesModelVector = MAColleaguesCache.getInstance().getUsersExceptMeFromList(MAColleaguesCache.everyone);
        Cache.sortColleaguesByName(colleaguesModelVector);
        // The sorted model vector is copied into a new Vector, so later changes to the section do
        // not alter the cache's own list.
        colleaguesVector = new Vector<>(colleaguesModelVector);

        // Add teams: the projects after an update, otherwise the full teams list
        if(EngageApp.getAppType()!= 6 &&  isUpdate)
        {
            // The static list is sorted in place with the team-name comparator; if sorting throws,
            // the unsorted list is still used.
            MATeamsCache.getInstance();
            MModelVector projects = MATeamsCache.projects;
            try {
                Collections.sort(projects, MATeamsCache.getInstance().new TeamNameComparer());
            }catch (Exception e)
            {
                e.getMessage();
            }
            teamList.addAll(projects);
        }
        else
        {
            MATeamsCache.getInstance();
            MModelVector teamsList = MATeamsCache.teamsList;
            try {
                Collections.sort(teamsList, MATeamsCache.getInstance().new TeamNameComparer());
            }catch (Exception e)
            {
                e.getMessage();
            }
            teamList.addAll(teamsList);
        }

        ArrayList<String> header = new ArrayList<>();

        // Teams are removed from this copy while the loop walks teamList, so removals do not shift
        // the indexes being iterated.
        final Vector<MModel> conversations = new Vector<>(teamList);

        // Drop teams the user is not allowed to message
        for(int index =0; index < teamList.size(); index++)
        {
            Project group = (Project) teamList.get(index);

            boolean isOwner = group.creatorID != null && group.creatorID.equals(Utility.getFelixID(_instance.get()));

            // For a non-domain-admin a team stays only if its imPermission is ANY_USER, or is
            // ONLY_ADMIN_GROUP_CREATOR and the user is its creator or a team admin. Example:
            // ONLY_ADMIN_GROUP_CREATOR, not creator, isTeamAdmin false, so the team is removed;
            // with isTeamAdmin true it stays.
            if(!Utility.isDomainAdmin(_instance.get()))
            {
                if (!group.imPermission.equalsIgnoreCase(Constants.ANY_USER)) {
                    if (!group.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) || (!isOwner && !group.isTeamAdmin)) {
                        conversations.remove(group);
                    }
                }
            }
        }

        // A section and its header label are added together, so header index i always names
        // sections index i.
        if(!conversations.isEmpty())
        {
            header.add(getString(R$string.str_header_teams).toUpperCase());
            sections.add(conversations);
        }

        if(!colleaguesVector.isEmpty()) {
            header.add(getString(R$string.str_coworkers).toUpperCase());
            sections.add(colleaguesVector);
        }

        // With no teams and no colleagues the method returns before building an adapter, and
        // whatever adapter was set before stays.
        if(header.isEmpty())
            return;

        //Update Adapter
        mAdapter = new SelectConversationRecyclerAdapter(_instance.get(), sections, header, "conversationTab", false, this, true);
        RecyclerView recyclerView = findViewById(AppResources.ViewIds.recycler);
        Context context = _instance.get();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(mLayoutManager);
        // Enlarges the recycled view pool for view type 0 to 200 views, so long lists reuse more
        // rows while scrolling.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(DEFAULT_VALUE, 200);
        // The adapter receives sections and headers in matching order and this activity as its
        // item-click callback; setting it replaces any adapter from an earlier call.
        recyclerView.setAdapter(mAdapter);

        // Clearing the text first resets any filter before the watcher is attached.
        filterEditText.setText("");
        filterEditText.addTextChangedListener(mTextEditorWatcher);
        // The search field starts without cursor or focus; the touch listener installed below is
        // attached to it.
        updateFilterCursorVisibility(false);

        filterEditText.setOnTouchListener(new FilterTouchListener(this, 8));
    }


    /**
     * A null filter is ignored; an empty string is passed on to the adapter's filter.
     */
    public void refreshColleaguesView(String filterString) {
        if (filterString != null) {
            if (mAdapter != null)
                mAdapter.getFilter().filter(filterString);
        }
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        callOnCreate();
        registerPushListeners();
        registerFeedCountListener(_instance.get());
        Cache.registerGotColleaguesListener(_instance.get());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (PushService.isRunning)
            registerPushListeners();
    }

    @Override
    public void onStop() {
        super.onStop();

        Cache.setIMsgAckNotifier(null);
        if (PushService.getPushService() != null) {
            PushService.getPushService().unRegisterPushNotifier(_instance.get());
        }
    }

    @Override
    public void showProgressDialog() {

        // The dialog is shown only while the activity is alive, so late callbacks do not show it
        // on a finished screen.
        if(UiUtility.isActivityAlive(_instance.get())) {
            progressDialog.show();
        }
    }

    @Override
    public void OnFailure() {

        AnalyticsUtility.sendEventOnScreen("a_chat_share", "conversation", messageCount+"_message", "forward_chat");
        for (int i = 0; i <= (messageIds.size() - 1); i++) {

            // Looks each id up in the source conversation; messageIds at this point holds the ids
            // left after forwardPendingMessages' direct phase.
            EngageMMessage message = (EngageMMessage) MAConversationCache.getInstance().getConversationFromMaster(conversationId).getMessageById((String) messageIds.get(i));
            if (message.bubbleUIFileType == 6 || message.bubbleUIFileType == 7 || message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12) {
                for (int j = 0; j < selectedItems.size(); j++) {
                    if (((MModel) selectedItems.get(j)).objectType == 0) {
                        EngageUser recipient = (EngageUser) selectedItems.get(j);
                        MConversation conv = MAConversationCache.getInstance().getConversationFromMaster(recipient.conversationId);
                        // A colleague whose conversation is not in the cache is skipped.
                        if (conv == null)
                            continue;
                        // Types 11 and 12 are sent with the AEV flag, which sendMessage turns into
                        // subType 20 and a trailing "GIF" parameter.
                        if (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12) {
                            Utility.addMessageToDB(message, conv.id, _instance.get());
                            sendChatMessage(message.toString(), conv.id, false, conv, true);
                        } else {
                            Utility.addMessageToDB(message, conv.id, _instance.get());
                            sendChatMessage(message.toString(), conv.id, false, conv, false);
                        }
                        // The conversation is added to the cache only if it is not already there.
                        if (conv != null && MAConversationCache.getInstance().getConversationFromMaster(conv.id) == null) {
                            MAConversationCache.getInstance().addConversation(conv, _instance.get(), true);
                        }
                    } else if (((MModel) selectedItems.get(j)).objectType == 1) {
                        Project proOC = (Project) selectedItems.get(j);
                        if (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12) {
                            Utility.addMessageToDB(message, proOC.id, _instance.get());
                            sendChatMessage(message.toString(), proOC.id, true, proOC, true);
                        } else {
                            Utility.addMessageToDB(message, proOC.id, _instance.get());
                            sendChatMessage(message.toString(), proOC.id, true, proOC, false);
                        }
                        if (proOC != null && MAConversationCache.getInstance().getConversationFromMaster(proOC.id) == null)
                            MAConversationCache.getInstance().addConversation(proOC, _instance.get(), true);
                    }
                }
            }
        }
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        MAConversationCache.getInstance().sortConversationsByUpdatedTime();
        // With exactly one recipient the screen returns RESULT_OK with its conversation id: a
        // colleague's conversationId, or a team's own id.
        if (selectedItems.size() == 1){
            Intent resultIntent = new Intent();
            if (((MModel) selectedItems.get(0)).objectType == 0) {
                resultIntent.putExtra("convID", ((EngageUser) selectedItems.get(0)).conversationId);
            } else {
                resultIntent.putExtra("convID", ((MModel) selectedItems.get(0)).id);
            }
            setResult(RESULT_OK, resultIntent);
            isActivityPerformed = true;
            finish();
        } else {
            finishShare();
        }
    }

    @Override
    public void OnSuccessfulCopy(Hashtable<String,ArrayList<EngageMMessage>> allMessages,StringBuffer excludedNames) {

        AnalyticsUtility.sendEventOnScreen("a_chat_forward", "conversation", messageCount+"_message", "forward_chat");

        // Names of recipients the copy skipped are reported through a what -1 handler message,
        // which handleUI passes to the base class.
        if(excludedNames!=null && excludedNames.length()!=0) {
            Message msg = mHandler.obtainMessage(-1, -162, 1, getString(R$string.str_not_allow_to_share, excludedNames.toString()));
            mHandler.sendMessage(msg);
        }
        DBManager manager = null;
        SQLiteDatabase database = null;
        String conversationID = null;
        try {
            // The database is opened only to load conversations missing from the cache; it is
            // closed in the finally block below.
            manager = new DBManager(_instance.get());
            database = manager.getReadableDatabase();
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            Set<Map.Entry<String, ArrayList<EngageMMessage>>> hashtableSet = allMessages.entrySet();
            for (Map.Entry<String, ArrayList<EngageMMessage>> entry : hashtableSet) {
                conversationID = entry.getKey();
                MConversation conversation = MAConversationCache.getInstance().getConversationFromMaster(conversationID);
                if (conversation == null && database != null){
                    conversation = MAConversationTable.loadToCacheConversation(database, _instance.get(),conversationID);
                }
                if(conversation == null){
                    conversation = MATeamsCache.getTeam(conversationID);
                }
                if (conversation != null) {
                    ArrayList<EngageMMessage> messages = entry.getValue();
                    int length = messages.size();
                    for (int j = 0; j < length; j++) {
                        EngageMMessage message = messages.get(j);
                        EngageMMessage origMessage = (EngageMMessage) conversation.getMessageById(message.id);
                        // A message whose id already exists in the conversation is skipped, so it
                        // is not added twice.
                        if(origMessage == null) {
                            // Messages of other bubble types are stored locally and sent through
                            // sendMessageAck; types 6, 7, 11 and 12 are sent with sendMessage and
                            // only added to the conversation in memory.
                            if(message.bubbleUIFileType != 6 && message.bubbleUIFileType != 7 && message.bubbleUIFileType != 11 && message.bubbleUIFileType != 12){
                                conversation.addMessage(message);
                                conversation.lastMessage = message;
                                conversation.setLastActiveAt(message.dateTime);
                                Utility.addMessageToDB(message, conversation.id, _instance.get());
                                sendMessageAck(message);

                            }else{
                                String messageSequenceText =  message.toString();
                                String messageFileId =  message.id;
                                String convID = conversation.id;
                                boolean isGroup = conversation.isGroup;
                                sendMessage(messageSequenceText, messageFileId, message, convID, isGroup);
                                conversation.addMessage(message);
                                conversation.lastMessage = message;
                                conversation.setLastActiveAt(message.dateTime);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closing in finally releases the database even when a message fails part way through
            // the loop.
            if(database != null)
                database.close();
        }

        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        MAConversationCache.getInstance().sortConversationsByUpdatedTime();

        // With one conversation copied, RESULT_OK carries conversationID, the last key seen in the
        // loop; otherwise the screen simply finishes.
        if (allMessages.size() == 1){
            Intent resultIntent = new Intent();
            resultIntent.putExtra("convID", conversationID);
            setResult(RESULT_OK, resultIntent);
            isActivityPerformed = true;
            finish();
        } else {
            finishShare();
        }
    }

    /**
     * Sends an already-built message. Missing network posts a warning first (airplane mode gets
     * its own text), but the send is still attempted.
     */
    public final void sendMessageAck(EngageMMessage message) {

        boolean netAvailable = Utility.isNetworkAvailable(getApplicationContext());
        if (Utility.isAirplaneMode(getApplicationContext()) && !netAvailable) {
            Message msg = mHandler.obtainMessage(-1, -162, 1, getString(R$string.in_airplane_mode) + " " + getString(R$string.app_name));
            mHandler.sendMessage(msg);
        } else if (!netAvailable) {
            Message msg = mHandler.obtainMessage(2,  -168, -168);
            mHandler.sendMessage(msg);
        }

        boolean isAcked = true;
        String s_ack = "";
        int messageAck = message.messageAckType;
        // Ack type 1 gives "T", 3 gives "D", 5 gives "R", each with acked "true"; any other value
        // sends acked "false" with an empty letter. Example: type 3 gives "true" and "D".
        switch (messageAck) {
            case 1:
                isAcked = true;
                s_ack = "T";
                break;

            case 3:
                isAcked = true;
                s_ack = "D";
                break;

            case 5:
                isAcked = true;
                s_ack = "R";
                break;

            default:
                isAcked = false;
                break;
        }

        // haveIAcked is set for any non-zero ack type, including values the switch does not map.
        if (messageAck != 0)
            message.haveIAcked = true;

        String encType = "chat";
        // encType is "chat" for a message of a one-to-one conversation, else "groupchat".
        if (!message.conv.isGroup)
            encType = "chat";
        else
            encType = "groupchat";
        // Parameter order: session, conversation id, sender id, chat type, message id, sender
        // name, body text, acked flag, ack letter, file id or empty string.
        String params[] = {Engage.sessionId, message.conv.id, Engage.felixId, encType, message.id, Engage.myFullName, new String(message.data), (isAcked) ? "true" : "false", s_ack, (message.mfile != null) ? message.mfile.id : ""};
        Utility.sendChatMessage(params, message,_instance.get());
    }

    /**
     * Two-phase forward. Phase one sends leading ids of bubble type 6, 7, 11 or 12 as new chat
     * messages to every selected item. Phase two builds copy placeholders for the rest and sends
     * one copy request covering all recipients. Example: ids [a(7), b(other), c(7)] send a
     * directly; the loop stops at b, and b and c go to phase two.
     */
    public final void forwardPendingMessages() {
        messageCount=messageIds.size();
        MConversation conv = MAConversationCache.getInstance().getConversationFromMaster(conversationId);
        ArrayList clonedMessageIds = new ArrayList<String>(messageIds);
        // The dialog is shown only if not already showing and there is something to forward.
        if(!progressDialog.isShowing() && messageIds != null && !messageIds.isEmpty()){
            showProgressDialog();
        }
        for (int i = 0; i <= messageIds.size() - 1; i++) {
            EngageMMessage message = null;
            if(conv != null){
                message = (EngageMMessage) conv.getMessageById((String) messageIds.get(i));
            }
            // Phase one stops at the first id that is missing or of another bubble type; every
            // later id, whatever its type, is left for phase two.
            if(message == null)
                break;
            if(message.bubbleUIFileType != 6 && message.bubbleUIFileType != 7 && message.bubbleUIFileType != 11 && message.bubbleUIFileType != 12)
                break;
            for (int j = 0; j < selectedItems.size(); j++) {
                if(((MModel)selectedItems.get(j)).objectType == 0) {
                    EngageUser recipient = (EngageUser) selectedItems.get(j);
                    MConversation conv1 = MAConversationCache.getInstance().getConversationFromMaster(recipient.conversationId);
                    if(conv1 != null){
                        // Types 11 and 12 are sent with the AEV flag, the others as plain text
                        // bubbles.
                        sendChatMessage(message.toString(), conv1.id, false, conv1, (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12));
                        if (MAConversationCache.getInstance().getConversationFromMaster(conv1.id) == null)
                            MAConversationCache.getInstance().addConversation(conv1, _instance.get(), true);
                    }
                }else if(((MModel)selectedItems.get(j)).objectType == 1) {
                    Project proOC = (Project) selectedItems.get(j);
                    if(proOC != null){
                        sendChatMessage(message.toString(), proOC.id, true, proOC, (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12));
                        if (MAConversationCache.getInstance().getConversationFromMaster(proOC.id) == null)
                            MAConversationCache.getInstance().addConversation(proOC, _instance.get(), true);
                    }
                }
            }
            // Each id sent directly is removed from the clone, so the clone ends up holding only
            // the ids phase two must handle.
            clonedMessageIds.remove(messageIds.get(i));
        }
        if(!clonedMessageIds.isEmpty()){
            // OnFailure later walks messageIds, so it sees only these remaining ids.
            messageIds = clonedMessageIds;

            //Create MSequence string for file forwarding
            StringBuilder attachmentIds = new StringBuilder();
            //Create copy entry for api & update message list for each conversation
            for (int j = 0; j < selectedItems.size(); j++) {
                // Placeholder messages for this recipient, stored under its conversation id for
                // CopyFileRunnable.
                ArrayList<MModel> copiedMessages = new ArrayList<>();
                if(((MModel)selectedItems.get(j)).objectType == 0) {
                    EngageUser recipient = (EngageUser) selectedItems.get(j);
                    MConversation conv1 = MAConversationCache.getInstance().getConversationFromMaster(recipient.conversationId);
                    if(conv1 != null){
                        for (int i = 0; i <= (messageIds.size()-1); i++) {
                            MModel newMessage = null;
                            EngageMMessage message = null;
                            if(conv != null){
                                message = (EngageMMessage) conv.getMessageById((String) clonedMessageIds.get(i));
                            }
                            if(message != null && message.bubbleUIFileType != 6 && message.bubbleUIFileType != 7 && message.bubbleUIFileType != 11 && message.bubbleUIFileType != 12){
                                // isText is "false" when the message body is empty and "true"
                                // otherwise.
                                String isTextMessage = "";
                                if(message.toString().isEmpty())
                                    isTextMessage = "false";
                                else
                                    isTextMessage = "true";
                                // The source file id goes into the JSON; with no file it stays
                                // null and is written as the text "null".
                                String ackedID = null;
                                if(message.mfile != null)
                                    ackedID = message.mfile.id;
                                newMessage = copyMessageToConversation(message, conv1);
                                //Append CopyAttachment request entry's json string
                                if (attachmentIds.length() == 0 || (i == (clonedMessageIds.size())))
                                    attachmentIds.append(buildMessageJson(ackedID,isTextMessage, conv1.id, newMessage.id));
                                else
                                    attachmentIds.append(",").append(buildMessageJson(ackedID,isTextMessage, conv1.id, newMessage.id));
                            }else if(message != null){
                                // Messages of types 6, 7, 11 and 12 in phase two get a placeholder
                                // from CreateMessage, which builds the message without sending it.
                                newMessage = CreateMessage(message.toString(), conv1.id, false, conv1, (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12));
                                if (MAConversationCache.getInstance().getConversationFromMaster(conv1.id) == null)
                                    MAConversationCache.getInstance().addConversation(conv1, _instance.get(), true);
                            }
                            if(newMessage != null){
                                copiedMessages.add(newMessage);
                            }
                        }
                        if (MAConversationCache.getInstance().getConversationFromMaster(conv1.id) == null) {
                            MAConversationCache.getInstance().addConversation(conv1, _instance.get(), true);
                        }
                        // Any earlier list stored under the same conversation id is replaced.
                        messagesByConversation.put(conv1.id,copiedMessages);
                    }
                } else if(((MModel)selectedItems.get(j)).objectType == 1) {
                    Project proOC = (Project) selectedItems.get(j);
                    if(proOC != null){
                        for (int i = 0; i <= (messageIds.size()-1); i++) {
                            MModel newMessage = null;
                            EngageMMessage message = null;
                            if(conv != null){
                                message = (EngageMMessage) conv.getMessageById((String) clonedMessageIds.get(i));
                            }
                            if(message != null && message.bubbleUIFileType != 6 && message.bubbleUIFileType != 7 && message.bubbleUIFileType != 11 && message.bubbleUIFileType != 12){
                                String isTextMessage = "";
                                if(message.toString().isEmpty())
                                    isTextMessage = "false";
                                else
                                    isTextMessage = "true";
                                String ackedID = null;
                                if(message.mfile != null)
                                    ackedID = message.mfile.id;
                                newMessage = copyMessageToConversation(message, proOC);
                                //Append CopyAttachment request entry's json string
                                if (attachmentIds.length() == 0 || (i == (clonedMessageIds.size() )))
                                    attachmentIds.append(buildMessageJson(ackedID,isTextMessage, proOC.id, newMessage.id));
                                else
                                    attachmentIds.append(",").append(buildMessageJson(ackedID,isTextMessage, proOC.id, newMessage.id));
                                // For teams the conversation is also added to the cache as soon as
                                // an attachment is copied into it.
                                if (MAConversationCache.getInstance().getConversationFromMaster(proOC.id) == null) {
                                    MAConversationCache.getInstance().addConversation(proOC, _instance.get(), true);
                                }
                            }
                            else if(message != null){
                                newMessage = CreateMessage(message.toString(), proOC.id, true, proOC, (message.bubbleUIFileType == 11 || message.bubbleUIFileType == 12));
                            }
                            if(newMessage != null){
                                copiedMessages.add(newMessage);
                            }
                        }
                        if (MAConversationCache.getInstance().getConversationFromMaster(proOC.id) == null) {
                            MAConversationCache.getInstance().addConversation(proOC, _instance.get(), true);
                        }
                        messagesByConversation.put(proOC.id,copiedMessages);

                    }
                }
            }

            //update copy entry for multiple recipient in a single request
            String[] params = {attachmentIds.toString()};
            // HTTPS URL built from Engage.domain and Engage.url with attachment type IM and the
            // user's felix id as query values.
            String fileCopyApiUrl = "https://" + Engage.domain + "." + Engage.url + "/cp?attachment_type=IM&felix_id=" + Engage.felixId;
            // This activity is passed as the FileCopyListener; the return leaves the dialog open
            // and the screen running instead of taking the finishing steps below.
            new CopyFileRunnable(_instance.get(), fileCopyApiUrl, 436, params, selectedItems, clonedMessageIds, conversationId,messagesByConversation,mHandler).execute();
            return;
        }
        // Reached only when every id was sent in phase one.
        String convId = null;
        AnalyticsUtility.sendEventOnScreen("a_chat_forward", "conversation", messageCount+"_message", "forward_chat");
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        MAConversationCache.getInstance().sortConversationsByUpdatedTime();
        // One recipient returns RESULT_OK with its conversation id; several recipients just
        // finish.
        if (selectedItems .size()== 1){
            Intent resultIntent = new Intent();
            if (((MModel) selectedItems.get(0)).objectType == 0) {
                convId = ((EngageUser) selectedItems.get(0)).conversationId;
            } else {
                convId = ((MModel) selectedItems.get(0)).id;
            }
            resultIntent.putExtra("convID", convId);
            setResult(RESULT_OK, resultIntent);
            isActivityPerformed = true;
            finish();
        } else {
            finishShare();
        }
    }

    /**
     * Plain string concatenation with no escaping. Example: ("f1","true","c9","123") gives
     * {"id":"f1","isText":"true","conversationId":"c9","clientMsgId":"123"}.
     */
    public static String buildMessageJson(String ackedID,String isTextMessage, String conversationId, String clientMsgId) {
        return "{\"id\":\"" + ackedID + "\",\"isText\":\""+isTextMessage+"\",\"conversationId\":\"" + conversationId + "\",\"clientMsgId\":\"" + clientMsgId + "\"}";
    }

    /**
     * Builds a new outgoing message carrying msg's body and a copy of its file metadata, with the
     * current time as both message id and file id. msg.mfile is read without a check, so msg must
     * carry a file.
     */
    public static EngageMMessage copyMessageToConversation(EngageMMessage msg, MConversation conv) {
        long currentTimeStamp = System.currentTimeMillis();
        // The sender is the current user, and the message keeps the source's body text and type.
        EngageMMessage message = new EngageMMessage(Engage.felixId, currentTimeStamp + "", msg.toString().getBytes(), msg.type, ((byte) 1), Long.parseLong(currentTimeStamp + ""), Engage.myFullName);
        // The copy takes the ack setting currently chosen for new messages, which onClick resets
        // to 0.
        message.messageAckType = Cache.messageSettings;
        // Name, URLs, timestamps, size, sender and sender name come from the source file; the
        // other fields start blank or with fixed values.
        MFile copyFile = new MFile("" + System.currentTimeMillis(), msg.mfile.name, "", msg.mfile.documentUrl, msg.mfile.docPreviewUrl, msg.mfile.updatedAt, msg.mfile.size, "", msg.sender, "", "", "", msg.fromUserName, "", "0", "", "", "N", "N", "N", "", "");
        copyFile.previewImage = msg.mfile.previewImage;
        copyFile.localStorageDownloadedPath = msg.mfile.localStorageDownloadedPath;
        copyFile.contentType = msg.mfile.contentType;
        copyFile.localStorageViewPath = msg.mfile.documentUrl;
        copyFile.mLink = msg.mfile.mLink;
        copyFile.contentType =  msg.mfile.contentType;

        // Bubble types are collapsed in pairs: 9 or 10 give 9, 15 or 16 give 16, 17 or 18 give 18,
        // and any other type gives 14.
        if (msg.bubbleUIFileType == 9 || msg.bubbleUIFileType == 10)
            message.bubbleUIFileType = 9;
        else if (msg.bubbleUIFileType == 15 || msg.bubbleUIFileType == 16)
            message.bubbleUIFileType = 16;
        else if (msg.bubbleUIFileType == 17 || msg.bubbleUIFileType == 18)
            message.bubbleUIFileType = 18;
        else
            message.bubbleUIFileType = 14;

        message.mfile = copyFile;
        message.conv = conv;
        // Only a copy with an empty body is added to the conversation here.
        if (message.toString() == null || message.toString().length() == 0) {
            conv.addMessage(message);
            conv.lastMessage = message;
            conv.setLastActiveAt(message.dateTime);
        }
        return message;
    }

    /**
     * Builds an outgoing text message without adding it to a conversation or sending it;
     * forwardPendingMessages collects these placeholders for the copy request. Returns null for
     * null text.
     */
    public EngageMMessage CreateMessage(String messageSequenceText, String convID, boolean isGroup, MConversation conversation,boolean isAEVFile) {
        if (messageSequenceText != null) {
            long currentTimeStamp = System.currentTimeMillis();
            EngageMMessage message = new EngageMMessage(Engage.felixId, currentTimeStamp + "", messageSequenceText.getBytes(), (byte) 0, ((byte) 1), currentTimeStamp, Engage.myFullName);
            message.strDateTime = TimeUtility.formatTime(message.dateTime);

            if(!isInternalShare)
                AnalyticsUtility.sendEventOnScreen("share_user/group_list", "conversation", "messages_stats", "shared_from_other_app");

            // haveIAcked follows whatever ack type the constructor assigned.
            if (message.messageAckType != 0)
                message.haveIAcked = true;

            if (conversation != null) {
                message.conv = conversation;
            }
            // With the AEV flag the bubble type is 12 and subType 20; otherwise the bubble type is
            // 7.
            if(isAEVFile){
                message.bubbleUIFileType = 12;
                message.subType = 20;
            }else
                message.bubbleUIFileType = 7;

            messageSequenceText.replaceAll("&","&amp;");

            return message;
        }
        return null;
    }

    /**
     * Builds a new message from the text, attaches it to the conversation, picks an animation and
     * sends it through sendMessage. With a null text nothing happens.
     */
    public void sendChatMessage(String messageSequenceText, String convID, boolean isGroup, MConversation conversation,boolean isAEVFile) {
        if (messageSequenceText != null) {
            long currentTimeStamp = System.currentTimeMillis();
            EngageMMessage message = new EngageMMessage(Engage.felixId, currentTimeStamp + "", messageSequenceText.getBytes(), (byte) 0, ((byte) 1), currentTimeStamp, Engage.myFullName);
            message.strDateTime = TimeUtility.formatTime(message.dateTime);

            // Analytics for shares from other apps is skipped in forward mode.
            if(!isInternalShare)
                AnalyticsUtility.sendEventOnScreen("share_user/group_list", "conversation", "messages_stats", "shared_from_other_app");

            if (message.messageAckType != 0)
                message.haveIAcked = true;

            if (conversation != null) {
                message.conv = conversation;
                // With auto-destruct on, the message is not stored in the conversation, but it
                // still becomes lastMessage and updates the activity time.
                if (!Engage.autoDestruct)
                    conversation.addMessage(message);
                conversation.lastMessage = message;
                conversation.setLastActiveAt(message.dateTime);
            }
            if(isAEVFile){
                message.bubbleUIFileType = 12;
                message.subType = 20;
            }else
                message.bubbleUIFileType = 7;


            // verify for canSend Anim Msg && message candidate
            if (Engage.canSendSpecialMessage && Cache.messageSettings == 0) {
                // Checks run in order, so text containing both Constants.HAPPY_BIRTHDAY and a
                // congratulation phrase gets balloons. Animation is only chosen when special
                // messages are enabled and messageSettings is 0.
                if (StringUtils.containsIgnoreCase(messageSequenceText, Constants.HAPPY_BIRTHDAY))
                    message.anim = "effectBalloons";
                else if (StringUtils.containsIgnoreCase(messageSequenceText, Constants.CONGRATULATION))
                    message.anim = "effectConfetti";
                else if (StringUtils.containsIgnoreCase(messageSequenceText, Constants.CONGRATS))
                    message.anim = "effectConfetti";
                else
                    message.anim = "";
            } else {
                message.anim = "";
            }
            // Only the sent copy is escaped. Example: "A & B" is sent as "A &amp; B", while the
            // message keeps its raw bytes.
            String messageSequence = messageSequenceText.replaceAll("&", "&amp;");
            sendMessage(messageSequence, message.id, message, convID, isGroup);
        }
    }

    /**
     * Maps the ack type to the flags that are sent and builds the parameter array for
     * Utility.sendChatMessage.
     */
    public void sendMessage(String messageSequence, String ackedMessageId, EngageMMessage message, String convID, boolean isGroup) {

        boolean isAcked = true;
        String s_ack = "";
        int messageAck = message.messageAckType;
        switch (messageAck) {
            case 1:
                isAcked = true;
                s_ack = "T";
                break;

            case 3:
                isAcked = true;
                s_ack = "D";
                break;

            case 5:
                isAcked = true;
                s_ack = "R";
                break;

            default:
                isAcked = false;
                break;
        }

        if (messageAck != 0)
            message.haveIAcked = true;

        String encType = "chat";
        if (!isGroup)
            encType = "chat";
        else
            encType = "groupchat";

        String params[] = null;
        // Messages with subType 20 get a twelfth parameter "GIF"; all others send eleven values
        // ending with the animation name.
        if(message.subType == 20) {
            params = new String[]{
                    Engage.sessionId,
                    convID,
                    Engage.felixId,
                    encType,
                    message.id,
                    Engage.myFullName,
                    messageSequence,
                    (isAcked) ? "true" : "false",
                    s_ack,
                    (message.mfile != null) ? message.mfile.id : "",
                    message.anim,
                    "GIF"
            };
        }else {
            params = new String[]{
                    Engage.sessionId,
                    convID,
                    Engage.felixId,
                    encType,
                    message.id,
                    Engage.myFullName,
                    messageSequence,
                    (isAcked) ? "true" : "false",
                    s_ack,
                    (message.mfile != null) ? message.mfile.id : "",
                    message.anim
            };
        }
        Utility.sendChatMessage(params, message, _instance.get());
    }

    public void updateFilterCursorVisibility(boolean isCordVisible) {
        // Cursor, focusability and touch focusability change together, so the field either takes
        // input or is fully inert.
        if (filterEditText != null) {
            filterEditText.setCursorVisible(isCordVisible);
            filterEditText.setFocusable(isCordVisible);
            filterEditText.setFocusableInTouchMode(isCordVisible);
        }
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
            // Result code 2 from the preview closes this screen and records whether the app was
            // left minimized. A completed action clears the flag; otherwise the passcode flag is
            // also reset, and with auto-destruct the last messages are cleaned.
            if (resultCode == 2) {
                finishShare();
                SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(_instance.get());
                SharedPreferences.Editor editor = prefs.edit();
                if (isActivityPerformed) {
                    editor.putBoolean("isMinimized", false);

                } else {
                    editor.putBoolean("isMinimized", true);
                    editor.putBoolean("isPasscodeScreenShown", false);

                    if (Engage.autoDestruct) {
                        Utility.cleanLastMessagesAndCurrentConv(baseIntsance.get());
                    }
                }
                // Reset after the flags are stored, so the next result starts from false.
                isActivityPerformed = false;
                // commit writes the preferences synchronously before return skips the super call.
                editor.commit();
                return;

            } else if (resultCode == 3) {
                // Result code 3 returns the preview's edited captured list; if it is now empty the
                // screen closes with the same preference handling as code 2.
                capturedList.clear();
                capturedList.addAll(KtExtensionKt.toKotlinArrayList((Serializable) KUtility.INSTANCE.getSerializable(data, "captured_list", CustomGalleryItem.class)));
                if(capturedList.isEmpty()){
                    finishShare();
                    SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(_instance.get());
                    SharedPreferences.Editor editor = prefs.edit();
                    if (isActivityPerformed) {
                        editor.putBoolean("isMinimized", false);

                    } else {
                        editor.putBoolean("isMinimized", true);
                        editor.putBoolean("isPasscodeScreenShown", false);

                        if (Engage.autoDestruct) {
                            Utility.cleanLastMessagesAndCurrentConv(baseIntsance.get());
                        }
                    }
                    editor.apply();
                }
            }
        // Every result code except 2 also reaches the base class.
        super.onMAMActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void gotColleaguesData() {
        isLoadingColleagues = false;
        // Posts what 1 / 256 / 3 so that handleUI rebuilds the list on the UI thread.
        Message msg = mHandler.obtainMessage(1, 256, 3);
        mHandler.sendMessage(msg);
    }

    @Override
    public MResponse cacheModified(MTransaction aTransaction)
    {
        // The base class handles the transaction first; this method acts only when the response is
        // left unhandled.
        MResponse response = super.cacheModified(aTransaction);

        int nRequestCode = aTransaction.requestType;
        int index = 0;
        if (!response.isHandled) {
            if (response.isError) {

                // On any error the dialog closes unless a share is still being collected.
                if( progressDialog != null && !isCollectingShare)
                    progressDialog.dismiss();

                String errMsg = response.errorString;
                if (nRequestCode == 256) {
                    isLoadingColleagues = false;
                    Message msg = mHandler.obtainMessage(1, nRequestCode, 4, errMsg);
                    mHandler.sendMessage(msg);
                } else if (nRequestCode == 261) {
                    // When a new conversation for a forward fails, the selected item whose id
                    // equals the first request parameter is removed and the pending count lowered.
                    // Example: items [u1, u2] and parameter u2 remove index 1, the count drops
                    // from 1 to 0, and forwarding starts for u1.
                    if(isInternalShare && aTransaction.requestParam != null && aTransaction.requestParam[0] != null){
                        index = 0;
                        while (true) {
                            if (index < selectedItems.size()) {
                                if (aTransaction.requestParam[0].equals(((MModel) selectedItems.get(index)).id)) {
                                    pendingSendCount--;
                                    selectedItems.remove(index);
                                } else {
                                    index++;
                                    continue;
                                }
                            }
                            // This check also runs when no item matched, so a count already at
                            // zero still starts forwarding.
                            if (pendingSendCount == 0) {
                                forwardPendingMessages();
                            }
                            break;
                        }
                    }
                } else if (nRequestCode == 12) {

                    // A failed send of request 12 rolls the message back: it is marked deleted,
                    // removed from the conversation, the last remaining entry of the key set
                    // becomes lastMessage, and MessageDeleteThread handles the rest.
                    EngageMMessage message = (EngageMMessage) aTransaction.extraInfo;

                    if (currentConversation != null) {

                        message.isDeleted = true;
                        currentConversation.convers.remove(message.id);
                        int messageCount = currentConversation.convers.size();
                        Object[] keys = currentConversation.convers.keySet().toArray();
                        if (messageCount > 0) {
                            currentConversation.lastMessage = (MMessage) currentConversation.convers.get(keys[keys.length - 1]);
                        }
                        new MessageDeleteThread(this, message, 0).start();
                    }

                    Message msg = mHandler.obtainMessage(1, nRequestCode, 4, errMsg);
                    mHandler.sendMessage(msg);
                }
            } else /* Success */ {

                // The colleagues request succeeded: the dialog closes (unless collecting) and
                // handleUI rebuilds the list.
                if (nRequestCode == 256) {
                    isLoadingColleagues = false;
                    if (progressDialog != null && !isCollectingShare)
                        progressDialog.dismiss();
                    Message msg = mHandler.obtainMessage(1, nRequestCode, 3);
                    mHandler.sendMessage(msg);
                }
                else if (nRequestCode == 12) {

                    // The dialog is left open in forward mode so it stays up until the forward
                    // finishes.
                    if(!isInternalShare && progressDialog != null && !isCollectingShare)
                        progressDialog.dismiss();
                    String msgs="";
                    Message msg = mHandler.obtainMessage(1, nRequestCode, 3,msgs);
                    mHandler.sendMessage(msg);
                } else if (nRequestCode == 261) {
                    Object object = aTransaction.extraInfo;
                    // Only a reply carrying a conversation with a non-empty id is used.
                    if (object != null && object instanceof MConversation) {
                        String conversationId = ((MConversation) object).id;
                        if (conversationId != null && !conversationId.isEmpty()) {
                            // In forward mode each created conversation lowers the pending count,
                            // and the last one starts forwarding; in text mode the shared text is
                            // sent to the new conversation.
                            if(isInternalShare) {
                                pendingSendCount--;
                                if (pendingSendCount == 0) {
                                    forwardPendingMessages();
                                }
                            }else{
                                currentConversation = (MConversation) aTransaction.extraInfo;
                                Message msg = mHandler.obtainMessage(1, nRequestCode, 3);
                                mHandler.sendMessage(msg);

                                showProgressDialog();
                                sendChatMessage(sharedText, conversationId, false, currentConversation,false);
                            }
                        }
                    }
                }
            }
        }

        // Returns the transaction's own response object, not the local response from the base
        // class.
        return aTransaction.mResponse;
    }

    public boolean isDownloadsDocument(Uri uri) {
        // Compares the URI authority with the downloads documents provider authority.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Copies the content at sourceuri into a file under the app's files directory, in the temp
     * folder resource plus destinationPath, and returns its absolute path, or "" if any step
     * throws.
     */
    public String savefile(Uri sourceuri, String destinationPath) {
        String sourceFileStr = "";
        try {
            File destinationFile = new File(getFilesDir(), getResources().getString(R$string.sdcard_temp_folder_path) + destinationPath);
            // mkdirs creates the whole path including its last name as a directory; the delete
            // then removes that empty last directory so a file can be created in its place, while
            // the parents remain.
            if (!destinationFile.exists()) {
                destinationFile.mkdirs();
            }
            if (destinationFile.exists()) {
                destinationFile.delete();
            }

            InputStream in = MAMContentResolverManagement.openInputStream(getContentResolver(), sourceuri);
            // Copying stream to file.
            OutputStream out = null;
            try {
            // available() only sizes the buffer; an estimate of 0 falls back to 8192 bytes.
            int size = in.available();

            out = new FileOutputStream(destinationFile, false);

            // A zero-length buffer would make read() return 0 forever.
            byte[] buffer = new byte[size > 0 ? size : 8192];

            int read = 0;
            // Only the bytes actually read are written, so the final short read does not write
            // stale buffer data.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            out.flush();
            } finally {
                // Both streams are closed even when copying throws.
                if (out != null)
                    out.close();
                in.close();
            }

            sourceFileStr = destinationFile.getAbsolutePath();

        } catch (Exception e) {
            e.getMessage();
        }

        return sourceFileStr;
    }

    /**
     * Queries the media DATA column of the URI and returns the first row's value, or null when
     * there is no cursor or the query or read throws.
     */
    public String getPath(Uri uri) {
        String result = null;
        try
        {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = MAMContentResolverManagement.query(getContentResolver(), uri, proj,  null, null, null);

            if( cursor != null ){
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    result = cursor.getString( column_index );
                } finally {
                    // The cursor is closed in finally, whatever happens when reading it.
                    cursor.close();
                }
            }
        }
        catch (Exception e){
            e.getMessage();
        }
        return result;
    }

    public String getMimeType(String url) {
        // Example: "dir/photo.JPG" gives "JPG", lowercased to "jpg" before the MIME lookup; an
        // unknown extension returns null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extension != null) {
            MimeTypeMap myMine = MimeTypeMap.getSingleton();
            mimeType = myMine.getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType;
    }
    /**
     * Returns a lowercase file extension rather than a MIME type, or "" when none is found.
     */
    public String getMimeType(Uri uri){

        String extension;
        // For content URIs the extension comes from the resolver's MIME type, for example
        // image/png gives "png"; other URIs are read by path.
        if(uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
             extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(MAMContentResolverManagement.getType(getContentResolver(), uri));
        } else {
            Uri fileProviderLink;
            // Above Android M the path is wrapped by the app's file provider; older versions use a
            // plain file URI. Either way only the URL's extension is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                fileProviderLink = Utility.getFileProvider(_instance.get(),new File(uri.getPath()));
            }else {
                 fileProviderLink = Uri.fromFile(new File(uri.getPath()));
            }
            extension = MimeTypeMap.getFileExtensionFromUrl(fileProviderLink.toString());
        }
        return extension != null ? extension.toLowerCase() : "";
    }
    /**
     * Builds a gallery item for a locally saved file. It returns null when filePath is empty or
     * anything throws, so callers must handle null.
     */
    public static CustomGalleryItem createGalleryItem(MAColleagueListForShare mActivitInstance, Uri uri, String fileType, String filePath) {
        CustomGalleryItem item = null;
        try {
            CustomGalleryItem galleryItem = new CustomGalleryItem();
            String ext = mActivitInstance.getMimeType(uri);
            galleryItem.id = System.currentTimeMillis() + "";
            // Without a file path the item built so far is discarded and null is returned.
            if (filePath != null && !filePath.isEmpty()) {
                // The path is URI-decoded before use, so an encoded path such as "a%20b" becomes
                // "a b".
                galleryItem.sdcardPath = Uri.decode(filePath);

                File file = new File(galleryItem.sdcardPath);
                galleryItem.mimeType = fileType;
                // The timestamp id set above is replaced with a value derived from the file path.
                galleryItem.id = String.valueOf(file.hashCode());
                galleryItem.updatedAt = System.currentTimeMillis();
                galleryItem.fileName = file.getName();
                galleryItem.type = ext;
                galleryItem.isSeleted = false;
                galleryItem.fileSize = file.length() + "";

                // updatedAt ends up as the file's modification time, replacing the current time
                // set above.
                galleryItem.updatedAt = file.lastModified();
                if (fileType.equals("Audio")) {
                    android.media.MediaMetadataRetriever mmr = new MAMMediaMetadataRetriever();
                    try {
                    mmr.setDataSource(galleryItem.sdcardPath);
                    String timeString = mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (timeString != null && timeString.length() != 0) {

                        // Milliseconds are truncated to whole seconds and shown as mm:ss. Example:
                        // 125000 ms gives 125 s, shown as "02:05".
                        long seconds = TimeUnit.SECONDS.convert(Long.parseLong(timeString), TimeUnit.MILLISECONDS);

                        timeString = String.format("%02d:%02d", seconds / 60L, seconds % 60L);
                        galleryItem.duration = timeString;
                    }
                    } finally {
                        // The retriever is released even if reading the metadata fails.
                        mmr.release();
                    }
                }
                item = galleryItem;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return item;
    }
    public boolean isGooglePhotosUri(Uri uri) {
        // True when the URI authority contains the fixed package prefix; a URI without an
        // authority is not guarded.
        return uri.getAuthority().contains("com.google.android.apps");
    }

    /**
     * Builds the custom header, adds it to share_header_layout and wires the back button and the
     * action text to onClick. The action text's tag, imageRes, is what onClick dispatches on.
     */
    public void updateHeader(String title, int imageRes, String contentDes)
    {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(AppResources.layout.chat_header_layout, null);
        MAThemeUtil.INSTANCE.setViewThemeDarkBackground(mCustomView);
        ImageButton mBackImage = (ImageButton) mCustomView.findViewById(AppResources.ViewIds.header_back_btn);
        TextView drawerText = (TextView) mCustomView.findViewById(AppResources.ViewIds.drawer_txt);

        // The back button and the action text both route to onClick.
        mBackImage.setOnClickListener(_instance.get());
        mBackImage.setBackgroundResource(UiUtility.getHeaderBarSelector());
        mBackImage.setImageResource(AppResources.drawable.logo_with_arrow);

        PressEffectHelper.attach(mBackImage);

        drawerText.setVisibility(View.VISIBLE);
        if(!(getResources().getBoolean(AppResources.bool.isOfficeChatApp))) {
            drawerText.setTextColor(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
        }
        drawerText.setText(contentDes);
        drawerText.setOnClickListener(_instance.get());
        // Stores the string resource id used as the action code; onClick reads it back with
        // Utility.getViewTag.
        drawerText.setTag(imageRes);
        PressEffectHelper.attach(drawerText);
        ((TextView) mCustomView.findViewById(AppResources.ViewIds.conv_name_text)).setText(title);
        if(!(getResources().getBoolean(AppResources.bool.isOfficeChatApp))) {
            ((TextView) mCustomView.findViewById(AppResources.ViewIds.conv_name_text)).setTextColor(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
        }
        else
            ((TextView) mCustomView.findViewById(AppResources.ViewIds.conv_name_text)).setTextColor(getResources().getColor(AppResources.color.theme_color));
        mCustomView.findViewById(AppResources.ViewIds.info_btn).setVisibility(View.GONE);
        mCustomView.findViewById(AppResources.ViewIds.drawer_btn).setVisibility(View.GONE);
        // Outside forward mode a status line prompts the user to pick one recipient; in forward
        // mode the back arrow is tinted and the status line hidden.
        if (!isInternalShare) {
            TextView statusTextView = (TextView) mCustomView.findViewById(AppResources.ViewIds.status_text);
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(getResources().getString(R$string.str_select_one));
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            statusTextView.setTextColor(getResources().getColor(AppResources.color.header_bar_title_txt_color));
        } else {
            mBackImage.setColorFilter(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
            mBackImage.setVisibility(View.VISIBLE);
            mCustomView.findViewById(AppResources.ViewIds.status_text).setVisibility(View.GONE);

        }
        mCustomView.findViewById(AppResources.ViewIds.mute_img).setVisibility(View.GONE);
        mCustomView.findViewById(AppResources.ViewIds.plan_img).setVisibility(View.GONE);
        ((LinearLayout) findViewById(AppResources.ViewIds.share_header_layout)).addView(mCustomView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The home button closes the share the same way the back button does.
        if (itemId == android.R.id.home) {
            finishShare();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the activity as performed only in forward mode, then finishes with the exit
     * transition.
     */
    public final void finishShare() {

            // isActivityPerformed is read later by onMAMActivityResult and by the base class.
            isActivityPerformed = isInternalShare;
            finish();
            UiUtility.endActivityTransition(_instance.get());

    }

    /**
     * Intent for the attachment preview started by the Next action.
     */
    public Intent attachmentPreviewIntent() {
        return new Intent(_instance.get(), AttachmentPreviewActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Logo and back buttons close the screen; the header action text dispatches on its tag to
        // Next, Share or Send.
        int btnId = v.getId();
        Intent intent;
        if (btnId == AppResources.ViewIds.activity_title_logo
                || btnId == AppResources.ViewIds.app_header_logo
                || btnId == AppResources.ViewIds.header_back_btn) {
                Utility.hideKeyboard(_instance.get());
                finishShare();

        } else if (btnId == AppResources.ViewIds.drawer_txt) {
                // Resets the ack setting for new messages; sendChatMessage checks it for
                // animations and copyMessageToConversation copies it.
                Cache.messageSettings = 0;
                int listType = Utility.getViewTag(v);
                if(listType == R$string.str_next) {

                    // Next requires one selected recipient; an empty captured list just closes the
                    // screen.
                    if (selectedRecipient != null) {
                        if (capturedList != null && capturedList.size() != 0) {
                        intent = attachmentPreviewIntent();
                        intent.putExtra("headerName",headerName);
                        intent.putExtra("captured_list", capturedList);
                        intent.putExtra("fromShare", true);
                        intent.putExtra("fromGallery", true);
                        // A colleague is opened in the preview with its id, conversation and name
                        // under request code 2, whose result returns to onMAMActivityResult.
                        if ((selectedRecipient != null) && selectedRecipient.objectType == 0) {
                            intent.putExtra("colleague_felix_id", ((EngageUser) selectedRecipient).id);
                            intent.putExtra("convId", ((EngageUser) selectedRecipient).conversationId);
                            intent.putExtra("userName", ((EngageUser) selectedRecipient).name);
                            intent.putExtra("isGroup", false);

                            isActivityPerformed = true;
                            startActivityForResult(intent, 2);
                        } else if ((selectedRecipient != null) && selectedRecipient.objectType == 1) {
                            ((Project) selectedRecipient).isGroup = true;
                            // A team with no imPermission is checked against its stored
                            // conversation, loaded from the cache or else the database; otherwise
                            // the team's own permission is checked. A blocked user gets a toast
                            // and the preview is not opened.
                            if (((Project) selectedRecipient).imPermission.isEmpty()) {
                                currentConversation = MAConversationCache.getInstance().getConversationFromMaster(((Project) selectedRecipient).id);
                                if (currentConversation == null) {
                                    DBManager manager = null;
                                    SQLiteDatabase database = null;
                                    try {
                                        manager = new DBManager(_instance.get());
                                        database = manager.getReadableDatabase();
                                        currentConversation = MAConversationTable.loadToCacheConversation(database, _instance.get(),((Project) selectedRecipient).id);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }finally {
                                        if(database != null){
                                            database.close();
                                        }
                                    }
                                }
                                if (currentConversation != null) {
                                    boolean isOwner = currentConversation.creatorID != null && currentConversation.creatorID.equals(Utility.getFelixID(_instance.get()));
                                    if (!Utility.isDomainAdmin(_instance.get())) {
                                        if (!currentConversation.imPermission.equalsIgnoreCase(Constants.ANY_USER)) {
                                            if (!currentConversation.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) || (!isOwner && !currentConversation.isTeamAdmin)) {
                                                // The toast names who may post: domain and group
                                                // admins when the team is limited to admins and
                                                // creator, otherwise domain admins.
                                                if(((Project) selectedRecipient).imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin_group_admin)), Toast.LENGTH_LONG);
                                                } else {
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin)), Toast.LENGTH_LONG);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (!Utility.isDomainAdmin(_instance.get())) {
                                boolean isOwner = ((Project) selectedRecipient).creatorID != null && ((Project) selectedRecipient).creatorID.equals(Utility.getFelixID(_instance.get()));
                                if (!((Project) selectedRecipient).imPermission.equalsIgnoreCase(Constants.ANY_USER)) {
                                    if (!((Project) selectedRecipient).imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) || (!isOwner && !((Project) selectedRecipient).isTeamAdmin)) {
                                        if (((Project) selectedRecipient).imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)) {
                                            MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin_group_admin)), Toast.LENGTH_LONG);
                                        } else {
                                            MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin)), Toast.LENGTH_LONG);
                                        }
                                        return;
                                    }
                                }
                            }
                            // A team that passes the checks is opened in the preview as a group
                            // conversation.
                            intent.putExtra("convId", ((Project) selectedRecipient).id);
                            intent.putExtra("userName", ((Project) selectedRecipient).name);
                            intent.putExtra("isGroup", true);
                            isActivityPerformed = true;
                            startActivityForResult(intent, 2);
                        }
                        } else {
                            finishShare();
                        }
                    } else {
                        // The prompt is singular for exactly one captured item and plural
                        // otherwise.
                        if (capturedList.size() == 1) {
                            Utility.showHeaderToast(_instance.get(), getString(R$string.str_select_colleague_share_attachment), Toast.LENGTH_LONG);
                        } else{
                            Utility.showHeaderToast(_instance.get(), getString(R$string.str_select_colleague_share_attachments), Toast.LENGTH_LONG);
                        }
                    }
                }else if(listType ==(R$string.str_share)){
                    // Share is blocked with a warning when the network is down, with airplane mode
                    // reported separately.
                    boolean netAvailable = Utility.isNetworkAvailable(getApplicationContext());
                    if (Utility.isAirplaneMode(getApplicationContext()) && !netAvailable) {
                        Message msg = mHandler.obtainMessage(-1, -162, 1, getString(R$string.in_airplane_mode) + " " + getString(R$string.app_name));
                        mHandler.sendMessage(msg);
                    } else if (!netAvailable) {
                        Message msg = mHandler.obtainMessage(2,  -168, -168);
                        mHandler.sendMessage(msg);
                    } else if(selectedRecipient != null){
                        if(selectedRecipient.objectType == 0){
                            EngageUser recipient = (EngageUser) selectedRecipient;
                            // A colleague without a conversation first needs a new one; its
                            // successful reply in cacheModified sends the text.
                            if (recipient.conversationId == null) {
                                String felixId = recipient.id;
                                showProgressDialog();
                                RequestUtility.startOCNewConversationRequest(_instance.get(), _instance.get(), felixId, "", "", "", 1, "", "", "", getIHttpTransactionListener());
                            } else {
                                showProgressDialog();
                                // Otherwise the cached conversation is used, or a local one-to-one
                                // chat is created with both participants, before the text is sent.
                                currentConversation = MAConversationCache.getInstance().getConversationFromMaster(recipient.conversationId);
                                if (currentConversation == null) {
                                    String[] participantList = new String[]{recipient.id, Engage.felixId};
                                    currentConversation = MAConversationCache.getInstance().addChat(recipient.conversationId, participantList, getApplicationContext(), true, true, recipient.name);
                                    currentConversation.isGroup = false;
                                }
                                sendChatMessage(sharedText, recipient.conversationId, false, currentConversation,false);
                            }
                        } else if(selectedRecipient.objectType == 1){
                            Project proOC = (Project) selectedRecipient;
                            String conversationId = proOC.id;
                            boolean isOwner = false;
                            // A team with a permission value is checked directly. A team without
                            // one is checked through its conversation from the cache or database,
                            // and if none is found the team itself is added to the cache as a
                            // group conversation.
                            if (!proOC.imPermission.isEmpty()) {
                                currentConversation = proOC;
                                if (currentConversation != null) {
                                    isOwner = currentConversation.creatorID != null && currentConversation.creatorID.equals(Utility.getFelixID(_instance.get()));
                                    if (!Utility.isDomainAdmin(_instance.get())) {
                                        if (!proOC.imPermission.equalsIgnoreCase(Constants.ANY_USER)) {
                                            if (!proOC.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) || (!isOwner && !currentConversation.isTeamAdmin)) {
                                                if(proOC.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin_group_admin)), Toast.LENGTH_LONG);
                                                } else {
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin)), Toast.LENGTH_LONG);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                currentConversation = MAConversationCache.getInstance().getConversationFromMaster(conversationId);
                                if (currentConversation == null) {
                                    DBManager manager = null;
                                    SQLiteDatabase database = null;
                                    try {
                                        manager = new DBManager(_instance.get());
                                        database = manager.getReadableDatabase();
                                        currentConversation = MAConversationTable.loadToCacheConversation(database, _instance.get(),proOC.id);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }finally {
                                        if(database != null){
                                            database.close();
                                        }
                                    }
                                }
                                if (currentConversation != null) {
                                    isOwner = currentConversation.creatorID != null && currentConversation.creatorID.equals(Utility.getFelixID(_instance.get()));
                                    if (!Utility.isDomainAdmin(_instance.get())) {
                                        if (!currentConversation.imPermission.equalsIgnoreCase(Constants.ANY_USER)) {
                                            if (!currentConversation.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) || (!isOwner && !currentConversation.isTeamAdmin)) {
                                                if(proOC.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin_group_admin)), Toast.LENGTH_LONG);
                                                } else {
                                                    MAToast.makeText(_instance.get(), String.format(getString(R$string.str_IM_settings_tooltip__share), getString(R$string.str_domain_admin)), Toast.LENGTH_LONG);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    currentConversation = (MConversation) selectedRecipient;
                                    currentConversation.isGroup=true;
                                    MAConversationCache.getInstance().addConversation(currentConversation, _instance.get(), false);
                                }
                            }
                            // The dialog stays up until the send result arrives through
                            // cacheModified or a push.
                            showProgressDialog();
                            sendChatMessage(sharedText, conversationId, true, currentConversation,false);
                        }else {
                            Utility.showHeaderToast(_instance.get(), getString(R$string.str_select_colleague_share_link), Toast.LENGTH_LONG);
                        }
                    } else {
                        Utility.showHeaderToast(_instance.get(), getString(R$string.str_select_colleague_share_link), Toast.LENGTH_LONG);
                    }
                }else if(listType ==R$string.str_send){
                    // Send handles every selected item. Colleagues without a conversation get a
                    // creation request and increase the pending count; colleagues with an uncached
                    // conversation get a local chat; teams need nothing here.
                    if(!selectedItems.isEmpty()){
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (((MModel)selectedItems.get(i)).objectType == 0) {
                                EngageUser recipient = (EngageUser) selectedItems.get(i);
                                if (recipient.conversationId != null) {
                                    if (MAConversationCache.getInstance().getConversationFromMaster(recipient.conversationId) == null) {
                                        String[] participantList = new String[]{recipient.id, Engage.felixId};
                                        currentConversation = MAConversationCache.getInstance().addChat(recipient.conversationId, participantList, getApplicationContext(), true, true, recipient.name);
                                        currentConversation.isGroup = false;
                                    }
                                }else {
                                    String felixId = recipient.id;
                                    showProgressDialog();
                                    RequestUtility.startOCNewConversationRequest(_instance.get(), _instance.get(), felixId, "", "", "", 1, "", "", "", getIHttpTransactionListener());
                                    pendingSendCount++;
                                }
                            }
                        }
                        // With no requests pending, forwarding starts at once; otherwise the last
                        // reply in cacheModified starts it.
                        if(pendingSendCount == 0)
                            forwardPendingMessages();
                    }else {
                        // Send with nothing selected only shows a prompt.
                        Utility.showHeaderToast(_instance.get(),getString(R$string.str_select_colleague_share_message), Toast.LENGTH_LONG);
                    }
                }
        }
    }

    public final String buildFileName(String path, String mimeType) {
        // Takes the last path segment. Example: "/a/b/report.pdf" gives "report.pdf".
        String filename = path.substring(path.lastIndexOf("/") + 1);
        // A name without a dot is replaced by a timestamped name whose extension is taken from
        // mimeType by PathUtils.
        if (filename.indexOf(".") == -1) {
            String ext = PathUtils.substringAfterIndexOf(1, mimeType, "/");
            filename = TimeUtility.attachFileFormatDateAndTimeWithMileSecond(System.currentTimeMillis()) + "." + ext;
        }
        return filename;
    }

    @Override
    public void onItemClicked(int position) {
        // The tapped model is read from the adapter's current list, which may be filtered.
        MModel mModel= (MModel) mAdapter.getConversationList().get(position);
        if(mModel!=null){
            // Forward mode toggles the tapped item in selectedItems and in the matching cache map,
            // colleagues keyed by emailId and teams by id.
            if(isInternalShare){
                if(mModel.objectType == 0){
                    EngageUser conv = (EngageUser) mAdapter.getConversationList().get(position);
                    if(Cache.selectedComposeUsers.get(conv.emailId)==null){
                        selectedItems.add(mModel);
                        Cache.selectedComposeUsers.put(conv.emailId, conv.name);
                    }else {
                        selectedItems.remove(mModel);
                        Cache.selectedComposeUsers.remove(conv.emailId);
                    }
                }else if(mModel.objectType == 1){
                    Project conv = (Project) mAdapter.getConversationList().get(position);
                    if(Cache.selectedProjects.get(conv.id)==null){
                        Cache.selectedProjects.put(conv.id, conv.name);
                        selectedItems.add(mModel);
                    }else {
                        selectedItems.remove(mModel);
                        Cache.selectedProjects.remove(conv.id);
                    }
                }
            }else {
                // Otherwise selection is single: picking a colleague clears any team choice and
                // the reverse, and tapping the selected item again clears selectedRecipient.
                if(mModel.objectType == 0){
                    Cache.selectedProjects.clear();
                    EngageUser conv = (EngageUser) mAdapter.getConversationList().get(position);
                    if(Cache.selectedComposeUsers.get(conv.emailId)==null){
                        selectedRecipient = mModel;
                        Cache.selectedComposeUsers.clear();
                        Cache.selectedComposeUsers.put(conv.emailId, conv.name);
                    }else {
                        Cache.selectedComposeUsers.clear();
                        selectedRecipient = null;
                    }
                }else if(mModel.objectType == 1){
                    Cache.selectedComposeUsers.clear();
                    Project conv = (Project) mAdapter.getConversationList().get(position);
                    if(Cache.selectedProjects.get(conv.id)==null){
                        Cache.selectedProjects.clear();
                        Cache.selectedProjects.put(conv.id, conv.name);
                        selectedRecipient = mModel;
                    }else {
                        Cache.selectedProjects.clear();
                        selectedRecipient = null;
                    }
                }
            }
            // Refreshes every row so the check marks follow the selection maps.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCounts() {
    }

    @Override
    public void updateWhatsNewChats() {
    }

    @Override
    public void gotPush(final HashMap pushMap)
    {
        try
        {
            int pushType;

            // A push without a pushType is ignored; exceptions from unexpected value types are
            // caught below.
            if (pushMap == null || !pushMap.containsKey("pushType"))
                return;

            pushType = (Integer) pushMap.get("pushType");

            // Push type 9 posts the success message (1 / 12 / 3), which closes the screen outside
            // forward mode.
            if (pushType == 9) {

                if (!isInternalShare && progressDialog != null){
                    progressDialog.dismiss();
                }
                Message msg2 = mHandler.obtainMessage(1, 12, 3,getResources().getString(R$string.str_success_share_link));
                mHandler.sendMessage(msg2);

            }else if (pushType == -1 && pushMap.containsKey("code") && ((String) pushMap.get("code")).equalsIgnoreCase("CONV_003")) {

                // A push of type -1 with code CONV_003 reports that sharing to the conversation
                // named by "from" is not allowed, but only if that conversation is cached.
                String conversationId = (String) pushMap.get("from");
                MConversation conversation = MAConversationCache.getInstance().getConversationFromMaster(conversationId);
                if (conversation != null){

                    if (!isInternalShare && progressDialog != null){
                        progressDialog.dismiss();
                    }

                    Message msg2 = mHandler.obtainMessage(1, 256, 4,getString(R$string.str_not_allow_to_share, conversation.name));
                    mHandler.sendMessage(msg2);
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void messageAckUpdated(EngageMMessage message, int responseCode) {
        // Acts only on messages that belong to currentConversation.
        if(message != null && message.conv != null && message.conv.id != null && currentConversation != null){
            String conversationId = message.conv.id;
            String currentId = currentConversation.id;
            if(currentId != null && conversationId.equals(currentId)){
                if (currentConversation != null) {

                    message.isDeleted = true;
                    currentConversation.convers.remove(message.id);
                    int messageCount = currentConversation.convers.size();
                    Object[] keys = currentConversation.convers.keySet().toArray();
                    if (messageCount > 0) {
                        currentConversation.lastMessage = (MMessage) currentConversation.convers.get(keys[keys.length - 1]);

                    }
                    // The message is rolled back as in the failed-send path of cacheModified, with
                    // 1 passed to MessageDeleteThread instead of 0.
                    new MessageDeleteThread(this, message, 1).start();
                }
                if (!isInternalShare && progressDialog != null){
                    progressDialog.dismiss();
                }

                // Posts an error for request 12 with arg2 4, which handleUI shows as a toast.
                Message msg2 = mHandler.obtainMessage(1, 12, 4,getResources().getString(R$string.EXP_MALFORMED_URL));
                mHandler.sendMessage(msg2);
            }

        }
    }

    @Override
    public void handleUI(Message aMessage) {

        // what 1 carries the request code in arg1 and the outcome in arg2 (3 success, 4 error);
        // what 2 with arg1 4 shows obj as a header toast; everything else goes to the base class.
        int messageType = aMessage.what;

        switch (messageType) {
            case 1: {
                int requestType = aMessage.arg1;
                // Both outcomes of 256 rebuild the list with isUpdate true; an error rebuilds only
                // when a non-blank message came with it.
                if(requestType == 256)
                {
                    int requestResponse = aMessage.arg2;

                    if(requestResponse == 4)
                    {
                        String errMsg = (String) aMessage.obj;

                        if (errMsg != null && !errMsg.trim().isEmpty()) {
                            Utility.showHeaderToast(_instance.get(),errMsg,Toast.LENGTH_LONG);
                            populateColleagueList(true);
                        }
                    }
                    else if(requestResponse == 3)
                    {
                        populateColleagueList(true);
                    }
                } else if (requestType == 12) {
                    if (aMessage.arg2 == 4) {
                        String errMsg = (String) aMessage.obj;
                        if (errMsg != null && !errMsg.trim().isEmpty()) {
                            MAToast.makeText(_instance.get(), errMsg, Toast.LENGTH_LONG);
                        }

                    } else if (aMessage.arg2 == 3) {

                        // On success outside forward mode, the conversation is cached, the
                        // optional text is toasted and the screen closes.
                        if (!isInternalShare) {
                            if (currentConversation != null) {
                                if (MAConversationCache.getInstance().getConversationFromMaster(currentConversation.id) == null)
                                    MAConversationCache.getInstance().addConversation(currentConversation, _instance.get(), true);
                            }

                            String errMsg = (String) aMessage.obj;
                            if (errMsg != null && !errMsg.trim().isEmpty()) {
                                MAToast.makeText(_instance.get(), errMsg, Toast.LENGTH_LONG);
                            }
                            finishShare();
                        }
                    } else {
                        // Outcomes other than 3 and 4 for request 12 go to the base class; other
                        // request codes under what 1, such as 261, take no action here.
                        super.handleUI(aMessage);
                    }
                }
            }
            break;

            case 2: {
                // arg1 4 shows obj as a header toast; other what 2 messages, including the network
                // warning posted with -168, go to the base class.
                if (aMessage.arg1 == 4) {
                    String str = (String) aMessage.obj;
                    Utility.showHeaderToast(_instance.get(),str,Toast.LENGTH_LONG);
                } else {
                    super.handleUI(aMessage);
                }
            }
            break;

            default:
                super.handleUI(aMessage);
                break;

        }
    }

}
