/*
 * Lets the user pick one colleague or one team as the target for content shared in from another
 * app, or for a captured list passed in, and then either sends shared plain text straight into
 * that chat or hands the captured media on to AttachmentPreviewActivity. callOnCreate builds a
 * two-tab pager of team and colleague lists, reads the incoming intent and starts ShareContentTask
 * for streams. onItemClick keeps a single pick in selectedModel and the Cache selection maps. The
 * header button is tagged with the next or the share string resource, and onClick reads that tag
 * to choose between previewing and sending. Text goes out through sendChatMessage and sendMessage,
 * creating a conversation first when a colleague has none. Results come back through
 * cacheModified, gotPush and messageAckUpdated, which post Messages to mHandler; handleUI then
 * routes them to a tab fragment or turns them into toasts and closes the screen.
 */
package com.ms.engage.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextWatcher;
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

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever;
import com.ms.assistantcore.ui.compose.CollectionUtil;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IMsgAckUpdateNotifier;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomProgressDialog;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.PressEffectHelper;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;
import ms.imfusion.model.MModel;

import app.graphics.vector.PathUtils;

/**
 * Share-target picker. The UI is built from onMAMCreate only while the push service is running and
 * the last_logged_in preference is false; otherwise it is built from onServiceStartCompleted. Push
 * and ack listeners are registered in onStart and onServiceStartCompleted and removed in onStop.
 * The colleague-data listener is registered in onMAMResume and onServiceStartCompleted and removed
 * in onMAMPause.
 */
public class MAColleagueTeamShare extends EngageBaseActivity implements View.OnClickListener, IPushNotifier, IMsgAckUpdateNotifier, IGotColleaguesListener {
     public static final int NO_REQUEST=0;
     /**
      * The one colleague (objectType 0, cast to EngageUser) or team (objectType 1, cast to
      * Project) currently picked. It is null when nothing is picked or after the same entry is
      * tapped a second time.
      */
     public MModel selectedModel;
     /**
      * Passed as the headerName extra to the preview screen in the next flow.
      */
     public String headerName;
     /**
      * Created in onMAMCreate and shown through showProgressDialog. Result paths dismiss it unless
      * keepDialog is set; push and ack paths dismiss it regardless of keepDialog.
      */
     public CustomProgressDialog progressDialog;
     /**
      * EXTRA_TEXT of an incoming plain-text share and the body sent by the share flow.
      * sendChatMessage does nothing when it is null.
      */
     public String sharedText;
     /**
      * Conversation that shared text is added to. onClick, or cacheModified for request type 261,
      * sets it before sendChatMessage reads it. The failure paths use it to roll back the unsent
      * message.
      */
     public MConversation conversation;
     /**
      * Items for the preview screen, taken from the capturedList extra or replaced by the list the
      * preview returns with result code 3. Its size picks the singular or plural "select someone"
      * toast.
      */
     public ArrayList capturedItems=new ArrayList();
     /**
      * The adapter is filled in a fixed order, teams then colleagues. handleUI relies on that
      * order when it casts page 0 and page 1.
      */
     public ViewPager viewPager;
     public SharePagerAdapter pagerAdapter;
     public int selectionIndex=0;
     public boolean isBusy = false;
     /** Category of the shared items ("Gallery", "Audio" or "File"), set by ShareContentTask. */
     public String selectedType;
     /** Kind of the first item of a multiple share (1 gallery, 2 audio, 3 file); 0 until one is seen. */
     public int firstItemKind = 0;
     /** True when a multiple share holds items of more than one kind; they are then all sent as files. */
     public boolean hasMixedTypes = false;
     /**
      * When true, cacheModified leaves progressDialog showing after a result, whether that result
      * is a success or an error.
      */
     public boolean keepDialog=false;
     /**
      * Search box used to filter the visible tab. It stays null when the layout has no editQuery
      * view.
      */
     protected EditText filterEditText;
     /**
      * Weak self-reference, set first thing in onMAMCreate. It serves as the Context and listener
      * in every call that needs the activity.
      */
     protected WeakReference<MAColleagueTeamShare> _instance;
     /**
      * True only for ACTION_SEND of text/plain that carries EXTRA_TEXT. It makes the header button
      * a share button rather than a next button.
      */
     public boolean isTextShare = false;

     /**
      * Builds a gallery item from a local path. mimeType holds the category passed in ("Audio" and
      * so on), while type holds the lower-cased extension from getMimeType(uri). It returns null
      * when the path is null or empty, or when any step throws. For audio it adds a mm:ss
      * duration; for example, "125000" ms gives 125 s, which is 2 minutes and 5 seconds, so the
      * duration is "02:05".
      */
     public static CustomGalleryItem createGalleryItem(MAColleagueTeamShare maColleagueTeamShare, Uri uri, String type, String imgPath) {
          // getClass() throws NullPointerException right away for a null activity. Because the
          // call sits outside the try, that exception reaches the caller instead of becoming a
          // null result.
          maColleagueTeamShare.getClass();
          try {
               CustomGalleryItem item=new CustomGalleryItem();
               String mimeType = maColleagueTeamShare.getMimeType(uri);
               // This time-based id is only provisional; once the path is known it is replaced by
               // the file's hash code.
               item.id = System.currentTimeMillis() + "";
               if (imgPath == null || imgPath.isEmpty()) {
                    return null;
               }
               // The path is URL-decoded before use, so an encoded segment such as %20 becomes a
               // space in sdcardPath and in the File.
               item.sdcardPath = Uri.decode(imgPath);
               File file = new File(item.sdcardPath);
               item.mimeType = type;
               item.id = String.valueOf(file.hashCode());
               item.updatedAt = System.currentTimeMillis();
               item.fileName = file.getName();
               item.type = mimeType;
               item.isSeleted = false;
               item.fileSize = file.length() + "";
               item.updatedAt = file.lastModified();
               // A null type throws here; the catch below turns that into a null result. Only the
               // "Audio" category reads media metadata.
               if (type.equals("Audio"))
               {
                    MAMMediaMetadataRetriever retriever = new MAMMediaMetadataRetriever();
                    retriever.setDataSource(item.sdcardPath);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (duration == null || duration.isEmpty()) {
                         return item;
                    }
                    // The duration is read in milliseconds and truncated to whole seconds. Hours
                    // are not split out, so 3725 s shows as "62:05".
                    long millisecond = Long.parseLong(duration);
                    long second = TimeUnit.SECONDS.convert(millisecond, TimeUnit.MILLISECONDS);
                    long minutes = second / 60;
                    second = second % 60;
                    item.duration = String.format("%02d:%02d", minutes, second);
               }
               return item;
          }
          catch(Exception ex){
               ex.printStackTrace();
          }
          return null;
     }
     /**
      * Registration is skipped when no push service instance exists yet. onStop undoes both
      * registrations.
      */
     public final void registerPushListeners(){
          if(PushService.getPushService()!=null)
          {
               PushService.getPushService().registerPushNotifier(_instance.get());
               Cache.setIMsgAckNotifier(_instance.get());
          }
     }

