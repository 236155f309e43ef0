/*
 * Gson factory that supplies the Bundle adapter for Bundle and its subclasses; every other type
 * gets null, so Gson moves on to its other factories.
 */
package com.ms.engage.utils;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class BundleTypeAdapterFactory implements TypeAdapterFactory {
    public BundleTypeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        if(!Bundle.class.isAssignableFrom(token.getRawType())) {
            return null;
        }

        // A new adapter is built on each call and bound to the calling Gson, whose settings it
        // reuses for nested values.
        return (TypeAdapter<T>) new BundleTypeAdapterFactory$1(gson);
    }
}
