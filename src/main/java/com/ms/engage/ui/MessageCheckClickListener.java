/*
 * Handles a click on a message row. It tints the row's container with the selected-message colour
 * when the stored check box is checked and makes it transparent when not. It then tells the
 * message list to toggle that message's selection.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.AppResources;

public final class MessageCheckClickListener implements View.OnClickListener{
    public final CheckBox checkBox;
    public final ViewGroup container;
    public final EngageMMessage message;
    public final MessageListRecyclerView recyclerView;

    public MessageCheckClickListener(MessageListRecyclerView recyclerView, CheckBox checkBox, ViewGroup container, EngageMMessage message) {
        this.recyclerView = recyclerView;
        this.checkBox = checkBox;
        this.container = container;
        this.message = message;
    }

    public void onClick(View view) {
        String tag = (String) view.getTag();

        CheckBox checkBox1 = this.checkBox;

        // The colour follows the stored check box's current state, not the clicked view's.
        if(checkBox1.isChecked()) {
            this.container.setBackgroundColor(ContextCompat.getColor(this.recyclerView.context, AppResources.color.message_selected_bg_color));
        } else {
            this.container.setBackgroundColor(ContextCompat.getColor(this.recyclerView.context, AppResources.color.transparentColor));
        }

        // Toggles rather than sets, so every click flips the message's selection in the list
        // whatever the colour was set to.
        this.recyclerView.toggleMessageSelection(this.message);
    }
}
