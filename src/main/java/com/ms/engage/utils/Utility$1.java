/*
 * Gson TypeToken capturing the generic type ArrayList<String> for deserialization.
 */
package com.ms.engage.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class Utility$1 extends TypeToken<ArrayList<String>> {
    public Utility$1() {
    }
}
