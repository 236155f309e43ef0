package com.ms.engage.Cache;

import java.util.ArrayList;

/**
 * One section of a colleague's full profile (overview, education, experience, address...): the
 * section's key, its label as shown, and its fields.
 */
public class ProfileData {

    public String key;
    public String label;
    public ArrayList<KeyValue> other = new ArrayList<>();

    public ProfileData(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
