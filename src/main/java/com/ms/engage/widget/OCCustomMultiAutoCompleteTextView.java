package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DialogClickDispatcher;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R;
import com.ms.engage.callback.IUserCountChangeCallback;
import com.ms.engage.reactactivity.ResourceModel;

import java.util.ArrayList;

import ms.imfusion.model.MModel;

/**
 * A "To" field of chips: each chosen person (or resource, or location) is a chip in the text,
 * followed by the text being typed, which filters the list of choices. A tap on a chip asks to
 * remove it. Chips are added from the list (or, for resources, toggled) and counted for the
 * screen.
 */
public class OCCustomMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    /** The text after the last chip is searched on the server when it matches nothing here. */
    public boolean canServerSearch;
    /** A space is part of the text typed (names with spaces), not the end of a choice. */
    public boolean isAllowSpace;
    /** The end of the last chip in the text; what follows is being typed. */
    public int lastChipIndex;

    private boolean isResource;
    private boolean isDirectMessage;
    private boolean fromInvite;
    private boolean addingChip;
    private Object listAdapter;
    private ArrayList<EngageUser> allColleagues = new ArrayList<>();
    private RecyclerView.Adapter<?> resourceAdapter;
    private IUserCountChangeCallback countChangeListener;
    private final ArrayList<Object> chips = new ArrayList<>();

    public OCCustomMultiAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public OCCustomMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OCCustomMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(new CommaTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!addingChip) {
                    dropBrokenChips(s);
                    filterChoices();
                }
            }
        });
    }

    // ------------------------------------------------------------------ chips

    /** A chip: its text drawn on a rounded grey background. */
    static final class ChipSpan extends ReplacementSpan {
        private final RectF rect = new RectF();

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (paint.measureText(text, start, end) + paint.getTextSize());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {
            float width = paint.measureText(text, start, end);
            float padding = paint.getTextSize() / 2f;
            int color = paint.getColor();
            rect.set(x + 2, top + 2, x + width + 2 * padding - 2, bottom - 2);
            paint.setColor(Color.rgb(226, 226, 226));
            canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, paint);
            paint.setColor(Color.rgb(33, 33, 33));
            canvas.drawText(text, start, end, x + padding, y, paint);
            paint.setColor(color);
        }
    }

    /** The chip of a person (or any other model); a tap asks to remove it. */
    public class ChipClickableSpan extends ClickableSpan {
        public final Object model;
        public final String name;

        ChipClickableSpan(Object model, String name) {
            this.model = model;
            this.name = name;
        }

        @Override
        public void onClick(@NonNull View widget) {
            confirmRemove(this, (dialog, which) -> {
                deleteString(this);
                dialog.dismiss();
            });
        }

        @Override
        public void updateDrawState(@NonNull android.text.TextPaint ds) {
            // the chip draws itself
        }
    }

    /** The chip of a resource; a tap asks to remove it. */
    public class ResourceClickableSpan extends ChipClickableSpan {
        ResourceClickableSpan(ResourceModel resource) {
            super(resource, resource.getName());
        }

        ResourceClickableSpan(ResourceModel resource, String name) {
            super(resource, name);
        }

        @Override
        public void onClick(@NonNull View widget) {
            confirmRemove(this, new DialogClickDispatcher(8, OCCustomMultiAutoCompleteTextView.this, this));
        }
    }

    /** The chip of a location; a tap asks to remove it. */
    public class LocationClickableSpan extends ChipClickableSpan {
        LocationClickableSpan(Object location, String name) {
            super(location, name);
        }

        @Override
        public void onClick(@NonNull View widget) {
            confirmRemove(this, new DialogClickDispatcher(9, OCCustomMultiAutoCompleteTextView.this, this));
        }
    }

    private void confirmRemove(ChipClickableSpan span, android.content.DialogInterface.OnClickListener onYes) {
        setCursorVisible(false);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.str_remove) + " " + span.name + "?")
                .setPositiveButton(R.string.yes_txt, onYes)
                .setNegativeButton(R.string.no_txt, (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(new CancelCursorListener(this, 0));
        dialog.show();
    }

    /**
     * Makes the text typed since the last chip (or the given text, when not empty) the chip of
     * the model.
     */
    public void addChip(String text, Object model) {
        Editable editable = getText();
        if (editable == null || model == null) {
            return;
        }
        addingChip = true;
        int start = Math.min(lastChipIndex, editable.length());
        String name = nameOf(model);
        if (!TextUtils.isEmpty(text)) {
            editable.replace(start, editable.length(), text + " ");
        } else if (editable.toString().substring(start).trim().isEmpty()) {
            editable.replace(start, editable.length(), name + " ");
        }
        int end = editable.length();
        int chipEnd = end > start && editable.charAt(end - 1) == ' ' ? end - 1 : end;
        String label = editable.subSequence(start, chipEnd).toString();
        ChipClickableSpan span = model instanceof ResourceModel ? new ResourceClickableSpan((ResourceModel) model, label)
                : new ChipClickableSpan(model, label);
        editable.setSpan(new ChipSpan(), start, chipEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.setSpan(span, start, chipEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        chips.add(model);
        lastChipIndex = end;
        setSelection(end);
        addingChip = false;
        chipsChanged();
    }

    /** Removes a chip and its text. */
    public void deleteString(ChipClickableSpan span) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = editable.getSpanStart(span);
        int end = editable.getSpanEnd(span);
        if (start < 0 || end < 0) {
            return;
        }
        addingChip = true;
        for (ChipSpan chip : editable.getSpans(start, end, ChipSpan.class)) {
            editable.removeSpan(chip);
        }
        editable.removeSpan(span);
        if (end < editable.length() && editable.charAt(end) == ' ') {
            end++;
        }
        editable.delete(start, end);
        chips.remove(span.model);
        if (span.model instanceof ResourceModel) {
            Cache.selectedResources.remove(((ResourceModel) span.model).getId());
        }
        lastChipIndex = lastChipEnd(editable);
        setCursorVisible(true);
        setSelection(editable.length());
        addingChip = false;
        chipsChanged();
    }

    /** Chips whose text was edited by hand (backspace into a chip) are dropped. */
    private void dropBrokenChips(Editable editable) {
        boolean changed = false;
        for (ChipClickableSpan span : editable.getSpans(0, editable.length(), ChipClickableSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (!editable.subSequence(start, end).toString().equals(span.name)) {
                for (ChipSpan chip : editable.getSpans(start, end, ChipSpan.class)) {
                    editable.removeSpan(chip);
                }
                editable.removeSpan(span);
                chips.remove(span.model);
                if (span.model instanceof ResourceModel) {
                    Cache.selectedResources.remove(((ResourceModel) span.model).getId());
                }
                changed = true;
            }
        }
        lastChipIndex = lastChipEnd(editable);
        if (changed) {
            chipsChanged();
        }
    }

    private int lastChipEnd(Editable editable) {
        int last = 0;
        for (ChipClickableSpan span : editable.getSpans(0, editable.length(), ChipClickableSpan.class)) {
            last = Math.max(last, editable.getSpanEnd(span));
        }
        if (last > 0 && last < editable.length() && editable.charAt(last) == ' ') {
            last++;
        }
        return last;
    }

    private void chipsChanged() {
        if (resourceAdapter != null) {
            resourceAdapter.notifyDataSetChanged();
        }
        if (countChangeListener != null) {
            countChangeListener.userCountChange();
        }
    }

    private static String nameOf(Object model) {
        if (model instanceof ResourceModel) {
            return ((ResourceModel) model).getName();
        }
        if (model instanceof MModel) {
            String name = ((MModel) model).getName();
            return name == null ? "" : name;
        }
        return String.valueOf(model);
    }

    /** Clears the state of a chip being added, after the text was set from outside. */
    public void resetFlags() {
        addingChip = false;
        lastChipIndex = getText() == null ? 0 : lastChipEnd(getText());
    }

    /** The text typed after the last chip. */
    public String getNonChipText() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        return editable.toString().substring(Math.min(lastChipIndex, editable.length())).trim();
    }

    // ------------------------------------------------------------------ choices

    private void filterChoices() {
        String typed = getNonChipText();
        if (isResource && resourceAdapter instanceof Filterable) {
            ((Filterable) resourceAdapter).getFilter().filter(typed);
        } else if (listAdapter instanceof Filterable) {
            ((Filterable) listAdapter).getFilter().filter(typed);
        }
    }

    /** Resource mode: the list of resources and the chips of the ones chosen. */
    public void setData(RecyclerView.Adapter<?> adapter, ArrayList<ResourceModel> data) {
        this.resourceAdapter = adapter;
    }

    public void setIsResource(boolean isResource) {
        this.isResource = isResource;
    }

    /** A resource picked in the list: chosen when it was not, removed when it was. */
    public void handleItemResourceClick(ResourceModel model) {
        if (Cache.selectedResources.containsKey(model.getId())) {
            Editable editable = getText();
            if (editable != null) {
                for (ChipClickableSpan span : editable.getSpans(0, editable.length(), ChipClickableSpan.class)) {
                    if (span.model instanceof ResourceModel && ((ResourceModel) span.model).getId().equals(model.getId())) {
                        deleteString(span);
                        return;
                    }
                }
            }
            Cache.selectedResources.remove(model.getId());
            chipsChanged();
            return;
        }
        clearTyped();
        Cache.selectedResources.put(model.getId(), model);
        addChip("", model);
    }

    private void clearTyped() {
        Editable editable = getText();
        if (editable != null && lastChipIndex < editable.length()) {
            addingChip = true;
            editable.delete(lastChipIndex, editable.length());
            addingChip = false;
        }
    }

    /** People mode: the list of colleagues to pick from. */
    public void setCustomAdapter(Object adapter, ArrayList<EngageUser> allColleagues) {
        this.listAdapter = adapter;
        this.allColleagues = allColleagues == null ? new ArrayList<>() : allColleagues;
    }

    public void setCountChangeListener(IUserCountChangeCallback listener) {
        this.countChangeListener = listener;
    }

    /** A direct message has one person: a new pick replaces the chosen one. */
    public void setIsDirectMessage(boolean isDirectMessage) {
        this.isDirectMessage = isDirectMessage;
    }

    /** The field invites people by e-mail (typed addresses are kept as text to invite). */
    public void updateFromInviteFlag(boolean fromInvite) {
        this.fromInvite = fromInvite;
    }

    /** The person of the row at the position of the list was picked. */
    public void handleSectionItemClick(int position, int action) {
        if (listAdapter instanceof ListAdapter && position >= 0 && position < ((ListAdapter) listAdapter).getCount()) {
            Object item = ((ListAdapter) listAdapter).getItem(position);
            if (item instanceof EngageUser) {
                addUserFromSearchView((EngageUser) item, action);
            }
        }
    }

    /** Adds a person as a chip unless already chosen (in a direct message, in place of the one chosen). */
    public void addUserFromSearchView(EngageUser user, int action) {
        if (user == null) {
            return;
        }
        for (Object chip : chips) {
            if (chip instanceof EngageUser && ((EngageUser) chip).id != null && ((EngageUser) chip).id.equals(user.id)) {
                clearTyped();
                return;
            }
        }
        if (isDirectMessage && !chips.isEmpty()) {
            Editable editable = getText();
            if (editable != null) {
                for (ChipClickableSpan span : editable.getSpans(0, editable.length(), ChipClickableSpan.class)) {
                    deleteString(span);
                }
            }
        }
        clearTyped();
        addChip("", user);
    }

    /** The people (and teams) chosen. */
    public ArrayList<MModel> getSelectedUsersForMA() {
        ArrayList<MModel> selected = new ArrayList<>();
        for (Object chip : chips) {
            if (chip instanceof MModel) {
                selected.add((MModel) chip);
            }
        }
        return selected;
    }

    /**
     * The user may not invite the address typed: says so, and the address (the text from the
     * last chip to startIndex) is taken out.
     */
    public void showUnauthorizeToInviteDialog(int fromIndex, int startIndex, String email) {
        new AlertDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.error_not_authorized_to_invite) + (email == null ? "" : "\n" + email))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Editable editable = getText();
                    if (editable != null) {
                        int from = Math.max(0, Math.min(fromIndex, editable.length()));
                        int to = Math.max(from, Math.min(startIndex, editable.length()));
                        editable.delete(from, to);
                        setSelection(editable.length());
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /** A tap on a chip opens its remove question; other taps edit the text. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getLayout() != null && getText() != null) {
            Layout layout = getLayout();
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ChipClickableSpan[] spans = getText().getSpans(offset, offset, ChipClickableSpan.class);
            if (spans.length > 0 && offset < getText().getSpanEnd(spans[0])) {
                spans[0].onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
