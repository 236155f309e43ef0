package com.ms.engage.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token that preserves the generic type HashMap<String, String> for deserialization.
 */
class BaseActivity$7
        extends TypeToken<HashMap<String, String>> {
    public BaseActivity$7() {}
}
