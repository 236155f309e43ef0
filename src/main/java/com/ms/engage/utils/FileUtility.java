package com.ms.engage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Files of the app: types by extension and their icons, sizes, the app's folders, pictures
 * (decode, scale, rotate), upload urls and upload answers, and opening a file in another app.
 */
public final class FileUtility {

    private static final String[] IMAGE_EXT = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};
    private static final String[] VIDEO_EXT = {"mp4", "mov", "3gp", "m4v", "avi", "mkv", "webm", "wmv", "flv", "mpeg", "mpg"};
    private static final String[] AUDIO_EXT = {"mp3", "m4a", "aac", "wav", "ogg", "amr", "flac", "wma", "opus"};
    private static final String[] MICROSOFT_EXT = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "one", "vsd", "vsdx"};
    private static final String[] PROFILE_EXT = {"jpg", "jpeg", "png", "gif", "bmp"};

    private FileUtility() {
    }

    // ---- names and types ----

    /** "report.PDF" -> ".PDF", with its dot, as its callers append and show it; "" when there is none. */
    public static String getExtentionOfFile(String name) {
        if (name == null) {
            return "";
        }
        String clean = name.trim();
        int q = clean.indexOf('?');
        if (q >= 0) {
            clean = clean.substring(0, q);
        }
        int dot = clean.lastIndexOf('.');
        return dot < 0 || clean.indexOf('/', dot) >= 0 ? "" : clean.substring(dot);
    }

    /** "report.PDF" or ".pdf" or "pdf" -> "pdf"; "" when there is none. */
    private static String type(String nameOrExt) {
        if (nameOrExt == null) {
            return "";
        }
        String ext = getExtentionOfFile(nameOrExt);
        if (ext.isEmpty() && nameOrExt.indexOf('.') < 0 && nameOrExt.indexOf('/') < 0) {
            ext = nameOrExt.trim();
        }
        return ext.replace(".", "").toLowerCase(Locale.US);
    }

    /** The extension of a path (as {@link #getExtentionOfFile(String)}). */
    public static String getFileExtention(String path) {
        return getExtentionOfFile(path);
    }

    /** Mime type of a file name ("application/octet-stream" when unknown). */
    public static String getMimeType(String name) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type(name));
        return type != null ? type : "application/octet-stream";
    }

    private static boolean in(String[] list, String nameOrExt) {
        String ext = type(nameOrExt);
        for (String item : list) {
            if (item.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String extension) {
        return in(IMAGE_EXT, extension);
    }

    public static boolean isImageExt(String path) {
        return in(IMAGE_EXT, path);
    }

    public static boolean isImageExtension(String name) {
        return in(IMAGE_EXT, name);
    }

    public static boolean isVideo(String extension) {
        return in(VIDEO_EXT, extension);
    }

    public static boolean isAudio(String name) {
        return in(AUDIO_EXT, name);
    }

    public static boolean isMicrosoftDocument(String extension) {
        return in(MICROSOFT_EXT, extension);
    }

    public static boolean isVideoAttachment(Attachment attachment) {
        if (attachment == null) {
            return false;
        }
        return isVideo(attachment.name) || (attachment.contentType != null && attachment.contentType.startsWith("video"));
    }

    public static boolean isVideoFile(MFile file) {
        if (file == null) {
            return false;
        }
        return isVideo(file.name) || (file.contentType != null && file.contentType.startsWith("video"));
    }

    /** Profile pictures may be jpg, png, gif or bmp. */
    public static boolean isFileSupportedToUploadForProfile(String name) {
        return in(PROFILE_EXT, name);
    }

    /** A file or folder name without the characters file systems refuse. */
    public static boolean isFilenameValid(String name) {
        if (name == null || name.trim().isEmpty() || name.equals(".") || name.equals("..")) {
            return false;
        }
        return !name.matches(".*[\\\\/:*?\"<>|].*");
    }

    /** Size with unit: 512 B, 1.2 KB, 3.4 MB. */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1f GB", size / (1024.0 * 1024 * 1024));
    }

    public static String getFileSize(String size) {
        try {
            return getFileSize(Long.parseLong(size == null ? "0" : size.trim()));
        } catch (NumberFormatException e) {
            return size == null ? "" : size;
        }
    }

    public static String getFileSizeUI(long size) {
        return getFileSize(size);
    }

    public static String getFileSizeUI(String size) {
        return getFileSize(size);
    }

    /** True when the size (bytes) is above the limit (MB). */
    public static boolean checkForFileSize(String sizeInBytes, int limitMB) {
        try {
            long size = Long.parseLong(sizeInBytes == null ? "0" : sizeInBytes.trim());
            return size > limitMB * 1024L * 1024L;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean checkForFileSize(long sizeInBytes, int limitMB) {
        return sizeInBytes > limitMB * 1024L * 1024L;
    }

    /** Largest video (MB) the domain accepts. */
    public static int getVideoFileLimit() {
        Context context = TimeUtility.getContext();
        return context == null ? 200 : SettingPreferencesUtility.INSTANCE.get(context).getInt("video_file_limit", 200);
    }

    /** Name of a file made on the device: 1 photo, 2 video, 3 audio. */
    public static String getAttachmentFileName(int type) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        switch (type) {
            case 2:
                return "VID_" + stamp + ".mp4";
            case 3:
                return "AUD_" + stamp + ".m4a";
            default:
                return "IMG_" + stamp + ".jpg";
        }
    }

    /** The same for the recordings screen (1 photo, otherwise video). */
    public static String getAttachmentFileNameForMyRecordings(int mode) {
        return "REC_" + getAttachmentFileName(mode == 1 ? 1 : 2);
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text == null ? 0 : text.hashCode());
        }
    }

    // ---- icons ----

    /** Font icon (string resource) and colour of a file type. */
    public static int[] getFontAwesomeTextExtension(String extension) {
        String ext = type(extension);
        switch (ext) {
            case "pdf":
                return new int[]{R.string.far_fa_file_pdf, Color.parseColor("#E53935")};
            case "doc":
            case "docx":
                return new int[]{R.string.far_fa_file_word, Color.parseColor("#1E88E5")};
            case "xls":
            case "xlsx":
            case "csv":
                return new int[]{R.string.far_fa_file_excel, Color.parseColor("#43A047")};
            case "ppt":
            case "pptx":
                return new int[]{R.string.far_fa_file_powerpoint, Color.parseColor("#F4511E")};
            case "zip":
            case "rar":
            case "7z":
            case "gz":
            case "tar":
                return new int[]{R.string.far_fa_file_archive, Color.parseColor("#6D4C41")};
            case "txt":
            case "rtf":
                return new int[]{R.string.far_fa_file_alt, Color.parseColor("#546E7A")};
            default:
                if (isImage(ext)) {
                    return new int[]{R.string.far_fa_file_image, Color.parseColor("#8E24AA")};
                }
                if (isVideo(ext)) {
                    return new int[]{R.string.far_fa_file_video, Color.parseColor("#D81B60")};
                }
                if (isAudio(ext)) {
                    return new int[]{R.string.far_fa_file_audio, Color.parseColor("#00897B")};
                }
                return new int[]{R.string.far_fa_file, Color.parseColor("#757575")};
        }
    }

    /** As {@link #getFontAwesomeTextExtension(String)}; a folder gets the folder icon. */
    public static int[] getDefaultFileFontAwesomeTextExtension(String extension, boolean isFolder) {
        if (isFolder) {
            return new int[]{R.string.far_fa_folder, Color.parseColor("#FFB300")};
        }
        return getFontAwesomeTextExtension(extension);
    }

    /** Gives a new document its default icon and colours from its type. */
    public static void canUseNewDefaultSetIconColor(MFile file) {
        if (file == null) {
            return;
        }
        int[] icon = getFontAwesomeTextExtension(file.name);
        file.defaultIcon = icon[0];
        file.defaultIconColor = icon[1];
        file.defaultIconBgColor = Color.argb(40, Color.red(icon[1]), Color.green(icon[1]), Color.blue(icon[1]));
    }

    /** Picture shown for a file without a preview. */
    public static int getImageForExtension(String name) {
        if (isVideo(name)) {
            return R.drawable.d_video;
        }
        if (isAudio(name)) {
            return R.drawable.d_audio;
        }
        return R.drawable.placeholder_image;
    }

    /** Picture of a Microsoft Office document. */
    public static int getMicrosoftImageFromExtension(String extension) {
        return R.drawable.google_docs;
    }

    /** Picture of a file in a chat. */
    public static int getChatImageFromExtension(String path) {
        if (isAudio(path)) {
            return R.drawable.doc_mp3;
        }
        return getImageForExtension(path);
    }

    // ---- folders and files of the app ----

    private static File appDir(Context context, String relative) {
        File dir = new File(context.getFilesDir(), relative == null ? "" : relative);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Folder of files being attached or imported. */
    public static File getTempDocsFolder(Context context) {
        return appDir(context, context.getString(R.string.sdcard_docs_temp_path));
    }

    /** Folder of the camera's photos (1) and videos (2). */
    public static File getCameraDocsFolder(Context context, int mode) {
        return appDir(context, context.getString(R.string.sdcard_docs_path) + (mode == 2 ? "/videos" : "/photos"));
    }

    /** The file in a folder of the app; a chat download keeps its own sub folder. */
    public static File getFile(Context context, String folder, String name) {
        return new File(appDir(context, folder), name == null ? "" : name);
    }

    public static File getFile(Context context, String folder, String name, boolean fromChatDownload) {
        return new File(appDir(context, fromChatDownload ? folder + "/chat" : folder), name == null ? "" : name);
    }

    /** The file in a folder given by its full path (the folder is made). */
    public static File getFileMakeDir(String folderPath, String name) {
        File dir = new File(folderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name == null ? "" : name);
    }

    /** The file in a folder of the app's files. */
    public static File getFilePath(String folder, String name) {
        Context context = TimeUtility.getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir", "/tmp"));
        return new File(new File(base, folder == null ? "" : folder), name == null ? "" : name);
    }

    public static boolean isFileExistsLocally(Context context, String fileName) {
        if (context == null || fileName == null) {
            return false;
        }
        return getFile(context, context.getString(R.string.sdcard_docs_downloaded_path), fileName).exists();
    }

    public static boolean deleteFile(Context context, String path) {
        return path != null && new File(path).delete();
    }

    /** An imported document is copied into the app; the copy is removed after use. */
    public static boolean deleteImportedDocFromAppSandbox(String path, Context context) {
        if (path == null || context == null) {
            return false;
        }
        File file = new File(path);
        return file.getAbsolutePath().startsWith(context.getFilesDir().getAbsolutePath()) && file.delete();
    }

    public static void deleteTempFolderRecursive(File folder) {
        if (folder == null || !folder.exists()) {
            return;
        }
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTempFolderRecursive(child);
            }
        }
        folder.delete();
    }

    private static final String LAST_CAPTURE_KEY = "last_captured_path";

    /** Remembers the photo/video the camera app is writing (the screen may be recreated meanwhile). */
    public static void setLastCapturedPath(Context context, String path) {
        SettingPreferencesUtility.INSTANCE.get(context).edit().putString(LAST_CAPTURE_KEY, path).apply();
    }

    /** Removes the last captured photo when the capture was cancelled. */
    public static void deleteLastCapturedImage(Activity activity) {
        if (activity == null) {
            return;
        }
        SharedPreferences prefs = SettingPreferencesUtility.INSTANCE.get(activity);
        String path = prefs.getString(LAST_CAPTURE_KEY, null);
        if (path != null && isImageExt(path)) {
            new File(path).delete();
            prefs.edit().remove(LAST_CAPTURE_KEY).apply();
        }
    }

    /** The last video the camera wrote, or the newest video in the temp folder. */
    public static String getLastCapturedVideoPath(Activity activity) {
        if (activity == null) {
            return null;
        }
        String path = SettingPreferencesUtility.INSTANCE.get(activity).getString(LAST_CAPTURE_KEY, null);
        if (path != null && isVideo(path) && new File(path).exists()) {
            return path;
        }
        File[] files = getTempDocsFolder(activity).listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (isVideo(file.getName()) && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest != null ? newest.getAbsolutePath() : null;
    }

    /**
     * Keeps a downloaded file encrypted: the temp file is encrypted into the stored file. The temp file stays for the
     * app it is handed to (the downloads remove the earlier temp files by name). A failure is logged.
     */
    public static void storeEncryptedFile(File tempFile, File storedFile, Context context) {
        try {
            encryptInto(tempFile, storedFile, context);
        } catch (IOException e) {
            Log.e("FileUtility", "storeEncryptedFile", e);
        }
    }

    private static void encryptInto(File tempFile, File storedFile, Context context) throws IOException {
        if (tempFile == null || storedFile == null) {
            return;
        }
        File parent = storedFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] data;
        try (InputStream in = new FileInputStream(tempFile)) {
            data = readAll(in);
        }
        try {
            javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(fileKey(context), "AES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            data = cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("file encryption failed", e);
        }
        try (OutputStream out = new FileOutputStream(storedFile)) {
            out.write(data);
        }
    }

    /** The key the stored copies are read back with (DownloadFileRunnable, EncryptDecryptUtility): AES-128 from the Felix id. */
    private static byte[] fileKey(Context context) throws java.security.GeneralSecurityException {
        javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES");
        java.security.SecureRandom random = Utility.getSecureRandomObject();
        random.setSeed(Utility.getFelixID(context).getBytes());
        generator.init(128, random);
        return generator.generateKey().getEncoded();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Saves a picture of a url into a folder of the app; returns its path (null on failure). */
    public static String storeFileToSD(Context context, String folder, String url, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        File file = getFile(context, folder, md5(url) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** As above, for a picture held as a drawable. */
    public static String storeFileToSD(Context context, String folder, String url, BitmapDrawable drawable) {
        return storeFileToSD(context, folder, url, drawable == null ? null : drawable.getBitmap());
    }

    // ---- pictures ----

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** The picture at the path, decoded no larger than needed for width x height. */
    public static Bitmap decodeFile(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, Math.max(1, width), Math.max(1, height));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeResource(Resources resources, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = calculateInSampleSize(options, Math.max(1, width), Math.max(1, height));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /** The picture scaled to fit within width x height, keeping its proportions. */
    public static Bitmap createScaledBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (ratio >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    /** The picture turned upright as its camera orientation says, in a one-item list. */
    public static ArrayList<Bitmap> getRotatedBitamp(String path) {
        ArrayList<Bitmap> images = new ArrayList<>();
        Bitmap bitmap = decodeFile(path, 1024, 1024);
        if (bitmap == null) {
            return images;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException ignored) {
            // No readable orientation: kept as decoded.
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        images.add(bitmap);
        return images;
    }

    /** A view drawn into a picture (chips of the recipient field). */
    public static Drawable extractBitmapFromTextView(Resources resources, View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    // ---- uploads ----

    /** Where profile and team photos are uploaded (the id of the user or team is appended). */
    public static String getUploadUrl() {
        return "https://" + Utility.getDomainUrl(TimeUtility.getContext()) + "/api/v2/upload_photo/";
    }

    /** Where files are uploaded (as attachments, "FA", the form UploadFileRunnable knows); further parameters are appended with "&". */
    public static String getFileUploadUrl() {
        return "https://" + Utility.getDomainUrl(TimeUtility.getContext()) + "/dfu?attachment_type=FA&_felix_session_id="
                + (Engage.sessionId == null ? "" : Engage.sessionId);
    }

    /** The value of a key anywhere in a JSON answer ("" when absent or not JSON). */
    public static String getJSONValue(String json, String key) {
        if (json == null) {
            return "";
        }
        try {
            Object value = findKey(new JSONObject(json), key);
            return value == null ? "" : value.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /** The status of a JSON answer ("200" on success); "" when it has none. */
    public static String getStatus(String json) {
        return getJSONValue(json, "status");
    }

    private static Object findKey(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            if (object.has(key) && !(object.opt(key) instanceof JSONObject)) {
                return object.opt(key);
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                Object found = findKey(object.opt(keys.next()), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                Object found = findKey(array.opt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fields of an upload answer (the attachment's details), key -> value. */
    public static HashMap<String, Object> getAttachmentJSONMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Object data = findObjectWith(object, "id");
            JSONObject source = data instanceof JSONObject ? (JSONObject) data : object;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = source.opt(key);
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException ignored) {
            // Not JSON: no details.
        }
        return map;
    }

    public static HashMap<String, Object> getAttachmentJSONMap(Object extraInfo) {
        return getAttachmentJSONMap(extraInfo == null ? null : extraInfo.toString());
    }

    private static Object findObjectWith(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            if (object.has(key) && !(object.opt(key) instanceof JSONObject)) {
                return object;
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                Object found = findObjectWith(object.opt(keys.next()), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                Object found = findObjectWith(array.opt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The document the user just uploaded, from the upload answer. */
    public static MFile formFileUploadedByMe(String json, String isFavourite, String followers, String description,
                                             String previewUrl, String feedId, String type) {
        HashMap<String, Object> map = getAttachmentJSONMap(json);
        String id = value(map, "id", "document_id");
        String name = value(map, "name", "filename", "file_name");
        MFile file = new MFile(id, name);
        file.documentUrl = value(map, "url", "document_url", "download_url");
        file.docPreviewUrl = previewUrl != null && !previewUrl.isEmpty() ? previewUrl : value(map, "preview_url");
        file.contentType = value(map, "content_type");
        file.size = value(map, "size", "file_size");
        file.fromUserId = Engage.felixId;
        file.uploadedBy = Engage.myFullName;
        file.docFeedId = feedId;
        file.description = description;
        file.type = type;
        file.isFavourite = "Y".equalsIgnoreCase(isFavourite);
        try {
            file.followerCount = Integer.parseInt(followers);
        } catch (NumberFormatException ignored) {
            file.followerCount = 0;
        }
        file.updatedAt = String.valueOf(System.currentTimeMillis());
        return file;
    }

    private static String value(HashMap<String, Object> map, String... keys) {
        for (String key : keys) {
            Object value = map.get(key);
            if (value != null) {
                return value.toString();
            }
        }
        return "";
    }

    // ---- opening files ----

    /**
     * Opens a local file in an app that shows its type. mode is the caller's (0 view); the handler
     * and extra are the caller's to be told of failure: a toast is shown when no app can open it.
     */
    public static void openAttachmentWithFileFormat(String path, String extension, Context context, int mode,
                                                    Handler handler, Object extra) {
        if (context == null || path == null) {
            return;
        }
        File file = new File(path);
        Uri uri = Utility.getFileProvider(context, file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type(extension));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utility.showHeaderToast(context, context.getString(R.string.str_no_app_found), 0);
        }
    }

    /** Opens a stored document: the downloaded copy when there is one, else its link. */
    public static void openAttachmentFromStore(String docId, String fileName, String url, Activity activity,
                                               Handler handler, String contentType) {
        if (activity == null) {
            return;
        }
        File local = getFile(activity, activity.getString(R.string.sdcard_docs_downloaded_path), fileName);
        if (local.exists()) {
            openAttachmentWithFileFormat(local.getAbsolutePath(), fileName, activity, 0, handler, docId);
            return;
        }
        if (url != null && !url.isEmpty()) {
            Utility.openLink(activity, url);
        }
    }
}
