/*
 * Converts an Android Bundle to and from a JSON object for Gson. Reading goes from read to
 * readPairList to readValue, which build an ordered list of name/value Pairs of plain Java values:
 * JSON arrays become lists and JSON objects become nested pair lists. toBundle then maps that list
 * into a Bundle, recursing for nested objects. Writing emits each Bundle key as a JSON name and
 * hands every non-null value to the shared Gson instance by its runtime class. A value does not
 * always come back with the type it was written with, because numbers are retyped by value when
 * read.
 */
package com.ms.engage.utils;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BundleTypeAdapterFactory$1 extends TypeAdapter {
    /**
     * Used by write to serialize each value; when this is the Gson that registered the factory,
     * nested Bundle values are written through this same adapter.
     */
    public final Gson gson;

    public BundleTypeAdapterFactory$1(Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * Reads one JSON object and returns its members as Pairs in document order, keeping duplicate
     * names as separate entries. Each name must be followed by a value that readValue can parse,
     * and any token other than a name in that position raises an IOException.
     */
    public static ArrayList readPairList(JsonReader reader) throws IOException {
        ArrayList pairs = new ArrayList();
        reader.beginObject();
        while(reader.peek() != JsonToken.END_OBJECT) {
            switch(reader.peek()) {
                case NAME: {
                    String name = reader.nextName();
                    Object value = BundleTypeAdapterFactory$1.readValue(reader);
                    ((List)pairs).add(new Pair(name, value));
                    break;
                }
                case END_OBJECT: {
                    continue;
                }
                default: {
                    throw new IOException("expecting object: " + reader.getPath());
                }
            }
        }

        reader.endObject();
        return pairs;
    }

    /**
     * Reads one JSON value of any kind, recursing into arrays, which become ArrayLists, and into
     * objects through readPairList; a JSON null leaves result as null.
     */
    public static Object readValue(JsonReader reader) throws IOException {
        Object result = null;
        double number;
        switch(reader.peek()) {
            case BEGIN_ARRAY: {
                reader.beginArray();
                result = new ArrayList();
                while(reader.peek() != JsonToken.END_ARRAY) {
                    ((List)result).add(BundleTypeAdapterFactory$1.readValue(reader));
                }

                reader.endArray();
                break;
            }
            case BEGIN_OBJECT: {
                result = BundleTypeAdapterFactory$1.readPairList(reader);
                break;
            }
            case BOOLEAN: {
                result = Boolean.valueOf(reader.nextBoolean());
                break;
            }
            case NULL: {
                reader.nextNull();
                break;
            }
            case NUMBER: {
                number = reader.nextDouble();
                // Whole numbers become Integer when they fit, otherwise Long
                if(number - Math.ceil(number) == 0.0) {
                    long whole = ((long)number);
                    // For example, 42 becomes Integer 42, and 5000000000 is outside the int range
                    // and becomes Long 5000000000.
                    result = whole >= -2147483648L && whole <= 2147483647L ? (Number) Integer.valueOf(((int)whole)) : Long.valueOf(whole);
                }
                else {
                    result = Double.valueOf(number);
                }

                break;
            }
            case STRING: {
                result = reader.nextString();
                break;
            }
            default: {
                throw new IOException("expecting value: " + reader.getPath());
            }
        }

        return result;
    }

    /**
     * Chooses the put method by each value's runtime type, and a repeated key overwrites the
     * earlier entry. A null value, as read from a JSON null, matches no branch and throws
     * IOException, so a member such as "a": null cannot be read into a Bundle.
     */
    public static Bundle toBundle(List pairs) throws IOException {
        Bundle bundle = new Bundle();
        Iterator iterator = ((List)pairs).iterator();
        while(iterator.hasNext()) {
            Object pair = iterator.next();
            String key = (String)((Pair)pair).first;
            Object value = ((Pair)pair).second;
            if((value instanceof String)) {
                bundle.putString(key, ((String)value));
            }
            else if((value instanceof Boolean)) {
                bundle.putBoolean(key, ((boolean)((Boolean)value)));
            }
            else if((value instanceof Integer)) {
                bundle.putInt(key, ((int)((Integer)value)));
            }
            else if((value instanceof Long)) {
                bundle.putLong(key, ((long)((Long)value)));
            }
            else if((value instanceof Double)) {
                bundle.putDouble(key, ((double)((Double)value)));
            }
            else if((value instanceof Parcelable)) {
                bundle.putParcelable(key, ((Parcelable)value));
            }
            else if((value instanceof List) && (((List)value).isEmpty() || ((List)value).get(0) instanceof Pair)) {
                bundle.putParcelable(key, BundleTypeAdapterFactory$1.toBundle(((List)value)));
            }
            else if((value instanceof ArrayList)) {
                bundle.putSerializable(key, ((ArrayList)value));
            }
            else {
                throw new IOException("Unparcelable key, value: " + key + ", " + value);
            }
        }

        return bundle;
    }

    /**
     * Only an object or null is accepted at the top level, and a JSON null yields a null Bundle.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        Bundle bundle;
        switch(reader.peek()) {
            case BEGIN_OBJECT: {
                bundle = BundleTypeAdapterFactory$1.toBundle(BundleTypeAdapterFactory$1.readPairList(reader));
                break;
            }
            case NULL: {
                reader.nextNull();
                bundle = null;
                break;
            }
            default: {
                throw new IOException("expecting object: " + reader.getPath());
            }
        }

        return bundle;
    }

    /**
     * Keys follow the Bundle's keySet order. Because numbers are retyped when read, a Long 7 or a
     * double 2.0 written here reads back as Integer 7 and Integer 2.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Bundle bundle = (Bundle)value;
        if(bundle == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        Iterator keys = bundle.keySet().iterator();
        while(true) {
            if(keys.hasNext()) {
                Object key = keys.next();
                writer.name(((String)key));
                Object item = bundle.get(((String)key));
                // A null entry is written as JSON null because it has no class to pass to toJson;
                // reading such a key back fails in toBundle.
                if(item == null) {
                    writer.nullValue();
                }
                else {
                    // Passing the runtime class instead of Object makes Gson pick the adapter for
                    // the value's actual type.
                    this.gson.toJson(item, item.getClass(), writer);
                }

                continue;
            }

            break;
        }

        writer.endObject();
    }
}
