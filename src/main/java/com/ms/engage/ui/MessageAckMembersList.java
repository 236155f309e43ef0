/*
 * Shows which members have and have not acknowledged one message in a conversation, with the
 * message itself drawn above the list. onMAMCreate reads the message and conversation ids from the
 * intent and resolves the conversation from the caches. It then draws the message bubble for the
 * message's ack type and fills ackLists, either from the cached conversation members or by sending
 * a server request. Server answers arrive in cacheModified, which fills ackLists or handles errors
 * and posts a message that handleUI turns into a setupMembersList call. setupMembersList builds a
 * sectioned adapter of up to two MessageAckMembersSubListAdapter sections, acknowledged members
 * first and the rest after. ackLists, message, conversation and activityRef are shared by all of
 * these steps, so onMAMCreate must run first.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.SectionedAdapter;
import com.ms.engage.widget.TextAwesome;

import java.util.Objects;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

/**
 * Activity that serves as its own row-click, view-click and cache listener, so each request
 * callback and list click comes back to this instance through activityRef.
 */
public class MessageAckMembersList extends EngageBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener
{
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "MessageAckMembersList";

    /**
     * Soft reference to this activity, set at the start of onMAMCreate; later code casts its get()
     * to Activity, Context, AppCompatActivity or ICacheModifiedListener instead of using this.
     */
    public SoftReference activityRef;
    public MAToolBar toolBar;
    /**
     * Holds two lists of AckModel once filled: index 0 is the acknowledged members and index 1 the
     * members who have not acknowledged. setupMembersList reads both indexes directly, so a
     * non-empty ackLists needs at least two entries.
     */
    public ArrayList ackLists = new ArrayList();
    /**
     * Rebuilt from scratch on every setupMembersList call; it is never updated in place.
     */
    public MessageAckSectionedAdapter sectionedAdapter;

    /**
     * Read from the "msgId" extra in onMAMCreate and sent with the ack-members request.
     */
    public String messageId;
    /**
     * Read from the "convId" extra; used to look the conversation up in the caches and to address
     * the server request.
     */
    public String conversationId;
    /**
     * Looked up in the conversation cache, then the master list, then the teams cache;
     * cacheModified writes memberTotalCount back into it.
     */
    public MConversation conversation;
    /**
     * Null when the conversation is missing or has no message with messageId; in that case the
     * bubble is not drawn and members are always requested from the server.
     */
    public EngageMMessage message;
    public ListView membersList;

    /**
     * One row of the member list: a member's id, display name, initials, photo URL and the time
     * the member read the message.
     */
    public static class AckModel
    {
        public String name;
        public String initials;
        public String imageUrl;
        public String id;
        /**
         * Zero means no read time is known; getView then shows the sent text or hides the time,
         * depending on the message's ack type.
         */
        public long updateAt;

        /**
         * The argument order differs from the field order: tempName goes into initials and
         * userName into name. The local callers pass " " for tempName and 0 for readAt, so rows
         * built from cached members show no read time.
         */
        public AckModel(String felixId, String url, String tempName, String userName, long readAt){
            this.id=felixId;
            this.name=userName;
            this.initials=tempName;
            this.imageUrl=url;
            this.updateAt=readAt;
        }
    }

