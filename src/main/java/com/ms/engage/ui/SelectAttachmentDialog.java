/*
 * Offers a list of attachment sources, launches the activity for the tapped row, and turns that
 * activity's result into an OK result for the caller before finishing. By full-list position the
 * rows are: photo capture, image gallery, video capture, video gallery, audio recorder, audio or
 * document gallery, and file chooser. onMAMCreate builds the list and hides three rows when opened
 * from chat, and onItemClick maps the tapped row back to its full-list position.
 * onMAMActivityResult fills attachmentInfo and mimeType, and buildResultIntent copies them into
 * extras. The static activityRef supplies the Context for every launch and for push registration.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import android.widget.Toast;
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SelectAttachmentDialog extends EngageBaseActivity implements AdapterView.OnItemClickListener, IPushNotifier, SearchManager.OnCancelListener {
    /**
     * Static weak reference to the most recently created instance, set in onMAMCreate. Every
     * launch, toast and push registration takes its Context from it, so it must be set before any
     * click or resume.
     */
    public static WeakReference activityRef;
    /**
     * Four entries in the fixed order path, size, date, name, which buildResultIntent maps to
     * extras. It is reset to null at the start of each result and stays null when a result yields
     * no attachment, so no result intent is built.
     */
    public String[] attachmentInfo;
    public String mimeType;
    /**
     * Target file created before the photo camera is launched, kept so the result handler can read
     * it back.
     */
    public File imageFile;
    /**
     * Target file created before the video camera is launched; the result handler fills it when
     * the camera left it empty.
     */
    public File videoFile;
    /**
     * Read from the "from" extra; when true, rows 0, 2 and 4 of the type array are hidden and
     * click positions are remapped.
     */
    public boolean fromChat = false;
    /**
     * Items already chosen, taken from the "selected_list" extra; it can become null when that
     * extra is missing, which the click handler checks. It is filtered by MIME prefix before being
     * handed back to the gallery.
     */
    public ArrayList selectedItems = new ArrayList();

    /**
     * Builds the info array for a locally written capture file: its path, its byte length as text
     * (2048 becomes "2048"), a date string from the compose helper, and the file name.
     */
    public static String[] getAttachmentInfo(File file) {
        String[] info = {"", "", "", ""};
        info[0] = file.getPath();
        info[1] = file.length() + "";
        info[2] = com.ms.assistantcore.ui.compose.ComposeModifierHelpers.toDateString(new StringBuilder(""));
        info[3] = file.getName();
        return info;
    }

    /**
     * Copies attachmentInfo entries 0 to 3 and mimeType into the path, size, date, name and
     * mimetype extras and sets them as this activity's OK result. attachmentInfo must be non-null
     * with at least four entries. The same intent is returned so the caller can add more extras.
     */
    public final Intent buildResultIntent() {
        Intent intent = new Intent();
        intent.putExtra("path", this.attachmentInfo[0]);
        intent.putExtra("size", this.attachmentInfo[1]);
        intent.putExtra("date", this.attachmentInfo[2]);
        intent.putExtra("name", this.attachmentInfo[3]);
        intent.putExtra("mimetype", this.mimeType);
        setResult(Activity.RESULT_OK, intent);
        return intent;
    }

    @Override
    public void gotPush(HashMap hashMap) {
    }

    @Override
    public void onCancel() {
        this.isActivityPerformed = true;
    }

    /**
     * Chooses the source by full-list position and launches it for a result. The camera paths need
     * the external storage state "mounted" and otherwise only show a toast.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.isActivityPerformed = true;
        String externalStorageState = Environment.getExternalStorageState();
        // The reduced list hides the capture entries; map back to full-list positions.
        if (this.fromChat) {
            if (i == 0) {
                i = 1;
            } else if (i < 2) {
                i += 2;
            } else {
                i += 3;
            }
        }
        // Position 0 is photo capture into a new temp-docs file named by getAttachmentFileName(1).
        // The file is saved in imageFile before the launch with request code 1 so the result
        // handler can find it.
        if (i == 0) {
            if (externalStorageState.equalsIgnoreCase("mounted")) {
                File file = new File(FileUtility.getTempDocsFolder((Activity) activityRef.get()), FileUtility.getAttachmentFileName(1));
                this.imageFile = file;
                Intent imageCaptureIntent = Utility.getImageCaptureIntent((Context) activityRef.get(), file);
                startActivityForResult(imageCaptureIntent, 1);
                return;
            }
            MAToast.makeText((Context) activityRef.get(), getString(R$string.sdcard_not_mounted_str), Toast.LENGTH_LONG);
            return;
        }
        // Position 3 opens the custom gallery in video mode with request code 8. It passes only
        // already-selected items whose MIME type starts with "video".
        if (i == 3) {
            ArrayList list = new ArrayList();
            ArrayList selected = this.selectedItems;
            if (selected != null && selected.size() > 0) {
                Iterator it = this.selectedItems.iterator();
                while (it.hasNext()) {
                    CustomGalleryItem item = (CustomGalleryItem) it.next();
                    if (item.mimeType.startsWith("video")) {
                        list.add(item);
                    }
                }
            }
            Intent intent = new Intent((Context) activityRef.get(), (Class<?>) CustomGalleryActivity.class);
            intent.setAction("mangoapps.ACTION_PICK");
            intent.putExtra("mediatType", "video");
            intent.putExtra("selected_list", list);
            this.isActivityPerformed = true;
            startActivityForResult(intent, 8);
            return;
        }
        // Position 4 opens the audio recorder with request code 5, an empty conversation id and
        // isChat false; its result comes back in a "captured_list" extra.
        if (i == 4) {
            Intent intent = new Intent((Context) activityRef.get(), (Class<?>) AudioRecordingForAttachment.class);
            intent.putExtra("convId", "");
            intent.putExtra("isChat", false);
            intent.putExtra("defaultMessage", "");
            this.isActivityPerformed = true;
            startActivityForResult(intent, 5);
            return;
        }
        // Position 5 opens the gallery in audio mode, preselecting items whose MIME type starts
        // with "audio" or "application".
        if (i == 5) {
            ArrayList list = new ArrayList();
            ArrayList selected = this.selectedItems;
            if (selected != null && selected.size() > 0) {
                Iterator it = this.selectedItems.iterator();
                while (it.hasNext()) {
                    CustomGalleryItem item = (CustomGalleryItem) it.next();
                    if (item.mimeType.startsWith("audio") || item.mimeType.startsWith("application")) {
                        list.add(item);
                    }
                }
            }
            Intent intent = new Intent((Context) activityRef.get(), (Class<?>) CustomGalleryActivity.class);
            intent.setAction("mangoapps.ACTION_PICK");
            intent.putExtra("mediatType", "audio");
            intent.putExtra("selected_list", list);
            this.isActivityPerformed = true;
            startActivityForResult(intent, 8);
            return;
        }
        // Positions 1 and 2 are handled below. Position 6 opens the single-selection file chooser
        // with request code 7, and any other position does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 6) {
                    Intent intent = new Intent((Context) activityRef.get(), (Class<?>) FileChooserView.class);
                    intent.putExtra("isMultipleSelection", false);
                    startActivityForResult(intent, 7);
                    return;
                }
                return;
            }
            // Position 2 is video capture with request code 3, limited to 30 seconds by the
            // duration-limit extra. The target File goes in the output extra and is kept in
            // videoFile for the result handler.
            if (externalStorageState.equalsIgnoreCase("mounted")) {
                this.videoFile = new File(FileUtility.getTempDocsFolder((Activity) activityRef.get()), FileUtility.getAttachmentFileName(2));
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                intent.putExtra("android.intent.extra.durationLimit", 30);
                intent.putExtra("output", this.videoFile);
                startActivityForResult(intent, 3);
                return;
            }
            MAToast.makeText((Context) activityRef.get(), getString(R$string.sdcard_not_mounted_str), Toast.LENGTH_LONG);
            return;
        }
        // Position 1 opens the gallery in image mode with request code 8, preselecting items whose
        // MIME type starts with "image".
        ArrayList list = new ArrayList();
        ArrayList selected = this.selectedItems;
        if (selected != null && selected.size() > 0) {
            Iterator it = this.selectedItems.iterator();
            while (it.hasNext()) {
                CustomGalleryItem item = (CustomGalleryItem) it.next();
                if (item.mimeType.startsWith("image")) {
                    list.add(item);
                }
            }
        }
        Intent intent = new Intent((Context) activityRef.get(), (Class<?>) CustomGalleryActivity.class);
        intent.setAction("mangoapps.ACTION_PICK");
        intent.putExtra("mediatType", "image");
        intent.putExtra("selected_list", list);
        this.isActivityPerformed = true;
        startActivityForResult(intent, 8);
    }

    /**
     * Turns a child activity's result into attachmentInfo and mimeType according to the request
     * code, and sets this activity's OK result when an attachment was found. It then always adds
     * the request code as a "RequestCode" extra, finishes, and passes the result on to the base
     * class.
     */
    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cleared first so that a failed or cancelled result never reuses an earlier attachment.
        this.attachmentInfo = null;
        if (resultCode == Activity.RESULT_OK) {
            // Filled only by request code 8.
            String[] attachmentInfo = new String[4];
            switch (requestCode) {
                case 1:
                    if (this.imageFile != null) {
                        try {
                            // Exceptions from deleting the last captured image are logged and
                            // ignored, so the attachment is still built from imageFile.
                            FileUtility.deleteLastCapturedImage((Activity) activityRef.get());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.attachmentInfo = getAttachmentInfo(this.imageFile);
                        this.mimeType = "image";
                        break;
                    }
                    break;
                case 2:
                case 4:
                case 6:
                    // Codes 2, 4 and 6 read a content URI. The projection yields path, size, date
                    // and name in attachmentInfo order; code 6 uses date_added and the others use
                    // datetaken. mimeType is left unchanged in this branch.
                    Uri data = intent.getData();
                    String[] info = {"", "", "", ""};
                    String[] projection = {"_data", "_size", requestCode == 6 ? "date_added" : "datetaken", "_display_name"};
                    Cursor query = MAMContentResolverManagement.query(getContentResolver(), data, projection, null, null, null);
                    if (query != null) {
                        // Only the first row is read, and the cursor is closed after the four
                        // columns are copied.
                        query.moveToFirst();
                        info[0] = query.getString(query.getColumnIndexOrThrow(projection[0]));
                        info[1] = query.getLong(query.getColumnIndexOrThrow(projection[1])) + "";
                        info[2] = query.getLong(query.getColumnIndexOrThrow(projection[2])) + "";
                        info[3] = query.getString(query.getColumnIndexOrThrow(projection[3]));
                        query.close();
                    } else {
                        // When the resolver returns no cursor, the URI path is used with empty
                        // size and date and the fixed name "attachment".
                        info[0] = data.getPath();
                        info[1] = "";
                        info[2] = "";
                        info[3] = "attachment";
                    }
                    this.attachmentInfo = info;
                    break;
                case 3:
                    // A zero-length videoFile means nothing was written to it. The last captured
                    // video is then copied into it through a file channel, and the source is
                    // deleted once try-with-resources has closed both streams.
                    if (this.videoFile != null && this.videoFile.length() == 0) {
                        File file = this.videoFile;
                        try {
                            String lastCapturedVideoPath = FileUtility.getLastCapturedVideoPath((Activity) activityRef.get());
                            if (lastCapturedVideoPath.length() != 0) {
                                AssetFileDescriptor openAssetFileDescriptor = MAMContentResolverManagement.openAssetFileDescriptor(getContentResolver(), Uri.fromFile(new File(lastCapturedVideoPath)), "r");
                                if (openAssetFileDescriptor != null) {
                                    try (AssetFileDescriptor descriptor = openAssetFileDescriptor;
                                         FileInputStream createInputStream = descriptor.createInputStream();
                                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                        FileChannel channel = createInputStream.getChannel();
                                        channel.transferTo(0L, channel.size(), fileOutputStream.getChannel());
                                    }
                                    MAMContentResolverManagement.delete(getContentResolver(), Uri.fromFile(new File(lastCapturedVideoPath)), null, null);
                                }
                            }
                        } catch (Exception e) {
                            // On any copy failure the switch is left with attachmentInfo still
                            // null, so no result intent is built.
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Also reached when the file already had content or no last captured path
                    // exists; videoFile is then used as it is.
                    if (this.videoFile != null) {
                        this.attachmentInfo = getAttachmentInfo(this.videoFile);
                        this.mimeType = "video";
                    }
                    break;
                case 5:
                    if (intent != null) {
                        ArrayList list = new ArrayList();
                        KUtility kUtility = KUtility.INSTANCE;
                        // The recorder's "captured_list" extra is converted to a list and only its
                        // first item is used. An item without an sdcardPath yields no attachment.
                        list.addAll(KtExtensionKt.toKotlinArrayList((Serializable) kUtility.getSerializable(intent, "captured_list", CustomGalleryItem.class)));
                        CustomGalleryItem customGalleryItem = (CustomGalleryItem) list.get(0);
                        String str = customGalleryItem.sdcardPath;
                        if (str != null) {
                            info = new String[4];
                            info[0] = str;
                            info[1] = customGalleryItem.fileSize + "";
                            info[2] = com.ms.assistantcore.ui.compose.ComposeModifierHelpers.toDateString(new StringBuilder(""));
                            info[3] = customGalleryItem.fileName;
                            this.attachmentInfo = info;
                            this.mimeType = customGalleryItem.mimeType;
                            break;
                        }
                    }
                    break;
                case 7:
                    // The file chooser returns the info array directly under "data", in the same
                    // path, size, date, name order.
                    this.attachmentInfo = intent.getExtras().getStringArray("data");
                    this.mimeType = "file";
                    break;
                case 8:
                    // For gallery results the first item of "updated_list" supplies the path, size
                    // and name, and its updatedAt value becomes the date. The MIME type comes from
                    // the "mimetype" extra, not from the item.
                    CustomGalleryItem updatedItem = (CustomGalleryItem) ((ArrayList) intent.getSerializableExtra("updated_list")).get(0);
                    attachmentInfo[0] = updatedItem.sdcardPath;
                    attachmentInfo[1] = updatedItem.fileSize;
                    attachmentInfo[2] = updatedItem.updatedAt + "";
                    attachmentInfo[3] = updatedItem.fileName;
                    this.attachmentInfo = attachmentInfo;
                    this.mimeType = intent.getStringExtra("mimetype");
                    break;
            }
            if (this.attachmentInfo != null) {
                int appType = EngageApp.getAppType();
                // For app types other than 0, 2, 3 and 5, intent is replaced by the result intent,
                // so the RequestCode extra below goes onto that same object. For those four types
                // it goes onto the child's intent instead.
                if (appType != 0 && appType != 5 && appType != 2 && appType != 3) {
                    intent = buildResultIntent();
                } else {
                    buildResultIntent();
                }
            }
        }
        this.isActivityPerformed = true;
        // A cancelled child can return no intent; a blank one is made so the RequestCode extra can
        // always be added.
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("RequestCode", requestCode);
        // Called on every result, including cancellations, so this dialog always closes after one
        // child activity returns.
        finish();
        super.onMAMActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onMAMCreate(Bundle bundle) {
        super.onMAMCreate(bundle);
        // This instance also serves as the list's click listener and the push notifier, both
        // fetched through this reference.
        activityRef = new WeakReference(this);
        setContentView(AppResources.layout.attachments_dialog_view);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // "from" defaults to false when absent, which shows the full list.
                this.fromChat = extras.getBoolean("from");
                this.selectedItems = (ArrayList) intent.getSerializableExtra("selected_list");
            }
        }
        setTitle(R$string.attach_dialog_txt);
        try {
            String[] stringArray = getResources().getStringArray(AppResources.array.attachment_types);
            ArrayList list = new ArrayList();
            // In chat mode indices 0, 2 and 4 are skipped; a seven-entry array then leaves indices
            // 1, 3, 5 and 6 in rows 0 to 3.
            for (int i = 0; i < stringArray.length; i++) {
                if (this.fromChat) {
                    if (i != 0 && i != 2 && i != 4) {
                        list.add(stringArray[i]);
                    }
                } else {
                    list.add(stringArray[i]);
                }
            }
            // The list view gets an adapter only when at least one entry remains. Exceptions while
            // building the list are caught and logged.
            if (list.size() > 0) {
                ListView listView = (ListView) findViewById(AppResources.ViewIds.attachments_list);
                listView.setAdapter(new ArrayAdapter((Context) activityRef.get(), AppResources.layout.attach_layout, AppResources.ViewIds.attach_name, list));
                listView.setOnItemClickListener((AdapterView.OnItemClickListener) activityRef.get());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers with the push service while visible; onStop unregisters the same instance. Both
     * steps are skipped when no push service exists.
     */
    @Override
    public void onMAMResume() {
        super.onMAMResume();
        PushService pushService = PushService.getPushService();
        if (pushService != null) {
            pushService.registerPushNotifier((IPushNotifier) activityRef.get());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PushService pushService = PushService.getPushService();
        if (pushService != null) {
            pushService.unRegisterPushNotifier((IPushNotifier) activityRef.get());
        }
    }
}
