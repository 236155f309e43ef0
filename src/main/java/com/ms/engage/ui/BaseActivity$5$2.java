package com.ms.engage.ui;

import com.google.gson.reflect.TypeToken;
import com.ms.engage.model.UserMentionModel;

import java.util.Hashtable;

/**
 * Gson type token that preserves the generic type Hashtable<String, UserMentionModel> for
 * deserialization.
 */
class BaseActivity$5$2
        extends TypeToken<Hashtable<String, UserMentionModel>> {
    public BaseActivity$5$2() {}
}