     /**
      * Takes the text after the last '/', or the whole string when there is no slash; for example
      * "/a/b/pic.png" gives "pic.png".
      */
     public final String buildFileName(String filePath, String mimeType){
          String fileName = filePath.substring(filePath.lastIndexOf("/")+ 1);
          // A name with no dot gets a generated timestamp name instead. Its extension comes from
          // mimeType through PathUtils.substringAfterIndexOf with "/" as the separator.
          if(fileName.indexOf(".") == -1){
               String extension = PathUtils.substringAfterIndexOf(1,mimeType,"/");
               fileName = TimeUtility.attachFileFormatDateAndTimeWithMileSecond(System.currentTimeMillis())+ "." +extension;
          }
          return fileName;
     }

     /**
      * Clears isActivityPerformed before finishing, so no stale "screen handed off" state is left
      * behind. It then plays the exit transition.
      */
     public final void closeScreen(){
          isActivityPerformed=false;
          finish();
          UiUtility.endActivityTransition(_instance.get());
     }

     /**
      * Does nothing when the layout has no editQuery view. When editQuery is present, the space
      * and cancel views are assumed to exist too.
      */
     public final void setupSearchBar(){
          filterEditText = findViewById(AppResources.ViewIds.editQuery);
          if(filterEditText != null){
               filterEditText.setHint(getString(R.string.str_search));
               View cancelBtn = findViewById(AppResources.ViewIds.btnCancel);
               View searchSpaceView = findViewById(AppResources.ViewIds.space);
               searchSpaceView.setVisibility(View.VISIBLE);
               cancelBtn.setVisibility(View.GONE);
               // The hint is rebuilt from the localized search string with three leading spaces.
               SpannableString ss = new SpannableString("   "+filterEditText.getHint());
               filterEditText.setHint(ss);
               Utility.setEmojiFilter(filterEditText);
          }
     }
     /**
      * Factory for the next-flow preview intent. Keeping it separate lets a subclass send the user
      * to another screen.
      */
     public Intent attachmentPreviewIntent(){

          return new Intent(_instance.get(), AttachmentPreviewActivity.class);
     }

     /**
      * Builds the picker UI and reads the launching intent. It runs from onMAMCreate or from
      * onServiceStartCompleted, and it must run after _instance is set.
      */
     public void callOnCreate(){
          setContentView(AppResources.layout.colleague_team_share);
          // Clears the shared selection maps so a pick left from another screen does not show as
          // selected here.
          Cache.selectedComposeUsers.clear();
          Cache.selectedProjects.clear();
          Utility.setAutoDestrucationFlag(_instance.get());
          viewPager = findViewById(AppResources.ViewIds.viewpager);
          // A limit of 2 keeps both list fragments alive while either tab is shown. This matters
          // because handleUI and refreshColleaguesView reach both tabs through the adapter.
          viewPager.setOffscreenPageLimit(2);
          findViewById(AppResources.ViewIds.search_box_layout).setBackgroundColor(ContextCompat.getColor(_instance.get(), AppResources.color.theme_color_dark));

          TabLayout tabLayout = findViewById(AppResources.ViewIds.tabs);

          MAThemeUtil.INSTANCE.setTabLayoutColor(_instance.get(), tabLayout);

          tabLayout.setupWithViewPager(viewPager);

          // Both fragments get the same empty Bundle. A fragment that is already added is skipped
          // and not placed in the adapter.
          pagerAdapter = new SharePagerAdapter(getSupportFragmentManager());
          Bundle bundle = new Bundle();
          Fragment teamFrag = TeamListFragment.getInstance();
          if(!teamFrag.isAdded()) {
               teamFrag.setArguments(bundle);
               String teamsTitle = getString(R.string.str_header_teams);
               pagerAdapter.fragments.add(teamFrag);
               pagerAdapter.titles.add(teamsTitle);
          }

          Fragment colleagueFrag = ColleagueListFragment.getInstance();
          if(!colleagueFrag.isAdded()) {
               colleagueFrag.setArguments(bundle);
               String coworkersTitle = getString(R.string.str_coworkers);
               pagerAdapter.fragments.add(colleagueFrag);
               pagerAdapter.titles.add(coworkersTitle);
          }
          viewPager.setAdapter(pagerAdapter);

          // Page changes go through PageChangeListener, which is built with this activity.
          viewPager.addOnPageChangeListener(new PageChangeListener(this));

          setupSearchBar();
          ArrayList arrMediaUri;
          Intent sharedIntent = getIntent();
          String action = sharedIntent.getAction();
          String type = sharedIntent.getType();

          // A capturedList extra takes priority over any share action; the intent's action and
          // type are then ignored.
          if(sharedIntent.getSerializableExtra("capturedList")!=null)
          {
               capturedItems = (ArrayList)getIntent().getSerializableExtra("capturedList");
          }
          else if (Intent.ACTION_SEND.equals(action) && Objects.requireNonNull(type).equalsIgnoreCase("text/plain")) {
               sharedText = sharedIntent.getStringExtra(Intent.EXTRA_TEXT);
               if(sharedText==null) {
                    Uri imageUri = sharedIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                    new ShareContentTask(this,null,action,imageUri,type).execute();
               } else {
                    isTextShare = true;
               }
          } else if(Intent.ACTION_SEND.equals(action)&& type != null){
               Uri imageUri = sharedIntent.getParcelableExtra(Intent.EXTRA_STREAM);
               new ShareContentTask(this,null,action,imageUri,type).execute();
          }else if(Intent.ACTION_SEND_MULTIPLE.equals(action)&& type != null){
               arrMediaUri = sharedIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
               if(arrMediaUri!=null)
               {
                    // The limit is inclusive, so exactly 10 items still go to ShareContentTask.
                    if(arrMediaUri.size() > 10){
                         Utility.showHeaderToast(_instance.get(), getString(R.string.str_cannot_share_media_file),Toast.LENGTH_LONG);
                         closeScreen();
                    }else{
                         new ShareContentTask(this,arrMediaUri,action,null,type).execute();
                    }
               }
          }

          // The header's text and its tag both come from isTextShare. onClick later compares that
          // tag with str_share and str_next.
          if (isTextShare) {
               updateHeader(getString(R.string.share_with), R.string.str_share, getString(R.string.str_share));
          } else {
               updateHeader(getString(R.string.share_with), R.string.str_next, getString(R.string.str_next));
          }
     }
     @Override
     public IHttpTransactionListener getIHttpTransactionListener()
     {
          return super.getIHttpTransactionListener();
     }