    /**
     * Builds the section headers from the sizes of the two lists, sorts each list and attaches the
     * adapter. It does nothing when ackLists is empty, which is the state while a server request
     * is still pending. If ackLists has fewer than two entries, the get(1) call throws, the
     * exception is printed and no adapter is set.
     */
    public final void setupMembersList(){
        if (ackLists != null && ackLists.size() > 0){

            membersList = findViewById(ViewIds.members_list);

            try{
                String[] sortKeys;

                // Only non-empty lists get a header. For example, 3 acknowledged and 0 pending
                // gives sortKeys = {getReadIt(list0)}, which uses the plural text because the size
                // is above 1.
                if(((ArrayList) ackLists.get(0)).size() > 0 && ((ArrayList)ackLists.get(1)).size() > 0){

                    sortKeys = new String[] { getReadIt((ArrayList) ackLists.get(0)), getNotReadIt((ArrayList)ackLists.get(1)) };
                }else if(((ArrayList)ackLists.get(0)).size() > 0 && ((ArrayList)ackLists.get(1)).size() == 0){

                    sortKeys = new String[] { getReadIt((ArrayList) ackLists.get(0)) };
                }else if(((ArrayList)ackLists.get(0)).size() == 0 && ((ArrayList)ackLists.get(1)).size() > 0 )
                {

                    sortKeys = new String[] {getNotReadIt((ArrayList)ackLists.get(1)) };
                }else{
                    // Both lists empty: the adapter gets no sections, and the list is made visible
                    // with no rows.
                    sortKeys = new String[] {};
                }

                // The adapter is created with the header texts first, and the sections are added
                // with the same keys below.
                sectionedAdapter = new MessageAckSectionedAdapter(MessageAckMembersList.this, sortKeys);

                // Acknowledged members are sorted newest read time first and pending members by
                // name. Each section gets index 1 or 2 in the order it is added.
                if(((ArrayList)ackLists.get(0)).size() > 0 && ((ArrayList) ackLists.get(1)).size() > 0){
                    sortAckMemberByTime((ArrayList)ackLists.get(0));
                    sectionedAdapter.addSection(" " + sortKeys[0], new MessageAckMembersSubListAdapter((Activity) activityRef.get(), (Context) activityRef.get(),(ArrayList)ackLists.get(0), sectionedAdapter), 1);
                    sortAckMemberByName((ArrayList)ackLists.get(1));
                    sectionedAdapter.addSection(" " + sortKeys[1], new MessageAckMembersSubListAdapter((Activity) activityRef.get(), (Context) activityRef.get(),(ArrayList)ackLists.get(1), sectionedAdapter), 2);
                }else if(((ArrayList)ackLists.get(0)).size() > 0 && ((ArrayList)ackLists.get(1)).size() == 0){
                    sortAckMemberByTime((ArrayList)ackLists.get(0));
                    sectionedAdapter.addSection(" " + sortKeys[0], new MessageAckMembersSubListAdapter((Activity) activityRef.get(), (Context) activityRef.get(),(ArrayList)ackLists.get(0), sectionedAdapter), 1);
                }else if(((ArrayList) ackLists.get(0)).size() == 0 && ((ArrayList)ackLists.get(1)).size() > 0){
                    sortAckMemberByName((ArrayList) ackLists.get(1));
                    // When only pending members exist, their header is sortKeys[0], because it is
                    // the only key in the array.
                    sectionedAdapter.addSection(" " + sortKeys[0], new MessageAckMembersSubListAdapter((Activity) activityRef.get(), (Context) activityRef.get(),(ArrayList)ackLists.get(1), sectionedAdapter), 1);
                }

                // Undoes the GONE set by requestAckMembers, so the list shows again once the data
                // is in.
                findViewById(ViewIds.members_list).setVisibility(View.VISIBLE);
                membersList.setAdapter(sectionedAdapter);

                // Row taps reach this activity's onItemClick, which has an empty body; the real
                // per-row action is the click listener that getView sets on each row view.
                membersList.setOnItemClickListener((AdapterView.OnItemClickListener)activityRef.get());
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Left empty on purpose here; rows handle their own clicks through
     * MessageAckMembersClickListener, which getView attaches.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    }

    /**
     * Ends the screen. A result is set only when status is true; the back key and the logo pass
     * false, and a deleted message passes result code 10 with an intent carrying "error". The
     * closing transition runs after finish() is called.
     */
    public final void finishWithResult(boolean status, int resultCode, Intent result){
        isActivityPerformed = true;

        if (status)
            setResult(resultCode, result);

        finish();
        UiUtility.endActivityTransition((Activity) activityRef.get());
    }

    /**
     * Every click sets isActivityPerformed, but only the two header logo ids close the screen, and
     * they close it without a result.
     */
    @Override
    public void onClick(View viewWasClicked)
    {
        isActivityPerformed = true;
        int id = viewWasClicked.getId();
        if (id == ViewIds.activity_title_logo || id == ViewIds.app_header_logo)
        {
            finishWithResult(false, -1, null);
        }
    }

    /**
     * Sorts the list in place, so the section adapter, which holds the same list object, shows the
     * new order. A failure is printed, and the caller still adds the section.
     */
    public void sortAckMemberByName(ArrayList<AckModel> audios) {
        try {
            Collections.sort(audios, new AckModelNameComparer());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares lower-cased names, so "bob" sorts after "Alice" because "alice" < "bob". A null
     * name throws, and sortAckMemberByName catches the exception.
     */
    public class AckModelNameComparer implements Comparator<AckModel> {

        @Override
        public int compare(AckModel audio1, AckModel audio2) {
            return audio1.name.toLowerCase().compareTo(audio2.name.toLowerCase());
        }
    }

    /**
     * Sorts the acknowledged list in place, newest read first; failures are printed and ignored.
     */
    public void sortAckMemberByTime(ArrayList<AckModel> audios) {
        try {
            Collections.sort(audios, new AckModelTimeComparer());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the first time is larger, so larger updateAt values come first: 200 sorts
     * before 100. Comparing instead of subtracting keeps the int result correct for any two long
     * values.
     */
    public class AckModelTimeComparer implements Comparator<AckModel> {
        @Override
        public int compare(AckModel audio1, AckModel audio2) {
            if(audio1.updateAt == audio2.updateAt)
                return 0;
            else
                return audio1.updateAt > audio2.updateAt ? -1 : 1;
        }

    }

    /**
     * Shows the large spinner and hides the list, then sends the ack-members request with this
     * activity as listener. The answer comes back through cacheModified, which hides the spinner
     * again.
     */
    public final void requestAckMembers() {

        findViewById(ViewIds.progress_large).setVisibility(View.VISIBLE);
        findViewById(ViewIds.members_list).setVisibility(View.GONE);
        RequestUtility.sendGetMsgAckMembersRequest(conversationId,messageId,(ICacheModifiedListener) activityRef.get());
    }

    /**
     * Builds a non-cancelable dialog, so only its OK button closes it. The OK press goes to
     * MultiActionDialogClickListener with action 23. The dialog is built on the context held by
     * BaseActivity.baseIntsance, while theming uses activityRef.
     */
    public final void showErrorDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.baseIntsance.get(), AppResources.style.customMaterialDialogNoTiitle);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new MultiActionDialogClickListener(this, 23));
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UiUtility.showThemeAlertDialog(alert, (Context) activityRef.get(), null);
    }

    /**
     * Request callback. The base class handles the transaction first, and this method then returns
     * the base class's response. The spinner is hidden and the list shown for every outcome,
     * before the response is checked.
     */
    @Override
    public MResponse cacheModified(final MTransaction transaction){
        MResponse response = super.cacheModified(transaction);
        boolean isIgnore = transaction.mResponse.isHandled;

        findViewById(ViewIds.progress_large).setVisibility(View.GONE);
        findViewById(ViewIds.members_list).setVisibility(View.VISIBLE);

        // Responses already marked handled are left alone apart from the visibility change above.
        if(!transaction.mResponse.isHandled){
            if (!(transaction.mResponse.isError))
            {
                // For request type 268, the request type is put in arg1 so that handleUI takes its
                // member-building branch.
                if (transaction.requestType == 268)
                {
                    Message msg = mHandler.obtainMessage(2,
                            transaction.requestType, 3);
                    mHandler.sendMessage(msg);
                }else if(transaction.requestType == 280)
                {

                    // Replaces ackLists with a new list whose index 0 holds "acknowledge_users"
                    // and index 1 holds "not_acknowledge_users" from the response's "data" map.
                    ackLists = new ArrayList();
                    HashMap data = (HashMap) response.response.get("data");

                    Objects.toString(data);

                    ackLists.add((ArrayList) data.get("acknowledge_users"));
                    ackLists.add((ArrayList) data.get("not_acknowledge_users"));
                    // Writes the counts back into the cached message and conversation. For
                    // example, 4 acknowledged and 2 pending give messageAckCount 4 and
                    // memberTotalCount 6. onMAMCreate uses these values on a later open to choose
                    // between local data and a server request.
                    if(message!=null && !ackLists.isEmpty()){
                        final ArrayList acknowledgeUsers=(ArrayList) ackLists.get(0);
                        message.messageAckCount=acknowledgeUsers.size();
                        if(conversation!=null){
                            conversation.memberTotalCount=message.messageAckCount+((ArrayList) ackLists.get(1)).size();
                        }
                    }
                    // A message with what=2 and arg1 0 makes handleUI call setupMembersList on the
                    // new lists.
                    Message msg = mHandler.obtainMessage(2);
                    mHandler.sendMessage(msg);
                }
            }
            else{
                // Error responses are acted on only when the response map carries an "error"
                // entry.
                if(response.response!=null){
                    if(response.response.get("error") != null )
                    {
                        // Request type 268 failing shows the no-report dialog.
                        if(transaction.requestType == 268){
                            showErrorDialog(getString(R.string.str_no_ack_report));
                        }
                        else if(transaction.requestType == 280){
                            // For request type 280, the "status" field is read from the error map.
                            // MSG_DELETED closes the screen with result code 10 and the error
                            // string. INVALID_MESSAGE shows the no-report dialog. Any other status
                            // leaves the screen as it is.
                            StringBuilder str = new StringBuilder("");
                            String status = ComposeModifierHelpers.getErrorValue((HashMap) response.response.get("error"), "status", str);
                            if(status!=null && status.trim().length()!=0)
                            {
                                if(status.equals("MSG_DELETED")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("error",response.errorString);
                                    finishWithResult(true, 10, intent);

                                }else if(status.equals("INVALID_MESSAGE")) {
                                    showErrorDialog(getString(R.string.str_no_ack_report));
                                }
                            }

                        }
                    }
                }
            }
        }
        return response;
    }
    /**
     * Row adapter for one section. It holds the list it is given and draws each AckModel with a
     * photo, name and read-time text.
     */
    public class MessageAckMembersSubListAdapter extends BaseAdapter
    {    public final  SoftReference contextRef;
        /** The screen this list belongs to, which opens the compose screen for a member. */
        public final MessageAckMembersList messageAckMembersList = MessageAckMembersList.this;
        /**
         * The same list object that sits in ackLists, sorted before this adapter is built.
         */
        public final ArrayList models;
        /**
         * The last view built or reused by getView; it is overwritten on each call.
         */
        public View currentView = null;

        public MessageAckMembersSubListAdapter(Activity activity,Context context, ArrayList<AckModel> data, SectionedAdapter sectionedAdapter){
            this.contextRef = new SoftReference(context);
            this.models=data;

        }
        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int arg0) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Returns false even when models is empty.
         */
        @Override
        public boolean isEmpty() {
            return false;
        }

        /**
         * Observers are not kept, so this adapter never notifies the list; new data is shown by
         * building new adapters in setupMembersList.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver arg0) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver arg0) {
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return models.get(position);
        }

        /**
         * The position is used as the id, matching hasStableIds returning false.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a row or reuses convertView, then fills it from the model. A freshly inflated
         * row for a null model is returned blank. A reused row with a null model, or a row when
         * message is null, gets an empty name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String value="";
            AckModel model = (AckModel) getItem(position);

            if (convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) ((Context) contextRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                currentView = inflater.inflate(AppResources.layout.msg_ack_member_item_layout, parent, false);

                if(model == null)
                    return currentView;
            }
            else
                currentView = convertView;

            SimpleDraweeView imageView = currentView.findViewById(ViewIds.rprofile_img);
            TextView name=currentView.findViewById(ViewIds.name);
            TextView readTime =currentView.findViewById(ViewIds.time);
            TextView initials=currentView.findViewById(ViewIds.initials);

            if(model != null && message!=null){
                value = model.name;
                // With a known read time, the time is shown. For ack types 1, 5 and 3, the
                // str_read text and " \n" are passed to appendStringRes before the formatted time;
                // other types show the time alone.
                if(model.updateAt != 0){
                    readTime.setVisibility(View.VISIBLE);

                    if (message.messageAckType == 1 || message.messageAckType == 5 || message.messageAckType == 3){
                        StringBuilder value_builder = new StringBuilder();
                        ComposeModifierHelpers.appendStringRes((Context) contextRef.get(), R.string.str_read, value_builder, " \n");
                        value_builder.append(TimeUtility.getAckFormatTime(model.updateAt));
                        readTime.setText(value_builder.toString());
                    }else{
                        readTime.setText(TimeUtility.getAckFormatTime(model.updateAt));
                    }

                }else{
                    // With no read time, ack types 1, 5 and 3 show the sent-message text, and
                    // every other type hides the time view. For example, rows built locally in
                    // onMAMCreate have updateAt 0, so a type-3 message shows the sent text.
                    if (message.messageAckType == 1 ||
                            message.messageAckType == 5 || message.messageAckType == 3){
                        readTime.setText(((Context) contextRef.get()).getString(R.string.str_sent_msg));
                        readTime.setVisibility(View.VISIBLE);
                    }else{
                        readTime.setVisibility(View.GONE);
                    }
                }
                processView(imageView, model);
                // The row's tag is set to its model, and a new MessageAckMembersClickListener
                // built with this adapter is attached on every bind.
                currentView.setTag(model);
                currentView.setOnClickListener(new MessageAckMembersClickListener(this));
            }

            name.setText(value);

            // The name view's tag carries the initials, which are " " for rows built from cached
            // members.
            if(model !=null)
                name.setTag(model.initials);

            return currentView;
        }

        /**
         * Sets the member photo. It looks the member up in the colleague cache by id and rounds
         * the photo into a circle when the photo shape setting is 2 and the hierarchy has rounding
         * params.
         */
        public void processView(SimpleDraweeView imageView, Object object)
        {
            if(imageView != null)
            {
                AckModel tempConversationParticipantModel=(AckModel)object;
                EngageUser  user = (EngageUser)MAColleaguesCache.getInstance().getColleague(tempConversationParticipantModel.id);

                if(Utility.getPhotoShape((Context)activityRef.get())==2){
                    // circular profile photo
                    GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                    RoundingParams roundingParmas = hierarchy.getRoundingParams();
                    if(roundingParmas != null) {
                        roundingParmas.setRoundAsCircle(true);
                        imageView.getHierarchy().setRoundingParams(roundingParmas);
                    }
                }
                // The remote photo path runs only when the model has a URL and the cached user is
                // missing or does not use a default photo; otherwise the else branch shows only
                // the name-based placeholder.
                if(tempConversationParticipantModel.imageUrl != null  && (user==null || user.hasDefaultPhoto!=true)){

                    imageView.setVisibility(View.VISIBLE);
                    String imageURL=tempConversationParticipantModel.imageUrl;
                    // When the colleague is cached, its imageUrl replaces the model's URL and the
                    // model's name is written into the cached user object before the placeholder
                    // is built from it.
                    if(user != null){
                        user.name=tempConversationParticipantModel.name;
                        imageURL=user.imageUrl;
                        imageView.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromUserName((Context) contextRef.get(), user));
                    }else{
                        imageView.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromMessageSenderName((Context) contextRef.get(), tempConversationParticipantModel.name));
                    }

                    // A non-empty URL is loaded through loadImageUrl with " " and "%20" passed
                    // along. A null or empty URL sets Uri.EMPTY, which clears the image and leaves
                    // the placeholder showing.
                    if(imageURL != null ) {
                        if(imageURL.length()!=0) {

                            ComposeModifierHelpers.loadImageUrl(imageURL, " ", "%20", imageView);

                        }else{
                            imageView.setImageURI(Uri.EMPTY);
                        }

                    }else{
                        imageView.setImageURI(Uri.EMPTY);
                    }

                }else{
                    imageView.setVisibility(View.VISIBLE);
                    imageView.getHierarchy().setPlaceholderImage(Cache.getInstance().getDefaultDrawableFromUserName((Context) contextRef.get(), user));
                    imageView.setImageURI(Uri.EMPTY);
                }
            }
        }
    }
    /**
     * Handles only what == 2. arg1 268 builds the list from the cached conversation members; any
     * other arg1 uses the lists cacheModified already filled.
     */
    @Override
    public void handleUI(Message msg)
    {

        if(msg.what == 2) {
            if(msg.arg1 == 268){
                // With no cached members, there is nothing to list, so the no-report dialog is
                // shown instead.
                if(!conversation.members.isEmpty() && conversation.members.size()!=0){
                    final ArrayList<MMember> Members = new ArrayList<>(conversation.members);
                    ArrayList acknowledgeMemberList=new ArrayList();
                    MMember tempMember;
                    for(int i=0; i<Members.size();i++){

                        tempMember=Members.get(i);
                        // The current user, matched by Engage.felixId, is left out of the list.
                        if((tempMember.user.id).equals(Engage.felixId)) {
                            continue;
                        }


                        final EngageUser user= (EngageUser) tempMember.user;
                        // Every other member is added as acknowledged, with no read time.
                        acknowledgeMemberList.add(new AckModel(user.id, user.imageUrl, " ", user.name, 0));
                    }
                    // The lists are appended, and setupMembersList reads indexes 0 and 1, so these
                    // become the two sections only when ackLists was empty before.
                    ackLists.add(acknowledgeMemberList);
                    ackLists.add(new ArrayList());
                    setupMembersList();
                }
                else {
                    showErrorDialog(getString(R.string.str_no_ack_report));
                }
            }else{

                setupMembersList();
            }
        }
    }

