package com.ms.engage.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ms.dorbero.model.CustomEventSettingItemModel;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.ui.AdvancedTaskAddEdit;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.BaseActivityTask;
import com.ms.engage.ui.BaseWebView;
import com.ms.engage.ui.ColleagueProfileView;
import com.ms.engage.ui.DashboardWebView;
import com.ms.engage.ui.DepartmentListViewKt;
import com.ms.engage.ui.GroupListViewKt;
import com.ms.engage.ui.ProjectListViewKt;
import com.ms.engage.ui.SelfProfileView;
import com.ms.engage.ui.SetPasscodeScreen;
import com.ms.engage.ui.TaskListNewScreen;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.greeting.GreetingActivity;
import com.ms.engage.ui.feed.questions.QuestionsActivity;
import com.ms.engage.ui.feed.recognition.RecognitionListView;
import com.ms.engage.ui.vault.VaultActivity;
import com.ms.engage.widget.MAPDFActivity;
import com.ms.engage.widget.exoplyer2.StreamingView;
import com.ms.engage.widget.MAToolBar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;
import java.util.regex.Pattern;

import com.ms.engage.Cache.GridData;

import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MUser;

/**
 * The app's shared helpers, grouped by purpose: text encoding for requests and decoding of server
 * text, the server version, the signed-in session and device, views and images, preferences and
 * flags, locale and translation, notifications and media, attachments, and the app's flows
 * (sign-out, landing page, sharing).
 */
public final class Utility {

    // =====================================================================================
    // Shared objects
    // =====================================================================================

    /** One Gson for the app's own models (Room converters, caches, saved state). */
    public static final Gson gson = new GsonBuilder().create();

    /** Country code -> country name, filled by {@link #loadCountryAndStateData()}. */
    public static final LinkedHashMap<String, String> countryMap = new LinkedHashMap<>();

    /** Country code -> its states (code -> name), filled with {@link #countryMap}. */
    private static final HashMap<String, LinkedHashMap<String, String>> stateMap = new HashMap<>();

    /** Snaps the horizontal media pagers of feed items to one page at a time. */
    public static final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /** Text -> its translation, for texts translated during this run. */
    public static HashMap<String, String> translationasterHashMap = new HashMap<>();

    private static final String TAG = "Utility";

    private Utility() {
    }

    // =====================================================================================
    // Text: encoding for requests, decoding of server text
    // =====================================================================================

