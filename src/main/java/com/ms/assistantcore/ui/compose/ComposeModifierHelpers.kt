/*
 * Gathers small text, view and app helpers that Java code can call. Most public names are aliases
 * that forward to one private helper per group, so every alias in a group behaves the same. The
 * map readers append the looked-up value to the caller's StringBuilder and return the builder's
 * whole text. Whatever the builder already held comes first, and the builder itself is changed. A
 * null map or a missing key appends the text "null", as Java's append does for null. Other groups
 * turn EditText contents, resource texts and clock readings into strings, load image urls into
 * SimpleDraweeView, and reach the running activity or the application context.
 */
package com.ms.assistantcore.ui.compose

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.EngageApp
import com.ms.engage.ui.BaseActivity
import java.lang.ref.Reference

/**
 * Small helpers shared by the app's Java and Kotlin code: values read out of server maps through
 * a caller's StringBuilder, texts of input fields, time-based ids, image urls with spaces escaped,
 * the current activity, and a rounded background modifier.
 */
object ComposeModifierHelpers {

    // ---- map values: the value is appended to the caller's builder and the whole text returned

    private fun read(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String =
        builder.append(map?.get(key)).toString()

    /**
     * Example: a builder holding "id=" and a map with key "a" mapped to 7 gives "id=7", and the
     * builder now holds "id=7" too. Reusing that builder carries this text into the next result.
     * Every alias down to stringValue forwards to read.
     */
    @JvmStatic
    fun mapValueString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun mapValueText(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun appendMapValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getMapValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getValueFromHashMap(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getTextFromHashMap(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getStringValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getMessageValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getErrorValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getJSONException(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun getJsonString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun entryToString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun readEntry(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun readString(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    @JvmStatic
    fun stringValue(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder): String = read(map, key, builder)

    // ---- map values compared with an expected text

    @JvmStatic
    fun valueEquals(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    /**
     * Like valueEquals, these compare the whole builder text with expected, not just the value. An
     * empty builder and a Boolean true value match "true", but a builder holding "x" gives "xtrue"
     * and no match. A null map matches only "null". The four-argument getBoolean is one of these
     * aliases.
     */
    @JvmStatic
    fun valueMatches(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun mapValueEquals(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun matchesValueInHashMap(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun entryEquals(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun entryMatches(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun isJSONEqual(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    @JvmStatic
    fun getBoolean(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, expected: String): Boolean =
        read(map, key, builder) == expected

    /** The value with [suffix] after it, compared with [expected]. */
    @JvmStatic
    fun getBoolean(map: Map<*, *>?, key: String, builder: java.lang.StringBuilder, suffix: String, expected: String): Boolean =
        builder.append(map?.get(key)).append(suffix).toString() == expected

    // ---- profile rows: a label and separator go to the title, a value to the value row

    /** A missing field: its label and [separator] go to [title] and [missing] to [value]. */
    @JvmStatic
    fun appendLabelAndValue(label: java.lang.StringBuilder, separator: Any?, title: StringBuffer, value: StringBuffer, missing: String) {
        // The separator is appended to label itself before its text goes to title, so the caller's
        // label builder keeps the separator. A null separator appends "null".
        title.append(label.append(separator).toString())
        // The value row gets the missing text in place of the field's value, keeping the title and
        // value rows in step.
        value.append(missing)
    }

    /** A present field: its label and [separator] go to [title]; the field's value is returned. */
    @JvmStatic
    fun appendLabelAndGet(label: java.lang.StringBuilder, separator: Any?, title: StringBuffer, map: Map<*, *>?, key: String): Any? {
        title.append(label.append(separator).toString())
        // Unlike the readers above, this returns the raw value: null when the map is null or has
        // no entry for key.
        return map?.get(key)
    }

    // ---- plain values as text

    @JvmStatic
    fun toStringValue(value: Any?): String = value.toString()

    /**
     * These use Kotlin's toString on a nullable value, so null gives "null" rather than failing.
     */
    @JvmStatic
    fun valueToString(value: Any?): String = value.toString()

    @JvmStatic
    fun stringValueOf(value: Any?): String = value.toString()

    @JvmStatic
    fun longToString(value: Long): String = value.toString()

    /** The builder's text as it is (an empty name when nothing was added). */
    @JvmStatic
    fun stringFrom(builder: java.lang.StringBuilder): String = builder.toString()

    // ---- ids and times from the clock

    private fun now(builder: java.lang.StringBuilder): String = builder.append(System.currentTimeMillis()).toString()

    /**
     * Each alias appends the current time in milliseconds since the epoch. Two calls within the
     * same millisecond append the same digits, and a builder reused across calls keeps growing.
     */
    @JvmStatic
    fun buildId(builder: java.lang.StringBuilder): String = now(builder)

    @JvmStatic
    fun buildItemId(builder: java.lang.StringBuilder): String = now(builder)

    @JvmStatic
    fun buildString(builder: java.lang.StringBuilder): String = now(builder)

    @JvmStatic
    fun toDateString(builder: java.lang.StringBuilder): String = now(builder)

    @JvmStatic
    fun getTimestamp(builder: java.lang.StringBuilder): String = now(builder)

    // ---- texts of input fields

    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString()

    /**
     * All of these except getTrimmedText return the field's text untouched, surrounding spaces
     * included.
     */
    @JvmStatic
    fun getText(editText: EditText): String = editText.text.toString()

    @JvmStatic
    fun getTextString(editText: EditText): String = editText.text.toString()

    @JvmStatic
    fun getInputText(editText: EditText): String = editText.text.toString()

    @JvmStatic
    fun getSearchQuery(editText: EditText): String = editText.text.toString()

    /**
     * trim drops only leading and trailing whitespace, not inner spaces.
     */
    @JvmStatic
    fun getTrimmedText(editText: EditText): String = editText.text.toString().trim()

    // ---- texts from resources

    /** The resource text and [separator] appended to [builder]. */
    @JvmStatic
    fun appendStringRes(context: Context, resId: Int, builder: java.lang.StringBuilder, separator: String): java.lang.StringBuilder =
        builder.append(context.getString(resId)).append(separator)

    /**
     * Like appendStringRes, these return the builder so calls can be chained; appendString below
     * returns the text instead.
     */
    @JvmStatic
    fun appendFormatted(context: Context, resId: Int, builder: java.lang.StringBuilder, separator: String): java.lang.StringBuilder =
        builder.append(context.getString(resId)).append(separator)

    @JvmStatic
    fun appendResourceString(context: Context, resId: Int, builder: java.lang.StringBuilder, separator: String): java.lang.StringBuilder =
        builder.append(context.getString(resId)).append(separator)

    /** The builder's text followed by the resource text. */
    @JvmStatic
    fun appendString(context: Context, resId: Int, builder: java.lang.StringBuilder): String =
        builder.append(context.getString(resId)).toString()

    /**
     * A null text appends "null", which the view then shows. The builder keeps the appended text.
     */
    @JvmStatic
    fun appendAndSetText(builder: java.lang.StringBuilder, text: String?, textView: TextView) {
        textView.text = builder.append(text).toString()
    }

    @JvmStatic
    fun setBuilderText(builder: java.lang.StringBuilder, text: String?, textView: TextView) {
        textView.text = builder.append(text).toString()
    }

    // ---- images: the url with [target] replaced by [replacement] (spaces escaped)

    private fun load(url: String?, target: String, replacement: String, view: SimpleDraweeView) {
        // Every occurrence of target is replaced, and a null url is passed on as null. All the
        // aliases below forward here.
        view.setImageURI(url?.replace(target, replacement))
    }

    @JvmStatic
    fun setImageUriReplacing(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    @JvmStatic
    fun setReplacedImageUri(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    @JvmStatic
    fun setImageUriWithReplace(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    @JvmStatic
    fun setImageUrlReplacing(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    @JvmStatic
    fun loadImageUrl(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    @JvmStatic
    fun loadEncodedImage(url: String?, target: String, replacement: String, view: SimpleDraweeView) = load(url, target, replacement, view)

    // ---- intents, records, lists, references

    private fun typedIntent(action: String, type: String): Intent = Intent(action).setType(type)

    /**
     * These aliases give a new intent that carries only the action and the MIME type, with no data
     * or extras.
     */
    @JvmStatic
    fun createIntent(action: String, type: String): Intent = typedIntent(action, type)

    @JvmStatic
    fun intentWithType(action: String, type: String): Intent = typedIntent(action, type)

    @JvmStatic
    fun newIntentWithType(action: String, type: String): Intent = typedIntent(action, type)

    /**
     * If key2 equals key1, the second put overwrites the first and the record holds one entry.
     */
    @JvmStatic
    fun contentValuesOf(key1: String, value1: String?, key2: String, value2: String?): ContentValues =
        ContentValues().apply {
            put(key1, value1)
            put(key2, value2)
        }

    /** The element [offset] places from the end (1 is the last one). */
    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * Null both when no reference is given and when its referent has been cleared.
     */
    @JvmStatic
    fun dereference(reference: Reference<*>?): Any? = reference?.get()

    // ---- the running app

    @JvmStatic
    fun currentActivity(): Activity? = BaseActivity.getBaseInstance()?.get()

    /**
     * Null when getBaseInstance gives null or its reference is empty; both aliases call
     * currentActivity.
     */
    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity()

    @JvmStatic
    fun getActivity(): Activity? = currentActivity()

    /**
     * The application context of the instance held in baseAppIntsance; null when that holder or
     * its referent is null.
     */
    @JvmStatic
    fun getAppContext(): Context? = EngageApp.baseAppIntsance?.get()?.applicationContext

    // ---- compose

    /** [modifier] with a [color] background in a shape rounded by [radius] dp. */
    @JvmStatic
    fun roundedBackground(radius: Number, modifier: Modifier, color: Color): Modifier =
        modifier.background(color, RoundedCornerShape(radius.toFloat().dp))
}
