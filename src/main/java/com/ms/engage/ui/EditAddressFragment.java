package com.ms.engage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

/**
 * Edits the addresses of the signed-in user's profile: one card per address (type, two lines,
 * city, state, zip, country and whether it is the primary one), a card added from the toolbar's
 * add action, a card removed from its remove button. Country and state are picked from lists; the
 * state list follows the chosen country. data is the addresses as JSON objects for the host to
 * send.
 */
public class EditAddressFragment extends BaseEditProfileFragment implements View.OnClickListener {

    public static final String TAG = "EditAddressFragment";

    public String key;
    public boolean gettingStartedFlow;
    /** The addresses field of the section: its template fields (subFields) and one list per address. */
    public KeyValue keyValue;
    public KeyValue addressKeyValue;
    public ProfileData profileData;
    /** The host when opened from the profile (deleting saves at once); null in the getting started flow. */
    public EditProfileScreen editProfileScreen;
    /** The card whose remove was tapped. */
    public int editPosition = -1;
    public boolean isDeleted;
    public boolean isCheckboxChecked;
    /** The country of the card being edited, by name and by key. */
    public String countryName = "";
    public String selectedCountryKey = "";

    public LinearLayout container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            key = args.getString("key");
            gettingStartedFlow = args.getBoolean("gettingStartedFlow", false);
        }
        Utility.loadCountryAndStateData();
        loadSection();
    }

    void loadSection() {
        keyValue = null;
        if (Engage.myUser != null) {
            for (ProfileData section : Engage.myUser.fullProfile) {
                if (section.key != null && section.key.equalsIgnoreCase(key)) {
                    profileData = section;
                    for (KeyValue field : section.other) {
                        if (field.isAddress || keyValue == null) keyValue = field;
                        if (field.isAddress) break;
                    }
                    break;
                }
            }
        }
        if (keyValue == null) {
            keyValue = new KeyValue(key, "");
            keyValue.isAddress = true;
        }
        // the cards edit a copy: the stored addresses only change when the save succeeded
        keyValue.backupFieldList = new ArrayList<>();
        for (ArrayList<KeyValue> address : keyValue.subFieldsList) {
            keyValue.backupFieldList.add(copyAddress(address));
        }
        addressKeyValue = keyValue;
    }

    static ArrayList<KeyValue> copyAddress(ArrayList<KeyValue> address) {
        ArrayList<KeyValue> copy = new ArrayList<>();
        for (KeyValue field : address) {
            KeyValue each = new KeyValue(field.key, field.label, field.value);
            each.mandatory = field.mandatory;
            each.type = field.type;
            each.options = field.options;
            copy.add(each);
        }
        return copy;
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
            privateSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(this, 2));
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

    /** The add action: a new empty address from the template fields. */
    @Override
    public void onClick(View view) {
        ArrayList<KeyValue> address = new ArrayList<>();
        for (KeyValue template : keyValue.subFields) {
            KeyValue field = new KeyValue(template.key, template.label, "");
            field.mandatory = template.mandatory;
            field.type = template.type;
            field.options = template.options;
            address.add(field);
        }
        if (address.isEmpty()) {
            for (String fieldKey : new String[]{"address_type", "address_line1", "address_line2", "city", "state", "zip", "country", "is_primary"}) {
                address.add(new KeyValue(fieldKey, ""));
            }
        }
        keyValue.subFieldsList.add(address);
        isDirty = true;
        addCard(address, keyValue.subFieldsList.size() - 1);
    }

    void addCard(ArrayList<KeyValue> address, int index) {
        CardView card = (CardView) LayoutInflater.from(requireContext()).inflate(R.layout.address_edit_item, container, false);
        card.setTag(index);
        countryName = "";
        for (KeyValue field : address) {
            int slot = slotOf(field.key);
            if (slot == R.id.switchBtn) {
                SwitchCompat primary = card.findViewById(R.id.switchBtn);
                primary.setChecked("1".equals(field.value) || "true".equalsIgnoreCase(field.value));
                primary.setTag(field);
                primary.setOnCheckedChangeListener(new EditAddressSwitchListener(this, field, primary, 0));
                continue;
            }
            if (slot == 0) continue;
            TextInputLayout input = card.findViewById(slot);
            input.setTag(R.id.label, field);
            EditText text = input.getEditText();
            text.setText(field.value);
            if (slot == R.id.addr_country) {
                text.setFocusable(false);
                text.setOnClickListener(new CountryPickerClickListener(card, input, field, this));
                if (field.value != null && !field.value.isEmpty()) {
                    countryName = field.value;
                    selectedCountryKey = Utility.getCountryKey(field.value);
                }
            } else if (slot == R.id.addr_type && field.options != null && !field.options.isEmpty()) {
                text.setFocusable(false);
                text.setOnClickListener(new AddressChoiceListener(this, field, input));
            } else {
                text.addTextChangedListener(restoreTracker);
            }
        }
        updateCardView(this, countryName, card);
        View remove = card.findViewById(R.id.removeBtn);
        if (remove != null) {
            remove.setOnClickListener(v -> removeCard(card));
        }
        container.addView(card);
    }

    /** Remove from the profile asks and saves at once (DialogClickListener 8); in the getting started flow the card just goes. */
    void removeCard(CardView card) {
        if (editProfileScreen == null) {
            new ViewClickDispatcher(this, 6, container, card).onClick(card);
            retagCards();
            return;
        }
        editPosition = card.getTag() instanceof Integer ? (Integer) card.getTag() : -1;
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.delete_alert_are_you_sure_you)
                .setPositiveButton(R.string.str_delete, new DialogClickListener(this, 8))
                .setNegativeButton(R.string.cancel_txt, null)
                .create();
        dialog.show();
    }

    /** Each card's tag is again its address's index in the list, once a card has gone. */
    void retagCards() {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setTag(i);
        }
    }

    /** Which view of a card shows a field, from the field's key (0: none). */
    static int slotOf(String fieldKey) {
        String k = fieldKey == null ? "" : fieldKey.toLowerCase();
        if (k.contains("primary") || k.contains("default")) return R.id.switchBtn;
        if (k.contains("type")) return R.id.addr_type;
        if (k.contains("line2") || k.contains("line_2") || k.contains("address2")) return R.id.addr_line2;
        if (k.contains("line") || k.contains("street") || k.contains("address1")) return R.id.addr_line1;
        if (k.contains("city")) return R.id.addr_city;
        if (k.contains("state") || k.contains("province")) return R.id.addr_state;
        if (k.contains("zip") || k.contains("postal")) return R.id.addr_zip;
        if (k.contains("country")) return R.id.addr_country;
        return 0;
    }

    /** Only one address is the primary one: every primary switch goes off (the caller turns its own on). */
    public static void clearSelection(EditAddressFragment fragment) {
        for (ArrayList<KeyValue> address : fragment.keyValue.subFieldsList) {
            for (KeyValue field : address) {
                if (slotOf(field.key) == R.id.switchBtn) field.value = "0";
            }
        }
        for (int i = 0; i < fragment.container.getChildCount(); i++) {
            SwitchCompat primary = fragment.container.getChildAt(i).findViewById(R.id.switchBtn);
            if (primary != null) {
                primary.setOnCheckedChangeListener(null);
                primary.setChecked(false);
                if (primary.getTag() instanceof KeyValue) {
                    primary.setOnCheckedChangeListener(new EditAddressSwitchListener(fragment, (KeyValue) primary.getTag(), primary, 0));
                }
            }
        }
    }

    /** The code of a state of a country (by the country's key and the state's name); "" when unknown. */
    public static String getStateCode(String countryKey, String stateName) {
        if (countryKey == null || stateName == null) {
            return "";
        }
        String country = Utility.countryMap.get(countryKey);
        String states = Utility.getStatesByCountryName(country == null ? countryKey : country);
        if (TextUtils.isEmpty(states)) {
            return "";
        }
        for (String entry : states.split("\\|")) {
            int colon = entry.indexOf(':');
            if (colon > 0 && entry.substring(colon + 1).equalsIgnoreCase(stateName.trim())) {
                return entry.substring(0, colon);
            }
        }
        return "";
    }

    /** Another country was picked on the card: its state is cleared and the state field follows the country. */
    public static void onCountryChanged(EditAddressFragment fragment, String countryKey, CardView card) {
        String name = Utility.countryMap.get(countryKey);
        fragment.isDirty = true;
        TextInputLayout state = card.findViewById(R.id.addr_state);
        if (state != null) {
            state.getEditText().setText("");
            state.setTag("");
        }
        updateCardView(fragment, name == null ? "" : name, card);
    }

    /** The state field of the card: a list of the country's states when it has some, free text otherwise. */
    public static void updateCardView(EditAddressFragment fragment, String country, CardView card) {
        fragment.countryName = country == null ? "" : country;
        fragment.selectedCountryKey = Utility.getCountryKey(fragment.countryName);
        TextInputLayout state = card.findViewById(R.id.addr_state);
        if (state == null) {
            return;
        }
        EditText text = state.getEditText();
        boolean hasStates = !TextUtils.isEmpty(Utility.getStatesByCountryName(fragment.countryName));
        KeyValue field = state.getTag(R.id.label) instanceof KeyValue ? (KeyValue) state.getTag(R.id.label) : new KeyValue("state", "");
        if (hasStates) {
            text.setFocusable(false);
            text.setOnClickListener(new StateChooserClickListener(fragment, field, state));
        } else {
            text.setOnClickListener(null);
            text.setFocusableInTouchMode(true);
        }
    }

    /** The addresses as JSON objects; null (with the error on the field) while a mandatory field is empty. */
    public ArrayList<String> getData() {
        if (container == null) {
            return null;
        }
        // A card whose delete was confirmed still shows while the list, which has already dropped
        // its address, is saved: the card goes too, and the cards after it move up one.
        if (isDeleted && editPosition > -1 && editPosition < container.getChildCount()) {
            container.removeViewAt(editPosition);
            retagCards();
            isDeleted = false;
        }
        ArrayList<String> cards = new ArrayList<>();
        ArrayList<ArrayList<KeyValue>> addresses = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View card = container.getChildAt(i);
            if (!(card.getTag() instanceof Integer)) continue;
            int index = (Integer) card.getTag();
            if (index < 0 || index >= keyValue.subFieldsList.size()) continue;
            ArrayList<KeyValue> address = keyValue.subFieldsList.get(index);
            StringBuilder json = new StringBuilder("{");
            for (KeyValue field : address) {
                int slot = slotOf(field.key);
                if (slot != 0 && slot != R.id.switchBtn) {
                    TextInputLayout input = card.findViewById(slot);
                    String value = input.getEditText().getText().toString().trim();
                    if (field.mandatory && value.isEmpty()) {
                        input.setError(getString(R.string.str_mandatory_field));
                        return null;
                    }
                    input.setError(null);
                    field.value = slot == R.id.addr_state && input.getTag() instanceof String && !((String) input.getTag()).isEmpty()
                            ? (String) input.getTag() : value;
                }
                if (json.length() > 1) json.append(",");
                json.append('"').append(Utility.encodeTags(field.key)).append("\":\"")
                        .append(Utility.encodeTags(field.value == null ? "" : field.value)).append('"');
            }
            json.append("}");
            cards.add(json.toString());
            addresses.add(address);
        }
        keyValue.subFieldsList = addresses;
        keyValue.isPrivate = isCheckboxChecked;
        return cards;
    }

    /** The section's fields with the edited addresses, for the cache once the save succeeded. */
    public ArrayList<KeyValue> getUpdatedData() {
        ArrayList<KeyValue> fields = new ArrayList<>();
        if (profileData != null) fields.addAll(profileData.other);
        if (!fields.contains(keyValue)) fields.add(keyValue);
        return fields;
    }

    /** The edits are thrown away: the addresses as they were stored. */
    @Override
    public void restoreData() {
        ArrayList<ArrayList<KeyValue>> stored = new ArrayList<>();
        for (ArrayList<KeyValue> address : keyValue.backupFieldList) {
            stored.add(copyAddress(address));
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