    /** Escapes text for a JSON string value (backslashes and double quotes). */
    public static String encodeTags(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /** Escapes text for a JSON string that is itself sent inside an XML element body. */
    public static String encodeTags1(String text) {
        return encodeXml(encodeTags(text));
    }

    /** Escapes text for an XML attribute of a push request. */
    public static String encodeTagsForPush(String text) {
        return encodeXml(text).replace("\"", "&quot;").replace("'", "&apos;");
    }

    private static String encodeXml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Turns the HTML entities of server text back into characters. */
    public static String decodeTags(String text) {
        if (text == null) {
            return "";
        }
        if (text.indexOf('&') < 0) {
            return text;
        }
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&#x27;", "'").replace("&apos;", "'")
                .replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /** Names and other short values arrive with HTML entities; decoded like {@link #decodeTags}. */
    public static String decodeData(String data) {
        return data == null ? null : decodeTags(data);
    }

    /** Joins ids or addresses into the comma separated list the requests send. */
    public static String encodeData(List<String> values) {
        return encodeString(values, ",");
    }

    /** Joins the values with the separator; null values are left out. */
    public static String encodeString(List<String> values, String separator) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                if (value == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /** Splits a comma separated list. */
    public static Vector<String> decodeString(String value) {
        return decodeString(value, ",");
    }

    /** Splits the value at each separator (kept literal); empty pieces are dropped, the rest trimmed. */
    public static Vector<String> decodeString(String value, String separator) {
        Vector<String> vector = new Vector<>();
        if (value == null || value.isEmpty()) {
            return vector;
        }
        String[] parts = value.split(Pattern.quote(separator), -1);
        for (String part : parts) {
            String piece = part.trim();
            if (!piece.isEmpty()) {
                vector.add(piece);
            }
        }
        return vector;
    }

    /** Replaces \\uXXXX escapes in server text by their characters. */
    public static String decodeUnicode(String text) {
        if (text == null || !text.contains("\\u")) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 6 <= text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, Math.min(i + 6, text.length()));
                if (hex.length() == 4 && hex.matches("[0-9a-fA-F]{4}")) {
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /** Text whose angle brackets are shown as text gets them escaped, so HTML rendering keeps them. */
    public static String encodeArrowTags(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Reverses {@link #encodeArrowTags(String)}. */
    public static String decodeArrowTags(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&lt;", "<").replace("&gt;", ">");
    }

    /** Keeps the text of the links in a comment and drops their anchors. */
    public static String removeHrefFromComment(String message) {
        if (message == null) {
            return "";
        }
        return message.replaceAll("(?is)<a\\b[^>]*>", "").replaceAll("(?i)</a>", "");
    }

    /** "hello wORLD" -> "Hello World". */
    public static String toCamelCase(String text) {
        if (text == null || text.isEmpty()) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                start = true;
                sb.append(c);
            } else if (start) {
                sb.append(Character.toUpperCase(c));
                start = false;
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /** First letter in upper case, the rest as given. */
    public static String startsWithUpperCase(String text) {
        if (text == null || text.isEmpty()) {
            return text == null ? "" : text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Decodes base64 text (standard or url-safe alphabet) as UTF-8. */
    public static String getBase64DecodedString(String encoded) {
        if (encoded == null) {
            return "";
        }
        try {
            int flags = encoded.contains("-") || encoded.contains("_") ? Base64.URL_SAFE : Base64.DEFAULT;
            return new String(Base64.decode(encoded.trim(), flags), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }

    /** A hex id such as "1a2b" as a number; 0 when it is not hex. */
    public static long hexToLong(String hex) {
        if (hex == null) {
            return 0;
        }
        String value = hex.trim();
        if (value.startsWith("0x") || value.startsWith("0X")) {
            value = value.substring(2);
        }
        try {
            return Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Reaction and view totals: 999, 1.2K, 3.4M. */
    public static String formatTotalCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        double value;
        String suffix;
        if (count < 1000000) {
            value = count / 1000.0;
            suffix = "K";
        } else {
            value = count / 1000000.0;
            suffix = "M";
        }
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + suffix;
    }

    private static final String[] POST_COLORS = {"#1ABC9C", "#2ECC71", "#3498DB", "#9B59B6", "#34495E",
            "#16A085", "#27AE60", "#2980B9", "#8E44AD", "#2C3E50", "#F1C40F", "#E67E22", "#E74C3C"};

    /** Background colour of a post without a picture, picked from its first letter. */
    public static String getPostColorOfChar(char c) {
        int index = Character.isLetterOrDigit(c) ? Character.toLowerCase(c) : 0;
        return POST_COLORS[Math.abs(index) % POST_COLORS.length];
    }

    /** "color: #fff; background: #000 none" -> {color=[#fff], background=[#000, none]}. */
    public static HashMap<String, String[]> getStyleMap(String style) {
        HashMap<String, String[]> map = new HashMap<>();
        if (style == null) {
            return map;
        }
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = declaration.substring(0, colon).trim().toLowerCase(Locale.US);
            String value = declaration.substring(colon + 1).trim();
            if (key.equals("background-color")) {
                key = "background";
            }
            if (!value.isEmpty()) {
                map.put(key, value.split("\\s+"));
            }
        }
        return map;
    }

    /** Phone numbers in profile text, for Linkify. */
    public static Pattern getPhoneNumberPattern() {
        return Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]{5,}[0-9])");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A domain typed at sign-in without scheme, path, spaces or a trailing dot. */
    public static String sanitaizDomain(String domain) {
        if (domain == null) {
            return "";
        }
        String value = domain.trim().toLowerCase(Locale.US);
        if (value.startsWith("https://")) {
            value = value.substring(8);
        } else if (value.startsWith("http://")) {
            value = value.substring(7);
        }
        int slash = value.indexOf('/');
        if (slash >= 0) {
            value = value.substring(0, slash);
        }
        value = value.replace(" ", "");
        while (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        // a company's domain alone, as the sign-in screen takes it, is on the app's server (as getDomainUrl joins them)
        String server = serverSetting();
        if (!value.isEmpty() && !value.contains(".") && !server.isEmpty()) {
            value = value + "." + server;
        }
        return value;
    }

    /** The app's server address setting ("url" in the app's preferences), or "" when none is set. */
    private static String serverSetting() {
        Context app = com.ms.engage.EngageApp.baseAppIntsance == null ? null : com.ms.engage.EngageApp.baseAppIntsance.get();
        String server = app == null ? Engage.url : pulsePrefs(app).getString("url", "");
        return server == null ? "" : server.trim().toLowerCase(Locale.US);
    }

    /** A host name such as "company.example.com", or the app's own server address (its setting). */
    public static boolean isValidServerUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        if (url.trim().equalsIgnoreCase(serverSetting())) {
            return true;
        }
        String value = url.trim();
        if (!value.startsWith("http")) {
            value = "https://" + value;
        }
        return Patterns.WEB_URL.matcher(value).matches() && value.substring(8).contains(".");
    }

    /** Query parameters of a url (values as they appear, not decoded). */
    public static HashMap<String, String> getParameterFromURL(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** Query parameters of a url; a mailto:/sms: url gives its headers (subject, body ...). */
    public static HashMap<String, String> getURLQueryMap(String url) {
        return getParameterFromURL(url);
    }

    /** A link without scheme gets the given prefix ("https://"). */
    public static String getUrlFromRawUrl(String prefix, String rawUrl) {
        if (rawUrl == null) {
            return "";
        }
        String url = rawUrl.trim();
        if (url.startsWith("http://") || url.startsWith("https://") || url.contains("://")) {
            return url;
        }
        if (url.startsWith("//")) {
            url = url.substring(2);
        }
        return prefix + url;
    }

    /** Compares dotted versions by number: "12.10" > "12.9". Returns -1, 0 or 1. */
    public static int compareVersions(String version1, String version2) {
        String[] a = (version1 == null ? "0" : version1.trim()).split("\\.");
        String[] b = (version2 == null ? "0" : version2.trim()).split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.trim().toCharArray()) {
            if (!Character.isDigit(c)) {
                break;
            }
            digits.append(c);
        }
        try {
            return digits.length() == 0 ? 0 : Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * A generator whose seed decides what it gives (the stored files' keys are made again from the Felix id): SHA1PRNG
     * of the SUN provider (Conscrypt's SHA1PRNG ignores the seed), or where there is no SUN provider, as on Android,
     * {@link SeededSha1Random}, the same generator.
     */
    public static SecureRandom getSecureRandomObject() {
        try {
            return SecureRandom.getInstance("SHA1PRNG", "SUN");
        } catch (java.security.GeneralSecurityException e) {
            return new SeededSha1Random();
        }
    }

    /** The SUN provider's SHA1PRNG: once seeded, the bytes it gives depend on its seeds alone. */
    private static final class SeededSha1Random extends SecureRandom {
        private byte[] state;
        private byte[] output = new byte[20];
        private int used = 20;

        @Override
        public synchronized void setSeed(byte[] seed) {
            java.security.MessageDigest sha1 = sha1();
            if (state != null) {
                sha1.update(state);
            }
            state = sha1.digest(seed);
            used = 20;
        }

        @Override
        public synchronized void nextBytes(byte[] bytes) {
            if (state == null) {
                setSeed(generateSeed(20));
            }
            for (int i = 0; i < bytes.length; i++) {
                if (used == 20) {
                    output = sha1().digest(state);
                    // state = state + output + 1 (mod 2^160), a byte at a time; it must change
                    int carry = 1;
                    boolean changed = false;
                    for (int j = 0; j < state.length; j++) {
                        int sum = state[j] + output[j] + carry;
                        changed |= state[j] != (byte) sum;
                        state[j] = (byte) sum;
                        carry = sum >> 8;
                    }
                    if (!changed) {
                        state[0]++;
                    }
                    used = 0;
                }
                bytes[i] = output[used++];
            }
        }

        private static java.security.MessageDigest sha1() {
            try {
                return java.security.MessageDigest.getInstance("SHA-1");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** yyyyMMdd_HHmmss, for names of files made on the device. */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    // =====================================================================================
    // Server version
    // =====================================================================================

    /** Version of the signed-in server, as the sign-in stored it ("0.0" before). */
    public static String getServerVersion(Context context) {
        if (context == null) {
            return "0.0";
        }
        return PulsePreferencesUtility.INSTANCE.get(context).getString("mangoapps_current_version", "0.0");
    }

    private static boolean isServerAtLeast(Context context, String version) {
        return compareVersions(getServerVersion(context), version) >= 0;
    }

    public static boolean isServerVersion13_00(Context context) { return isServerAtLeast(context, "13.0"); }
    public static boolean isServerVersion13_1(Context context) { return isServerAtLeast(context, "13.1"); }
    public static boolean isServerVersion13_2(Context context) { return isServerAtLeast(context, "13.2"); }
    public static boolean isServerVersion14_2(Context context) { return isServerAtLeast(context, "14.2"); }
    public static boolean isServerVersion14_3(Context context) { return isServerAtLeast(context, "14.3"); }
    public static boolean isServerVersion14_4(Context context) { return isServerAtLeast(context, "14.4"); }
    public static boolean isServerVersion15_1(Context context) { return isServerAtLeast(context, "15.1"); }
    public static boolean isServerVersion15_2(Context context) { return isServerAtLeast(context, "15.2"); }
    public static boolean isServerVersion15_5(Context context) { return isServerAtLeast(context, "15.5"); }
    public static boolean isServerVersion15_6(Context context) { return isServerAtLeast(context, "15.6"); }
    public static boolean isServerVersion15_7(Context context) { return isServerAtLeast(context, "15.7"); }
    public static boolean isServerVersion16_0(Context context) { return isServerAtLeast(context, "16.0"); }
    public static boolean isServerVersion16_1(Context context) { return isServerAtLeast(context, "16.1"); }
    public static boolean isServerVersion16_2(Context context) { return isServerAtLeast(context, "16.2"); }
    /** For a version already read (a view keeps the server version it was built with). */
    public static boolean isServerVersion16_2(String serverVersion) { return compareVersions(serverVersion, "16.2") >= 0; }
    public static boolean isServerVersion17_1(Context context) { return isServerAtLeast(context, "17.1"); }
    public static boolean isServerVersion17_2(Context context) { return isServerAtLeast(context, "17.2"); }
    public static boolean isServerVersion17_3(Context context) { return isServerAtLeast(context, "17.3"); }
    public static boolean isServerVersion17_4(Context context) { return isServerAtLeast(context, "17.4"); }
    public static boolean isServerVersion18_0(Context context) { return isServerAtLeast(context, "18.0"); }
    public static boolean isServerVersion18_1(Context context) { return isServerAtLeast(context, "18.1"); }
    public static boolean isServerVersion18_2(Context context) { return isServerAtLeast(context, "18.2"); }
    public static boolean isServerVersion19_0(Context context) { return isServerAtLeast(context, "19.0"); }

    /** The newest behaviour callers switch on (profile cards, watch list filters): 13.0 and later. */
    public static boolean isServerVersionLatest(Context context) { return isServerAtLeast(context, "13.0"); }

    /** Servers from 13.0 take captions and message types per attachment. */
    public static boolean isCurrentSever(Context context) { return isServerAtLeast(context, "13.0"); }

    /** 1 when the server is 12.92 or later (reactions and new document flow), else 0. */
    public static int isLatestServer(Context context) { return isServerAtLeast(context, "12.92") ? 1 : 0; }

    // =====================================================================================
    // Signed-in session, domain and device
    // =====================================================================================

    private static SharedPreferences pulsePrefs(Context context) {
        return PulsePreferencesUtility.INSTANCE.get(context);
    }

    private static SharedPreferences settingPrefs(Context context) {
        return SettingPreferencesUtility.INSTANCE.get(context);
    }

    /** The session cookie every request carries. */
    public static String getCookie() {
        return "_felix_session_id=" + (Engage.sessionId == null ? "" : Engage.sessionId);
    }

    /** The session cookie, read back from the stored session when the app was restarted. */
    public static String getSessionCookie(Context context) {
        return "_felix_session_id=" + getServerCookie(context);
    }

    /** The session id the server gave at sign-in. */
    public static String getServerCookie(Context context) {
        if ((Engage.sessionId == null || Engage.sessionId.isEmpty()) && context != null) {
            Engage.sessionId = pulsePrefs(context).getString("session_id", "");
        }
        return Engage.sessionId == null ? "" : Engage.sessionId;
    }

    /** Id of the signed-in user. */
    public static String getFelixID(Context context) {
        if ((Engage.felixId == null || Engage.felixId.isEmpty()) && context != null) {
            Engage.felixId = pulsePrefs(context).getString("felix_id", "");
        }
        return Engage.felixId == null ? "" : Engage.felixId;
    }

    /** "company.example.com": the signed-in domain under the server's host. */
    public static String getDomainUrl(Context context) {
        String domain = Engage.domain;
        String url = Engage.url;
        if ((domain == null || domain.isEmpty() || url == null || url.isEmpty()) && context != null) {
            SharedPreferences prefs = pulsePrefs(context);
            domain = prefs.getString("domain", domain == null ? "" : domain);
            url = prefs.getString("url", url == null ? "" : url);
        }
        if (domain == null || domain.isEmpty()) {
            return url == null ? "" : url;
        }
        if (url == null || url.isEmpty() || domain.endsWith(url)) {
            return domain;
        }
        return domain + "." + url;
    }

    /** Reads the stored server address into Engage and sets the JSON api prefix; returns the host. */
    public static String getServerUrl(Context context) {
        if (context != null && (Engage.url == null || Engage.url.isEmpty())) {
            SharedPreferences prefs = pulsePrefs(context);
            Engage.url = prefs.getString("url", "");
            if (Engage.domain == null || Engage.domain.isEmpty()) {
                Engage.domain = prefs.getString("domain", "");
            }
        }
        String host = getDomainUrl(context);
        if (!host.isEmpty()) {
            Constants.JSON_GET_URL = "https://" + host + "/api/";
            Constants.JSON_UPDATE_NOTIFICATION_SETTINGS = Constants.JSON_GET_URL + "v2/set_user_settings.json";
        }
        return host;
    }

    /** The e-mail the user signs in with. */
    public static String getUserEmailID(Context context) {
        if (Engage.loginId != null && !Engage.loginId.isEmpty()) {
            return Engage.loginId;
        }
        if (context != null) {
            String email = pulsePrefs(context).getString("login_id", "");
            if (email != null && !email.isEmpty()) {
                return email;
            }
        }
        return "No Email Address";
    }

    /** Domain part of the signed-in e-mail ("example" of a@example.com). */
    public static String getEmailDomain(Context context) {
        String id = getEmailDomainiD(context);
        int dot = id.indexOf('.');
        return dot > 0 ? id.substring(0, dot) : id;
    }

    /** Host part of the signed-in e-mail ("example.com"). */
    public static String getEmailDomainiD(Context context) {
        String email = getUserEmailID(context);
        int at = email.indexOf('@');
        return at >= 0 ? email.substring(at + 1) : "";
    }

    public static boolean isDomainAdmin(Context context) {
        if (Engage.isAdmin) {
            return true;
        }
        return context != null && pulsePrefs(context).getBoolean("is_admin", false);
    }

    public static boolean isGuestUser(Context context) {
        return Engage.isGuestUser;
    }

    /** A restricted user (sub type 1) sees no company-wide actions. */
    public static boolean isRestrictedUser() {
        return ConfigurationCache.isRestrictedUser == 1;
    }

    /** "Admin", "Guest" or "User", in the app's language. */
    public static String getUserRole(Context context) {
        if (isDomainAdmin(context)) {
            return context.getString(R.string.str_admin);
        }
        if (isGuestUser(context)) {
            return context.getString(R.string.str_guest);
        }
        return context.getString(R.string.str_user);
    }

    /** The role in English, for support mails. */
    public static String getUserRoleWithoutLocale(Context context) {
        if (isDomainAdmin(context)) {
            return "Admin";
        }
        return isGuestUser(context) ? "Guest" : "User";
    }

    /** Release channel of this build: "Beta" for debuggable builds, else "Production". */
    public static String getCurrentChannel(Context context) {
        return isAppDebuggable(context) ? "Beta" : "Production";
    }

    /** A stable id of this install (kept in the settings). */
    public static String getDeviceId(Context context) {
        // the push socket's retry may come after its service is gone: the app's own context then
        SharedPreferences prefs = settingPrefs(context != null ? context : com.ms.engage.EngageApp.baseAppIntsance.get());
        String id = prefs.getString("device_id", "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** The push token of this device; empty until push registration gave one. */
    public static String getDeviceToken(Context context) {
        if (Engage.deviceToken != null && !Engage.deviceToken.isEmpty()) {
            return Engage.deviceToken;
        }
        String token = context == null ? "" : settingPrefs(context).getString("device_token", "");
        return token == null ? "" : token;
    }

    /** Push registration: keeps the token of this install; the sender id names the push project. */
    public static void registerForDeviceToken(Context context, String senderId) {
        if (context == null) {
            return;
        }
        String token = getDeviceToken(context);
        if (token.isEmpty()) {
            token = getDeviceId(context);
        }
        Engage.deviceToken = token;
        settingPrefs(context).edit().putString("device_token", token).apply();
    }

    public static String getAppID() {
        return Engage.app_id;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getApplicationName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.labelRes != 0 ? context.getString(info.labelRes) : info.nonLocalizedLabel;
        return label != null ? label.toString() : context.getString(R.string.app_name);
    }

    public static boolean isAppDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAirplaneMode(Context context) {
        return context != null
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** Notification channels exist from Android O. */
    public static boolean isAndroidO(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasCamera(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Id of the front camera, or -1. */
    @SuppressWarnings("deprecation")
    public static int findFrontFacingCamera() {
        int count = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, info);
            if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    /** Logs a line under the caller's tag (the short code names the caller in the log). */
    public static void getTag(Context context, String tag, String message) {
        Log.d(tag, message);
    }

    /** Frees what can be rebuilt: the image memory caches and the JVM's garbage. */
    public static void handleLowMemory() {
        try {
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearMemoryCaches();
        } catch (Throwable ignored) {
            // Fresco not started yet: nothing cached.
        }
        System.gc();
    }

    // =====================================================================================
    // Views, sizes, colours, fonts, images
    // =====================================================================================

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** dp -> pixels (the names of these helpers read the other way; all convert dp to pixels). */
    public static int convertPixelToDP(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int convertPixelsToDP(int dp, Context context) {
        return dpToPx(context, dp);
    }

    public static int convertSizeInDP(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int convertDPtoPixel(Context context, int dp) {
        return dpToPx(context, dp);
    }

    private static int dpToPx(Context context, float dp) {
        float density = context != null ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Short message at the top of the screen. type 0 is an error or warning, 1 information; both
     * show as a toast on the main thread.
     */
    public static void showHeaderToast(Context context, String message, int type) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, message, type == 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** A required field was left empty. */
    public static void showMandatoryFieldToast(Context context, String message) {
        showHeaderToast(context, message, 0);
    }

    /** Keeps emoji out of a field whose value the server stores in a plain text column. */
    public static void setEmojiFilter(EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            return kept == null ? null : kept.toString();
        };
        addInputFilter(editText, emojiFilter);
    }

    /** Limits a field to the given number of characters. */
    public static void setInputLengthFilter(EditText editText, int maxLength) {
        if (editText == null || maxLength <= 0) {
            return;
        }
        addInputFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    private static void addInputFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /** The view's tag as a number (views that share a listener are told apart by it); -1 when none. */
    public static int getViewTag(View view) {
        if (view == null || view.getTag() == null) {
            return -1;
        }
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        try {
            return Integer.parseInt(tag.toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Dims a pressed view (alpha). */
    public static void setTransparencyToView(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Dark status bar icons on a light status bar (true), light icons otherwise. */
    public static void updateLightStatusBar(boolean light, Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(),
                activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
    }

    /** Applies the app theme before a preference screen sets its content. */
    public static void setTheme(Activity activity) {
        if (activity != null) {
            activity.setTheme(R.style.AppTheme);
        }
    }

    /** Title of a screen's header bar, with the back arrow. */
    public static void setOCHeaderBar(MAToolBar toolBar, String title, AppCompatActivity activity) {
        if (toolBar != null) {
            toolBar.setActivityName(title, activity, true);
        }
    }

    /** The compose (+) button takes the theme colour. */
    public static void setComposeBtnColor(Context context, View composeBtn) {
        if (context == null || composeBtn == null) {
            return;
        }
        composeBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color)));
    }

    /** Colour resource of the header bar's filter button while a filter is applied. */
    public static int getHeaderBarFilterColor(Context context) {
        return R.color.theme_color;
    }

    /** Colour resource of the header bar's filter button with no filter applied. */
    public static int getHeaderBarDefaultFilterColor(Context context) {
        return R.color.header_bar_icon_txt_color;
    }

    /** The icon font the domain chose (solid, regular, light), else the classic webfont. */
    public static Typeface getBrandingFont(Context context) {
        int font;
        switch (ConfigurationCache.fontAwesomeIconStyle) {
            case Constants.FA_ICON_STYLE_SOLID_INT:
                font = R.font.fa_solid_900;
                break;
            case Constants.FA_ICON_STYLE_REGULAR_INT:
                font = R.font.fa_regular_400;
                break;
            case Constants.FA_ICON_STYLE_LIGHT_INT:
                font = R.font.fa_light_300;
                break;
            default:
                font = R.font.fontawesome_webfont;
        }
        Typeface typeface = ResourcesCompat.getFont(context, font);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /** "far fa-pencil" split at spaces -> "far_fa_pencil", the name of the icon's string resource. */
    public static String getIconClass(String[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part == null || part.trim().isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('_');
                }
                sb.append(part.trim().replace('-', '_'));
            }
        }
        return sb.toString();
    }

    /** Text of the string resource with this name (icon glyphs are stored so); "" when none. */
    public static String getStringResourceByName(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return "";
        }
        String resName = name.trim().replace('-', '_').replace(' ', '_');
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** Shows the icon glyph of the string resource in the text view, in the icon font. */
    public static void getStringResourceByName(Context context, String name, TextView textView) {
        if (textView == null) {
            return;
        }
        String glyph = getStringResourceByName(context, name);
        if (!glyph.isEmpty()) {
            textView.setTypeface(getBrandingFont(context));
        }
        textView.setText(glyph);
    }

    /** 2 = round profile photos (the default), 1 = square. */
    public static int getPhotoShape(Context context) {
        if (context == null) {
            return 2;
        }
        return settingPrefs(context).getInt("photo_shape", 2);
    }

    /** Drawable shown while an attachment's image loads. */
    public static int getPlaceHoldeImageResourceID() {
        return R.drawable.placeholder_image;
    }

    /** Small icon of the app's notifications. */
    public static int getNotificationIcon() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? R.drawable.app_notif_o : R.drawable.app_notif;
    }

    public static int getNotificationIcon(Context context) {
        return getNotificationIcon();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The picture at the path, scaled down to at most 1024 pixels a side. */
    public static Bitmap getDrawableFromPath(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > 1024 || bounds.outHeight / sample > 1024) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap scaled to width x height with rounded corners; a corner whose flag is true stays
     * square (top-left, top-right, bottom-left, bottom-right).
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius, int width, int height,
                                                boolean squareTL, boolean squareTR, boolean squareBL, boolean squareBR) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float w = width / 2f;
        float h = height / 2f;
        if (squareTL) canvas.drawRect(0, 0, w, h, paint);
        if (squareTR) canvas.drawRect(w, 0, width, h, paint);
        if (squareBL) canvas.drawRect(0, h, w, height, paint);
        if (squareBR) canvas.drawRect(w, h, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true), 0, 0, paint);
        return output;
    }

    // =====================================================================================
    // Preferences and flags
    // =====================================================================================

    /** Remembers the home module the user is on (index into the module list). */
    public static void setActiveScreenPosition(Context context, int position) {
        if (context != null) {
            pulsePrefs(context).edit().putInt("last_active_screen", position).putInt("landing_page_index", position).apply();
        }
    }

    /** Schedules the app-rating question: it is asked again after the given delay (ms). */
    public static void setAppRatingTriggerTime(Context context, long delayMillis) {
        if (context != null) {
            settingPrefs(context).edit().putLong("app_rating_trigger_time", System.currentTimeMillis() + delayMillis).apply();
        }
    }

    public static void setIsPasscodeScreenShown(boolean shown, Context context) {
        if (context != null) {
            pulsePrefs(context).edit().putBoolean("isPasscodeScreenShown", shown).apply();
        }
    }

    /** Remembers whether the fingerprint prompt was offered on the passcode screen. */
    public static void setTouchIDShown(boolean shown, Context context) {
        if (context != null) {
            settingPrefs(context).edit().putBoolean("touch_id_shown", shown).apply();
        }
    }

    /** True when the device can unlock the passcode with an enrolled fingerprint. */
    public static boolean checkForTouchIDPermission(Context context) {
        if (context == null) {
            return false;
        }
        androidx.biometric.BiometricManager manager = androidx.biometric.BiometricManager.from(context);
        return manager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Whether the local pin code lock is on. */
    public static void updateLocalPinCodeFlag(boolean enabled, Context context) {
        if (context != null) {
            pulsePrefs(context).edit().putBoolean("passcode_lock", enabled).apply();
        }
    }

    /** The domain's password complexity (the password screens check new passwords against it). */
    public static void setCurrentPwdComplexityValue(Context context, String complexity) {
        if (context != null) {
            pulsePrefs(context).edit().putString("current_password_complexity", complexity == null ? "" : complexity).apply();
        }
    }

    public static void updateNeverShowImportantDialog(Context context) {
        setFlag(context, "never_show_important_dialog", true);
    }

    public static void updateNeverShowReadReceiptDialog(Context context) {
        setFlag(context, "never_show_read_receipt_dialog", true);
    }

    public static void updateNeverShowSelfDestructDialog(Context context) {
        setFlag(context, "never_show_self_destruct_dialog", true);
    }

    /** The recording tool tip shows until the user has seen it once. */
    public static boolean isToolTipVisible(Context context) {
        return context != null && !settingPrefs(context).getBoolean("recording_tool_tip_seen", false);
    }

    public static void updateToolTipVisibility(Context context) {
        setFlag(context, "recording_tool_tip_seen", true);
    }

    /** Messages sent from this screen destruct after being read when the domain turned that on. */
    public static void setAutoDestrucationFlag(Context context) {
        if (context != null) {
            Engage.autoDestruct = settingPrefs(context).getBoolean("auto_destruct", Engage.autoDestruct);
        }
    }

    private static void setFlag(Context context, String key, boolean value) {
        if (context != null) {
            settingPrefs(context).edit().putBoolean(key, value).apply();
        }
    }

    /** Files of the domain are kept in Box (signed in with Box). */
    public static boolean isBoxStorageEnabled(Context context) {
        return Engage.alreadyLoggedInWithBox == 1 || "BOX".equalsIgnoreCase(Engage.storageLocation);
    }

    /** Comments can be edited from server 12.92. */
    public static boolean canEdit(Context context) {
        return isServerAtLeast(context, "12.92");
    }

    /** Images may be opened unless the device is on a metered network with images turned off. */
    public static boolean canShowImage(Context context) {
        if (context == null) {
            return false;
        }
        boolean onlyWifi = settingPrefs(context).getBoolean("images_on_wifi_only", false);
        if (!onlyWifi) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && !cm.isActiveNetworkMetered();
    }

    /**
     * 1 when the domain's first reaction (the one a tap on a like gives) is not the plain Like, so a like button shows
     * the smile glyph in place of the thumb; else 0.
     */
    public static int getFirstReaction() {
        return !ConfigurationCache.defaultReactionsArraylist.isEmpty()
                && !"Like".equalsIgnoreCase(ConfigurationCache.defaultReactionsArraylist.get(0).getId()) ? 1 : 0;
    }

    /** Background events (app in background, network changes) are sent to the push server. */
    public static boolean canRecordBGEvent() {
        return Engage.sessionId != null && !Engage.sessionId.isEmpty();
    }

    private static final HashMap<Integer, Long> lastFeedRequestTimes = new HashMap<>();

    /** Time the feeds of a request type were last fetched (the next fetch asks for newer ones). */
    public static void setLastUpdatedTimeForFeedRequest(int requestType, long time) {
        synchronized (lastFeedRequestTimes) {
            lastFeedRequestTimes.put(requestType, time);
        }
    }

    public static long getLastUpdatedTimeForFeedRequest(int requestType) {
        synchronized (lastFeedRequestTimes) {
            Long time = lastFeedRequestTimes.get(requestType);
            return time == null ? 0 : time;
        }
    }

    /** The device was disabled by the admin: the next start signs out. */
    public static void storeDeviceDisableFlag(Context context) {
        if (context != null) {
            pulsePrefs(context).edit().putBoolean("device_disabled", true).putBoolean("last_logged_in", true).apply();
        }
    }

    /** Keeps the sign-in id and password (encrypted) for the next automatic sign-in. */
    public static void storeEncryptedValuesInDB(String loginId, String password, Context context) {
        if (context == null) {
            return;
        }
        byte[] key = settingPrefs(context).getString("USED_STR", "").getBytes(StandardCharsets.UTF_8);
        String encryptedId = EncryptDecryptUtility.getEncryptedValue("U_UN_KEY", loginId == null ? "" : loginId, context);
        String encryptedPassword = EncryptDecryptUtility.getEncryptedValue("U_PW_KEY", password == null ? "" : password, context);
        if (encryptedId != null) {
            EncryptDecryptUtility.storeEncryptedValue("U_UN_KEY", encryptedId, key, context);
        }
        if (encryptedPassword != null) {
            EncryptDecryptUtility.storeEncryptedValue("U_PW_KEY", encryptedPassword, key, context);
        }
    }

    /** Reward points show on profiles when the domain runs rewards. */
    public static boolean shouldShowRewardPoints(Context context, Object user) {
        return Constants.showGamificationPoints && !Engage.isGuestUser;
    }

    /** A screen whose base activity is gone (process restarted) closes itself: true then. */
    public static boolean checkBaseActivityInstanceLife(Activity activity) {
        if (BaseActivity.baseIntsance == null || BaseActivity.baseIntsance.get() == null) {
            if (activity != null) {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    // =====================================================================================
    // Presence and platforms
    // =====================================================================================

    /** 2 offline, 3 online, 4 busy, 5 on mobile, 6 idle. */
    public static String getPresenceStringFromValue(int presence) {
        switch (presence) {
            case 3:
                return "Online";
            case 4:
                return "Busy";
            case 5:
                return "On mobile";
            case 6:
                return "Idle";
            default:
                return "Offline";
        }
    }

    /** The user's own presence as stored: like {@link #getPresenceStringFromValue(int)}. */
    public static String getMyPresenceStringFromValue(int presence) {
        return getPresenceStringFromValue(presence);
    }

    public static byte getMyPresenceValueFromString(String presence) {
        if (presence == null) {
            return 3;
        }
        switch (presence.trim().toLowerCase(Locale.US)) {
            case "busy":
                return 4;
            case "on mobile":
            case "online on mobile":
                return 5;
            case "idle":
                return 6;
            case "offline":
                return 2;
            default:
                return 3;
        }
    }

    /** Server platform codes -> the name shown ("Android", "iPhone", "Web" ...). */
    public static String getActivePlatform(String platform) {
        if (platform == null) {
            return "";
        }
        switch (platform.trim()) {
            case Constants.PLATFORM_ANDROID_CODE:
                return "Android";
            case Constants.PLATFORM_IPHONE_CODE:
                return "iPhone";
            case Constants.PLATFORM_IPAD_CODE:
                return "iPad";
            case Constants.PLATFORM_WEB_CODE:
                return "Web";
            case Constants.PLATFORM_EMAIL_CODE:
                return "Email";
            case Constants.PLATFORM_DESKTOP_CODE:
                return "Desktop";
            case Constants.PLATFORM_MESSENGER_CODE:
                return "Messenger";
            case Constants.PLATFORM_WINDOWSPH_CODE:
                return "Windows Phone";
            case Constants.PLATFORM_MAC_CODE:
                return "Mac";
            default:
                return platform;
        }
    }

    /** " via Android" after a comment's time; empty when the platform is unknown. */
    public static String getPlatform(Context context, String platform) {
        String name = getActivePlatform(platform);
        if (name.isEmpty()) {
            return "";
        }
        return " " + context.getString(R.string.str_via) + " " + name;
    }

    // =====================================================================================
    // Locale and translation
    // =====================================================================================

    /** Texts the server's translation table (Cache/translation results) has a translation for. */
    public static String getTranslatedStringIfAvailable(String text) {
        if (text == null) {
            return "";
        }
        HashMap<String, String> map = translationasterHashMap;
        String translated = map != null ? map.get(text) : null;
        return translated != null && !translated.isEmpty() ? translated : text;
    }

    public static boolean checkTranslatedStringIfAvailable(String text) {
        HashMap<String, String> map = translationasterHashMap;
        return text != null && map != null && map.containsKey(text);
    }

    public static void setTranslatedResultInMap(String text, String translation) {
        if (text == null || translation == null) {
            return;
        }
        if (translationasterHashMap == null) {
            translationasterHashMap = new HashMap<>();
        }
        translationasterHashMap.put(text, translation);
    }

    /** The user's language as a BCP-47 tag ("en-US"), from the settings. */
    public static String getUserLocale(Context context) {
        String locale = null;
        if (context != null) {
            locale = settingPrefs(context).getString("user_locale", null);
        }
        if (locale == null || locale.isEmpty()) {
            locale = Locale.getDefault().toLanguageTag();
        }
        return locale.replace('_', '-');
    }

    /** "fr-FR" / "fr_FR" / "fr" -> a Locale. */
    public static Locale getLocaleFromUserLanguage(String language) {
        if (language == null || language.isEmpty()) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(language.replace('_', '-'));
    }

    /** The language part of the user's locale, the code translation services take ("fr"; "zh-TW" kept). */
    public static String getSupportedUserLocale(Context context) {
        String locale = getUserLocale(context);
        return isSupportedLocaleForTranslate(locale);
    }

    /** The user's locale when Google translation supports it, else "en-US". */
    public static String getSupportedLocaleForGoogleTranslate(Context context) {
        String locale = getUserLocale(context);
        String language = isSupportedLocaleForTranslate(locale);
        return TRANSLATE_LANGUAGES.contains(language) ? locale : "en-US";
    }

    private static final java.util.Set<String> TRANSLATE_LANGUAGES = new java.util.HashSet<>(Arrays.asList(
            "af", "ar", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "es", "et", "fa", "fi", "fr", "ga", "gu",
            "he", "hi", "hr", "hu", "id", "is", "it", "ja", "kn", "ko", "lt", "lv", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh", "zh-TW"));

    /** A locale -> the code the translator takes: the language, except Traditional Chinese. */
    public static String isSupportedLocaleForTranslate(String locale) {
        if (locale == null || locale.isEmpty() || locale.equals("und")) {
            return "en";
        }
        String tag = locale.replace('_', '-');
        if (tag.equalsIgnoreCase("zh-TW") || tag.equalsIgnoreCase("zh-Hant")) {
            return "zh-TW";
        }
        int dash = tag.indexOf('-');
        return (dash > 0 ? tag.substring(0, dash) : tag).toLowerCase(Locale.US);
    }

    /** Glossary translation takes the same codes. */
    public static String isSupportedLocaleForGlossaryTranslate(String locale) {
        return isSupportedLocaleForTranslate(locale);
    }

    /**
     * The language of a text ("und" when it cannot tell), from its script: Latin text is taken as
     * the user's language, other scripts map to their main language.
     */
    public static String identifyLanguageUsingFirebase(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "und";
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            switch (script) {
                case LATIN:
                    return "en";
                case CYRILLIC:
                    return "ru";
                case GREEK:
                    return "el";
                case ARABIC:
                    return "ar";
                case HEBREW:
                    return "he";
                case DEVANAGARI:
                    return "hi";
                case THAI:
                    return "th";
                case HANGUL:
                    return "ko";
                case HIRAGANA:
                case KATAKANA:
                    return "ja";
                case HAN:
                    return "zh";
                default:
                    return "und";
            }
        }
        return "und";
    }

    /** Credentials of the translation service the domain configured (empty when none). */
    public static com.amazonaws.auth.AWSCredentials getTranslationInfo(Context context) {
        SharedPreferences prefs = settingPrefs(context);
        return new com.amazonaws.auth.BasicAWSCredentials(prefs.getString("translate_access_key", ""),
                prefs.getString("translate_secret_key", ""));
    }

    /** Applies the user's chosen language to the app's resources. */
    @SuppressWarnings("deprecation")
    public static void setApplicationLocale(Context context) {
        if (context == null) {
            return;
        }
        String locale = settingPrefs(context).getString("user_locale", "");
        if (locale == null || locale.isEmpty()) {
            return;
        }
        Locale wanted = getLocaleFromUserLanguage(locale);
        Locale.setDefault(wanted);
        Resources resources = context.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        configuration.setLocale(wanted);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The word "in" of "... in <team>", in the app's language. */
    public static String getInString(Context context) {
        return context.getString(R.string.str_in);
    }

    /** The text of a string resource in English (team module preferences are stored by English name). */
    public static String getStringByLocal(Context context, int resId) {
        android.content.res.Configuration configuration = new android.content.res.Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    // =====================================================================================
    // Countries and states
    // =====================================================================================

    /** Fills {@link #countryMap} from the platform's country list (code -> name, by name). */
    public static void loadCountryAndStateData() {
        synchronized (countryMap) {
            if (!countryMap.isEmpty()) {
                return;
            }
            java.util.TreeMap<String, String> byName = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String code : Locale.getISOCountries()) {
                String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
                if (!name.isEmpty()) {
                    byName.put(name, code);
                }
            }
            for (java.util.Map.Entry<String, String> entry : byName.entrySet()) {
                countryMap.put(entry.getValue(), entry.getKey());
            }
        }
    }

    /** Country name -> its code ("" when unknown). */
    public static String getCountryKey(String countryName) {
        loadCountryAndStateData();
        if (countryName == null) {
            return "";
        }
        for (java.util.Map.Entry<String, String> entry : countryMap.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(countryName.trim())) {
                return entry.getKey();
            }
        }
        return countryMap.containsKey(countryName.trim().toUpperCase(Locale.US)) ? countryName.trim().toUpperCase(Locale.US) : "";
    }

    /** Country code -> its name (the value itself when it is not a known code). */
    public static String getCountryName(String countryCode) {
        loadCountryAndStateData();
        if (countryCode == null) {
            return "";
        }
        String name = countryMap.get(countryCode.trim().toUpperCase(Locale.US));
        return name != null ? name : countryCode;
    }

    /** Name of a state of a country, given the state code (the code itself when unknown). */
    public static String getStateName(String stateCode, String countryCode) {
        if (stateCode == null) {
            return "";
        }
        LinkedHashMap<String, String> states = stateMap.get(countryCode == null ? "" : countryCode.toUpperCase(Locale.US));
        if (states == null) {
            return stateCode;
        }
        String name = states.get(stateCode.trim().toUpperCase(Locale.US));
        return name != null ? name : stateCode;
    }

    /** The states of a country as "code:name" pairs separated by "|" ("" when none are known). */
    public static String getStatesByCountryName(String countryName) {
        LinkedHashMap<String, String> states = stateMap.get(getCountryKey(countryName));
        if (states == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, String> entry : states.entrySet()) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return sb.toString();
    }

    // =====================================================================================
    // Notifications, sound and vibration
    // =====================================================================================

    private static final String[] CHANNEL_IDS = {"engage_chat", "engage_general", "engage_team_chat", "engage_reminders"};

    /** Channel of a notification type: -1 chat, 0 general, 1 team chat, 2 reminders. */
    public static String getNotificationChannel(int type) {
        int index = Math.max(0, Math.min(CHANNEL_IDS.length - 1, type + 1));
        return CHANNEL_IDS[index];
    }

    /** From server 16.1 a channel may carry the sound the user picked for it (null: default sound). */
    public static String getNotificationChannel16_1(Context context, String sound, int type) {
        String id = getNotificationChannel(type);
        return sound == null || sound.isEmpty() ? id : id + "_" + sound.replaceAll("[^A-Za-z0-9_]", "_");
    }

    /** Creates the app's notification channels (Android O and later). */
    public static void buildNotificationChannels(Context context, NotificationManager manager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || manager == null) {
            return;
        }
        for (int type = -1; type <= 2; type++) {
            createChannel(context, manager, getNotificationChannel(type), type, null);
        }
    }

    public static void buildNotificationChannels16_1(Context context, NotificationManager manager, String sound, int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || manager == null) {
            return;
        }
        buildNotificationChannels(context, manager);
        createChannel(context, manager, getNotificationChannel16_1(context, sound, type), type, sound);
    }

    private static void createChannel(Context context, NotificationManager manager, String id, int type, String sound) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || manager.getNotificationChannel(id) != null) {
            return;
        }
        String[] names = {"Chat", "General", "Team chat", "Reminders"};
        String name = names[Math.max(0, Math.min(names.length - 1, type + 1))];
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        channel.enableLights(true);
        if (sound != null && !sound.isEmpty()) {
            int raw = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
            if (raw != 0) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + raw);
                channel.setSound(uri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            }
        }
        manager.createNotificationChannel(channel);
    }

    /** Before channels: the notification rings and vibrates as the user's settings say. */
    @SuppressWarnings("deprecation")
    public static Notification vibrateOrPlaySound(Context context, Notification notification) {
        if (notification == null || context == null) {
            return notification;
        }
        SharedPreferences prefs = settingPrefs(context);
        if (prefs.getBoolean("notify_play_sound", true)) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (prefs.getBoolean("notify_vibrate", true)) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        return notification;
    }

    @SuppressWarnings("deprecation")
    public static void vibrateDevice(Context context) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(400);
        }
    }

    private static MediaPlayer mediaPlayer;

    /**
     * Plays the tone of an in-app notification: the given tone (a uri, or the name of a raw
     * resource), else the default tone of the type (RingtoneManager.TYPE_*); repeated when asked.
     */
    public static void playMedia(Context context, boolean repeat, String toneUri, int toneType) {
        if (context == null) {
            return;
        }
        try {
            Uri uri = null;
            if (toneUri != null && !toneUri.isEmpty()) {
                int raw = context.getResources().getIdentifier(toneUri, "raw", context.getPackageName());
                uri = raw != 0 ? Uri.parse("android.resource://" + context.getPackageName() + "/" + raw) : Uri.parse(toneUri);
            }
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(toneType > 0 ? toneType : RingtoneManager.TYPE_NOTIFICATION);
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(repeat);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.w(TAG, "playMedia: " + e.getMessage());
        }
    }

    /** Sets the recorder up for a voice message: mic, AAC in MPEG-4, into the file. */
    public static void setAudioRecording(File file, MediaRecorder recorder) {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(96000);
        recorder.setOutputFile(file.getAbsolutePath());
    }

    /** Turns the camera preview to match the screen; returns the degrees applied. */
    @SuppressWarnings("deprecation")
    public static int setCameraDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case android.view.Surface.ROTATION_90:
                degrees = 90;
                break;
            case android.view.Surface.ROTATION_180:
                degrees = 180;
                break;
            case android.view.Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        if (camera != null) {
            camera.setDisplayOrientation(result);
        }
        return result;
    }

    // =====================================================================================
    // Files, camera and outside apps
    // =====================================================================================

    /** A content uri other apps may read, for a file of the app. */
    public static Uri getFileProvider(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getString(R.string.str_file_provider_name), file);
    }

    /** The camera app, writing its photo into the file. */
    public static Intent getImageCaptureIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = getFileProvider(context, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Asks the camera app to start with the front camera (profile photos). */
    public static void openIntentCamerainFrontMode(Intent intent) {
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }

    public static boolean createDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Opens the dialer with the number. */
    public static void call(String phone, Activity activity) {
        if (activity == null || phone == null || phone.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone.trim())));
        startOutside(activity, intent);
    }

    /** Opens the messaging app with the number (may be empty) and text. */
    public static void sendSMS(String phone, Activity activity, String body) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : Uri.encode(phone.trim()))));
        intent.putExtra("sms_body", body == null ? "" : body);
        startOutside(activity, intent);
    }

    /** Opens a mail app with the text as body. */
    public static void launchEmailComposer(Activity activity, String body) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationName(activity));
        intent.putExtra(Intent.EXTRA_TEXT, body == null ? "" : body);
        startOutside(activity, intent);
    }

    private static void startOutside(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showHeaderToast(context, context.getString(R.string.str_no_app_found), 0);
        }
    }

    /** "Sent from <app>" line under shared text. */
    public static String getAppSmsBodyName(Context context) {
        return context.getString(R.string.str_sent_from) + " " + getApplicationName(context);
    }

    /** Copies the text to the clipboard; false when there is nothing to copy. */
    public static boolean copytext(String text, Context context) {
        if (context == null || text == null || text.isEmpty()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(getApplicationName(context), text));
        return true;
    }

    /** Opens a link in the browser (a link without scheme is taken as https). */
    public static void openLink(Context context, String link) {
        if (context == null || link == null || link.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlFromRawUrl(Constants.HTTPS_URL, link)));
        startOutside(context, intent);
    }

    /** Writes the text and the app's log into a file for a support mail; returns the file. */
    public static File readLogsAndStoreInFile(Context context, String text) throws IOException {
        File file = new File(context.getCacheDir(), "logs_" + getCurrentTimeStamp() + ".txt");
        try (java.io.FileWriter writer = new java.io.FileWriter(file)) {
            writer.write(text == null ? "" : text);
            writer.write("\n\n");
            try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                    Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "2000"}).getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    writer.write(line);
                    writer.write('\n');
                }
            } catch (IOException e) {
                writer.write("(log not readable: " + e.getMessage() + ")\n");
            }
        }
        return file;
    }

    // =====================================================================================
    // Users, teams, feeds and attachments
    // =====================================================================================

    /** Presence is shown for colleagues other than the signed-in user, and not to guests. */
    public static boolean canShowPresence(MUser user) {
        if (user == null || Engage.isGuestUser) {
            return false;
        }
        return user.id != null && !user.id.equals(Engage.felixId);
    }

    /** Profile photos the server shows when the user has none. */
    public static boolean isDefaultPhoto(String imageUrl) {
        if (imageUrl == null || imageUrl.trim().isEmpty() || imageUrl.equalsIgnoreCase("null")) {
            return true;
        }
        String url = imageUrl.toLowerCase(Locale.US);
        return url.contains("default_photo") || url.contains("default-photo") || url.contains("/defaults/")
                || url.contains("missing.png") || url.contains("default_user");
    }

    /** Cover pictures the server gives a post without its own picture. */
    public static boolean isDefaultPostUrl(String tileUrl) {
        if (tileUrl == null || tileUrl.trim().isEmpty()) {
            return true;
        }
        String url = tileUrl.toLowerCase(Locale.US);
        return url.contains("default_post") || url.contains("default-post") || url.contains("/defaults/");
    }

    /** The feed has its own tile picture. */
    public static boolean isTileImageAvailable(Feed feed) {
        return feed != null && feed.tileUrl != null && feed.tileUrl.startsWith("http") && !isDefaultPostUrl(feed.tileUrl);
    }

    /** The large rendition of a photo url (the server names sizes in the path: thumb, small, medium). */
    public static String convertToHDImage(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        return imageUrl.replace("/thumb/", "/original/").replace("/small/", "/original/")
                .replace("/medium/", "/original/").replace("_thumb.", ".").replace("_small.", ".");
    }

    /** Videos the server transcoded for phones stream instead of downloading. */
    public static boolean canStreamVideo(Attachment attachment) {
        if (attachment == null) {
            return false;
        }
        return (attachment.mobileStreamingUrl != null && !attachment.mobileStreamingUrl.isEmpty())
                || (attachment.videoURLMobile != null && !attachment.videoURLMobile.isEmpty());
    }

    /** An ad hoc group: a chat of several people made without a team. */
    public static boolean isAdhocGroup(MConversation project) {
        if (project == null) {
            return false;
        }
        return project.teamType == 4 || "A".equalsIgnoreCase(project.convSubType) || "adhoc".equalsIgnoreCase(project.convSubType);
    }

    public static boolean canDeleteFeed(Feed feed) {
        return feed != null && feed.canDelete;
    }

    /** A message may be flagged from server 13.0 when it is not already flagged. */
    public static boolean canAddAsFlagFeed(Feed feed, Context context) {
        return feed != null && isServerAtLeast(context, "13.0") && !"F".equalsIgnoreCase(feed.watchedSubCategory);
    }

    /** Document roles: owners and editors manage a folder, viewers only read it. */
    public static boolean canCreateFolder(String docRole) {
        return docRole != null && (docRole.equalsIgnoreCase(Constants.OWNER) || docRole.equalsIgnoreCase(Constants.EDITOR)
                || docRole.equalsIgnoreCase("manager") || docRole.equalsIgnoreCase("admin"));
    }

    /** Everyone but a "viewer only" (no download) role may download a folder's files. */
    public static boolean canDownloadFolderFile(String docRole) {
        if (docRole == null || docRole.isEmpty() || docRole.equalsIgnoreCase("null")) {
            return true;
        }
        return !docRole.equalsIgnoreCase("viewer_no_download") && !docRole.equalsIgnoreCase("preview");
    }

    /** A copy of the teams for a picker (nulls left out). */
    public static ArrayList<Project> getProject(List<Project> projects) {
        ArrayList<Project> list = new ArrayList<>();
        if (projects != null) {
            for (Project project : projects) {
                if (project != null) {
                    list.add(project);
                }
            }
        }
        return list;
    }

    /** A copy of the people for a picker (nulls and the signed-in user left out). */
    public static <T extends MUser> ArrayList<T> getUsers(List<T> users) {
        ArrayList<T> list = new ArrayList<>();
        if (users != null) {
            for (T user : users) {
                if (user != null && (user.id == null || !user.id.equals(Engage.felixId))) {
                    list.add(user);
                }
            }
        }
        return list;
    }

    /** Team list name ("PRJ", "GRP", "DEP") -> the team type the search request sends. */
    public static String getTeamType(String whichTeam) {
        if (whichTeam == null) {
            return "";
        }
        switch (whichTeam) {
            case "PRJ":
                return "P";
            case "GRP":
                return "G";
            case "DEP":
                return "D";
            default:
                return "";
        }
    }

    private static final String[] BOOKMARK_CATEGORIES = {"U", "I", "F", "R"};

    /** Pinned-feeds filter position -> bookmark category ("" = all, then urgent, important, follow up, remember). */
    public static String getBookmarkedCategoryFromIndex(int index) {
        return index >= 1 && index <= BOOKMARK_CATEGORIES.length ? BOOKMARK_CATEGORIES[index - 1] : "";
    }

    /** Bookmark category -> its row in the category chooser (-1 when none). */
    public static int getBookmarkedCategoryIndex(String category) {
        for (int i = 0; i < BOOKMARK_CATEGORIES.length; i++) {
            if (BOOKMARK_CATEGORIES[i].equalsIgnoreCase(category)) {
                return i;
            }
        }
        return -1;
    }

    /** Reaction key ("like", "superlike", "haha", "yay", "wow", "sad") -> its icon. */
    public static int getReactionDrawable(String reactionKey) {
        String key = reactionKey == null ? "" : reactionKey.toLowerCase(Locale.US);
        switch (key) {
            case "superlike":
            case "super_like":
                return R.drawable.superlike_on;
            case "haha":
                return R.drawable.haha_on;
            case "yay":
                return R.drawable.yay_on;
            case "wow":
                return R.drawable.wow_on;
            case "sad":
                return R.drawable.sad_on;
            default:
                return R.drawable.like_on;
        }
    }

    /** Reaction key -> its name ("all" for the tab of every reaction). */
    public static String getReactionName(String reactionKey, Context context) {
        String key = reactionKey == null ? "" : reactionKey.toLowerCase(Locale.US);
        switch (key) {
            case "all":
                return context.getString(R.string.all);
            case "like":
                return context.getString(R.string.str_like);
            case "superlike":
            case "super_like":
                return "Super like";
            default:
                return key.isEmpty() ? "" : Character.toUpperCase(key.charAt(0)) + key.substring(1);
        }
    }

    /** Icon resource name "far_fa_pencil" -> the class list the server stores ("far fa-pencil"). */
    public static String getFontAwsomeStringForServer(String iconName) {
        if (iconName == null || iconName.isEmpty()) {
            return "";
        }
        int first = iconName.indexOf('_');
        if (first < 0) {
            return iconName.replace('_', '-');
        }
        return iconName.substring(0, first) + " " + iconName.substring(first + 1).replace('_', '-');
    }

    /** RSVP value of an event -> the answer shown (Y going, N not going, M maybe). */
    public static String getMessageFromValue(String value, Context context) {
        if (value == null) {
            return "";
        }
        switch (value.trim().toUpperCase(Locale.US)) {
            case "Y":
                return context.getString(R.string.str_rsvp_yes);
            case "N":
                return context.getString(R.string.str_rsvp_no);
            case "M":
                return context.getString(R.string.str_rsvp_maybe);
            default:
                return value;
        }
    }

    /** The initials a picture shows for a person or one-to-one chat with no photo: of the first and last names ("DP"). */
    public static String getDefaultSingleConversationName(String userName) {
        String[] words = userName == null ? new String[0] : userName.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return "";
        }
        String last = words[words.length - 1];
        String initials = words[0].substring(0, Character.charCount(words[0].codePointAt(0)))
                + (words.length > 1 ? last.substring(0, Character.charCount(last.codePointAt(0))) : "");
        return initials.toUpperCase(Locale.getDefault());
    }

    /** What the domain calls its direct messages. */
    public static String getDirectMessageName(Context context) {
        return context.getString(R.string.str_direct_message);
    }

    /** Copies what the device already has of each attachment (download, playback) onto its new copy. */
    public static void optimizeAttachments(List<Attachment> oldAttachments, List<Attachment> newAttachments) {
        if (oldAttachments == null || newAttachments == null || oldAttachments == newAttachments) {
            return;
        }
        HashMap<String, Attachment> byId = new HashMap<>();
        for (Attachment old : oldAttachments) {
            if (old != null && old.id != null) {
                byId.put(old.id, old);
            }
        }
        for (Attachment attachment : newAttachments) {
            Attachment old = attachment == null || attachment.id == null ? null : byId.get(attachment.id);
            if (old == null) {
                continue;
            }
            attachment.downloadFlag = old.downloadFlag;
            attachment.attachmentDownloadedTime = old.attachmentDownloadedTime;
            attachment.status = old.status;
            attachment.resumePosition = old.resumePosition;
            attachment.lastPlayedPos = old.lastPlayedPos;
            attachment.placeHolderID = old.placeHolderID;
            attachment.videoHeight = old.videoHeight;
            attachment.videoWidth = old.videoWidth;
        }
    }

    /** An attachment of a post, from its server map. */
    public static Attachment createAttachment(HashMap<String, Object> map, String feedId) {
        Attachment attachment = new Attachment(map);
        if (attachment.feedID == null || attachment.feedID.isEmpty()) {
            attachment.feedID = feedId;
        }
        return attachment;
    }

    // =====================================================================================
    // Landing page, compose actions and viewers
    // =====================================================================================

    private static final java.util.Set<String> SUPPORTED_LANDING_PAGES = new java.util.HashSet<>(Arrays.asList(
            "D", "I", "O", "PROJECT", "GROUP", "DEPARTMENT", "VAULT", "GREETING", "QUESTION", "AWARD", "TASK",
            "CUSTOM_URL"));

    /** Landing page codes this app can open (D feeds, I company info, O dashboard, module keys). */
    public static boolean checkIfLandingPageIsSupported(String landingPage) {
        return landingPage != null && SUPPORTED_LANDING_PAGES.contains(landingPage.toUpperCase(Locale.US));
    }

    /** Module key of the domain's first module -> the landing page code to open ("D" when unknown). */
    public static String getLandingPageFromAppName(String appKey) {
        if (appKey == null) {
            return "D";
        }
        String key = appKey.trim().toUpperCase(Locale.US);
        switch (key) {
            case "PROJECTS":
            case "PROJECT":
                return "PROJECT";
            case "GROUPS":
            case "GROUP":
                return "GROUP";
            case "DEPARTMENTS":
            case "DEPARTMENT":
                return "DEPARTMENT";
            case "TASKS":
            case "TASK":
                return "TASK";
            case "COMPANY":
            case "COMPANY_INFO":
                return "I";
            case "DASHBOARD":
                return "O";
            default:
                return checkIfLandingPageIsSupported(key) ? key : "D";
        }
    }

    /**
     * The domain's module keys that a screen of the app serves, in no order: the key (also the model's id and
     * name), the module's list screen and its menu icon.
     */
    private static final Object[][] MODULE_SCREENS = {
            {"Messages", BaseFeedListActivity.class, R.string.far_fa_newspaper},
            {"Chat", com.ms.engage.ui.chat.MAChatListView.class, R.string.far_fa_comments},
            {"DirectMessage", com.ms.engage.ui.DirectMessagesListView.class, R.string.far_fa_envelope},
            {"Posts", com.ms.engage.ui.PostListView.class, R.string.far_fa_megaphone},
            {"Company", CompanyInfoActivity.class, R.string.far_fa_info_circle},
            {"Colleagues", com.ms.engage.ui.people.ColleaguesListView.class, R.string.far_fa_user},
            {"Projects", ProjectListViewKt.class, R.string.far_fa_briefcase},
            {"Groups", GroupListViewKt.class, R.string.far_fa_users},
            {"Departments", DepartmentListViewKt.class, R.string.far_fa_cubes},
            {"Docs", com.ms.engage.ui.docs.DocsListView.class, R.string.far_fa_folder},
            {"MangoTasks", TaskListNewScreen.class, R.string.far_fa_tasks},
            {"To-Dos", com.ms.engage.ui.todos.ToDoListActivity.class, R.string.far_fa_list_check},
            {"Calendar", com.ms.engage.ui.calendar.CalendarActivity.class, R.string.far_fa_calendar_alt},
            {"Learns", com.ms.engage.ui.learns.LMSActivity.class, R.string.far_fa_graduation_cap},
            {"Ideas", com.ms.engage.ui.ideas.IdeaListView.class, R.string.far_fa_lightbulb},
            {"Trackers", com.ms.engage.ui.trackers.TrackersListView.class, R.string.far_fa_list_alt},
            {"Media Gallery", com.ms.engage.ui.MediaGalleryListActivity.class, R.string.far_fa_image},
            {"Wikis", com.ms.engage.ui.wikis.WikiListView.class, R.string.far_fa_book},
            {"Notes", com.ms.engage.ui.NotesListViewKt.class, R.string.far_fa_pencil_alt},
            {"Library", com.ms.engage.ui.library.LibraryActivity.class, R.string.far_fa_file_alt},
            {"Libraries", VaultActivity.class, R.string.far_fa_lock},
            {"Questions", QuestionsActivity.class, R.string.far_fa_question_circle},
            {"Greetings", GreetingActivity.class, R.string.far_fa_gift},
            {"Recognition", RecognitionListView.class, R.string.far_fa_trophy},
            {"HashTag", com.ms.engage.ui.hashtag.HashTagsActivity.class, R.string.far_fa_at},
            {"WorkSchedules", com.ms.engage.ui.schedule.ScheduleActivity.class, R.string.far_fa_calendar_check},
            {"MyRecordings", com.ms.engage.ui.myrecordings.MyRecordingsActivity.class, R.string.far_fa_microphone},
            {"DashBoard", DashboardWebView.class, R.string.far_fa_chart_bar},
            {"CompanyNews", com.ms.engage.ui.CompanyNewsScreen.class, R.string.far_fa_newspaper},
            {"OnBoarding", com.ms.engage.ui.task.OnBoardingTaskListActivity.class, R.string.far_fa_rocket},
    };

    /**
     * The navigation's models for the domain's modules (maps with the module's "key" and the "name" it shows), in
     * the domain's order, as GridData keeps them: region 0 the app's menu and bottom bar, any other the off-location
     * navigation. A key no screen serves is left out; a module with a "parent" key is listed under that group.
     */
    public static void addGridModels(Context context, List<? extends Map<String, String>> modules, int appType, int region) {
        LinkedHashMap<String, BaseGridModel> models = new LinkedHashMap<>();
        for (Map<String, String> module : modules) {
            String key = module.get("key");
            if (key == null) {
                continue;
            }
            BaseGridModel model = new BaseGridModel(key);
            model.name = model.modelID = key;
            model.displayName = module.get("name") != null ? module.get("name") : key;
            if (region == 0) {
                ConfigurationCache.setModuleLabel(key, model.displayName);
            }
            model.type = appType;
            for (Object[] screen : MODULE_SCREENS) {
                if (screen[0].equals(key)) {
                    model.actionClass = (Class<?>) screen[1];
                    model.iconResourceId = (Integer) screen[2];
                    model.menuIcon = context.getString(model.iconResourceId);
                }
            }
            if (model.actionClass == DashboardWebView.class) {
                // the domain's dashboard page, as the dashboard landing page opens it
                model.intentData = new android.os.Bundle();
                model.intentData.putString("url", Cache.shourtcutUrlMap != null && Cache.shourtcutUrlMap.containsKey("HOME_URL")
                        ? Cache.shourtcutUrlMap.get("HOME_URL") : "https://" + getDomainUrl(context) + "/mobile/pages/dashboard");
                model.intentData.putString("headertitle", ConfigurationCache.DashboardLabel);
            }
            BaseGridModel group = module.get("parent") == null ? null : models.get(module.get("parent"));
            if (group != null && model.actionClass != null) {
                model.modelParentID = group.modelID;
                model.level = 1;
                group.hasChild = true;
                group.childGridModels.add(model);
            } else if (model.actionClass != null || module.get("parent") == null) {
                model.sequence = models.size() + 1;
                models.put(key, model);
            }
        }
        if (region == 0) {
            // the app's menu ends with its settings and About (the menu's clicks tell them apart by their screens)
            addAppEntry(context, models, "Preferences", com.ms.engage.ui.Preferences.class, R.string.str_settings_btn, R.string.fas_fa_cog, appType);
            addAppEntry(context, models, "About", com.ms.engage.ui.About.class, R.string.about_header, R.string.far_fa_info_circle, appType);
        }
        for (BaseGridModel model : models.values()) {
            try {
                GridData.addGridItem(model, region);
            } catch (Exception ignored) {
            }
        }
    }

    /** A menu entry of the app's own (not a domain module): its screen, the name it shows and its icon. */
    private static void addAppEntry(Context context, LinkedHashMap<String, BaseGridModel> models, String key, Class<?> screen,
                                    int name, int icon, int appType) {
        BaseGridModel model = new BaseGridModel(key);
        model.name = model.modelID = key;
        model.displayName = context.getString(name);
        model.type = appType;
        model.actionClass = screen;
        model.iconResourceId = icon;
        model.menuIcon = context.getString(icon);
        model.sequence = models.size() + 1;
        models.put(key, model);
    }

    /** The navigation of the off-location (or off-shift) mode: the models of its module keys; save keeps the keys. */
    public static void handleModulePreference(Context context, ArrayList<Map<String, String>> modules, int appType, boolean save) {
        if (context == null || modules == null) {
            return;
        }
        addGridModels(context, modules, appType, 1);
        if (save) {
            StringBuilder keys = new StringBuilder();
            for (Map<String, String> module : modules) {
                keys.append(keys.length() > 0 ? "," : "").append(module.get("key"));
            }
            pulsePrefs(context).edit().putString("module_preferences", keys.toString()).putInt("app_type", appType).apply();
        }
    }

    /**
     * The domain's modules from the sign-in answer's module preferences ({"modules": [{"key", "name"}, ...]}),
     * or, with none, those the last sign-in stored: the app's menu and bottom bar list them.
     */
    public static void setDomainModules(Context context, Object modulePreferences) {
        SharedPreferences prefs = pulsePrefs(context);
        String json = modulePreferences != null ? gson.toJson(modulePreferences) : prefs.getString("domain_modules", "");
        ModuleList list = json.isEmpty() ? null : gson.fromJson(json, ModuleList.class);
        if (list == null || list.modules == null) {
            return;
        }
        prefs.edit().putString("domain_modules", json).apply();
        GridData.gridItems.clear();
        addGridModels(context, list.modules, com.ms.engage.EngageApp.getAppType(), 0);
        setModuleFlags();
        setTopBarNavigation(list.topBarNavigation);
    }

    /** The header's actions of the domain (its module preferences' topBarNavigation), in its order, as ConfigurationCache keeps them. */
    public static void setTopBarNavigation(List<com.ms.engage.ui.consent.TopBarNavigation> entries) {
        ConfigurationCache.clearTopBarNavigation();
        for (com.ms.engage.ui.consent.TopBarNavigation entry : entries == null ? new ArrayList<com.ms.engage.ui.consent.TopBarNavigation>() : entries) {
            ConfigurationCache.addTopBarNavigationItem(entry);
        }
    }

    /**
     * The module flags (AppManager) of the modules in the app's menu: AppManager.reset (Cache.clear) turns them off,
     * and each module the domain lists turns its flag back on (People and posts are left as they are).
     */
    public static void setModuleFlags() {
        ArrayList<String> keys = new ArrayList<>();
        for (BaseGridModel model : GridData.gridItems) {
            keys.add(model.modelID);
            for (BaseGridModel child : model.childGridModels) {
                keys.add(child.modelID);
            }
        }
        AppManager.isMangoMessages = keys.contains("Messages");
        AppManager.isMangoChat = keys.contains("Chat");
        AppManager.isMangoInbox = keys.contains("DirectMessage");
        AppManager.isMangoCompany = keys.contains("Company");
        AppManager.isMangoProjects = keys.contains("Projects");
        AppManager.isMangoGroups = keys.contains("Groups");
        AppManager.isMangoDepartments = keys.contains("Departments");
        AppManager.isMangoDocs = keys.contains("Docs");
        AppManager.isMangoTasks = keys.contains("MangoTasks");
        AppManager.isMangoTODO = keys.contains("To-Dos");
        AppManager.isMangoCalendar = keys.contains("Calendar");
        AppManager.isMangoLearns = keys.contains("Learns");
        AppManager.isMangoIdeas = keys.contains("Ideas");
        AppManager.isMangoTrackers = keys.contains("Trackers");
        AppManager.isMangoMediaGallery = keys.contains("Media Gallery");
        AppManager.isMangoWikis = keys.contains("Wikis");
        AppManager.isMangoNotes = keys.contains("Notes");
        AppManager.isMangoLibrary = keys.contains("Library");
        AppManager.isMangoVault = keys.contains("Libraries");
        AppManager.isMangoQuestions = keys.contains("Questions");
        AppManager.isMangoGreeting = keys.contains("Greetings");
        AppManager.isMangoAwards = keys.contains("Recognition");
        AppManager.isMangoHashTag = keys.contains("HashTag");
        AppManager.isWorkSchedule = keys.contains("WorkSchedules");
        AppManager.isMangoRecording = keys.contains("MyRecordings");
        AppManager.isMangoDashboard = keys.contains("DashBoard");
        AppManager.isMangoCompanyNews = keys.contains("CompanyNews");
    }

    /** The form of the domain's module preferences. */
    private static final class ModuleList {
        ArrayList<LinkedHashMap<String, String>> modules;
        /** The header's actions, as the consent configuration's module preferences carry them too. */
        ArrayList<com.ms.engage.ui.consent.TopBarNavigation> topBarNavigation;
    }

    /** The screen of the module the user was last on (when none, the menu's first module; the feeds when it has none). */
    public static Class<?> getLastSelectedClass() {
        if (BaseActivity.selectedModel != null) {
            return BaseActivity.selectedModel;
        }
        // the landing index's default is the menu's first module (away from the office, the first one open there)
        Vector<BaseGridModel> apps = GridData.getApps(com.ms.engage.EngageApp.getAppType(), 0);
        return !apps.isEmpty() && apps.get(0).actionClass != null ? apps.get(0).actionClass : BaseFeedListActivity.class;
    }

    /** The screen the domain opens with: its landing page code picks it. */
    public static Intent getLandingPageIntent(Context context) {
        String landingPage = pulsePrefs(context).getString("domain_landing_page", "D");
        Class<?> target;
        switch (landingPage == null ? "D" : landingPage.toUpperCase(Locale.US)) {
            case "I":
                target = CompanyInfoActivity.class;
                break;
            case "O":
                target = DashboardWebView.class;
                break;
            case "PROJECT":
                target = ProjectListViewKt.class;
                break;
            case "GROUP":
                target = GroupListViewKt.class;
                break;
            case "DEPARTMENT":
                target = DepartmentListViewKt.class;
                break;
            case "VAULT":
                target = VaultActivity.class;
                break;
            case "GREETING":
                target = GreetingActivity.class;
                break;
            case "QUESTION":
                target = QuestionsActivity.class;
                break;
            case "AWARD":
                target = RecognitionListView.class;
                break;
            case "TASK":
                target = TaskListNewScreen.class;
                break;
            case "CUSTOM_URL":
                target = BaseWebView.class;
                break;
            default:
                target = getLastSelectedClass();
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("from_side_navigation", true);
        if (target == DashboardWebView.class || target == BaseWebView.class) {
            String url = pulsePrefs(context).getString("CUSTOM_URL", "");
            if (target == DashboardWebView.class || url == null || url.isEmpty()) {
                url = "https://" + getDomainUrl(context) + "/mobile/pages/dashboard";
            }
            intent.putExtra("url", url);
        }
        return intent;
    }

    /** The user opened a module other than the domain's landing page. */
    public static boolean isCustomeLandingPage(Context context) {
        String landingPage = pulsePrefs(context).getString("domain_landing_page", "D");
        return landingPage != null && !landingPage.equalsIgnoreCase("D");
    }

    /** Position of a module in the menu ("Chat" ...), -1 when the domain has no such module. */
    public static int getAppIndexByAppName(String appName) {
        Context context = BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
        if (context == null || appName == null) {
            return -1;
        }
        String keys = pulsePrefs(context).getString("module_preferences", "");
        if (keys == null || keys.isEmpty()) {
            int index = 0;
            for (BaseGridModel model : GridData.getApps(com.ms.engage.EngageApp.getAppType(), 0)) {
                if (appName.trim().equalsIgnoreCase(model.modelID)) {
                    return index;
                }
                index++;
            }
            return -1;
        }
        String[] modules = keys.split(",");
        for (int i = 0; i < modules.length; i++) {
            if (modules[i].trim().equalsIgnoreCase(appName.trim())) {
                return i;
            }
        }
        return -1;
    }

    /** The create-actions the compose button offers on the screen named by source. */
    public static String[] getAppsRelatedShareActions(Context context, String source, boolean fromShare) {
        ArrayList<String> actions = new ArrayList<>();
        if (AppManager.isPostEnable) {
            actions.add(context.getString(R.string.str_write_a_post));
        }
        if (AppManager.isMangoChat && !fromShare) {
            actions.add(context.getString(R.string.start_chat));
        }
        if (AppManager.isMangoTasks) {
            actions.add(context.getString(R.string.str_create_a) + " " + com.ms.engage.Cache.TaskCache.taskNameSingular);
        }
        if (AppManager.isMangoEvents || AppManager.isMangoCalendar) {
            actions.add(context.getString(R.string.str_plan_an_event));
            // the event types, which the action's check reads, are loaded as it is offered
            if (!Cache.iscustomEventSettingsListFetched) {
                RequestUtility.getCustomEventSettings(null);
            }
        }
        if (AppManager.isMangoWikis) {
            actions.add(context.getString(R.string.create_a_wiki));
        }
        if (AppManager.isMangoNotes) {
            actions.add(context.getString(R.string.create_a_note));
        }
        if (AppManager.isMangoTODO || "To-Dos".equals(source)) {
            actions.add(context.getString(R.string.add_a_todo));
        }
        if (AppManager.isMangoQuestions && ("Questions".equals(source) || "DashBoard".equals(source))) {
            actions.add(context.getString(R.string.str_ask_a_question));
        }
        return actions.toArray(new String[0]);
    }

    public static String[] getAppsRelatedShareActions(Context context) {
        return getAppsRelatedShareActions(context, "", false);
    }

    /** Where an imported document may go: a chat, a post (the default) or the documents. */
    public static String[] getSendDocActions(Context context) {
        ArrayList<String> actions = new ArrayList<>();
        actions.add(context.getString(R.string.str_share_in_chat));
        actions.add(context.getString(R.string.str_share_in_feed));
        if (AppManager.isMangoDocs) {
            actions.add(context.getString(R.string.str_save_to_docs));
        }
        return actions.toArray(new String[0]);
    }

    /** A list of the compose actions; tapping one opens its screen (MultiActionClickListener case 21). */
    public static Dialog openComposeDialog(Activity activity, ArrayList<String> actions) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        android.widget.ScrollView scroll = new android.widget.ScrollView(activity);
        android.widget.LinearLayout list = new android.widget.LinearLayout(activity);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        int padding = dpToPx(activity, 16);
        list.setPadding(padding, padding / 2, padding, padding / 2);
        scroll.addView(list);
        java.util.concurrent.atomic.AtomicBoolean moreClicked = new java.util.concurrent.atomic.AtomicBoolean(false);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(activity);
        if (actions != null) {
            for (String action : actions) {
                View row = inflater.inflate(R.layout.compose_item, list, false);
                TextView title = row.findViewById(R.id.compose_title);
                View image = row.findViewById(R.id.compose_image);
                title.setText(action);
                title.setPadding(0, padding / 2, 0, padding / 2);
                title.setTag(action);
                image.setTag(action);
                View.OnClickListener listener = new app.click.MultiActionClickListener(activity, 21, moreClicked, dialog);
                title.setOnClickListener(listener);
                image.setOnClickListener(listener);
                list.addView(row);
            }
        }
        dialog.setContentView(scroll);
        return dialog;
    }

    /** The screen that creates an advanced task. */
    public static Class<?> openAdvancedTaskAddEditActivity(Context context) {
        return AdvancedTaskAddEdit.class;
    }

    /** Opens a colleague's profile (the own profile for the signed-in user). */
    public static void openProfileScreen(Context context, String userId) {
        if (context == null || userId == null) {
            return;
        }
        Intent intent;
        if (userId.equals(Engage.felixId)) {
            intent = new Intent(context, SelfProfileView.class);
        } else if (!Engage.isGuestUser) {
            intent = new Intent(context, ColleagueProfileView.class);
        } else {
            return;
        }
        intent.putExtra("felixId", userId);
        startOutside(context, intent);
    }

    /** Shows an animated GIF over the screen. */
    public static void openGIFView(Context context, String gifUrl) {
        if (context == null || gifUrl == null || gifUrl.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        com.facebook.drawee.view.SimpleDraweeView view = new com.facebook.drawee.view.SimpleDraweeView(context);
        view.setAspectRatio(1f);
        view.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(gifUrl)).setAutoPlayAnimations(true).build());
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    /** Opens a PDF attachment in the app's PDF viewer. */
    public static void openPdfFile(Activity activity, Attachment attachment) {
        if (activity == null || attachment == null) {
            return;
        }
        Intent intent = new Intent(activity, MAPDFActivity.class);
        intent.putExtra("DownloadUrl", attachment.url);
        intent.putExtra("filename", attachment.name);
        intent.putExtra("docID", attachment.docId != null ? attachment.docId : attachment.id);
        activity.startActivity(intent);
    }

    /** Plays an audio or video attachment in the app's player. */
    public static void openAudioOrVideoFile(Activity activity, Attachment attachment) {
        if (activity == null || attachment == null) {
            return;
        }
        Intent intent = new Intent(activity, StreamingView.class);
        intent.putExtra("url", attachment.url);
        intent.putExtra("content_type", attachment.contentType);
        intent.putExtra("streamingUrl", attachment.mobileStreamingUrl);
        intent.putExtra("file_name", attachment.name);
        intent.putExtra("previewURL", attachment.previewURL);
        intent.putExtra("docID", attachment.docId);
        activity.startActivity(intent);
    }

    /** Opens a page of the signed-in domain ("key" is its path or a full link) inside the app. */
    public static void openInternalWebViews(Context context, String key) {
        if (context == null || key == null || key.isEmpty()) {
            return;
        }
        String url = key.startsWith("http") ? key : "https://" + getDomainUrl(context) + (key.startsWith("/") ? key : "/" + key);
        Intent intent = new Intent(context, BaseWebView.class);
        intent.putExtra("url", url);
        startOutside(context, intent);
    }

    /** The create-event action is refused when the domain has no event category. */
    public static boolean checkEventCategoryIsNull() {
        return Cache.customEventSettings == null || Cache.customEventSettings.isEmpty();
    }

    /** The event setting (category, privacy ...) with this id, or null. */
    public static CustomEventSettingItemModel getEventSettingItem(String eventSettingId) {
        if (eventSettingId == null || Cache.customEventSettings == null) {
            return null;
        }
        for (CustomEventSettingItemModel item : Cache.customEventSettings) {
            if (eventSettingId.equals(item.getId()) || eventSettingId.equals(item.getEventSettingID())) {
                return item;
            }
        }
        return null;
    }

    /** Starts passcode set-up when the domain asks for a passcode and none is set. */
    public static void showSetPasscodeScreen(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SetPasscodeScreen.class);
        intent.putExtra("extraInfo", 1);
        startOutside(context, intent);
    }

    // =====================================================================================
    // Links in text
    // =====================================================================================

    /** Html text with its links, and the plain links in it (kinds from Linkify flags) made clickable. */
    public static android.text.Spannable linkifyHtml(String html, int linkFlags) {
        return linkifyHtml(android.text.Html.fromHtml(html == null ? "" : html.replace("\n", "<br>"),
                android.text.Html.FROM_HTML_MODE_LEGACY), linkFlags);
    }

    /** Text already parsed from html, with the plain links in it made clickable too (its own links stay). */
    public static android.text.Spannable linkifyHtml(android.text.Spanned parsed, int linkFlags) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(parsed == null ? "" : parsed);
        android.text.style.URLSpan[] htmlLinks = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        int[][] ranges = new int[htmlLinks.length][2];
        String[] urls = new String[htmlLinks.length];
        for (int i = 0; i < htmlLinks.length; i++) {
            ranges[i][0] = text.getSpanStart(htmlLinks[i]);
            ranges[i][1] = text.getSpanEnd(htmlLinks[i]);
            urls[i] = htmlLinks[i].getURL();
        }
        android.text.util.Linkify.addLinks(text, linkFlags);
        for (int i = 0; i < htmlLinks.length; i++) {
            text.setSpan(new android.text.style.URLSpan(urls[i]), ranges[i][0], ranges[i][1], android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Makes the links of a text view clickable: web and e-mail links (and phone numbers when
     * linkPhone), without underline when removeUnderline; clickable sets the link movement.
     */
    public static void linkifyTextView(TextView textView, Context context, boolean removeUnderline, boolean clickable,
                                       boolean linkWeb, boolean linkPhone) {
        if (textView == null) {
            return;
        }
        CharSequence current = textView.getText();
        android.text.SpannableString text = new android.text.SpannableString(current == null ? "" : current);
        int flags = android.text.util.Linkify.EMAIL_ADDRESSES;
        if (linkWeb) {
            flags |= android.text.util.Linkify.WEB_URLS;
        }
        if (linkPhone) {
            flags |= android.text.util.Linkify.PHONE_NUMBERS;
        }
        android.text.style.URLSpan[] existing = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        if (existing.length == 0) {
            android.text.util.Linkify.addLinks(text, flags);
        }
        textView.setText(removeUnderline ? UiUtility.removeUnderlines(text) : text);
        if (clickable) {
            textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            textView.setLinksClickable(true);
        }
    }

    public static void linkifyTextView(TextView textView, Context context, boolean removeUnderline, boolean clickable) {
        linkifyTextView(textView, context, removeUnderline, clickable, true, false);
    }

    /** Mentions arrive as links in the message html; they stay clickable with the other links. */
    public static void linkifyMention(TextView textView, Context context, boolean removeUnderline, boolean clickable) {
        linkifyTextView(textView, context, removeUnderline, clickable, true, false);
    }

    /** The same for messages with hashtags (also links in the message html). */
    public static void linkifyMentionWithHashTags(TextView textView, Context context, boolean removeUnderline, boolean clickable) {
        linkifyTextView(textView, context, removeUnderline, clickable, true, false);
    }

    // =====================================================================================
    // Feedback
    // =====================================================================================

    /** Opens a mail to the app's support with the details support needs (user, domain, role, build). */
    public static void sendFeedback(Activity activity, String userName, String domainName, String role, String channel) {
        if (activity == null) {
            return;
        }
        String body = "\n\n----\n"
                + "User: " + (userName == null ? "" : userName) + "\n"
                + "Domain: " + (domainName == null ? "" : domainName) + "\n"
                + "Role: " + (role == null ? "" : role) + "\n"
                + "Channel: " + (channel == null ? "" : channel) + "\n"
                + "App: " + getApplicationName(activity) + " " + getAppVersion(activity) + "\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.report_problem_text) + " - " + getApplicationName(activity));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startOutside(activity, intent);
    }

    /** The portal's own report-a-problem page, in the app's web view. */
    public static void handleReportProblemLink(Activity activity) {
        if (activity == null) {
            return;
        }
        String url = activity.getString(R.string.report_problem_url);
        if (!url.startsWith("http")) {
            sendFeedback(activity, getUserEmailID(activity), getDomainUrl(activity), getUserRole(activity), getCurrentChannel(activity));
            return;
        }
        Intent intent = new Intent(activity, com.ms.engage.ui.MAWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", activity.getString(R.string.report_problem_text));
        intent.putExtra("showHeaderBar", true);
        activity.startActivity(intent);
    }

    // =====================================================================================
    // Wikis
    // =====================================================================================

    /**
     * Puts back the root lists of the wikis screen (all, my, recent, pinned wikis) that are missing
     * from Cache.masterPostList, as empty explored category posts at the top level.
     */
    public static void restoreRootWiki(Context context) {
        if (Cache.masterPostList == null) {
            Cache.masterPostList = new java.util.Hashtable<>();
        }
        String[][] roots = {
                {Constants.ALL_WIKIS_ID, context.getString(R.string.str_wikis)},
                {Constants.MY_WIKIS_ID, context.getString(R.string.str_my_wikis)},
                {Constants.RECENT_WIKI_ID, context.getString(R.string.str_recent_wikis)},
                {Constants.PINNED_WIKI_ID, context.getString(R.string.str_pinned_wikis)}};
        for (String[] root : roots) {
            if (Cache.masterPostList.get(root[0]) != null) {
                continue;
            }
            com.ms.engage.Cache.Post post = new com.ms.engage.Cache.Post(root[0]);
            post.name = root[1];
            post.uiParentId = "0";
            post.isExplored = true;
            post.type = 5;
            Cache.masterPostList.put(root[0], post);
        }
    }

    // =====================================================================================
    // Signing out
    // =====================================================================================

    /**
     * Ends the session on this device: the push socket closes (unsubscribing), the push service
     * stops, the stored session is dropped so the next start shows the sign-in screen, and the
     * caches are emptied. A user's own sign-out ("logout") tells the server first; the other
     * reasons (device disabled "DP", wiped "WP", "INVALID_SESSION", or a refused session "")
     * come from a server that no longer takes the session. The screen change is the caller's.
     */
    public static void logoutOnDeviceDisabled(Context context, IHttpTransactionListener listener, String reason) {
        if (context == null) {
            return;
        }
        if ("logout".equalsIgnoreCase(reason) && isNetworkAvailable(context)) {
            RequestUtility.sendLogoutRequest(null, context);
        }
        endSession(context);
    }

    /** As {@link #logoutOnDeviceDisabled}, from a background task or service (no screen to change). */
    public static void logoutOnDeviceDisabledForService(Context context, IHttpTransactionListener listener, String reason) {
        logoutOnDeviceDisabled(context, listener, reason);
    }

    /** The user signs out: the server is told, the session ends and the launcher starts anew, opening the sign-in screen. */
    public static void logOutPulse(Context context) {
        if (context == null) {
            return;
        }
        logoutOnDeviceDisabled(context, Cache.responseHandler, "logout");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The administrator wiped the device: the local copy of the user's data goes too (the
     * database, the stored settings of the signed-in user and the downloaded files).
     */
    public static void clearDataOnDeviceWipeOutPending(Context context, IHttpTransactionListener listener, String status) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        app.deleteDatabase(com.ms.engage.storage.DBManager.DATABASE_NAME);
        pulsePrefs(app).edit().clear().putBoolean("last_logged_in", true).apply();
        settingPrefs(app).edit().clear().apply();
        deleteRecursively(app.getExternalFilesDir(null));
        deleteRecursively(app.getCacheDir());
    }

    private static void deleteRecursively(java.io.File file) {
        if (file == null || !file.exists()) {
            return;
        }
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                child.delete();
            }
        }
    }

    private static void endSession(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // "last_logged_in" true sends the next start to the sign-in screen; it is stored before the push socket
        // closes, as the socket's cleanup sends a logout of its own while the user still reads as signed in.
        pulsePrefs(app).edit()
                .putBoolean("last_logged_in", true)
                .putBoolean("user_already_logged_in", false)
                .remove("session_id")
                .apply();
        com.ms.engage.communication.PushService push = com.ms.engage.communication.PushService.getPushService();
        if (push != null) {
            push.stopPushListener();
        }
        app.stopService(new Intent(app, com.ms.engage.communication.PushService.class));
        Engage.sessionId = "";
        Cache.clear();
    }

    // =====================================================================================
    // Menu modules
    // =====================================================================================

    /** Opens the screen of a menu entry, with the extras the entry carries; it becomes the selected module. */
    public static void callActivity(ms.imfusion.model.BaseGridModel model, Context context) {
        if (model == null || context == null || model.actionClass == null) {
            return;
        }
        Intent intent = new Intent(context, model.actionClass);
        if (model.intentData != null) {
            intent.putExtras(model.intentData);
        }
        intent.putExtra("from_side_navigation", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        BaseActivity.selectedModel = model.actionClass;
        BaseActivity.selectedModelName = model.displayName;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).isActivityPerformed = true;
        }
        context.startActivity(intent);
    }

    // =====================================================================================
    // Attachments of posts, comments and tasks
    // =====================================================================================

    /** The attachments a post, comment, approval or task holds (empty for anything else). */
    private static ArrayList<Attachment> attachmentsOf(Object model) {
        if (model instanceof Feed) {
            return ((Feed) model).attachments;
        } else if (model instanceof com.ms.engage.Cache.Comment) {
            return ((com.ms.engage.Cache.Comment) model).attachments;
        } else if (model instanceof com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails) {
            return ((com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails) model).getAttachments();
        }
        return new ArrayList<>();
    }

    private static boolean isMedia(Attachment attachment) {
        String type = attachment.contentType == null ? "" : attachment.contentType.toLowerCase(Locale.US);
        return attachment.repositoryType == null && (type.startsWith("image") || type.startsWith("video"));
    }

    /**
     * Tidies a post's or comment's attachments after one was added: an attachment that came twice
     * (by id) is kept once; a post also sorts them into pictures and videos, documents, and files
     * from an outside store, and notes whether a video is among them.
     */
    public static void filterAttachments(Object model) {
        ArrayList<Attachment> attachments = attachmentsOf(model);
        java.util.LinkedHashMap<String, Attachment> unique = new java.util.LinkedHashMap<>();
        ArrayList<Attachment> withoutId = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (attachment.id == null) {
                withoutId.add(attachment);
            } else {
                unique.put(attachment.id, attachment);
            }
        }
        attachments.clear();
        attachments.addAll(unique.values());
        attachments.addAll(withoutId);
        if (model instanceof Feed) {
            Feed feed = (Feed) model;
            feed.feedImageAttachments.clear();
            feed.feedDocAttachments.clear();
            feed.feedReferenceAttachments.clear();
            feed.isAttachmentContainVideo = false;
            for (Attachment attachment : attachments) {
                if (attachment.repositoryType != null) {
                    feed.feedReferenceAttachments.add(attachment);
                } else if (isMedia(attachment)) {
                    feed.feedImageAttachments.add(attachment);
                    if (attachment.contentType.toLowerCase(Locale.US).startsWith("video")) {
                        feed.isAttachmentContainVideo = true;
                    }
                } else {
                    feed.feedDocAttachments.add(attachment);
                }
            }
        }
    }

    /**
     * Shows the attachments of a post, comment or approval in its attachment gallery (pictures
     * and videos play in place, the others open on a tap).
     */
    public static void filterAttachments(View layout, Object model, Context context, Handler handler, String feedId,
                                         Object parentList) {
        filterReaderAttachments(layout, attachmentsOf(model), context, handler, feedId, parentList, model);
    }

    /** Shows a task's (or any list of) attachments in the attachment gallery of the layout. */
    public static void filterReaderAttachments(View layout, ArrayList<Attachment> attachments, Context context,
                                               Handler handler, String id, Object parentList) {
        filterReaderAttachments(layout, attachments, context, handler, id, parentList, null);
    }

    private static void filterReaderAttachments(View layout, ArrayList<Attachment> attachments, Context context,
                                                Handler handler, String id, Object parentList, Object source) {
        if (layout == null || !(context instanceof Activity) || attachments == null || attachments.isEmpty()) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // pictures and videos show in the gallery; other files, where the layout has their place, in a list of rows
        // (PostAttachmentAdapter), each opened on a tap
        android.view.ViewGroup fileList = layout.findViewById(R.id.normal_attachment_view);
        ArrayList<Attachment> media = new ArrayList<>();
        ArrayList<Attachment> files = new ArrayList<>();
        for (Attachment attachment : attachments) {
            (fileList == null || FileUtility.isImageExtension(attachment.name) || FileUtility.isVideoAttachment(attachment) ? media : files).add(attachment);
        }
        if (!media.isEmpty()) {
            ExoPlayerUtil.INSTANCE.createAttachmentGalleryWithNoRepositoryImageType(layout, media, source,
                    (Activity) context, handler, id == null ? "" : id, parentList);
        } else if (layout.findViewById(R.id.attachment_gallery_with_img_repository) != null) {
            layout.findViewById(R.id.attachment_gallery_with_img_repository).setVisibility(View.GONE);
        }
        if (fileList != null) {
            fileList.removeAllViews();
            if (!files.isEmpty()) {
                androidx.recyclerview.widget.RecyclerView rows = new androidx.recyclerview.widget.RecyclerView(context);
                rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
                rows.setAdapter(new com.ms.engage.ui.PostAttachmentAdapter(context, files,
                        handler instanceof com.ms.engage.handler.MangoUIHandler ? (com.ms.engage.handler.MangoUIHandler) handler : null, id == null ? "" : id));
                fileList.addView(rows);
            }
        }
    }

    /**
     * Opens an attachment that is not shown in place in the download screen, which finds it among
     * the attachments of the post (tag, its id) or of the comment (source) and downloads it.
     */
    public static void createDownloadView(Object source, Attachment attachment, Context context, Handler handler, String tag) {
        if (attachment == null || !(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, com.ms.engage.ui.AttachmentDownloadView.class);
        intent.putExtra("feedID", tag);
        intent.putExtra("commentID", source instanceof com.ms.engage.Cache.Comment ? Long.parseLong(((com.ms.engage.Cache.Comment) source).id) : -1L);
        intent.putExtra("attachmentId", attachment.id);
        intent.putExtra("filename", attachment.name);
        intent.putExtra("downloadUrl", attachment.url);
        intent.putExtra("fileSize", String.valueOf(attachment.size));
        context.startActivity(intent);
    }

    // =====================================================================================
    // Requests, teams, conversations and uploads
    // =====================================================================================

    /** Points the request urls at the signed-in domain again (it may have been read after a restart). */
    public static void setURLs() {
        getServerUrl(BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null);
    }

    /** The user's notification settings are asked for (the answer goes to the listener). */
    public static void checkForNotificationSettings(Context context, ICacheModifiedListener listener,
                                                    IHttpTransactionListener httpListener) {
        if (context != null && isNetworkAvailable(context)) {
            RequestUtility.sendNotificationsFlagsRequest(listener, context);
        }
    }

    /** Leaving a team's screens: the posts, feeds and ideas loaded for the team are dropped. */
    public static void cleanProjectData(Project project) {
        Project.masterTeamFeedsList.clear();
        Project.teamIdeaCampaignList.clear();
        Project.teamIdeaCampaignListLite.clear();
        Project.teamIdeaList.clear();
        if (project == null) {
            return;
        }
        project.posts = null;
        project.wikis = null;
        project.primaryTeamfeeds.clear();
        project.secondaryTeamfeeds.clear();
        project.mentionTeamfeeds.clear();
        project.pinnedTeamFeeds.clear();
        project.myFeedsTeamfeeds.clear();
        project.unreadTeamFeeds.clear();
        project.recommendTeamFeeds.clear();
        project.allTeamNotificationsList.clear();
    }

    /** A conversation the user left or lost: it goes from the chat lists and from the database. */
    public static void deleteConv(Context context, String convId) {
        if (convId == null) {
            return;
        }
        Cache.removeChat(convId);
        com.ms.engage.Cache.MAConversationCache.master.remove(convId);
        for (ms.imfusion.collection.MModelVector<MConversation> list : java.util.Arrays.asList(
                com.ms.engage.Cache.MAConversationCache.convList, com.ms.engage.Cache.MAConversationCache.importnatConvList,
                com.ms.engage.Cache.MAConversationCache.unreadConvList, com.ms.engage.Cache.MAConversationCache.unreadImportnatConvList,
                com.ms.engage.Cache.MAConversationCache.activeConvList, com.ms.engage.Cache.MAConversationCache.pinnedConvList)) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (convId.equals(list.get(i).id)) {
                    list.remove(i);
                }
            }
        }
        if (context != null) {
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(context).getWritableDatabase();
            com.ms.engage.storage.MAConversationTable.deleteRecord(db, convId);
            com.ms.engage.storage.MAMessagesTable.deleteRecord(db, convId);
        }
    }

