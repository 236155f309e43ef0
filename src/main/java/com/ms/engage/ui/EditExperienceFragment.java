package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Edits the work experience of the signed-in user's profile: one card per entry (employer, position, description, start and
 * end year), a card added from the toolbar's add action, a card removed from its remove button
 * (from the profile that asks and saves at once). data is the entries as JSON objects for the
 * host to send; restoreData throws the edits away.
 */
public class EditExperienceFragment extends BaseEditProfileFragment implements View.OnClickListener {

    public static final String TAG = "EditExperienceFragment";

    public String key;
    public boolean gettingStartedFlow;
    /** The work experience field of the section: its template fields (subFields) and one list per entry. */
    public KeyValue keyValue;
    public KeyValue experienceKeyValue;
    /** The field whose info text the info icon shows. */
    public KeyValue model;
    public ProfileData profileData;
    /** The host when opened from the profile (deleting saves at once); null in the getting started flow. */
    public EditProfileScreen editProfileScreen;
    /** The card whose remove was tapped. */
    public int editPosition = -1;
    public boolean isDeleted;
    public boolean isCheckboxChecked;

    public LinearLayout container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            key = args.getString("key");
            gettingStartedFlow = args.getBoolean("gettingStartedFlow", false);
        }
        loadSection();
    }

    void loadSection() {
        keyValue = null;
        if (Engage.myUser != null) {
            for (ProfileData section : Engage.myUser.fullProfile) {
                if (section.key != null && section.key.equalsIgnoreCase(key)) {
                    profileData = section;
                    for (KeyValue field : section.other) {
                        if (field.isExperiance || keyValue == null) keyValue = field;
                        if (field.isExperiance) break;
                    }
                    break;
                }
            }
        }
        if (keyValue == null) {
            keyValue = new KeyValue(key, "");
            keyValue.isExperiance = true;
        }
        keyValue.backupFieldList = new ArrayList<>();
        for (ArrayList<KeyValue> entry : keyValue.subFieldsList) {
            keyValue.backupFieldList.add(EditAddressFragment.copyAddress(entry));
        }
        experienceKeyValue = keyValue;
        model = keyValue;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_profile_fragment, parentView, false);
        container = view.findViewById(R.id.parent);
        View photo = view.findViewById(R.id.profileLayout);
        if (photo != null) photo.setVisibility(View.GONE);
        View progress = view.findViewById(R.id.progress);
        if (progress != null) progress.setVisibility(View.GONE);
        if (getActivity() instanceof EditProfileScreen) {
            editProfileScreen = (EditProfileScreen) getActivity();
        }
        SwitchCompat privateSwitch = view.findViewById(R.id.isPrivate);
        if (privateSwitch != null) {
            isCheckboxChecked = keyValue.isPrivate;
            privateSwitch.setChecked(isCheckboxChecked);
            privateSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(this, 4));
        }
        View info = view.findViewById(R.id.infoIcon);
        if (info != null) {
            info.setVisibility(model.infoText == null || model.infoText.isEmpty() ? View.GONE : View.VISIBLE);
            info.setOnClickListener(new ClickActionListener(this, ClickActionListener.EDITEXPERIENCE));
        }
        View add = view.findViewById(R.id.add);
        if (add != null) add.setOnClickListener(this);
        drawCards();
        return view;
    }

    void drawCards() {
        container.removeAllViews();
        for (int i = 0; i < keyValue.subFieldsList.size(); i++) {
            addCard(keyValue.subFieldsList.get(i), i);
        }
    }

    /** The add action: a new empty entry from the template fields. */
    @Override
    public void onClick(View view) {
        ArrayList<KeyValue> entry = new ArrayList<>();
        for (KeyValue template : keyValue.subFields) {
            KeyValue field = new KeyValue(template.key, template.label, "");
            field.mandatory = template.mandatory;
            field.type = template.type;
            entry.add(field);
        }
        if (entry.isEmpty()) {
            for (String fieldKey : new String[]{"employer", "position", "comp_desc", "start_year", "end_year"}) {
                entry.add(new KeyValue(fieldKey, ""));
            }
        }
        keyValue.subFieldsList.add(entry);
        isDirty = true;
        addCard(entry, keyValue.subFieldsList.size() - 1);
    }

    void addCard(ArrayList<KeyValue> entry, int index) {
        CardView card = (CardView) LayoutInflater.from(requireContext()).inflate(R.layout.experience_edit_item, container, false);
        card.setTag(index);
        for (KeyValue field : entry) {
            int slot = slotOf(field.key);
            if (slot == 0) continue;
            TextInputLayout input = card.findViewById(slot);
            EditText text = input.getEditText();
            text.setText(field.value);
            int labelId = labelOf(slot);
            if (labelId != 0 && field.label != null && !field.label.isEmpty()) {
                ((TextView) card.findViewById(labelId)).setText(field.mandatory ? field.label + " *" : field.label);
            } else if (labelId == 0) {
                input.setHint(field.label);
            }
            if (slot == R.id.start_year) {
                text.setFocusable(false);
                text.setOnClickListener(new YearPickerClickListener(this, field, input));
            } else if (slot == R.id.end_year) {
                text.setFocusable(false);
                text.setOnClickListener(new ExperienceYearClickListener(this, field, input));
            } else {
                text.addTextChangedListener(restoreTracker);
            }
        }
        View remove = card.findViewById(R.id.removeBtn);
        if (remove != null) {
            remove.setOnClickListener(v -> removeCard(card));
        }
        container.addView(card);
    }

    /** Remove from the profile asks and saves at once; in the getting started flow the card just goes (ViewClickDispatcher 8). */
    void removeCard(CardView card) {
        if (editProfileScreen == null) {
            new ViewClickDispatcher(this, 8, container, card).onClick(card);
            retagCards();
            return;
        }
        editPosition = card.getTag() instanceof Integer ? (Integer) card.getTag() : -1;
        new DeleteExperienceClickListener(this).onClick(card);
    }

    /** Each card's tag is again its entry's index in the list, once a card has gone. */
    void retagCards() {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setTag(i);
        }
    }

    /** Which field of a card shows an entry's field, from the field's key (0: none). */
    static int slotOf(String fieldKey) {
        String k = fieldKey == null ? "" : fieldKey.toLowerCase();
        if (k.contains("start")) return R.id.start_year;
        if (k.contains("end")) return R.id.end_year;
        if (k.contains("employer") || k.contains("company")) return R.id.employer;
        if (k.contains("position") || k.contains("title") || k.contains("role")) return R.id.position;
        if (k.contains("desc")) return R.id.comp_desc;
        return 0;
    }

    static int labelOf(int slot) {
        if (slot == R.id.employer) return R.id.employerLabel;
        if (slot == R.id.position) return R.id.positionLabel;
        if (slot == R.id.comp_desc) return R.id.compDescLabel;
        return 0;
    }

    /**
     * The years of the year pickers, newest first: the last hundred years up to this one; the end
     * year pickers (forEndYear) also offer the next ten years, for an entry that ends later.
     */
    public String[] getLast100Year(boolean forEndYear) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int newest = forEndYear ? year + 10 : year;
        ArrayList<String> years = new ArrayList<>();
        for (int y = newest; y > year - 100; y--) {
            years.add(String.valueOf(y));
        }
        return years.toArray(new String[0]);
    }

    /** The entries as JSON objects; null (with the error on the field) while a mandatory field is empty. */
    public ArrayList<String> getData() {
        if (container == null) {
            return null;
        }
        // A card whose delete was confirmed still shows while the list, which has already dropped
        // its entry, is saved: the card goes too, and the cards after it move up one.
        if (isDeleted && editPosition > -1 && editPosition < container.getChildCount()) {
            container.removeViewAt(editPosition);
            retagCards();
            isDeleted = false;
        }
        ArrayList<String> cards = new ArrayList<>();
        ArrayList<ArrayList<KeyValue>> entries = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View card = container.getChildAt(i);
            if (!(card.getTag() instanceof Integer)) continue;
            int index = (Integer) card.getTag();
            if (index < 0 || index >= keyValue.subFieldsList.size()) continue;
            ArrayList<KeyValue> entry = keyValue.subFieldsList.get(index);
            StringBuilder json = new StringBuilder("{");
            for (KeyValue field : entry) {
                int slot = slotOf(field.key);
                if (slot != 0) {
                    TextInputLayout input = card.findViewById(slot);
                    String value = input.getEditText().getText().toString().trim();
                    if (field.mandatory && value.isEmpty()) {
                        input.setError(getString(R.string.str_mandatory_field));
                        return null;
                    }
                    input.setError(null);
                    field.value = value;
                }
                if (json.length() > 1) json.append(",");
                json.append('"').append(Utility.encodeTags(field.key)).append("\":\"")
                        .append(Utility.encodeTags(field.value == null ? "" : field.value)).append('"');
            }
            json.append("}");
            cards.add(json.toString());
            entries.add(entry);
        }
        keyValue.subFieldsList = entries;
        keyValue.isPrivate = isCheckboxChecked;
        return cards;
    }

    /** The edits are thrown away: the entries as they were stored. */
    @Override
    public void restoreData() {
        ArrayList<ArrayList<KeyValue>> stored = new ArrayList<>();
        for (ArrayList<KeyValue> entry : keyValue.backupFieldList) {
            stored.add(EditAddressFragment.copyAddress(entry));
        }
        keyValue.subFieldsList = stored;
        isDirty = false;
        isDeleted = false;
        editPosition = -1;
        if (container != null) {
            drawCards();
        }
    }
}
