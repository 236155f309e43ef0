/*
 * Holds one key and value along with display and editing settings: label, type, options, mandatory
 * and editable flags, and nested sub-field lists. All three constructors start every collection
 * empty and the label, type and options strings as "", with editable and isShowYear set to true.
 * The longer constructors then set a label or a full field definition. toString returns the value,
 * so any code that renders the object as text shows the value, not the key.
 */
package com.ms.engage.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class KeyValue {
    public String key;
    public String value;
    public boolean mandatory;
    public String type;
    public String options;
    public int sequence;
    public ArrayList<KeyValue> subFields;
    /**
     * List of sub-field rows, each row itself a list of fields; backupFieldList has the same
     * shape.
     */
    public ArrayList<ArrayList<KeyValue>> subFieldsList;
    public ArrayList<ArrayList<KeyValue>> backupFieldList;
    public HashMap<String, String> optionsModel;
    public String label;
    public String man_id;
    public boolean editable;
    public boolean isOptionArray;
    public boolean isShowYear;
    public boolean isExperiance;
    public boolean isEducation;
    public boolean isValueList;
    public boolean isAddress;
    public boolean isPronunciationEnable;
    public String pronunciationUrl;
    public boolean isPrivate;

    public boolean isAllowFreeFlowing;
    public ArrayList<KeyValue> valueList;
    public int charLimit;
    public boolean visibilityEnabled;
    public boolean showField;
    public boolean limitedVisibility;
    public LinkedHashMap<String, String> optionsList;
    public ArrayList<Attachment> attachments;
    public String infoText;

    /**
     * Fields not set here keep Java defaults: mandatory and the other booleans are false, sequence
     * and charLimit are 0, and strings such as man_id, pronunciationUrl and infoText are null.
     */
    public KeyValue(String key, String value) {
        label = "";
        type = "";
        options = "";
        editable = true;
        isShowYear = true;
        subFields = new ArrayList<>();
        subFieldsList = new ArrayList<>();
        backupFieldList = new ArrayList<>();
        optionsModel = new HashMap<>();
        valueList = new ArrayList<>();
        optionsList = new LinkedHashMap<>();
        attachments = new ArrayList<>();
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }


    @Override
    public String toString() {
        return value;
    }


    public KeyValue(String key, String label, String value) {
        // label is first reset to "" and then overwritten by the argument, so a null label
        // argument leaves label null.
        this.label = "";
        type = "";
        options = "";
        editable = true;
        isShowYear = true;
        subFields = new ArrayList<>();
        subFieldsList = new ArrayList<>();
        backupFieldList = new ArrayList<>();
        optionsModel = new HashMap<>();
        valueList = new ArrayList<>();
        optionsList = new LinkedHashMap<>();
        attachments = new ArrayList<>();
        this.key = key;
        this.value = value;
        this.label = label;
    }


    public KeyValue(String array_id, String array_name, String array_data, boolean is_mandatory, String type2, boolean is_editable, String optionsv, ArrayList<KeyValue> SubField) {
        label = "";
        this.type = "";
        options = "";
        this.editable = true;
        isShowYear = true;
        subFields = new ArrayList<>();
        subFieldsList = new ArrayList<>();
        backupFieldList = new ArrayList<>();
        optionsModel = new HashMap<>();
        valueList = new ArrayList<>();
        optionsList = new LinkedHashMap<>();
        attachments = new ArrayList<>();
        key = array_id;
        label = array_name;
        value = array_data;
        mandatory = is_mandatory;
        type = type2;
        editable = is_editable;
        options = optionsv;
        // Replaces the empty list made above with the caller's list. The two then share one
        // instance, and a null argument leaves subFields null.
        subFields = SubField;
    }

}