    /** The attachment a picked file becomes while it uploads (its local path stands for its link). */
    public static Attachment getAttachment(com.ms.engage.Cache.CustomGalleryItem item, String id, String feedId, String commentId) {
        int size = 0;
        try {
            size = item.fileSize == null ? 0 : (int) Long.parseLong(item.fileSize.trim());
        } catch (NumberFormatException e) {
            size = 0;
        }
        Attachment attachment = new Attachment(id, feedId, commentId, item.fileName, size, item.sdcardPath,
                System.currentTimeMillis());
        attachment.contentType = item.mimeType == null ? "" : item.mimeType;
        attachment.customGalleryItemId = item.id;
        attachment.status = Attachment.WAITING;
        return attachment;
    }

    /**
     * Tells the server that everything up to now in a conversation was read (the read
     * acknowledgement of the notification's reply, status "F"): the fields follow the session id
     * in the acknowledgement.
     */
    public static void sendFullAck(String toUserId, String messageId, String status, String messageTime, String convId,
                                   String extra) {
        String[] postData = {Engage.sessionId, toUserId, messageId, status, messageTime, convId, extra, "false"};
        RequestUtility.sendAckMsgOverHttp(postData, null, Cache.responseHandler);
    }

    /** A profile field's attachments as a row of tiles (tap to open, more button for the options). */
    public static void setUsersAttachments(androidx.recyclerview.widget.RecyclerView list, ArrayList<Attachment> attachments,
                                           Activity activity, com.ms.engage.Cache.KeyValue keyValue) {
        if (list == null || activity == null) {
            return;
        }
        ArrayList<Attachment> items = attachments != null ? attachments : new ArrayList<>();
        list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new UserAttachmentAdapter(items, activity, keyValue));
    }

    // =====================================================================================
    // Session upkeep: push subscription, stale chats, sign-in again
    // =====================================================================================

    /**
     * Renews the push subscription (the screen went off or the service state changed): the
     * running push service subscribes again, or, with a session and a network, the service is
     * started.
     */
    public static void refresh(Context context, com.ms.engage.callback.IRefreshListener listener,
                               ICacheModifiedListener cacheListener, IHttpTransactionListener httpListener) {
        if (context == null || !isNetworkAvailable(context)) {
            return;
        }
        com.ms.engage.communication.PushService push = com.ms.engage.communication.PushService.getPushService();
        if (push != null) {
            push.subPush(listener);
        } else if (Engage.sessionId != null && !Engage.sessionId.isEmpty()) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            try {
                app.startService(new Intent(app, com.ms.engage.communication.PushService.class));
            } catch (IllegalStateException e) {
                // A background start is refused; the next screen brought to the front starts it.
            }
        }
    }

    /** Subscribes to pushes over http when the socket subscription has not gone through. */
    public static void handleSuscribeOverHTTP() {
        Context context = BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
        RequestUtility.sendSubscribeOverHttp(getDomainUrl(context), "refresh");
    }

    /** The heartbeat says pushes may have been missed: every conversation loads its messages again. */
    public static void markChatDataStale() {
        for (MConversation conversation : com.ms.engage.Cache.MAConversationCache.master.values()) {
            conversation.isDataStale = true;
        }
    }

    /** The in-memory caches are emptied (the push service was stopped for a new load). */
    public static void clearCache() {
        Cache.clear();
        setModuleFlags();
    }

    /**
     * The session expired: a domain signed in through Okta signs in again with the stored
     * credentials (unless its single sign-on screen is in front); otherwise the sign-in screen opens.
     */
    public static void login(Context context, ICacheModifiedListener listener, androidx.fragment.app.FragmentActivity activity) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = pulsePrefs(context);
        BaseActivity screen = activity instanceof BaseActivity ? (BaseActivity) activity
                : BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
        if (screen != null && !prefs.getString("OKTA_URL", "").isEmpty()) {
            new BaseActivityTask(screen, 1).run();
        } else if (screen != null) {
            screen.runOnUiThread(screen::showLoginScreenUI);
        } else {
            Intent intent = new Intent(context.getApplicationContext(), com.ms.engage.ui.LoginView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    // =====================================================================================
    // Details of unknown teams and people, address book
    // =====================================================================================

    /** The listener of answers that only fill the caches: the screen in front, else the push service. */
    private static ICacheModifiedListener cacheListener() {
        BaseActivity screen = BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
        return screen != null ? screen : com.ms.engage.communication.PushService.getPushService();
    }

    /** A chat arrived from a team not in the caches: its details are asked for. */
    public static void sendTeamDetailsRequest(ms.imfusion.model.MModel conversation, Context context) {
        if (conversation == null) {
            return;
        }
        Project project = com.ms.engage.Cache.MATeamsCache.getProject(conversation.id);
        if (project == null) {
            project = new Project(conversation.id, conversation instanceof MConversation ? ((MConversation) conversation).name : "");
        }
        RequestUtility.sendTeamDetailsRequest(cacheListener(), project, context, false);
    }

    /** A chat arrived from a person not in the caches: their card is asked for. */
    public static void sendColleagueDetailsRequest(ms.imfusion.model.MUser user) {
        if (user == null || user.id == null) {
            return;
        }
        RequestUtility.sendOfficeCardRequest(cacheListener(), user.id, false, true, Cache.responseHandler, null);
    }

    /**
     * The people of the device's address book with an e-mail address (for inviting them), when
     * the contacts may be read; empty otherwise.
     */
    public static ms.imfusion.collection.MModelVector<com.ms.engage.Cache.EngageUser> fetchContactsFromAddressBook(Context context) {
        ms.imfusion.collection.MModelVector<com.ms.engage.Cache.EngageUser> contacts = new ms.imfusion.collection.MModelVector<>();
        if (context == null || androidx.core.content.ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_CONTACTS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        String[] projection = {android.provider.ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                android.provider.ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
                android.provider.ContactsContract.CommonDataKinds.Email.ADDRESS};
        java.util.HashSet<String> seen = new java.util.HashSet<>();
        try (android.database.Cursor cursor = context.getContentResolver().query(
                android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, null, null,
                android.provider.ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String email = cursor.getString(2);
                if (email == null || email.trim().isEmpty() || !seen.add(email.trim().toLowerCase(Locale.US))) {
                    continue;
                }
                String name = cursor.getString(1);
                com.ms.engage.Cache.EngageUser user = new com.ms.engage.Cache.EngageUser(cursor.getString(0),
                        name == null || name.isEmpty() ? email.trim() : name);
                user.emailId = email.trim();
                contacts.add(user);
            }
        } catch (SecurityException e) {
            contacts.clear();
        }
        return contacts;
    }

    /**
     * After the start-up load: the reminder service fetches the calendar reminders and schedules
     * their notifications.
     */
    public static void startCalendarNotificationsService(Context context) {
        if (context == null || pulsePrefs(context).getBoolean("last_logged_in", true)) {
            return;
        }
        Intent intent = new Intent(context, com.ms.engage.reminderwidget.ReminderWidgetFetchJobIntentService.class);
        intent.putExtra("com.ms.engage.FETCH_CALENDAR_REMINDER_DATA", true);
        com.ms.engage.reminderwidget.ReminderWidgetFetchJobIntentService.enqueueWork(context, intent);
    }

    /** The server took the sign-out: the session on this device ends too. */
    public static void handleLogoutSuccess(Context context) {
        if (context != null) {
            endSession(context);
        }
    }

    /**
     * Of a batch of uploaded files: the id of the first one that went up (null when none did),
     * the ids of those that failed, and the links of the uploaded ones, in that order.
     */
    public static Object[] getFileAttachmentsIds(List<com.ms.engage.Cache.MFile> files) {
        String firstId = null;
        ArrayList<String> failed = new ArrayList<>();
        ArrayList<String> renditions = new ArrayList<>();
        if (files != null) {
            for (com.ms.engage.Cache.MFile file : files) {
                if (file.fileUploadStatus == 3) {
                    failed.add(file.id);
                } else if (file.fileUploadStatus == 2) {
                    if (firstId == null) {
                        firstId = file.id;
                    }
                    renditions.add(file.documentUrl == null ? "" : file.documentUrl);
                }
            }
        }
        return new Object[]{firstId, failed, renditions};
    }

    /**
     * Of a comment's attachments: the ids of those uploaded as the requests' JSON array ("[]" for
     * none; null when every upload failed), and the attachments whose upload failed.
     */
    public static Object[] getAttachmentIds(com.ms.engage.Cache.Comment comment) {
        return getAttachmentIds(comment == null ? null : comment.attachments);
    }

    /** As for a comment, over a post's attachments. */
    public static Object[] getAttachmentIds(com.ms.engage.Cache.Feed feed) {
        return getAttachmentIds(feed == null ? null : feed.attachments);
    }

    /** As for a comment, over a task's attachments. */
    public static Object[] getAttachmentIds(com.ms.engage.Cache.AdvancedTask task) {
        return getAttachmentIds(task == null ? null : task.attachments);
    }

    private static Object[] getAttachmentIds(List<Attachment> attachments) {
        StringBuilder ids = new StringBuilder();
        ArrayList<Attachment> failed = new ArrayList<>();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment.status == Attachment.UPLOAD_FAILURE || attachment.status == Attachment.UPLOAD_CANCEL) {
                    failed.add(attachment);
                } else if (attachment.status == Attachment.UPLOAD_SUCCESS && attachment.id != null) {
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append('"').append(attachment.id).append('"');
                }
            }
        }
        return new Object[]{ids.length() == 0 && !failed.isEmpty() ? null : "[" + ids + "]", failed};
    }

    private static String firstValue(Map<String, Object> map, String... keys) {
        for (String key : keys) {
            Object value = map.get(key);
            if (value != null && !String.valueOf(value).isEmpty()) {
                return String.valueOf(value);
            }
        }
        return "";
    }

    /**
     * Adds a post's referenced attachments (files kept in an outside store or elsewhere in the
     * app, linked rather than uploaded) to its attachments; one already there (by id) stays once.
     */
    public static void processReferencedAttachments(ArrayList<HashMap<String, Object>> references,
                                                    ArrayList<Attachment> attachments, String feedId, boolean isComment) {
        if (references == null || attachments == null) {
            return;
        }
        for (HashMap<String, Object> reference : references) {
            if (reference == null) {
                continue;
            }
            String id = firstValue(reference, "id", "IN", "attachment_id");
            boolean present = false;
            for (Attachment attachment : attachments) {
                if (attachment.id != null && attachment.id.equals(id)) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }
            int size = 0;
            try {
                size = Integer.parseInt(firstValue(reference, "size", "SZ", "file_size"));
            } catch (NumberFormatException ignored) {
                // A reference without a size shows none.
            }
            Attachment attachment = new Attachment(id, feedId, "", firstValue(reference, "name", "file_name", "FQ", "title"),
                    size, firstValue(reference, "url", "link", "AU", "mlink"), System.currentTimeMillis());
            attachment.repositoryType = firstValue(reference, "repository_type", "type", "source");
            attachment.contentType = firstValue(reference, "content_type", "CT");
            attachment.mLink = firstValue(reference, "mlink", "url", "link");
            attachment.previewURL = firstValue(reference, "preview_url", "thumbnail_url");
            attachments.add(attachment);
        }
    }

    /**
     * The id of the last message of a conversation that was shown with its animation, as stored
     * (the conversation keeps it too); null when none is stored.
     */
    public static String getLastAnimatedMessageIDForConv(MConversation conversation, Context context) {
        if (conversation == null || conversation.id == null || context == null) {
            return null;
        }
        android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(context).getReadableDatabase();
        try (android.database.Cursor cursor = db.query(com.ms.engage.storage.MAConversationTable.TABLE_CONVERSATION,
                new String[]{com.ms.engage.storage.MAConversationTable.COLUMN_LAST_ANIMATED_MSG_ID},
                com.ms.engage.storage.MAConversationTable.COLUMN_CONV_ID + "=?", new String[]{conversation.id},
                null, null, null)) {
            if (cursor.moveToFirst()) {
                conversation.lastAnimatedMsgId = cursor.getString(0);
            }
        }
        return conversation.lastAnimatedMsgId;
    }

    /** Stores a chat message of a conversation on a background thread (added, or updated when changed). */
    public static void addMessageToDB(com.ms.engage.Cache.EngageMMessage message, String convId, Context context) {
        if (message == null || convId == null || context == null) {
            return;
        }
        new MessageStoreTask(message, convId, context).start();
    }

    /**
     * Sends a chat message (RequestEncoder case 12: session, to, from, type, id, sender name, body,
     * ack required, ack type, file id) over the push connection, or over HTTP when it is down; the
     * screen that sends it hears the answer.
     */
    public static void sendChatMessage(String[] params, com.ms.engage.Cache.EngageMMessage message, Context context) {
        IHttpTransactionListener listener = context instanceof BaseActivity
                ? ((BaseActivity) context).getIHttpTransactionListener() : null;
        RequestUtility.sendChatMessage(params, message, listener);
    }

    /**
     * Auto-destruct on leaving the app: no conversation keeps its messages or its last message in
     * memory, and no message stays stored.
     */
    public static void cleanLastMessagesAndCurrentConv(BaseActivity activity) {
        java.util.ArrayList<MConversation> conversations = new java.util.ArrayList<>(com.ms.engage.Cache.MAConversationCache.master.values());
        for (MConversation conversation : conversations) {
            conversation.lastMessage = null;
            if (conversation.convers != null) {
                conversation.convers.clear();
            }
            conversation.noOfNewMsgs = 0;
        }
        if (activity == null) {
            return;
        }
        synchronized (Cache.lock) {
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(activity).getWritableDatabase();
            for (MConversation conversation : conversations) {
                com.ms.engage.storage.MAMessagesTable.deleteRecord(db, conversation.id);
            }
        }
    }

    /** An uploaded library file is stored under its server id in place of its temporary one. */
    public static void updateDocInDB(com.ms.engage.Cache.MFile file, String oldId) {
        Context context = BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
        if (file == null || context == null) {
            return;
        }
        synchronized (Cache.lock) {
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(context).getWritableDatabase();
            if (oldId != null && !oldId.equals(file.id)) {
                com.ms.engage.storage.AdvancedDocumentsTable.deleteDocument(db, oldId);
            }
            com.ms.engage.storage.AdvancedDocumentsTable.addFile(file, db);
        }
    }

    /** The members of a team that can be taken out of it: everyone but the user. */
    public static java.util.Vector<com.ms.engage.Cache.EngageUser> getRemoveMembers(Project project) {
        java.util.Vector<com.ms.engage.Cache.EngageUser> users = new java.util.Vector<>();
        if (project == null || project.members == null) {
            return users;
        }
        for (ms.imfusion.model.MMember member : project.members) {
            if (member != null && member.user instanceof com.ms.engage.Cache.EngageUser
                    && !member.user.id.equals(Engage.felixId) && !users.contains(member.user)) {
                users.add((com.ms.engage.Cache.EngageUser) member.user);
            }
        }
        return users;
    }

    /** The colleagues that can be invited to a team: those not yet its members, the user left out. */
    public static java.util.Vector<com.ms.engage.Cache.EngageUser> getAllInvities(Project project) {
        java.util.HashSet<String> memberIds = new java.util.HashSet<>();
        if (project != null && project.members != null) {
            for (ms.imfusion.model.MMember member : project.members) {
                if (member != null && member.user != null) {
                    memberIds.add(member.user.id);
                }
            }
        }
        java.util.Vector<com.ms.engage.Cache.EngageUser> users = new java.util.Vector<>();
        for (com.ms.engage.Cache.EngageUser user : new java.util.ArrayList<>(com.ms.engage.Cache.MAColleaguesCache.colleaguesList)) {
            if (user != null && user.id != null && !user.id.equals(Engage.felixId) && !memberIds.contains(user.id)) {
                users.add(user);
            }
        }
        return users;
    }

    /** Google contacts are forgotten: the list, the stored rows and the connected flag. */
    public static void clearGContacts(Activity activity) {
        clearThirdPartyContacts(activity, com.ms.engage.Cache.MAColleaguesCache.googleContactsColleagueList, "Google",
                "gmail_contacts_pref_key", "gmail_contacts_summary_pref");
    }

    /** LinkedIn contacts are forgotten: the list, the stored rows, the connected flag and the sign-in token. */
    public static void clearLinkedinContacts(Activity activity) {
        clearThirdPartyContacts(activity, com.ms.engage.Cache.MAColleaguesCache.linkedinContactsColleagueList, "linkedin",
                "linkedin_contacts_pref_key", "linkedin_last_sync_time");
        if (activity != null) {
            activity.getSharedPreferences(Constants.LINKEDIN_AUTH_PREF_NAME, 0).edit().clear().apply();
        }
    }

    private static void clearThirdPartyContacts(Activity activity, java.util.Vector<com.ms.engage.Cache.EngageUser> list,
                                                String type, String connectedKey, String summaryKey) {
        list.clear();
        if (activity == null) {
            return;
        }
        SettingPreferencesUtility.INSTANCE.get(activity).edit().putBoolean(connectedKey, false).remove(summaryKey).apply();
        synchronized (Cache.lock) {
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(activity).getWritableDatabase();
            com.ms.engage.storage.MAThirdPartyColleaguesTable.deleteColleaguesByType(db, type);
        }
    }

    /** The stored Google contacts come back into the colleagues cache. */
    public static void loadGContactsFromDB(Context context) {
        loadThirdPartyContacts(context, com.ms.engage.Cache.MAColleaguesCache.googleContactsColleagueList, "Google");
    }

    /** The stored LinkedIn contacts come back into the colleagues cache. */
    public static void loadLinkedInContactsFromDB(Context context) {
        loadThirdPartyContacts(context, com.ms.engage.Cache.MAColleaguesCache.linkedinContactsColleagueList, "linkedin");
    }

    private static void loadThirdPartyContacts(Context context, java.util.Vector<com.ms.engage.Cache.EngageUser> list, String type) {
        if (context == null) {
            return;
        }
        synchronized (Cache.lock) {
            list.clear();
            android.database.sqlite.SQLiteDatabase db = new com.ms.engage.storage.DBManager(context).getReadableDatabase();
            com.ms.engage.storage.MAThirdPartyColleaguesTable.loadToCache(db, type);
        }
        Cache.sortColleaguesByName(list);
    }

    /** A tapped notification: marked read when it was not, and its link opened when it has one. */
    public static void handleItemClick(com.ms.engage.Cache.EngageNotification notification, Activity activity) {
        if (notification == null || activity == null) {
            return;
        }
        if (!notification.isRead) {
            RequestUtility.sendMarkNotificationAsReadRequest(activity instanceof ICacheModifiedListener
                    ? (ICacheModifiedListener) activity : null, notification.id, false);
            notification.isRead = true;
        }
        if (notification.mLink != null && !notification.mLink.isEmpty()) {
            new com.ms.engage.widget.LinkifyWithMangoApps(activity,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(notification.mLink))).handleLinkifyText();
        }
    }
}
