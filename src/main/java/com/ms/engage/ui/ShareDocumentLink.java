/*
 * Shows a document's name and description and offers its link for copying, e-mail, SMS or another
 * app's share sheet. The link comes from the "docLink" extra, or else from the document that
 * "docId" finds in DocsCache.masterDocsList. With neither, the screen closes at once. Each send
 * button builds an intent and passes it to open, which starts it and shows a toast when no app can
 * handle it.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

/**
 * The link of a document ("docId", "docLink"): its name and description, and the link copied, sent
 * by e-mail, by SMS, or shared with another app.
 */
public class ShareDocumentLink extends EngageBaseActivity {

    public String docId;
    public String docLink;
    public AdvancedDocument document;
    public MAToolBar headerBar;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.share_doc_link_layout);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.share_link), this, true);

        docId = getIntent().getStringExtra("docId");
        docLink = getIntent().getStringExtra("docLink");
        document = docId == null ? null : DocsCache.masterDocsList.get(docId);
        // An empty extra counts as absent. For example, docLink "" with a cached mLink uses mLink.
        if (docLink == null || docLink.isEmpty()) {
            docLink = document != null ? document.mLink : null;
        }
        // No button can work without a link, so the screen finishes before any view is bound or
        // listener set.
        if (docLink == null || docLink.isEmpty()) {
            finish();
            return;
        }
        TextView name = findViewById(R.id.file_name_view);
        TextView description = findViewById(R.id.file_desc_txt);
        // The name and description fall back to the link itself when the document or its field is
        // missing. The title is also the subject of the e-mail and share intents.
        String title = document != null && document.name != null ? document.name : docLink;
        name.setText(title);
        description.setText(document != null && document.description != null ? document.description : docLink);

        findViewById(R.id.copy_btn).setOnClickListener(v -> {
            // The toast appears only when Utility.copytext reports success.
            if (Utility.copytext(docLink, this)) {
                MAToast.makeText(this, getString(R.string.entity_link_copied), Toast.LENGTH_SHORT);
            }
        });
        findViewById(R.id.email_btn).setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI limits the candidates to e-mail apps.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, title);
            mail.putExtra(Intent.EXTRA_TEXT, docLink);
            open(mail);
        });
        findViewById(R.id.sms_btn).setOnClickListener(v -> {
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            // The SMS body is the link, followed on a new line by the app's SMS name from Utility.
            sms.putExtra("sms_body", docLink + "\n" + Utility.getAppSmsBodyName(this));
            open(sms);
        });
        findViewById(R.id.share_btn).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, docLink);
            // createChooser always shows the app picker, titled with the share_link string.
            open(Intent.createChooser(send, getString(R.string.share_link)));
        });
    }

    void open(Intent intent) {
        // The flag is set before the launch and stays set even when no app handles the intent.
        isActivityPerformed = true;
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            MAToast.makeText(this, getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT);
        }
    }
}
