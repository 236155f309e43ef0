package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.PostPageBaseModel;
import com.ms.engage.R;
import com.ms.engage.databinding.ActivityAttachmentViewListBinding;

import java.util.ArrayList;

/**
 * The attachments of a page (extras "pageID" and "postType" 4; "totalCount" the number the page
 * shows), each opened from its row. On leaving, "view_count" tells the page how many attachments
 * could be viewed, so it refreshes its view count when there were any.
 */
public class AttachmentViewList extends BaseActivity {

    public ActivityAttachmentViewListBinding binding;
    public final ArrayList<Attachment> attachments = new ArrayList<>();

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = ActivityAttachmentViewListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        Intent intent = getIntent();
        String pageId = intent.getStringExtra("pageID");
        int postType = intent.getIntExtra("postType", 4);
        if (pageId != null) {
            PostPageBaseModel page = Cache.getPost(pageId, postType, "");
            if (page != null && page.attachments != null) attachments.addAll(page.attachments);
        }
        String total = intent.getStringExtra("totalCount");
        String title = getString(R.string.str_view_attachments);
        binding.headerBar.setTitle(total == null || total.isEmpty() ? title : title + " (" + total + ")");
        binding.headerBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.headerBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.emptyList.setText(getString(R.string.str_format_no_available, title));
        binding.emptyList.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
        binding.viewerList.setLayoutManager(new LinearLayoutManager(this));
        AttachmentRecyclerAdapter adapter = new AttachmentRecyclerAdapter(this, mHandler, null, binding.viewerList, attachments);
        // the download screen finds a file among the page's attachments by the page's id
        adapter.setFeedId(pageId);
        binding.viewerList.setAdapter(adapter);
        binding.viewerList.setEmptyView(binding.emptyList);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("view_count", attachments.size());
        setResult(RESULT_OK, data);
        isActivityPerformed = true;
        finish();
    }
}