     /**
      * Returns a lower-cased file extension rather than a MIME type. For a content Uri reported as
      * "image/png" it returns "png". It throws NullPointerException when the Uri has no scheme or
      * no extension can be found.
      */
     public String getMimeType(Uri uri) {
          String mimeType;
          String scheme = Objects.requireNonNull(uri.getScheme());
          // For content Uris, the MIME type comes from the resolver through the MAM wrapper and is
          // then mapped back to an extension.
          if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
               ContentResolver cr = getContentResolver();
               MimeTypeMap mime = MimeTypeMap.getSingleton();
               mimeType = mime.getExtensionFromMimeType(MAMContentResolverManagement.getType(cr,uri));
          } else {
               Uri fileUri;
               if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
               {
                    String path = Objects.requireNonNull(uri.getPath());
                    fileUri = Utility.getFileProvider(_instance.get(), new File(path));
               }
               else {
                    String path = Objects.requireNonNull(uri.getPath());
                    fileUri = Uri.fromFile(new File(path));
               }
               mimeType = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
          }

          // The null check turns "no extension found" into an exception for the caller.
          return Objects.requireNonNull(mimeType).toLowerCase();
     }
     /**
      * Looks up the DATA column for the Uri. It returns null when the resolver gives no cursor or
      * any step throws.
      */
     public String getPath(Uri uri) {
          String path = null;
          try{
               String[] projection = { MediaStore.Images.Media.DATA };
               Cursor cursor = MAMContentResolverManagement.query(getContentResolver(), uri, projection, null,
                       null, null);
               if(cursor == null){
                    return path;
               }
               int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
               // The moveToFirst result is not checked. An empty cursor makes getString throw,
               // which the catch turns into a null path.
               cursor.moveToFirst();
               path = cursor.getString(columnIndex);
               cursor.close();
          }catch(Exception ex){
               ex.printStackTrace();
          }
          return path;
     }

     /**
      * Called by Cache when colleague data arrives. It posts what 1, arg1 256, arg2 3, which
      * handleUI forwards to the team tab on the handler thread.
      */
     @Override
     public void gotColleaguesData() {
          Message message = mHandler.obtainMessage(1, 256, 3);
          message.sendToTarget();
     }

     /**
      * Reacts to push payloads about this share. Any exception, such as a pushType that is not an
      * Integer, is caught and printed.
      */
     @Override
     public void gotPush(HashMap hashMap) {
          try {
               Objects.toString(hashMap);
               if (hashMap != null && hashMap.containsKey("pushType")) {
                    // The (int) cast unboxes an Integer; any other boxed type throws
                    // ClassCastException and ends in the catch.
                    switch ((int) Objects.requireNonNull(hashMap.get("pushType"))){
                         // pushType 9 posts a success with arg1 12 and arg2 3. handleUI then
                         // caches the conversation, shows the success toast and closes the screen.
                         case 9: {
                              if (progressDialog != null){
                                   progressDialog.dismiss();
                              }
                              Message message2 = mHandler.obtainMessage(1, 12, 3,
                                      getResources().getString(R.string.str_success_share_link));
                              message2.sendToTarget();
                         }
                         break;
                         // pushType -1 acts only for code CONV_003 when the "from" conversation is
                         // already in the master cache. It then posts an error to the team tab and
                         // leaves the screen open.
                         case -1: {
                              if (hashMap.containsKey("code")) {
                                   String errorCode = (String) hashMap.get("code");
                                   if (errorCode != null && errorCode.equalsIgnoreCase("CONV_003")) {
                                        String conversationId = (String) hashMap.get("from");
                                        if (MAConversationCache.getInstance().
                                                getConversationFromMaster(conversationId) != null) {
                                             if (progressDialog != null){
                                                  progressDialog.dismiss();
                                             }
                                             Message message = mHandler.obtainMessage(1, 256, 4, getString(R.string.im_error_msg));
                                             message.sendToTarget();
                                        }
                                   }
                              }
                              break;
                         }
                    }
               }
          }
          catch (Exception ex){
               ex.printStackTrace();
          }
     }

     /**
      * On API 33 and later, an extra back callback is registered with mode 3. Older versions rely
      * only on the superclass.
      */
     @Override
     public void handleBackGesture() {
          super.handleBackGesture();
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               BackCallbackCompat.registerBackCallbackOverlay(getOnBackInvokedDispatcher(), new BackInvokedCallback(this,3));
          }
     }

     /**
      * Runs on the handler thread. For what 1, arg1 is the request type; for what 2, arg1 is an
      * error kind. Anything not matched is passed to the superclass.
      */
     @Override
     public void handleUI(Message message) {
          if(message.what == 1){
               // Request types 256 and 423 go to page 0 and 424 goes to page 1, which relies on
               // the adapter order. arg1 values not listed, such as 261 posted by cacheModified,
               // are dropped here.
               switch (message.arg1){
                    case 256:
                         TeamListFragment fragment = (TeamListFragment)pagerAdapter.getItem(0);
                         if(fragment!=null){
                              fragment.handleUI(message);
                         }
                         break;
                    // Shares the team-tab forwarding used for 256, reusing the fragment variable
                    // declared in that case.
                    case 423:
                         fragment = (TeamListFragment)pagerAdapter.getItem(0);
                         if(fragment!=null){
                              fragment.handleUI(message);
                         }
                         break;
                    // Colleague-tab results go to page 1 so that fragment can update its list.
                    case 424:
                         ColleagueListFragment colleaguesFrag = (ColleagueListFragment)pagerAdapter.getItem(1);
                         if(colleaguesFrag!=null){
                              colleaguesFrag.handleUI(message);
                         }
                         break;
                    // Results of the send; arg2 4 means failure and arg2 3 means success. A
                    // failure only shows the toast and keeps the screen open, so the user can pick
                    // again.
                    case 12: {
                         switch (message.arg2){
                              case 4:
                                   String messageText = (String) message.obj;
                                   if (messageText != null && !messageText.trim().isEmpty()) {
                                        MAToast.makeText(_instance.get(), messageText, Toast.LENGTH_LONG);
                                   }
                                   break;
                              case 3:
                                   // A conversation created for this send is added to the master
                                   // cache only once, when it is not there already.
                                   if (conversation != null && conversation.id != null &&
                                           MAConversationCache.getInstance().getConversationFromMaster(conversation.id) == null) {
                                        MAConversationCache.getInstance().addConversation(conversation,_instance.get(),true);
                                   }
                                   String messageText1 = (String) message.obj;
                                   if (messageText1 != null && !messageText1.trim().isEmpty()) { MAToast.makeText(_instance.get(), messageText1, Toast.LENGTH_LONG);
                                   }
                                   // Success always closes, even when the text is empty.
                                   // cacheModified posts "" for success so that no toast appears.
                                   closeScreen();
                                   break;
                              default:
                                   super.handleUI(message);
                         }
                         break;
                         }
               }
          } else if(message.what == 2){
               switch (message.arg1){
                    case 4:
                         String errorString = (String) message.obj;
                         Utility.showHeaderToast(_instance.get(), errorString, Toast.LENGTH_LONG);
                         break;
                    default:
                         super.handleUI(message);
               }
          }else{
               super.handleUI(message);
          }
     }

     /**
      * Called for finished transactions after the superclass has processed them. It acts only when
      * the superclass left the response unhandled, then splits by error or success and by request
      * type. It returns transaction.mResponse, not the local response variable.
      */
     @Override
     public MResponse cacheModified(MTransaction transaction){
          // The superclass must run first, because its isHandled flag decides whether this
          // activity does anything.
          MResponse response =  super.cacheModified(transaction);
          int reqType = transaction.requestType;
          boolean isHandled = response.isHandled;
          String errorString;
          // Errors for request types other than 256 and 12 only dismiss the dialog.
          if(!isHandled){
               if(response.isError){
                    if (progressDialog != null && !keepDialog) {
                         progressDialog.dismiss();
                    }
                    errorString = response.errorString;
                    if (reqType == 256) {
                         Message message = mHandler.obtainMessage(1, reqType, 4, errorString);
                         message.sendToTarget();
                    }else if (reqType == 12) {
                         // On a send failure the message that was added too early is rolled back.
                         // It is marked deleted, its id is removed from the conversation, and
                         // lastMessage is reset from what remains through
                         // CollectionUtil.getFromEnd. When conversation is null, no rollback
                         // happens but the error is still posted.
                         EngageMMessage msg = (EngageMMessage) transaction.extraInfo;
                         if(conversation!=null){
                              msg.isDeleted = true;
                              conversation.convers.remove(msg.id);
                              if(!conversation.convers.isEmpty()){
                                   conversation.lastMessage = (MMessage) CollectionUtil.getFromEnd(conversation.convers, 1);
                              }
                              // The DB delete runs on its own thread so the database is not
                              // touched on the thread delivering the callback.
                              Thread dbThread = new DeleteMessageThread(this,msg,0);
                              dbThread.start();
                         }
                         Message message = mHandler.obtainMessage(1, reqType, 4, errorString);
                         message.sendToTarget();
                    }
               }else{
                    // Each success posts arg2 3 to the handler, and handleUI does the follow-up
                    // work.
                    if (reqType == 256) {
                         if (progressDialog != null && !keepDialog) {
                              progressDialog.dismiss();
                         }
                         Message message = mHandler.obtainMessage(1, reqType, 3);
                         message.sendToTarget();
                    } else if (reqType == 12) {
                         if (progressDialog != null && !keepDialog) {
                              progressDialog.dismiss();
                         }
                         // The empty text means handleUI closes the screen without a toast.
                         Message message = mHandler.obtainMessage(1, reqType, 3, "");
                         message.sendToTarget();
                    }else if (reqType == 261) {
                         if (transaction.extraInfo != null && transaction.extraInfo instanceof MConversation) {
                              String convID = ((MConversation) transaction.extraInfo).id;
                              if (convID != null && !convID.isEmpty()) {
                                   conversation = (MConversation) transaction.extraInfo;
                                   Message message = mHandler.obtainMessage(1, reqType, 3);
                                   message.sendToTarget();
                                   // The dialog is shown again before the send, because the
                                   // follow-up send result dismisses it.
                                   showProgressDialog();
                                   sendChatMessage(sharedText, convID, false);
                                   Objects.toString(conversation);
                              }
                         }
                    } else if (reqType == 423 || reqType == 424) {
                         Message message = mHandler.obtainMessage(1, reqType, 3, transaction.extraInfo);
                         message.sendToTarget();
                         Objects.toString(response.response);
                    }
               }
          }
          // The transaction's own response is returned, whatever this method did.
          return transaction.mResponse;
     }

     /**
      * Exact match against the downloads documents provider authority.
      */
     public boolean isDownloadsDocument(@NonNull Uri uri) {
          return "com.android.providers.downloads.documents".equals(uri.getAuthority());
     }

     /**
      * Substring match, so any authority containing that package prefix counts. The authority must
      * be non-null.
      */
     public boolean isGooglePhotosUri(Uri uri) {
          return uri.getAuthority().contains("com.google.android.apps");

     }

     /**
      * Treats an ack update for a message in the current conversation as a failed send, whatever
      * ackType is. It rolls the message back like cacheModified does, dismisses the dialog and
      * posts a failure toast. Messages from other conversations are ignored.
      */
     @Override
     public void messageAckUpdated(EngageMMessage message, int ackType) {
          if(message!=null && message.conv!=null && message.conv.id!=null && conversation!=null && conversation.id!=null
                  && message.conv.id.equals(conversation.id)) {
               // Same rollback steps as the send-failure path, but DeleteMessageThread is started
               // with mode 1 instead of 0.
               message.isDeleted = true;
               conversation.convers.remove(message.id);
               if (!conversation.convers.isEmpty()) {
                    conversation.lastMessage = (MMessage) CollectionUtil.getFromEnd(conversation.convers, 1);
               }
               Thread dbThread = new DeleteMessageThread(this,message,1);
               dbThread.start();
               if (progressDialog != null) {
                    progressDialog.dismiss();
               }
               // arg1 12 with arg2 4 leads handleUI to show the error toast and keep the picker
               // open.
               Message message1 = mHandler.obtainMessage(1, 12, 4, getResources().getString(R.string.EXP_MALFORMED_URL));
               message1.sendToTarget();
          }
     }

     /**
      * The back, logo and title views close the screen. The drawer_txt header button runs the next
      * flow or the share flow, chosen by the string-resource tag updateHeader put on it.
      */
     @Override
     public void onClick(View v) {
          int viewId = v.getId();
          // The keyboard is hidden before closing so it does not stay up over the screen below.
          if (viewId == AppResources.ViewIds.activity_title_logo
                  || viewId == AppResources.ViewIds.app_header_logo
                  || viewId == AppResources.ViewIds.header_back_btn) {
               Utility.hideKeyboard(_instance.get());
               closeScreen();
          } else if (viewId == AppResources.ViewIds.drawer_txt) {
               // Resets the shared message-settings value before either flow starts.
               Cache.messageSettings = 0;
               int tag = Utility.getViewTag(v);
               // The next flow sends captured items to the preview screen with request code 2. The
               // result comes back in onMAMActivityResult.
               if(tag == R.string.str_next){
                    // With a pick but no captured items, the screen just closes.
                    if(selectedModel!=null){
                         if(capturedItems!=null && !capturedItems.isEmpty()){
                              Intent intent = attachmentPreviewIntent();
                              intent.putExtra("headerName", headerName);
                              intent.putExtra("captured_list",capturedItems);
                              intent.putExtra("fromShare",true);
                              intent.putExtra("fromGallery",true);
                              // A colleague passes their ids and name. A team first passes a
                              // permission check, and a denied team hits break before
                              // startActivityForResult.
                              switch(selectedModel.objectType){
                                   case 0:
                                        EngageUser user = (EngageUser) selectedModel;
                                        if(user!=null){
                                             intent.putExtra("colleague_felix_id", user.id);
                                             intent.putExtra("convId", user.conversationId);
                                             intent.putExtra("userName", user.name);
                                             intent.putExtra("isGroup",false);
                                        }
                                        isActivityPerformed=true;
                                        startActivityForResult(intent,2);
                                        break;
                                   case 1:
                                        Project project = (Project)selectedModel;
                                        project.isGroup = true;
                                        // When the team carries its own imPermission, the user may
                                        // continue if they are a domain admin, or the permission
                                        // is ANY_USER, or the permission is
                                        // ONLY_ADMIN_GROUP_CREATOR and they created the team or
                                        // are its team admin.
                                        if(!project.imPermission.isEmpty()){
                                             boolean isMyGroup = project.creatorID != null && (project.creatorID.equals(Utility.getFelixID(_instance.get())));
                                             if(!(Utility.isDomainAdmin(_instance.get()) || project.imPermission.equalsIgnoreCase(Constants.ANY_USER) ||
                                                     (project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) &&
                                                             (isMyGroup || project.isTeamAdmin)))) {
                                                  if(project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                       MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin_group_admin)),Toast.LENGTH_LONG);
                                                  }else{
                                                       MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin)),Toast.LENGTH_LONG);
                                                  }
                                                  break;
                                             }
                                        }else{
                                             // Without a permission on the team, the conversation
                                             // is looked up in the master cache and then in the
                                             // database. The check then uses the conversation's
                                             // imPermission and lets the creator through, but not
                                             // a team admin.
                                             conversation = MAConversationCache.getInstance().getConversationFromMaster(project.id);
                                             if(conversation==null){
                                                  SQLiteDatabase db = null;
                                                  try{
                                                       DBManager dbManager = new DBManager(_instance.get());
                                                       db = dbManager.getReadableDatabase();
                                                       conversation = MAConversationTable.loadToCacheConversation(db, _instance.get(), project.id);
                                                  }catch(Exception ex){
                                                       ex.printStackTrace();
                                                  }finally{
                                                       if(db != null){
                                                            db.close();
                                                       }
                                                  }
                                             }
                                             // If no conversation is found anywhere, the share
                                             // goes ahead without a check.
                                             if(conversation!=null){
                                                  boolean isMyGroup = conversation.creatorID != null && (conversation.creatorID.equals(Utility.getFelixID(_instance.get())));
                                                  if(!(Utility.isDomainAdmin(_instance.get()) || conversation.imPermission.equalsIgnoreCase(Constants.ANY_USER) ||
                                                          (conversation.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) &&
                                                                  isMyGroup))) {
                                                       if(project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                            MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin_group_admin)),Toast.LENGTH_LONG);
                                                       }else{
                                                            MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin)),Toast.LENGTH_LONG);
                                                       }
                                                       break;
                                                  }
                                             }
                                        }
                                        // For teams, the team id is used as the conversation id.
                                        intent.putExtra("convId",project.id);
                                        intent.putExtra("userName", project.name);
                                        intent.putExtra("isGroup",true);
                                        isActivityPerformed=true;
                                        startActivityForResult(intent,2);
                                        break;

                              }
                              // Selections are cleared after every switch path, including the
                              // denied one, so the user has to pick again.
                              Cache.selectedComposeUsers.clear();
                              Cache.selectedProjects.clear();
                         }else{
                              // Nothing to preview, so the screen closes.
                              closeScreen();
                         }
                    }else if(capturedItems.size() == 1){
                         Utility.showHeaderToast(_instance.get(), getString(R.string.str_select_colleague_share_attachment), Toast.LENGTH_LONG);
                    }else {
                         Utility.showHeaderToast(_instance.get(), getString(R.string.str_select_colleague_share_attachments), Toast.LENGTH_LONG);
                    }
               }else if(tag == R.string.str_share){
                    // Connectivity is checked before any send. Airplane mode without a network
                    // posts what -1 for the superclass; no network posts what 2 with arg1 -168;
                    // both return without sending.
                    boolean isNetworkAvailable = Utility.isNetworkAvailable(getApplicationContext());
                    if (Utility.isAirplaneMode(getApplicationContext()) && !isNetworkAvailable) {
                         Message msg = mHandler.obtainMessage(-1, -162, 1, getString(R.string.in_airplane_mode) + " " + getString(R.string.app_name));
                         msg.sendToTarget();
                         return;
                    }
                    if (!isNetworkAvailable) {
                         Message msg = mHandler.obtainMessage(2, -168, -168);
                         msg.sendToTarget();
                         return;
                    }
                    if (selectedModel != null) {
                         switch (selectedModel.objectType) {
                              // A colleague with no conversation id gets a new-conversation
                              // request instead of a send. The text is then sent from
                              // cacheModified once request type 261 returns a conversation with an
                              // id.
                              case 0:
                                   EngageUser user = (EngageUser) selectedModel;
                                   String convId = user.conversationId;

                                   if (convId == null) {
                                        String userId = user.id;
                                        showProgressDialog();
                                        RequestUtility.startOCNewConversationRequest(_instance.get(), _instance.get(),
                                                userId, "", "", "", 1, "", "",
                                                "", getIHttpTransactionListener());
                                   } else {
                                        // The dialog is shown before the lookup. A missing cached
                                        // chat is created for the colleague and this user, marked
                                        // one-to-one, and then sent to.
                                        showProgressDialog();
                                        conversation = MAConversationCache.getInstance().getConversationFromMaster(convId);
                                        if(conversation == null){
                                             String[] arrUserIds = new String[]{user.id, Engage.felixId};
                                             conversation = MAConversationCache.getInstance().addChat(convId, arrUserIds, getApplicationContext(),true, true, user.name);
                                             conversation.isGroup = false;
                                        }
                                        sendChatMessage(sharedText, convId, false);
                                   }
                                   break;
                              // The team path uses the same allow rules as the next flow, except
                              // that team admins are not let through. A denied team breaks out
                              // before the dialog is shown and before sending.
                              case 1:
                                   Project project = (Project) selectedModel;
                                   String projId = project.id;
                                   // A team with its own permission becomes the conversation
                                   // itself, even before the check passes.
                                   if(!project.imPermission.isEmpty()){
                                        conversation = project;
                                        boolean isMyGroup = project.creatorID != null && (project.creatorID.equals(Utility.getFelixID(_instance.get())));
                                        if(!(Utility.isDomainAdmin(_instance.get()) || project.imPermission.equalsIgnoreCase(Constants.ANY_USER) ||
                                                (project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) &&
                                                        isMyGroup))) {
                                             if(project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                  MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin_group_admin)),Toast.LENGTH_LONG);
                                             }else{
                                                  MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin)),Toast.LENGTH_LONG);
                                             }
                                             break;
                                        }
                                   }else{
                                        // The lookup runs from the master cache to the database,
                                        // and the team is used as a new group conversation when
                                        // neither has it.
                                        conversation = MAConversationCache.getInstance().getConversationFromMaster(projId);
                                        if(conversation==null){
                                             SQLiteDatabase db = null;
                                             try{
                                                  DBManager dbManager = new DBManager(_instance.get());
                                                  db = dbManager.getReadableDatabase();
                                                  conversation = MAConversationTable.loadToCacheConversation(db, _instance.get(), project.id);
                                             }catch(Exception ex){
                                                  ex.printStackTrace();
                                             }finally{
                                                  if(db != null){
                                                       db.close();
                                                  }
                                             }
                                        }
                                        if(conversation!=null){
                                             boolean isMyGroup = conversation.creatorID != null && (conversation.creatorID.equals(Utility.getFelixID(_instance.get())));
                                             if(!(Utility.isDomainAdmin(_instance.get()) || conversation.imPermission.equalsIgnoreCase(Constants.ANY_USER) ||
                                                     (conversation.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR) && isMyGroup))) {
                                                  if(project.imPermission.equalsIgnoreCase(Constants.ONLY_ADMIN_GROUP_CREATOR)){
                                                       MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin_group_admin)),Toast.LENGTH_LONG);
                                                  }else{
                                                       MAToast.makeText(_instance.get(), String.format(getString(R.string.str_IM_settings_tooltip__share), getString(R.string.str_domain_admin)),Toast.LENGTH_LONG);
                                                  }
                                                  break;
                                             }
                                        }else{
                                             // The Project is cast to MConversation, marked as a
                                             // group and added to the cache, so sendChatMessage
                                             // has a conversation to attach the message to.
                                             conversation = (MConversation)selectedModel;
                                             conversation.isGroup = true;
                                             MAConversationCache.getInstance().addConversation(conversation,_instance.get(),false);
                                        }
                                   }
                                   // Group sends use the team id as the target and "groupchat" as
                                   // the message type.
                                   showProgressDialog();
                                   sendChatMessage(sharedText, projId, true);
                                   break;
                              // Any other objectType only asks the user to choose a recipient.
                              default:
                                   Utility.showHeaderToast(_instance.get(), getString(R.string.str_select_colleague_share_link), Toast.LENGTH_LONG);
                                   break;

                         }
                    }
               }
          }
     }

     /**
      * Single-selection toggle shared with the list fragments through Cache. For example, tapping
      * user A stores A under A.emailId and sets selectedModel to A; tapping A again clears both;
      * tapping team T then clears users and stores T under T.id.
      */
     public void onItemClick(MModel model){
          if (model != null) {
               switch (model.objectType){
                    case 0: {
                         Cache.selectedProjects.clear();
                         EngageUser engageUser = (EngageUser) model;
                         // Users are keyed by emailId, so two entries with the same email count as
                         // one pick.
                         if (Cache.selectedComposeUsers.get(engageUser.emailId) == null) {
                              selectedModel = model;
                              Cache.selectedComposeUsers.clear();
                              Cache.selectedComposeUsers.put(engageUser.emailId, engageUser.name);
                         } else {
                              Cache.selectedComposeUsers.clear();
                              selectedModel = null;
                         }
                         break;
                    }
                    case 1:
                         Cache.selectedComposeUsers.clear();
                         Project project = (Project) model;
                         // Teams are keyed by id, and choosing a team always clears any picked
                         // user first.
                         if (Cache.selectedProjects.get(project.id) == null) {
                              Cache.selectedProjects.clear();
                              Cache.selectedProjects.put(project.id, project.name);
                              selectedModel = model;
                         } else {
                              Cache.selectedProjects.clear();
                              selectedModel = null;
                         }
                         break;
               }
          }
     }

     /**
      * Handles the preview screen's results. Result 2 means the share finished. Result 3 returns
      * the remaining captured items, and the picker closes only when that list is empty.
      */
     @Override
     public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
          // Records whether the app is being left: isMinimized is false when this screen started
          // the preview, and true otherwise, in which case auto-destruct data is also cleaned.
          // Returns before the superclass call.
          if(resultCode == 2) {
               SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(_instance.get());
               SharedPreferences.Editor prefEditor = pref.edit();

               // onClick sets isActivityPerformed just before startActivityForResult, so after a
               // normal preview this branch runs.
               if (isActivityPerformed) {
                    toString();
                    prefEditor.putBoolean("isMinimized", false);
               } else {
                    toString();
                    prefEditor.putBoolean("isMinimized", true);
                    prefEditor.putBoolean("isPasscodeScreenShown", false);
                    if (Engage.autoDestruct) {
                         Utility.cleanLastMessagesAndCurrentConv(baseIntsance.get());
                    }
               }
               isActivityPerformed = false;
               prefEditor.apply();
               closeScreen();
               return;
          }else if(resultCode == 3){
               // The list is replaced in place with the preview's list, so items removed there do
               // not come back here.
               capturedItems.clear();
               capturedItems.addAll(KtExtensionKt.toKotlinArrayList((Serializable)
                       KUtility.INSTANCE.getSerializable(data, "captured_list", CustomGalleryItem.class)));
               // A non-empty list keeps the picker open so the user can choose another recipient.
               if(capturedItems.isEmpty()){
                    SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(_instance.get());
                    SharedPreferences.Editor prefEditor = pref.edit();

                    if (isActivityPerformed) {
                         toString();
                         prefEditor.putBoolean("isMinimized", false);
                    } else {
                         toString();
                         prefEditor.putBoolean("isMinimized", true);
                         prefEditor.putBoolean("isPasscodeScreenShown", false);
                         if (Engage.autoDestruct) {
                              Utility.cleanLastMessagesAndCurrentConv(baseIntsance.get());
                         }
                    }
                    prefEditor.apply();
                    closeScreen();
               }

          }
          // Reached for every result code except 2.
          super.onMAMActivityResult(requestCode, resultCode, data);
     }

     /**
      * Sets up the window, _instance and the dialog. The full UI is built here only when the push
      * service is already running and the last_logged_in preference is false.
      */
     @Override
     public void onMAMCreate(Bundle savedInstanceState) {
          // The title feature must be requested before any content view is set, so this comes
          // before super and callOnCreate.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          super.onMAMCreate(savedInstanceState);

          // Must be set before anything below, because the dialog and callOnCreate read it.
          _instance = new WeakReference<>(this);

          progressDialog = new CustomProgressDialog(_instance.get(), AppResources.layout.progress_component_layout);

          // When this condition fails, onServiceStartCompleted builds the UI later.
          if(PushService.isRunning && !PulsePreferencesUtility.INSTANCE.get(_instance.get()).getBoolean("last_logged_in", true)) {
               callOnCreate();
          }
     }

     /**
      * Drops captured items and dismisses the dialog so its window is not left attached to a
      * destroyed activity.
      */
     @Override
     public void onMAMDestroy() {
          capturedItems.clear();
          if (progressDialog != null) {
               progressDialog.dismiss();
          }

          super.onMAMDestroy();
     }

     /**
      * Undoes the IM and colleague-data listeners so background updates stop reaching a paused
      * screen.
      */
     @Override
     public void onMAMPause() {
          super.onMAMPause();
          if(PushService.getPushService()!=null)
          {
               PushService.getPushService().setGotIMListener(null);
          }
          Cache.unRegisterGotColleaguesListener();
     }

     /**
      * Listeners and the filter reset depend on the push service existing, so on resume the search
      * text is cleared.
      */
     @Override
     public void onMAMResume() {
          super.onMAMResume();
          if(PushService.getPushService()!=null)
          {
               Cache.registerGotColleaguesListener(_instance.get());
               // Clears any typed query and puts the watcher back.
               resetFilter();
          }
     }

     /**
      * The action-bar home item closes the screen, and the event still goes on to the superclass.
      */
     @Override
     public boolean onOptionsItemSelected(MenuItem item){
          switch (item.getItemId()) {
               case android.R.id.home:
                    closeScreen();
                    break;
          }
          return super.onOptionsItemSelected(item);
     }

     /**
      * The service-ready path: builds the UI first, then registers push, ack and colleague-data
      * listeners that need _instance.
      */
     @Override
     public void onServiceStartCompleted() {
          super.onServiceStartCompleted();
          callOnCreate();
          registerPushListeners();
          Cache.registerGotColleaguesListener(_instance.get());
     }

     /**
      * Pairs with onStop, so push and ack callbacks are only received while the screen is visible.
      */
     @Override
     public void onStart() {
          super.onStart();
          if(PushService.isRunning)
          {
               registerPushListeners();
          }
     }

     /**
      * The ack notifier is cleared even when no push service exists.
      */
     @Override
     public void onStop() {
          super.onStop();
          Cache.setIMsgAckNotifier(null);
          if(PushService.getPushService()!=null)
               PushService.getPushService().unRegisterPushNotifier(_instance.get());
     }

     /**
      * Filters only the visible tab. Any fragment that is not a TeamListFragment is treated as a
      * ColleagueListFragment.
      */
     public void refreshColleaguesView(String filterQuery){
          int currentIndex = viewPager.getCurrentItem();
          Fragment fragment = pagerAdapter.getItem(currentIndex);
          if(fragment instanceof TeamListFragment){
               ((TeamListFragment)fragment).filterData(filterQuery);
          }else{
               ((ColleagueListFragment)fragment).filterData(filterQuery);
          }
     }

     /**
      * Copies a content Uri into the app's files directory under the folder from
      * sdcard_temp_folder_path, plus fileName. It returns the absolute path, or "" when the target
      * would fall outside that folder or any step throws.
      */
     public String saveFile(Uri src, String fileName) {
          try {
               String folderPath = getResources().getString(R.string.sdcard_temp_folder_path);
               // fileName is appended directly to folderPath, so a folder string without a
               // trailing slash becomes a name prefix.
               File outFile = new File(getFilesDir(), folderPath+fileName);
               File tempDir = new File(getFilesDir(), folderPath);
               // In that prefix case the bound used is the parent directory. For example,
               // "tmp/share_" with "a.jpg" gives "tmp/share_a.jpg", which is checked against
               // "tmp/".
               if (!folderPath.isEmpty() && !folderPath.endsWith("/") && tempDir.getParentFile() != null) {
                    tempDir = tempDir.getParentFile();
               }
               String tempDirPath = tempDir.getCanonicalPath();
               if (!tempDirPath.endsWith(File.separator)) {
                    tempDirPath = tempDirPath + File.separator;
               }
               // Canonical paths resolve "..", so a fileName such as "../x" that leaves the bound
               // makes this return "".
               if (!outFile.getCanonicalPath().startsWith(tempDirPath)) {
                    return "";
               }
               // mkdirs also creates a directory named like the file itself. The delete below
               // removes that last empty directory and leaves its parents for FileOutputStream.
               if(!outFile.exists()){
                    outFile.mkdirs();
               }
               // Also removes an existing file with the same name, so every copy starts empty.
               if(outFile.exists()){
                    outFile.delete();
               }
               InputStream in = MAMContentResolverManagement.openInputStream(getContentResolver(), src);
               // available() only sizes the buffer; the loop still reads until -1.
               int buffersize = in != null ? in.available() : 0;
               OutputStream out = new FileOutputStream(outFile, false);
               // available() may report 0, which would make read() return 0 forever
               byte[] buf = new byte[buffersize > 0 ? buffersize : 8192];
               Objects.requireNonNull(in);
               while (true) {
                    int len = in.read(buf);
                    if (len == -1) {
                         break;
                    }
                    out.write(buf,0, len);
               }
               out.flush();
               out.close();
               in.close();

               // The absolute path is returned even when the source had no bytes.
               return outFile.getAbsolutePath();
          }catch(Exception ex){
               ex.printStackTrace();
          }
          return "";
     }

     /**
      * Builds the outgoing message for shared text and attaches it to conversation before sending.
      * A failure later removes it again in cacheModified or messageAckUpdated.
      */
     public void sendChatMessage(String body, final String conversId, final boolean isGroup) {
          // A null body does nothing, and no dialog is dismissed.
          if (body != null) {
               long mConvertedTime = System.currentTimeMillis();
               // The current time in milliseconds becomes the message id and the timestamp, so two
               // sends in the same millisecond get the same id.
               String messageId = "" + mConvertedTime;

               EngageMMessage message = new EngageMMessage(Engage.felixId, messageId, body.getBytes(), (byte) 0, (byte) 1, mConvertedTime, Engage.myFullName) ;

               message.strDateTime = TimeUtility.formatTime(message.dateTime);
               AnalyticsUtility.sendEventOnScreen("share_user/group_list", "conversation",
                       "messages_stats", "shared_from_other_app");
               // Marks messages that request an ack as already acked by this user.
               if (message.messageAckType != 0) {
                    message.haveIAcked = true;
               }
               // Without a conversation the message is still sent but is not stored locally.
               if(conversation!=null) {
                    message.conv = conversation;
                    // In auto-destruct mode the message is not kept in the conversation's list but
                    // still becomes lastMessage.
                    if(!Engage.autoDestruct)
                    {
                         conversation.addMessage(message);
                    }
                    conversation.lastMessage = message;
               }
               // Only '&' is escaped, and only in the outgoing body. For example, "a&b" is sent as
               // "a&amp;b" while the stored message keeps "a&b".
               body = body.replaceAll("&","&amp;");
               sendMessage(body, message.id, message, conversId, isGroup);
          }
     }

     /**
      * Maps messageAckType to a request-ack flag and a type letter: 1 gives "T", 3 gives "D" and 5
      * gives "R", each with "true". It then hands the fields to Utility.sendChatMessage.
      */
     public void sendMessage(String msgBody, String messageId, EngageMMessage message, String conversId, boolean isGroup) {
          String requestAck;
          String messageType;
          switch (message.messageAckType) {
               case 1:
                    requestAck = "true";
                    messageType = "T";
                    break;
               case 3:
                    requestAck = "true";
                    messageType = "D";
                    break;
               case 5:
                    requestAck = "true";
                    messageType = "R";
                    break;
               // Any other ack type, including 0, sends "false" with an empty type letter.
               default:
                    requestAck = "false";
                    messageType = "";
                    break;
          }
          if (message.messageAckType != 0) {
               message.haveIAcked = true;
          }

          String _to = conversId;
          String _from = Engage.felixId;
          String _type = isGroup ? "groupchat" : "chat";
          String _id = message.id;
          String _name = Engage.myFullName;
          String _acktype = messageType;
          // The file id is empty for plain-text messages that carry no mfile.
          String fileID = message.mfile != null ? message.mfile.id : "";
          String sessionId = Engage.sessionId;
          // Fields are passed by position in this exact order, so a change here must match the
          // reader of the array.
          String[] updateParams = {sessionId, _to, _from, _type, _id, _name, msgBody, requestAck, _acktype, fileID};
          Utility.sendChatMessage(updateParams, message, _instance.get());
     }

     /**
      * A dialog shown on a finished activity throws, so the show is skipped when the activity is
      * no longer alive.
      */
     @Override
     public void showProgressDialog() {
          if (UiUtility.isActivityAlive(_instance.get())){
               progressDialog.show();
          }
     }

     /**
      * Turns cursor display and focusability on or off together. It also replaces the editor
      * action listener on each call.
      */
     public void updateFilterCursorVisibility(boolean shouldShow){
          if(filterEditText != null) {
               filterEditText.setCursorVisible(shouldShow);
               filterEditText.setFocusable(shouldShow);
               filterEditText.setFocusableInTouchMode(shouldShow);
               if(filterEditText != null) {
                    filterEditText.setOnEditorActionListener(new EditorActionListener2(this, 1));
               }
          }
     }

