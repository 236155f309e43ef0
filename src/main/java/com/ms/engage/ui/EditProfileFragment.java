/*
 * Copies one profile section out of Engage.myUser, draws one row per copy, and turns the rows back
 * into JSON members for the host to send. loadSection fills profileData and mainData.
 * populateViews binds each row to its KeyValue through the row's tag, and getData finds the fields
 * again by that tag, so the rows and the copies must come from the same load. Picker results go
 * into shared state: the file or signature row, its label and its KeyValue, plus selectedPath and
 * selectedName, which refreshSelection writes back into that KeyValue. restoreData loads and draws
 * again from scratch, which drops every edit.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.trackers.TrackerOptionClickListener;
import com.ms.engage.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Edits one section of the signed-in user's profile (overview, contact details, personal details,
 * additional information, about me): one row per field of the section, typed by the field (plain
 * text, a single or multiple choice, a date, a list of children, colleagues, a file or a
 * signature). The rows edit copies of the section's fields (mainData); the host sends data (the
 * section as JSON members) and the fields are only changed for good when the save succeeded.
 * restoreData throws the edits away.
 */
public class EditProfileFragment extends BaseEditProfileFragment {

    /**
     * EditProfileScreen uses this as the fragment manager tag when it attaches this fragment.
     */
    public static final String TAG = "EditProfileFragment";
    /** Request code of the signature pad. */
    static final int SIGNATURE_REQUEST = 2020;

    /**
     * Read from the arguments, and false when the argument is absent.
     */
    public boolean gettingStartedFlow;
    /** The key of the section edited. */
    public String key;
    /**
     * The stored section whose key matches, ignoring case. It is null when there is no signed-in
     * user or no match, and then mainData stays empty and no field rows are drawn.
     */
    public ProfileData profileData;
    /** Copies of the section's fields that the rows edit. */
    public ArrayList<KeyValue> mainData = new ArrayList<>();

    /**
     * Holds one row per field, in mainData order; getData reads every child tagged with a KeyValue
     * as a field row.
     */
    public LinearLayout parent;
    /**
     * The photo row, shown only for the overview or summary section.
     */
    public View profileLayout;
    /**
     * Hidden as soon as the view is built.
     */
    public View progress;
    /** Any typing marks the section changed. */
    public TextWatcher textWatcher = restoreTracker;

    /** The recorded pronunciation of the name, played by the label's play icon. */
    public File audioFile;
    /**
     * Released and set to null in onDestroyView.
     */
    public MediaPlayer mediaPlayer;

