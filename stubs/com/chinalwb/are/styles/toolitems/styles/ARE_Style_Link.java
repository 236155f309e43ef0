// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;

/**
 * Links. A click opens a dialog for the address and the text to show; a valid address puts the
 * text with the link at the cursor, in place of the selection.
 */
public class ARE_Style_Link extends ARE_ABS_FreeStyle {

    private static final String[] LINK_TYPES = {"https://", "http://", "ftp://", "mailto:", "tel:", "<other>"};

    private final AREditText editText;
    private final ImageView imageView;
    private final String displayText;
    private final String linkText;
    private final String cancelText;
    private final String addLinkText;
    private final String enterUrlText;
    private final String enterDisplayText;
    private final String validUrlText;
    private final boolean withLinkTypes;

    /** The message shown when an address is not accepted. */
    public final String i;

    public ARE_Style_Link(AREditText editText, ImageView imageView, String displayText, String linkText,
                          String cancelText, String addLinkText, String enterUrlText, String enterDisplayText,
                          String validUrlText, boolean withLinkTypes, String invalidText) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        this.displayText = displayText;
        this.linkText = linkText;
        this.cancelText = cancelText;
        this.addLinkText = addLinkText;
        this.enterUrlText = enterUrlText;
        this.enterDisplayText = enterDisplayText;
        this.validUrlText = validUrlText;
        this.withLinkTypes = withLinkTypes;
        this.i = invalidText != null ? invalidText : validUrlText;
        setListenerForImageView(imageView);
    }

    /** Lets the user pick the kind of address (https://, mailto: ...) shown in typeView. */
    public static void a(ARE_Style_Link style, TextView typeView) {
        new AlertDialog.Builder(typeView.getContext())
                .setItems(LINK_TYPES, (dialog, which) -> typeView.setText(LINK_TYPES[which]))
                .show();
    }

    /** Puts the cursor in the field and opens the keyboard for it. */
    public static void b(ARE_Style_Link style, EditText field) {
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> openLinkDialog());
    }

    private void openLinkDialog() {
        Context context = imageView.getContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding / 2, padding, 0);
        TextView type = new TextView(context);
        type.setText(LINK_TYPES[0]);
        type.setOnClickListener(v -> a(this, type));
        if (withLinkTypes) {
            form.addView(type);
        }
        EditText url = new EditText(context);
        url.setHint(enterUrlText);
        form.addView(label(context, linkText));
        form.addView(url);
        EditText shown = new EditText(context);
        shown.setHint(enterDisplayText);
        int selStart = editText.getSelectionStart();
        int selEnd = editText.getSelectionEnd();
        if (selEnd > selStart) {
            shown.setText(editText.getEditableText().subSequence(selStart, selEnd).toString());
        }
        form.addView(label(context, displayText));
        form.addView(shown);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(addLinkText)
                .setView(form)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(cancelText, (d, which) -> d.dismiss())
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String address = url.getText().toString().trim();
            String prefix = withLinkTypes ? type.getText().toString() : "";
            if (withLinkTypes && !"<other>".equals(prefix) && !address.startsWith(prefix)) {
                address = prefix + address;
            } else if (!withLinkTypes && !address.isEmpty() && !address.contains(":")) {
                address = "https://" + address;
            }
            boolean valid = !address.isEmpty() && ("<other>".equals(prefix) || Patterns.WEB_URL.matcher(address).matches()
                    || address.startsWith("mailto:") || address.startsWith("tel:") || address.startsWith("ftp://"));
            if (!valid) {
                url.setError(validUrlText);
                return;
            }
            String title = shown.getText().toString();
            e(address, TextUtils.isEmpty(title) ? address : title);
            dialog.dismiss();
        }));
        dialog.show();
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        return label;
    }

    /** Puts text linking to url at the cursor, in place of the selection. */
    public void e(String url, String text) {
        Editable editable = editText.getEditableText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        editText.setRichTextEnabled(true);
        editable.replace(start, end, text);
        editable.setSpan(new URLSpan(url), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(start + text.length());
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }
}
