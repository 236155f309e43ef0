/*
 * Builds the list once, at creation, from the cached conversation named by the intent's id. It
 * titles the toolbar with the conversation's name, wires the back arrow, picks the matching
 * messages into a new list and gives that list to the adapter. The list is not refreshed
 * afterwards. If the id is unknown, the list has no rows.
 */
package com.ms.engage.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.databinding.ImportantListBinding;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;

import ms.imfusion.model.MConversation;

/**
 * The important messages of a conversation ("convId"): those sent for acknowledgment
 * (messageAckType 1), in the order of the conversation, under its name; the back arrow closes it
 * (finishScreen).
 */
public class ImportantMessageListScreen extends EngageBaseActivity {
    public ImportantListBinding binding;
    public ImportantMessageRecyclerAdapter adapter;
    public MAToolBar toolBar;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = ImportantListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MConversation conversation = MAConversationCache.getInstance().getConversation(getIntent().getStringExtra("convId"));
        toolBar = new MAToolBar(this, binding.headerBar);
        // If the conversation or its name is missing, the generic "important" title is shown
        // instead.
        toolBar.setActivityName(conversation != null && conversation.name != null ? conversation.name : getString(R.string.str_important),
                this, true);
        binding.headerBar.setNavigationOnClickListener(new ClickActionListener(this, ClickActionListener.IMPORTANT_MESSAGE));

        ArrayList<EngageMMessage> important = new ArrayList<>();
        if (conversation != null && conversation.convers != null) {
            // convers holds objects of mixed types; only EngageMMessage entries with ack type 1
            // are kept, in the order they are stored.
            for (Object message : conversation.convers) {
                if (message instanceof EngageMMessage && ((EngageMMessage) message).messageAckType == 1) {
                    important.add((EngageMMessage) message);
                }
            }
        }
        adapter = new ImportantMessageRecyclerAdapter(this, important);
        binding.chatMessagesList.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout is handed to the list to show when it has no rows, for example when the
        // convId is unknown.
        binding.chatMessagesList.setEmptyView(binding.emptyListLayout);
        binding.chatMessagesList.setAdapter(adapter);
    }

    /** Leaves the list. */
    public void finishScreen() {
        isActivityPerformed = true;
        finish();
    }
}