/**
 * Created with the activity. resetFilter detaches it while clearing the text.
 */
public final TextWatcher mTextEditorWatcher = new FormTextWatcher(this,6);

     /**
      * Clears the search box without triggering a filter pass, hides the cursor and installs a
      * touch listener. Called on every resume.
      */
     public final void resetFilter(){
          if(filterEditText == null){
               setupSearchBar();
          }
          // The watcher is removed before setText so that clearing the text does not fire it.
          filterEditText.removeTextChangedListener(mTextEditorWatcher);
          filterEditText.setText("");
          filterEditText.addTextChangedListener(mTextEditorWatcher);
          // The cursor stays hidden until the touch listener brings it back.
          updateFilterCursorVisibility(false);
          filterEditText.setOnTouchListener(new FilterTouchListener(this,9));
     }
     /**
      * Inflates a new header and appends it on every call, so callOnCreate calls it once. The
      * button tag stores the string resource id that onClick compares.
      */
     public void updateHeader(String name, @StringRes int nameResource, String rightText) {
          LinearLayout shareHeader = findViewById(AppResources.ViewIds.share_header_layout);
          LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                  LAYOUT_INFLATER_SERVICE);
          // Inflated with no parent, then added to share_header_layout at the end.
          View customView =layoutInflater.inflate(AppResources.layout.chat_header_layout, null);
          customView.setBackgroundColor(ContextCompat.getColor(_instance.get(), AppResources.color.theme_color_dark));
          ImageButton diplayIcon= customView.findViewById(AppResources.ViewIds.header_back_btn);
          TextView drawerTng=customView.findViewById(AppResources.ViewIds.drawer_txt);
          diplayIcon.setOnClickListener(_instance.get());
          diplayIcon.setBackgroundResource(UiUtility.getHeaderBarSelector());
          diplayIcon.setImageResource(AppResources.drawable.logo_with_arrow);
          PressEffectHelper.attach(diplayIcon);
          drawerTng.setVisibility(View.VISIBLE);
          drawerTng.setTextColor(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
          drawerTng.setText(rightText);
          drawerTng.setOnClickListener(_instance.get());
          // The tag carries the resource id (str_next or str_share), not the visible text, so the
          // check works in any language.
          drawerTng.setTag(nameResource);
          PressEffectHelper.attach(drawerTng);

          TextView headerText=customView.findViewById(AppResources.ViewIds.conv_name_text);
          headerText.setText(name);
          headerText.setTextColor(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
          View infoBtn = customView.findViewById(AppResources.ViewIds.info_btn);
          infoBtn.setVisibility(View.GONE);
          View reset_Btn = customView.findViewById(AppResources.ViewIds.drawer_btn);
          reset_Btn.setVisibility(View.GONE);
          TextView statusText = customView.findViewById(AppResources.ViewIds.status_text);
          statusText.setVisibility(View.VISIBLE);
          statusText.setTextColor(ContextCompat.getColor(_instance.get(), AppResources.color.header_bar_title_txt_color));
          statusText.setText(getResources().getString(R.string.str_select_one));
          statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          View mute_img = customView.findViewById(AppResources.ViewIds.mute_img);
          mute_img.setVisibility(View.GONE);
          View plan_img = customView.findViewById(AppResources.ViewIds.plan_img);
          plan_img.setVisibility(View.GONE);

          shareHeader.addView(customView);
     }


     /**
      * Unlike the Uri overload, returns a real MIME type for the path's extension, or null when
      * there is none. For example, "report.PDF" gives "pdf" and then "application/pdf".
      */
     public String getMimeType(String filePath) {
          String extensionMime = MimeTypeMap.getFileExtensionFromUrl(filePath);
          String mimeType = null;
          if (extensionMime != null) {
               mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionMime.toLowerCase());
          }
          return mimeType;
     }

}
