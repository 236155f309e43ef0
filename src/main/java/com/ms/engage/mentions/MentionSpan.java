package com.ms.engage.mentions;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

/**
 * A mention in text: in the editor it stands for a Mentionable (user, team, hashtag) shown in a
 * display mode; a tap selects it. Rendered from markdown it carries the link destination
 * ("mention/<id>:-:<name>") instead.
 */
public class MentionSpan extends ClickableSpan {

    private final Mentionable mention;
    private final String destination;
    private final int color;
    private final int selectedColor;
    private final Mentionable.MentionDisplayMode displayMode = Mentionable.MentionDisplayMode.FULL;
    private boolean selected;

    public MentionSpan(Context context, Mentionable mention) {
        this(context, mention, null);
    }

    public MentionSpan(Context context, String destination) {
        this(context, null, destination);
    }

    private MentionSpan(Context context, Mentionable mention, String destination) {
        this.mention = mention;
        this.destination = destination;
        this.color = ContextCompat.getColor(context, AppResources.color.mention_unselected);
        this.selectedColor = ContextCompat.getColor(context, AppResources.color.mention_selected);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Mentionable.MentionDisplayMode getDisplayMode() {
        return displayMode;
    }

    /** The text the span shows in its display mode. */
    public String getDisplayString() {
        if (mention != null) {
            return mention.getTextForDisplayMode(displayMode);
        }
        if (destination != null && destination.contains(":-:")) {
            return destination.substring(destination.indexOf(":-:") + 3);
        }
        return "";
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(selected ? selectedColor : color);
        paint.setUnderlineText(false);
    }

    /** In the editor a tap makes this the only selected mention. */
    @Override
    public void onClick(@NonNull View widget) {
        if (widget instanceof MentionMultiAutoCompleteTextView) {
            MentionMultiAutoCompleteTextView editor = (MentionMultiAutoCompleteTextView) widget;
            boolean wasSelected = selected;
            editor.deselectAllSpans();
            selected = !wasSelected;
            editor.updateSpan(this);
        }
    }
}