    /**
     * Back closes the screen through finishWithResult without a result and consumes the key; other
     * keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(false, -1, null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Picks the plural header when more than one member is pending: a size of 2 gives
     * have_not_read_it_yet, and a size of 1 gives has_not_read_it_yet. setupMembersList calls it
     * only for a non-empty list.
     */
    public String getNotReadIt(ArrayList<AckModel> audios ){

        if(audios.size() > 1){

            return getResources().getString(R.string.have_not_read_it_yet);
        }else{

            return getResources().getString(R.string.has_not_read_it_yet);
        }

    }
    /**
     * Same rule for the acknowledged header: more than one member gives have_read_it, otherwise
     * has_read_it.
     */
    public String getReadIt(ArrayList<AckModel> audios){

        if(audios.size() > 1){
            return getResources().getString(R.string.have_read_it);
        }else{
            return getResources().getString(R.string.has_read_it);
        }
    }

    /**
     * Sets up the screen. It reads the ids, builds the toolbar, resolves the conversation and
     * message, draws the message bubble for the ack type, and then either fills ackLists from
     * cached members or starts a server request.
     */
    @Override
    public void onMAMCreate(Bundle savedInstanceState)
    {
        super.onMAMCreate(savedInstanceState);
        setContentView(AppResources.layout.ack_members_list_layout);

        // Must be set before any of the activityRef.get() casts below.
        activityRef = new SoftReference(this);
        final Intent intent = getIntent();
        BaseBundle bundle = intent.getExtras();

        // Without extras there are no ids to work with, and the else branch at the end closes the
        // screen.
        if(bundle != null)
        {
            messageId=bundle.getString("msgId");
            conversationId=bundle.getString("convId");

            Toolbar toolbar = findViewById(ViewIds.headerBar);

            toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);

            String headTitle = getString(R.string.str_ack_report);

            // App type 6 gets the OC header bar; every other type gets a plain titled toolbar with
            // the header title colour.
            if(EngageApp.getAppType() == 6){
                Utility.setOCHeaderBar(toolBar, headTitle, (AppCompatActivity) activityRef.get());
            }
            else{
                toolBar.removeAllActionViews();
                toolBar.setActivityName(headTitle, (AppCompatActivity) activityRef.get(), true);
                toolBar.setTitleTextColor(AppResources.color.header_bar_title_txt_color);
            }

            MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) findViewById(ViewIds.progressBar));
            // The first non-null result wins: conversation cache, then the master list, then the
            // teams cache.
            conversation = MAConversationCache.getInstance().getConversation(conversationId);

            if (conversation == null) {
                conversation = MAConversationCache.getInstance().getConversationFromMaster(conversationId);
            }if (conversation == null) {
                conversation = MATeamsCache.getProject(conversationId);
            }
            if(conversation!=null){
                // The message is found by id inside the resolved conversation; if it is not found,
                // no bubble branch runs.
                message=(EngageMMessage)conversation.getMessageById(messageId);
                if(message!=null){
                    // Ack type 3 uses the right-hand bubble. txt_next_delete shows in a group only
                    // when everyone has acknowledged, for example 5 of 5 but not 4 of 5, and in a
                    // one-to-one chat when the count is not zero.
                    if(message.messageAckType==3) {
                        findViewById(ViewIds.right_bubble_main_layout).setVisibility(View.VISIBLE);
                        findViewById(ViewIds.important_layout).setVisibility(View.GONE);

                        if(conversation.isGroup){
                            if(message.messageAckCount==conversation.memberTotalCount){
                                findViewById(ViewIds.txt_next_delete).setVisibility(View.VISIBLE);
                            }else{
                                findViewById(ViewIds.txt_next_delete).setVisibility(View.GONE);
                            }
                        }else{
                            if(message.messageAckCount!=0){
                                findViewById(ViewIds.txt_next_delete).setVisibility(View.VISIBLE);
                            }else{
                                findViewById(ViewIds.txt_next_delete).setVisibility(View.GONE);
                            }
                        }

                        // Layout by bubble file type: 9 or 18 use the image-attachment layout, 14
                        // or 16 the file-attachment layout, and any other value the text-only
                        // layout. The two unused layouts are hidden.
                        int bubbleUIFileType = message.bubbleUIFileType;
                        if (bubbleUIFileType == 9 || bubbleUIFileType == 18) {
                            View inflatedAttachmentLayout = findViewById(ViewIds.with_image_attachment);

                            findViewById(ViewIds.with_file_attach_layout).setVisibility(View.GONE);
                            findViewById(ViewIds.without_attach_layout).setVisibility(View.GONE);
                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            CustomImageView previewImageView = (CustomImageView) inflatedAttachmentLayout.findViewById(ViewIds.attachment_preview);
                            // Starts from the generic attachment placeholder, which the non-video
                            // branch below replaces when the file has its own preview.
                            Drawable placeholder_image = new BitmapDrawable(((MessageAckMembersList) activityRef.get()).getResources(), Cache.getAttachementPlaceHolder((Context) activityRef.get()));
                            inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                            previewImageView.setVisibility(View.VISIBLE);
                            ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));

                            // The text is filled only for message type 2 and cleared for type 16;
                            // other types keep the layout's default text.
                            String descStr=Utility.decodeTags(message.toString());
                            if(message.type == 2) {
                                ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText(descStr);
                            }
                            else if(message.type == 16){
                                ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText("");
                            }

                            // For video, the play icon shows when a preview URL exists; otherwise
                            // the conversion notice shows. The preview is always
                            // mfile.previewImage, without the placeholder fallback that the
                            // non-video branch uses.
                            if(message.mfile.contentType != null && message.mfile.contentType.startsWith("video"))
                            {
                                if(message.mfile.docPreviewUrl.length() != 0){
                                    inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.GONE);
                                    inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.VISIBLE);
                                }else{
                                    inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.VISIBLE);
                                    inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                                }
                                placeholder_image = message.mfile.previewImage;
                                previewImageView.setImageDrawable(placeholder_image);
                            }
                            else
                            {
                                inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                                inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.GONE);
                                if (message.mfile.previewImage != null) {
                                    placeholder_image = message.mfile.previewImage;
                                    previewImageView.setImageDrawable(placeholder_image);
                                }else {
                                    previewImageView.setImageDrawable(placeholder_image);
                                }
                            }

                        } else if (bubbleUIFileType == 14 || bubbleUIFileType == 16) {
                            View inflatedAttachmentLayout = findViewById(ViewIds.with_file_attach_layout);
                            findViewById(ViewIds.with_image_attachment).setVisibility(View.GONE);
                            findViewById(ViewIds.without_attach_layout).setVisibility(View.GONE);
                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            String descStr=Utility.decodeTags(message.toString());
                            if(message.type == 2) {
                                ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText(descStr);
                            }
                            else if(message.type == 16){
                                ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText("");
                            }

                            ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));

                            CustomImageView previewImageView = (CustomImageView) inflatedAttachmentLayout.findViewById(ViewIds.attachment_preview);
                            // Audio gets a waveform image sized 180 by 50 dp with a play button,
                            // and the file info is hidden. Other files show the name, the size in
                            // parentheses and an icon chosen from the file extension, with 60 px
                            // side padding.
                            if(message.mfile != null && message.mfile.contentType != null && message.mfile.contentType.contains("audio"))
                            {
                                previewImageView.setImageResource(AppResources.drawable.small_wave);
                                previewImageView.getLayoutParams().height = UiUtility.dpToPx((Context) activityRef.get(), 50.0f);
                                previewImageView.getLayoutParams().width = UiUtility.dpToPx((Context) activityRef.get(), 180.0f);
                                inflatedAttachmentLayout.findViewById(ViewIds.audio_play_btn).setVisibility(View.VISIBLE);
                                inflatedAttachmentLayout.findViewById(ViewIds.file_layout).setVisibility(View.GONE);
                                previewImageView.setPadding(0, 0, 0, 0);
                            }
                            else
                            {
                                String fileSize = FileUtility.getFileSize(message.mfile.size);
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.file_name_txt)).setText(message.mfile.name);
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.file_size_txt)).setText("(" + fileSize + ")");
                                inflatedAttachmentLayout.findViewById(ViewIds.file_layout).setVisibility(View.VISIBLE);
                                previewImageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                previewImageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                previewImageView.setPadding(60, 0, 60, 0);
                                inflatedAttachmentLayout.findViewById(ViewIds.audio_play_btn).setVisibility(View.GONE);
                                try
                                {
                                    // A missing icon resource is printed and skipped, leaving the
                                    // preview without an icon.
                                    previewImageView.setImageDrawable(getResources().getDrawable(FileUtility.getChatImageFromExtension(message.mfile.name)));
                                }
                                catch (Resources.NotFoundException e)
                                {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // Text-only message: the text is rendered from HTML into the bubble
                            // with its time.
                            View inflatedAttachmentLayout = findViewById(ViewIds.without_attach_layout);
                            findViewById(ViewIds.with_file_attach_layout).setVisibility(View.GONE);
                            findViewById(ViewIds.with_image_attachment).setVisibility(View.GONE);

                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            String descStr=Utility.decodeTags(message.toString());
                            TextView msgTxt= (TextView)findViewById(ViewIds.txt_file_name);

                            TextView msg_desc_txtImage = ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.msg_txt));
                            msg_desc_txtImage.setText(KUtility.INSTANCE.fromHtml(descStr));
                            ((TextView)inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));
                        }

                    }else if(message.messageAckType==1) {
                        findViewById(ViewIds.right_bubble_main_layout).setVisibility(View.GONE);
                        findViewById(ViewIds.important_layout).setVisibility(View.VISIBLE);

                        String descStr=Utility.decodeTags(message.toString());
                        final ImageView acknowledge_msg=(ImageView)findViewById(ViewIds.acknowledge);

                        if(message.ackStatus==3){
                            acknowledge_msg.setImageDrawable(((MessageAckMembersList) activityRef.get()).getResources().getDrawable(AppResources.drawable.delivered));
                        }else if(message.ackStatus==2){
                            if(conversation.isGroup){
                                acknowledge_msg.setImageDrawable(((MessageAckMembersList) activityRef.get()).getResources().getDrawable(AppResources.drawable.sent));
                            }else{
                                acknowledge_msg.setImageDrawable(((MessageAckMembersList) activityRef.get()).getResources().getDrawable(AppResources.drawable.sent));
                            }
                        }
                        TextView msgTxt= (TextView)findViewById(ViewIds.txt_msg);
                        TextView fileNameTxt=(TextView)findViewById(ViewIds.txt_file_name);

                        // For types 2 and 16, the file name is shown with an attach icon, and taps
                        // on the layout go to ClickDispatcher action 7. For other types, mentions
                        // are linkified and everything else is rendered from HTML. Linkify then
                        // adds links of every kind.
                        if(message.type==2 || message.type==16)
                        {
                            fileNameTxt.setText(message.mfile.name);
                            fileNameTxt.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.ic_attach,0,0,0);
                            fileNameTxt.setVisibility(View.VISIBLE);
                            findViewById(ViewIds.important_layout).setOnClickListener(new ClickDispatcher(this, 7));
                            msgTxt.setText(KUtility.INSTANCE.fromHtml(descStr));
                        }else{
                            msgTxt.setText(descStr);
                            if(message.isUserMention) {
                                Utility.linkifyTextView(msgTxt, (Context) activityRef.get(), false, true);
                            }else {
                                msgTxt.setText(KUtility.INSTANCE.fromHtml(descStr));
                            }
                            fileNameTxt.setVisibility(View.GONE);
                            Linkify.addLinks(msgTxt, KUtility.INSTANCE.getAllLinkFlag());
                        }
                        ((TextView)findViewById(ViewIds.important_time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));

                    }else if(message.messageAckType==5) {
                        findViewById(ViewIds.right_bubble_main_layout).setVisibility(View.VISIBLE);
                        findViewById(ViewIds.important_layout).setVisibility(View.GONE);

                        findViewById(ViewIds.txt_next_delete).setVisibility(View.GONE);

                        int bubbleUIFileType = message.bubbleUIFileType;
                        if (bubbleUIFileType == 9 || bubbleUIFileType == 18) {
                            View inflatedAttachmentLayout = findViewById(ViewIds.with_image_attachment);

                            findViewById(ViewIds.with_file_attach_layout).setVisibility(View.GONE);
                            findViewById(ViewIds.without_attach_layout).setVisibility(View.GONE);
                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            CustomImageView previewImageView = (CustomImageView) inflatedAttachmentLayout.findViewById(ViewIds.attachment_preview);
                            Drawable placeholder_image = new BitmapDrawable(((MessageAckMembersList) activityRef.get()).getResources(), Cache.getAttachementPlaceHolder((Context) activityRef.get()));
                            inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                            previewImageView.setVisibility(View.VISIBLE);
                            ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));

                            String descStr = Utility.decodeTags(message.toString());
                            if(message.type == 2) {
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText(descStr);
                            }
                            else if(message.type == 16){
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText("");
                            }

                            if(message.mfile.contentType != null && message.mfile.contentType.startsWith("video"))
                            {
                                if(message.mfile.docPreviewUrl.length() != 0){
                                    inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.GONE);
                                    inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.VISIBLE);
                                }else{
                                    inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.VISIBLE);
                                    inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                                }
                                placeholder_image = message.mfile.previewImage;
                                previewImageView.setImageDrawable(placeholder_image);
                            }
                            else
                            {
                                inflatedAttachmentLayout.findViewById(ViewIds.play_image).setVisibility(View.GONE);
                                inflatedAttachmentLayout.findViewById(ViewIds.video_conversion_txt_view).setVisibility(View.GONE);
                                if (message.mfile.previewImage != null) {
                                    placeholder_image = message.mfile.previewImage;
                                    previewImageView.setImageDrawable(placeholder_image);
                                } else {
                                    previewImageView.setImageDrawable(placeholder_image);
                                }
                            }

                        } else if (bubbleUIFileType == 14 || bubbleUIFileType == 16) {
                            View inflatedAttachmentLayout = findViewById(ViewIds.with_file_attach_layout);
                            findViewById(ViewIds.with_image_attachment).setVisibility(View.GONE);
                            findViewById(ViewIds.without_attach_layout).setVisibility(View.GONE);
                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            String descStr = Utility.decodeTags(message.toString());

                            if(message.type == 2) {
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText(descStr);
                            }
                            else if(message.type == 16) {
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.msg_txt)).setText("");
                            }

                            ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));

                            CustomImageView previewImageView = (CustomImageView) inflatedAttachmentLayout.findViewById(ViewIds.attachment_preview);
                            if(message.mfile != null && message.mfile.contentType != null && message.mfile.contentType.contains("audio"))
                            {
                                previewImageView.setImageResource(AppResources.drawable.small_wave);
                                previewImageView.getLayoutParams().height = UiUtility.dpToPx((Context) activityRef.get(), 50.0f);
                                previewImageView.getLayoutParams().width = UiUtility.dpToPx((Context) activityRef.get(), 180.0f);
                                inflatedAttachmentLayout.findViewById(ViewIds.audio_play_btn).setVisibility(View.VISIBLE);
                                inflatedAttachmentLayout.findViewById(ViewIds.file_layout).setVisibility(View.GONE);
                                previewImageView.setPadding(0, 0, 0, 0);
                            }
                            else
                            {
                                String fileSize = FileUtility.getFileSize(message.mfile.size);
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.file_name_txt)).setText(message.mfile.name);
                                ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.file_size_txt)).setText("(" + fileSize + ")");
                                inflatedAttachmentLayout.findViewById(ViewIds.file_layout).setVisibility(View.VISIBLE);
                                previewImageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                previewImageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                previewImageView.setPadding(60, 0, 60, 0);
                                inflatedAttachmentLayout.findViewById(ViewIds.audio_play_btn).setVisibility(View.GONE);
                                try
                                {
                                    previewImageView.setImageDrawable(getResources().getDrawable(FileUtility.getChatImageFromExtension(message.mfile.name)));
                                }
                                catch (Resources.NotFoundException e)
                                {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            View inflatedAttachmentLayout = findViewById(ViewIds.without_attach_layout);
                            findViewById(ViewIds.with_file_attach_layout).setVisibility(View.GONE);
                            findViewById(ViewIds.with_image_attachment).setVisibility(View.GONE);
                            inflatedAttachmentLayout.setVisibility(View.VISIBLE);

                            String descStr = Utility.decodeTags(message.toString());

                            TextView msgTxt = (TextView) findViewById(ViewIds.txt_file_name);

                            TextView msg_desc_txtImage = ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.msg_txt));

                            msg_desc_txtImage.setText(descStr);
                            if (message.isUserMention) {
                                Utility.linkifyTextView(msg_desc_txtImage, (Context) activityRef.get(), false, true);
                            } else {
                                msg_desc_txtImage.setText(KUtility.INSTANCE.fromHtml(descStr));
                            }

                            ((TextView) inflatedAttachmentLayout.findViewById(ViewIds.time_txt)).setText(TimeUtility.formatMessegeTime(message.dateTime));
                        }
                    }
                }
            }


            // Decides where the members come from. Only ack type 3 can build the list from cache;
            // a missing message or any other ack type always asks the server.
            if(message !=null){

                if(message.messageAckType == 3) {

                    // The conversation is resolved again in the same cache order as above, so this
                    // block works from the current cache state.
                    conversation = MAConversationCache.getInstance().getConversation(conversationId);

                    if (conversation == null) {
                        conversation = MAConversationCache.getInstance().getConversationFromMaster(conversationId);
                    }
                    if (conversation == null) {
                        conversation = MATeamsCache.getProject(conversationId);
                    }

                    if (conversation != null) {

                        if (message == null)
                            message = (EngageMMessage) conversation.getMessageById(messageId);

                        if (message != null) {

                            // In a group where the ack count equals the member total, every cached
                            // member except the current user is listed as acknowledged. If no
                            // members are cached, the team members are requested with the spinner
                            // showing. Otherwise the acknowledgement lists are requested.
                            if(conversation.isGroup){

                                if(message.messageAckCount == conversation.memberTotalCount){
                                    if(conversation.members != null && !conversation.members.isEmpty()) {
                                        final ArrayList<MMember> Members = new ArrayList<>(conversation.members);
                                        ArrayList acknowledgeMemberList=new ArrayList();
                                        MMember tempMember;
                                        for(int i=0; i<Members.size();i++){

                                            tempMember=Members.get(i);
                                            if((tempMember.user.id).equals(Engage.felixId)) {
                                                continue;
                                            }


                                            final EngageUser user= (EngageUser) tempMember.user;
                                            acknowledgeMemberList.add(new AckModel(user.id, user.imageUrl, " ", user.name, 0));
                                        }

                                        ackLists.add(acknowledgeMemberList);
                                        ackLists.add(new ArrayList());

                                    }else {

                                        findViewById(ViewIds.progress_large).setVisibility(View.VISIBLE);
                                        findViewById(ViewIds.members_list).setVisibility(View.GONE);
                                        RequestUtility.sendOCGetTeamMembersRequest((ICacheModifiedListener) activityRef.get(), (Context) activityRef.get(), conversation, Cache.responseHandler);
                                    }
                                }else{
                                    requestAckMembers();
                                }
                            }else{
                                // In a one-to-one chat with a non-zero count, the other member is
                                // taken from the first two cached members. For example, members
                                // [current user, Bob] gives Bob.
                                if(message.messageAckCount != 0){
                                    EngageUser  user;

                                    // If fewer than two members are cached, the ack members are
                                    // requested from the server instead.
                                    if(conversation.members != null && !conversation.members.isEmpty() && conversation.members.size() >= 2) {
                                        MMember member = (MMember)conversation.members.get(0);
                                        if((member.user.id).equals(Engage.felixId)) {
                                            member = (MMember)conversation.members.get(1);
                                        }
                                        user =(EngageUser) member.user;
                                        AckModel model = new AckModel(user.id, user.imageUrl, " ", user.name, 0);
                                        ArrayList acknowledgeMemberList = new ArrayList();

                                        acknowledgeMemberList.add(model);
                                        ackLists.add(acknowledgeMemberList);
                                        ackLists.add(new ArrayList());
                                    }else {
                                        requestAckMembers();
                                    }

                                }else{
                                    requestAckMembers();
                                }

                            }
                        }
                    }
                }else{
                    requestAckMembers();
                }
            }else{
                requestAckMembers();
            }


            // Builds the list right away when ackLists was filled from cache. When a request was
            // sent instead, ackLists is still empty, this call returns at once, and handleUI
            // builds the list later.
            setupMembersList();

        } else {
            // No extras: the screen closes at once.
            isActivityPerformed = true;
            finish();
        }

        // Runs on both paths and sets the solid icon font on the important-message icon.
        TextAwesome textAwesome = (TextAwesome) findViewById(ViewIds.ack_important_icon);
        textAwesome.setTypeface(ResourcesCompat.getFont((Context) activityRef.get(), AppResources.font.fa_solid_900));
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
    }

    /**
     * The toolbar home button closes the screen without a result and without the closing
     * transition that finishWithResult runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                isActivityPerformed = true;
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the compose screen for the tapped member with request code 100. The colleague's id
     * always goes in the intent. Its conversation id is added only when the cached colleague has
     * one, and FROM_NOTIFICATION is set when the current conversation is not marked stale.
     */
    public void showComposeScreen(AckModel conversationModel)
    {
        isActivityPerformed = true;
        Intent intent = getIntent((Context) activityRef.get());
        intent.putExtra("isNewConversation", false);
        intent.putExtra("fromInfo", false);
        intent.putExtra("colleague_felix_id", conversationModel.id);
        MAColleaguesCache colleagueCache = MAColleaguesCache.getInstance();
        EngageUser colleague = (EngageUser) colleagueCache.getColleague((conversationModel.id));

        if (colleague != null && colleague.conversationId != null)
        {
            intent.putExtra("conv_id", colleague.conversationId);
        }

        if (conversation != null && !conversation.isDataStale)
        {
            intent.putExtra("FROM_NOTIFICATION", true);
        }
        startActivityForResult(intent, 100);
        UiUtility.startActivityTransition((Activity) activityRef.get());
    }

    /**
     * This overload takes a Context and returns a new intent for the compose screen; it is
     * separate from Activity.getIntent(), which onMAMCreate uses to read the extras.
     */
    public Intent getIntent(Context context)
    {
        Class targetClass = MAComposeScreen.class;

        return new Intent(context, targetClass);
    }
}
