/*
 * Describes one sub-field of a file form: id, label, type, a required flag, the options to choose
 * from, and what the user picked as a single value or as a list of values.
 */
package com.ms.engage.model;

import com.ms.engage.Cache.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class FileSubfieldModel {
    public String id;
    public String name;
    public String userSelectedValue;
    public ArrayList<KeyValue> options;
    public String type;
    public boolean required;
    public List<String> userSelectedOptions = new ArrayList<>();

    public FileSubfieldModel(String id, String name, String userSelectedValue,
                             ArrayList<KeyValue> options, String type,boolean required) {
        this.id = id;
        this.name = name;
        this.userSelectedValue = userSelectedValue;
        this.options = options;
        this.type=type;
        this.required=required;
    }

    public FileSubfieldModel(FileSubfieldModel model) {
        this.id = model.id;
        this.name = model.name;
        this.userSelectedValue = model.userSelectedValue;
        // The option list is shared with the source model, not copied.
        this.options = model.options;
        this.type = model.type;
        this.required = model.required;
        this.userSelectedOptions.clear();
        // The selected options are copied into this object's own list, so changing them leaves the
        // source's list untouched.
        this.userSelectedOptions.addAll(model.userSelectedOptions);
    }
}