    /** A file field: the chosen file, and the row and label that show it. */
    public String selectedPath = "";
    public String selectedName = "";
    public View selectionView;
    public TextView selectionLabel;
    public KeyValue selectionKeyValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments key stays null, so loadSection matches no section, because
        // equalsIgnoreCase(null) is false.
        Bundle args = getArguments();
        if (args != null) {
            key = args.getString("key");
            gettingStartedFlow = args.getBoolean("gettingStartedFlow", false);
        }
        // Runs before onCreateView, so mainData is ready when populateViews draws the rows.
        loadSection();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_profile_fragment, container, false);
        parent = view.findViewById(R.id.parent);
        profileLayout = view.findViewById(R.id.profileLayout);
        progress = view.findViewById(R.id.progress);
        if (progress != null) progress.setVisibility(View.GONE);
        // the privacy switch is the address, education and experience editors'; a section's fields have none
        View privateSwitch = view.findViewById(R.id.isPrivate);
        if (privateSwitch != null) privateSwitch.setVisibility(View.GONE);
        // parent is set just above, so the null guard in populateViews passes here.
        populateViews();
        return view;
    }

    /** Copies the section's fields from the signed-in user's profile. */
    void loadSection() {
        // Both are reset first, so a reload never keeps fields of an earlier load.
        profileData = null;
        mainData = new ArrayList<>();
        if (Engage.myUser == null) {
            return;
        }
        // The first section whose key matches wins.
        for (ProfileData section : Engage.myUser.fullProfile) {
            if (section.key != null && section.key.equalsIgnoreCase(key)) {
                profileData = section;
                break;
            }
        }
        if (profileData != null) {
            for (KeyValue field : profileData.other) {
                // The rows change these copies' values and lists, not the stored section's
                // KeyValue objects.
                mainData.add(copyOf(field));
            }
            // Collections.sort is stable, so fields with equal sequence keep their profile order;
            // for example sequences 3, 1, 3 become 1, 3, 3, with the two 3s in their old order.
            Collections.sort(mainData, (a, b) -> Integer.compare(a.sequence, b.sequence));
        }
    }

    /**
     * Makes a new KeyValue with every attribute of the field. The maps get their own entries, and
     * valueList gets new KeyValues holding only key, label and value. options and the entries of
     * subFields and attachments are shared with the original. So getData clearing and refilling
     * copy.valueList leaves the original's list as it was.
     */
    static KeyValue copyOf(KeyValue field) {
        KeyValue copy = new KeyValue(field.key, field.label, field.value);
        copy.mandatory = field.mandatory;
        copy.type = field.type;
        copy.options = field.options;
        copy.sequence = field.sequence;
        copy.man_id = field.man_id;
        copy.editable = field.editable;
        copy.isOptionArray = field.isOptionArray;
        copy.isShowYear = field.isShowYear;
        copy.isValueList = field.isValueList;
        copy.isPronunciationEnable = field.isPronunciationEnable;
        copy.pronunciationUrl = field.pronunciationUrl;
        copy.isPrivate = field.isPrivate;
        copy.charLimit = field.charLimit;
        copy.visibilityEnabled = field.visibilityEnabled;
        copy.showField = field.showField;
        copy.limitedVisibility = field.limitedVisibility;
        copy.infoText = field.infoText;
        copy.optionsModel.putAll(field.optionsModel);
        copy.optionsList.putAll(field.optionsList);
        for (KeyValue value : field.valueList) {
            copy.valueList.add(new KeyValue(value.key, value.label, value.value));
        }
        copy.subFields.addAll(field.subFields);
        copy.attachments.addAll(field.attachments);
        return copy;
    }

    /** Builds one row per field into parent, and the photo row for the overview. */
    public void populateViews() {
        // Before onCreateView there is nothing to draw into.
        if (parent == null) {
            return;
        }
        boolean showPhoto = "overview".equalsIgnoreCase(key) || "summary".equalsIgnoreCase(key);
        if (profileLayout != null) {
            profileLayout.setVisibility(showPhoto ? View.VISIBLE : View.GONE);
            if (showPhoto && Engage.myUser != null) {
                SimpleDraweeView photo = profileLayout.findViewById(R.id.rounded_image);
                if (photo != null && Engage.myUser.imageUrl != null) {
                    // Spaces are escaped as %20 so the photo URL parses.
                    photo.setImageURI(Uri.parse(Engage.myUser.imageUrl.replace(" ", "%20")));
                }
                // Tapping the photo row asks the host to change the photo, but only when the host
                // is an EngageBaseActivity.
                profileLayout.setOnClickListener(v -> {
                    if (getActivity() instanceof EngageBaseActivity) {
                        ((EngageBaseActivity) getActivity()).changeProfilePhoto();
                    }
                });
            }
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (KeyValue field : mainData) {
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.edit_field, parent, false);
            // This tag is how getData maps the row back to its KeyValue.
            row.setTag(field);
            TextView label = row.findViewById(R.id.label);
            TextInputLayout inputLayout = row.findViewById(R.id.edit_field);
            // A mandatory field's label gets " *" appended, for example "Phone" becomes "Phone *".
            label.setText(field.mandatory ? field.label + " *" : field.label);
            EditText editText = inputLayout.getEditText();
            // A null type becomes "", which falls through to the choice branch or the plain text
            // branch.
            String type = field.type == null ? "" : field.type.toLowerCase();
            // The branch order picks the editor: list, colleagues, date, multiple choice, single
            // choice, file or signature, then plain text. A field that matches several branches
            // gets the first one, for example a "date" field that also has options gets the date
            // picker.
            if (field.isValueList) {
                inputLayout.setVisibility(View.GONE);
                // The text box is hidden, and the child list is placed below the label instead.
                row.addView(childList(field, inflater));
            } else if (type.equals("user_typeahead")) {
                // Colleague names are shown as links; the box can't take focus, so it can't be
                // typed into, but LinkMovementMethod lets the links be tapped.
                editText.setText(colleagueLinks(field));
                editText.setMovementMethod(LinkMovementMethod.getInstance());
                editText.setFocusable(false);
            } else if (type.equals("date")) {
                editText.setText(field.value);
                editText.setFocusable(false);
                // A tap goes to TrackerOptionClickListener with the field and its layout.
                editText.setOnClickListener(new TrackerOptionClickListener(this, false, field, inputLayout));
            } else if (type.contains("multi") || type.equals("checkbox")) {
                editText.setText(field.value);
                editText.setFocusable(false);
                // The listener gets 0 when the field is an option array or has optionsModel
                // entries, and 1 otherwise.
                boolean fromModel = field.isOptionArray || !field.optionsModel.isEmpty();
                editText.setOnClickListener(new OptionsDialogClickListener(this, field, editText, inputLayout, fromModel ? 0 : 1));
            } else if (!field.optionsModel.isEmpty() || (field.isOptionArray && !field.optionsList.isEmpty())) {
                editText.setText(field.value);
                editText.setFocusable(false);
                editText.setOnClickListener(new ViewClickDispatcher(this, 10, field, editText));
            } else if (type.equals("signature") || type.equals("file")) {
                editText.setText(field.value);
                editText.setFocusable(false);
                // Each file or signature field overwrites these, so when a section has several,
                // the last one drawn is the one that refreshSelection and onActivityResult update.
                selectionView = row;
                selectionLabel = label;
                selectionKeyValue = field;
                selectedPath = field.value == null ? "" : field.value;
                // The name is what follows the last '/', for example "dir/sign.png" gives
                // "sign.png"; with no '/', lastIndexOf gives -1 and the whole string is kept.
                selectedName = selectedPath.substring(selectedPath.lastIndexOf('/') + 1);
                if (type.equals("signature")) {
                    // Only a signature box opens something on tap, through ClickDispatcher 5.
                    editText.setOnClickListener(new ClickDispatcher(this, 5));
                }
                // This writes selectedPath back into field.value, which is unchanged at this
                // point.
                refreshSelection(selectionView, selectionLabel);
            } else {
                editText.setText(field.value);
                if (type.contains("phone")) editText.setInputType(InputType.TYPE_CLASS_PHONE);
                else if (type.contains("email")) editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                // A charLimit of 0 or less means no length filter.
                if (field.charLimit > 0) Utility.setInputLengthFilter(editText, field.charLimit);
                // Only plain text boxes and child rows carry the watcher; the picker-driven boxes
                // above do not, and onActivityResult sets isDirty itself for the signature.
                editText.addTextChangedListener(textWatcher);
            }
            if (!field.editable) {
                // This disables only the row's own box; the children of a list field are separate
                // boxes.
                editText.setEnabled(false);
            }
            if (field.isPronunciationEnable && field.pronunciationUrl != null) {
                // pronunciationUrl is read as a local path. audioFile ends up as the file of the
                // last such field, or null when that file is missing, and the play label is shown
                // only when the file exists.
                File local = new File(field.pronunciationUrl);
                audioFile = local.exists() ? local : null;
                TextView pronounce = row.findViewById(R.id.labelPronounce);
                if (pronounce != null && audioFile != null) {
                    pronounce.setVisibility(View.VISIBLE);
                    pronounce.setOnTouchListener(new AudioPlayTouchListener(this, pronounce));
                }
            }
            parent.addView(row);
        }
        parent.invalidate();
    }

    /** The children of a list field, one clearable row each, and the row that adds one (ViewClickDispatcher 9). */
    View childList(KeyValue field, LayoutInflater inflater) {
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout children = new LinearLayout(requireContext());
        children.setOrientation(LinearLayout.VERTICAL);
        // This tag lets getData find the container again with findViewWithTag(field).
        children.setTag(field);
        for (KeyValue child : field.valueList) {
            RelativeLayout childRow = (RelativeLayout) inflater.inflate(R.layout.edit_field, children, false);
            TextView childLabel = childRow.findViewById(R.id.label);
            childLabel.setText(child.label);
            TextInputLayout childInput = childRow.findViewById(R.id.edit_field);
            childInput.getEditText().setText(child.value);
            setupChildField(childInput, children);
            childInput.getEditText().addTextChangedListener(textWatcher);
            children.addView(childRow);
        }
        TextView add = new TextView(requireContext());
        add.setText(getString(R.string.child) + " +");
        // The add row hands the container and the field to ViewClickDispatcher 9.
        add.setOnClickListener(new ViewClickDispatcher(this, 9, children, field));
        box.addView(children);
        box.addView(add);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The box sits below the label inside the row's RelativeLayout.
        params.addRule(RelativeLayout.BELOW, R.id.label);
        box.setLayoutParams(params);
        return box;
    }

    /** A child row gets a clear icon at its end; a tap on it removes the row (ClearIconTouchListener). */
    public void setupChildField(TextInputLayout inputLayout, LinearLayout container) {
        EditText editText = inputLayout.getEditText();
        // The third argument is the end-side drawable, so the clear icon shows after the text.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.cross_clear), null);
        // ClearIconTouchListener gets both the layout and its container, so it can remove the row.
        editText.setOnTouchListener(new ClearIconTouchListener(this, inputLayout, container));
    }

    /** The colleagues of a colleague field as links to their profiles. */
    CharSequence colleagueLinks(KeyValue field) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        int color = ContextCompat.getColor(requireContext(), R.color.theme_color);
        for (KeyValue colleague : field.valueList) {
            // Names are joined with ", ", and each span covers only its name; for "abc" and "de"
            // the text is "abc, de", with spans [0,3) and [5,7).
            if (text.length() > 0) text.append(", ");
            int start = text.length();
            text.append(colleague.value == null ? "" : colleague.value);
            text.setSpan(new ProfileLinkSpan(color, colleague, this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Shows the chosen file of the file field (or the field's label when none is chosen). */
    public void refreshSelection(View view, TextView label) {
        // Both are null when no file or signature field has been drawn.
        if (view == null || label == null) {
            return;
        }
        boolean chosen = selectedName != null && !selectedName.isEmpty();
        TextInputLayout input = view.findViewById(R.id.edit_field);
        if (input != null && input.getEditText() != null) {
            // With no chosen name the box is emptied.
            input.getEditText().setText(chosen ? selectedName : "");
        }
        if (selectionKeyValue != null) {
            // getData reads a file field's value from its KeyValue, not from the box, because the
            // box shows only the name, not the full path.
            selectionKeyValue.value = selectedPath == null ? "" : selectedPath;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK signature result that carries a URI; the URI string becomes the path.
        if (requestCode == SIGNATURE_REQUEST && resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
            selectedPath = data.getData().toString();
            selectedName = selectedPath.substring(selectedPath.lastIndexOf('/') + 1);
            // This box has no text watcher, so the change is marked here.
            isDirty = true;
            refreshSelection(selectionView, selectionLabel);
        }
    }

    /**
     * The section as JSON members ("key":"value", a list as an array), read from the rows into
     * mainData; null (with the error shown on the row) while a mandatory field is empty.
     */
    public ArrayList<String> getData() {
        // Before onCreateView there are no rows to read.
        if (parent == null) {
            return null;
        }
        ArrayList<String> members = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            // Children without a KeyValue tag are not field rows.
            if (!(row.getTag() instanceof KeyValue)) continue;
            KeyValue field = (KeyValue) row.getTag();
            TextInputLayout input = row.findViewById(R.id.edit_field);
            if (field.isValueList) {
                LinearLayout children = null;
                ViewGroup rowGroup = (ViewGroup) row;
                // Searches the row's children for the container that childList tagged with this
                // field.
                for (int v = 0; v < rowGroup.getChildCount() && children == null; v++) {
                    View found = rowGroup.getChildAt(v).findViewWithTag(field);
                    if (found instanceof LinearLayout) children = (LinearLayout) found;
                }
                field.valueList.clear();
                StringBuilder array = new StringBuilder("[");
                if (children != null) {
                    for (int c = 0; c < children.getChildCount(); c++) {
                        TextInputLayout childInput = children.getChildAt(c).findViewById(R.id.edit_field);
                        // Each child row's text is trimmed, and empty children are skipped.
                        String value = childInput == null ? "" : childInput.getEditText().getText().toString().trim();
                        if (value.isEmpty()) continue;
                        // Child keys use the child's position, counting skipped rows; for key
                        // "kids" and rows "a", "", "b" the keys are kids0 and kids2.
                        field.valueList.add(new KeyValue(field.key + c, "", value));
                        if (array.length() > 1) array.append(",");
                        array.append('"').append(Utility.encodeTags(value)).append('"');
                    }
                }
                array.append("]");
                // The member is, for example, "kids":["a","b"]. A list field is never checked for
                // mandatory.
                members.add("\"" + Utility.encodeTags(field.key) + "\":" + array);
                continue;
            }
            if ("user_typeahead".equalsIgnoreCase(field.type)) {
                StringBuilder ids = new StringBuilder();
                for (KeyValue colleague : field.valueList) {
                    if (ids.length() > 0) ids.append(",");
                    ids.append(colleague.key);
                }
                // Sends the colleagues' keys as one comma-joined string, for example "12,34".
                members.add("\"" + Utility.encodeTags(field.key) + "\":\"" + ids + "\"");
                continue;
            }
            boolean isFile = "signature".equalsIgnoreCase(field.type) || "file".equalsIgnoreCase(field.type);
            // A file or signature field takes its value from field.value (the stored path); any
            // other field takes its box's trimmed text.
            String value = isFile ? (field.value == null ? "" : field.value.trim())
                    : input == null || input.getEditText() == null ? "" : input.getEditText().getText().toString().trim();
            // Stops at the first empty mandatory field. Fields before it already hold their new
            // values in mainData.
            if (field.mandatory && value.isEmpty()) {
                if (input != null) input.setError(getString(R.string.str_mandatory_field));
                return null;
            }
            // Clears an error left by an earlier attempt.
            if (input != null) input.setError(null);
            field.value = value;
            // For example "phone":"123"; both key and value pass through encodeTags.
            members.add("\"" + Utility.encodeTags(field.key) + "\":\"" + Utility.encodeTags(value) + "\"");
        }
        return members;
    }

    /** The edits are thrown away: the rows show the section as it is stored. */
    @Override
    public void restoreData() {
        // Fresh copies come first, so the rebuilt rows bind to them.
        loadSection();
        isDirty = false;
        if (parent != null) {
            // The old rows are removed first, so populateViews doesn't add a second set.
            parent.removeAllViews();
            populateViews();
        }
    }

    /** After a save: the section is read again from the profile and drawn. */
    public void refreshProfile() {
        // Shows whatever Engage.myUser holds at the time of the call.
        restoreData();
    }

    @Override
    public void onDestroyView() {
        if (mediaPlayer != null) {
            // Releases the player before the view goes away.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /** A colleague link of the section: drawn on its background colour without an underline. */
    public class ClickableRoundedBackgroundSpan extends ClickableSpan {
        public final int backgroundColor;

        public ClickableRoundedBackgroundSpan(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // bgColor fills the area behind the span's text.
            paint.bgColor = backgroundColor;
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A tap only redraws the widget.
            widget.invalidate();
        }
    }
}
