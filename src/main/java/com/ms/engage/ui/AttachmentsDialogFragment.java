/*
 * Shows a dialog listing a post's or comment's attachments by name and opens the one the user
 * taps. onCreateView reads the metadata and the attachment list from the fragment arguments and
 * builds the name array, and onActivityCreated then binds those names to the list view. A tap
 * either hands the attachment URL to an external viewer or, when no repository is set, starts the
 * download screen or reopens a copy already downloaded. openDownloadedFile opens that local copy,
 * or shows a warning dialog when the file is empty.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AttachmentsDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled from the "attachment_list" argument in onCreateView, in the same order as
     * attachmentNames, so a list position indexes both.
     */
    public ArrayList<Attachment> attachments;
    public ListView attachmentsList;
    public String[] attachmentNames;
    public AlertDialog dialog = null;
    /**
     * Owner, timestamp, sender and feed id are only passed on to the download screen in
     * onItemClick.
     */
    public String ownerName, updatedAt, fromUserId, feedId;
    public boolean repositoryAvailable;
    public Long commentId;

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // attachmentNames stays null when the bundle held no attachments, so an empty array is
        // passed instead and the adapter shows an empty list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.feed_attachment_item, R.id.attachment_name, attachmentNames != null ? attachmentNames : new String[0]);
        // onActivityCreated runs after onCreateView, so attachmentsList and attachmentNames are
        // already set when the adapter is built.
        attachmentsList.setAdapter(adapter);
        attachmentsList.setOnItemClickListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.attachments_dialog_view, null);
        attachmentsList = view.findViewById(R.id.attachments_list);

        // The dialog title is set here because the layout is inflated without a parent and carries
        // no title of its own.
        getDialog().setTitle(getActivity().getResources().getString(R.string.str_files));

        // getArguments() must be non-null; a missing string key yields null, the repository flag
        // defaults to false and commentId to 0.
        Bundle bundle = getArguments();
        ownerName = bundle.getString("ownerName");
        updatedAt = bundle.getString("updatedAt");
        fromUserId = bundle.getString("fromUserId");
        repositoryAvailable = bundle.getBoolean("isRepositoryAvailable");
        feedId = bundle.getString("feedId");
        commentId = bundle.getLong("commentId") ;

        attachments = (ArrayList) bundle.getSerializable("attachment_list");

        // With no attachments the names array stays null, which onActivityCreated handles.
        if (attachments != null && attachments.size() > 0) {
            attachmentNames = new String[attachments.size()];
            for (int i = 0; i < attachments.size(); i++) {
                attachmentNames[i] = attachments.get(i).name;
            }
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        try {
            // Dismissing first closes the dialog on every tap, whatever branch runs next or if it
            // throws.
            dismiss(); // dismiss the attachments dialog
            // With a repository, the URL goes to whatever app handles ACTION_VIEW, with no
            // download step.
            if (repositoryAvailable) {
                Uri myUri = Uri.parse(attachments.get(position).url);
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                startActivity(intent);
            } else {
                if (attachments != null && attachments.size() > 0) {
                    String name = attachments.get(position).name;
                    String downloadUrl = attachments.get(position).url;
                    String strFileSize = String.valueOf(attachments.get(position).size);
                    // throws on a size that is not a number
                    Integer.valueOf(strFileSize);
                    String attachmentId = attachments.get(position).id;
                    String attachmentRepositoryType = attachments.get(position).id;
                    // A null or whitespace-only URL shows an invalid-URL toast instead of opening
                    // anything.
                    if (downloadUrl != null && downloadUrl.trim().length() > 0) {

                        // Not yet downloaded: start the download screen with the file's metadata.
                        // Already downloaded: look up the cached record by id and open its local
                        // file by the cached name.
                        if (!attachments.get(position).downloadFlag) {
                            Intent attachmentIntent = new Intent(getActivity(), AttachmentDownloadView.class);
                            attachmentIntent.putExtra("filename", name);
                            attachmentIntent.putExtra("attachmentId", attachmentId);
                            attachmentIntent.putExtra("downloadUrl", downloadUrl);
                            attachmentIntent.putExtra("fileSize", strFileSize);
                            attachmentIntent.putExtra("ownerName", ownerName);
                            attachmentIntent.putExtra("updatedAt", updatedAt);
                            attachmentIntent.putExtra("fromUserId", fromUserId);
                            attachmentIntent.putExtra("feedID", feedId);
                            attachmentIntent.putExtra("commentID", commentId);
                            startActivity(attachmentIntent);
                        } else {
                            Attachment attachmentToPreview = Cache.getDownloadedAttachment(attachments.get(position).id);
                            // If the cache has no record for this id, the tap does nothing more.
                            if (attachmentToPreview != null)
                                openDownloadedFile(attachmentToPreview.name);
                        }
                    } else {
                        MAToast.makeText(getActivity().getApplicationContext(), R.string.str_attach_url_invalid, Toast.LENGTH_SHORT);
                    }
                } else {
                    MAToast.makeText(getActivity().getApplicationContext(), R.string.str_attachment_corrupted, Toast.LENGTH_SHORT);
                }

            }

        } catch (Exception e) {
            // Any exception in the tap handling is only printed; the dialog is already gone and
            // the user gets no message.
            e.printStackTrace();
        }
    }

    /**
     * Builds the local path as app files dir + temp docs path + name, so "report.pdf" resolves to
     * <filesDir><tempPath>report.pdf.
     */
    public final void openDownloadedFile(String filenameWithExtension) {
        String fileToPreview1 = getContext().getFilesDir() + getString(R.string.sdcard_docs_temp_path) + filenameWithExtension;
        FileUtility.getExtentionOfFile(filenameWithExtension);
        FileInputStream fIn = null;
        try {
            fIn = new FileInputStream(fileToPreview1);
            // available() on a file stream reports the unread bytes, so a zero-length file takes
            // the warning branch.
            if (fIn.available() > 0) {
                // a non-empty file opens in an app that shows its type
                FileUtility.openAttachmentWithFileFormat(fileToPreview1, filenameWithExtension, getActivity(), 0, null, null);
            } else {
                // An empty file gets both a toast and a themed alert with a single OK button.
                MAToast.makeText(getActivity(), getString(R.string.file_size_warning), Toast.LENGTH_SHORT);
                dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle(KUtility.INSTANCE.getAppName(getContext()));
                dialog.setMessage(getString(R.string.file_not_available_msg));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogClickListener(this, 1));
                UiUtility.showThemeAlertDialog(dialog, requireContext(), KUtility.INSTANCE.getAppName(requireContext()));
            }
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, an IOException, so it is printed and
            // nothing is shown.
            e.printStackTrace();
        } finally {
            // The stream is closed in finally on both the open and the warning paths.
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
