/*
 * Keeps its own copy of the messages, so later changes to the caller's list are not seen until
 * setData replaces the contents and redraws everything. Each bind sets every field of the row,
 * including clearing the picture and the link, because rows are recycled and would otherwise keep
 * the previous message's values. Before the link listener is attached, the message is stored as
 * the link view's tag.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.databinding.ImportantMessengerListItemBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Important messages: sender's picture and name, text and time; a message with a link shows it,
 * and tapping it opens the link (ImportantMessageLinkClickListener).
 */
public class ImportantMessageRecyclerAdapter extends RecyclerView.Adapter<ImportantMessageRecyclerAdapter.MessageHolder> {
    public final Activity hostActivity;
    public final ArrayList<EngageMMessage> messages;

    public ImportantMessageRecyclerAdapter(Activity hostActivity, List<EngageMMessage> messages) {
        this.hostActivity = hostActivity;
        // Copying means that setData's clear() empties only this adapter's list, not the caller's
        // list.
        this.messages = messages != null ? new ArrayList<>(messages) : new ArrayList<>();
    }

    public void setData(List<EngageMMessage> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        // The whole list is redrawn, because the new contents may differ at every position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ImportantMessengerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        EngageMMessage message = messages.get(position);
        ImportantMessengerListItemBinding row = holder.binding;
        // Shows the sender's display name, falling back to the raw sender field when the name is
        // null.
        row.nameTxt.setText(message.fromUserName != null ? message.fromUserName : message.sender);
        // data holds the message bytes, which are decoded as UTF-8; a null body shows an empty
        // text.
        row.msgTxt.setText(message.data != null ? new String(message.data, StandardCharsets.UTF_8) : "");
        row.msgTimeTxt.setText(message.strDateTime != null ? message.strDateTime : "");
        if (message.senderImageUrl != null && !message.senderImageUrl.isEmpty()) {
            row.profileImg.setImageURI(message.senderImageUrl);
        } else {
            // Passing null clears any picture left over from a recycled row.
            row.profileImg.setImageURI((String) null);
        }
        // This list runs no download, so the progress bar is hidden on every row.
        row.progressBar.setVisibility(View.GONE);
        if (message.mLink != null && !message.mLink.isEmpty()) {
            row.fileName.setVisibility(View.VISIBLE);
            // Shows the file name when there is one, otherwise the link itself; for example, a
            // link message with an empty file name shows its address.
            row.fileName.setText(message.fileName != null && !message.fileName.isEmpty() ? message.fileName : message.mLink);
            row.fileName.setTag(message);
            row.fileName.setOnClickListener(new ImportantMessageLinkClickListener(this));
        } else {
            row.fileName.setVisibility(View.GONE);
            // Removing the listener stops a recycled row from opening an earlier message's link.
            row.fileName.setOnClickListener(null);
        }
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final ImportantMessengerListItemBinding binding;

        MessageHolder(ImportantMessengerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
