/*
 * Provides crypto helpers for files and for stored settings values, using the filesystem and the
 * local database. The two file-decrypt methods read an encrypted file through an AES
 * CipherInputStream keyed from a SecureRandom seeded with Engage.felixId. They write the plaintext
 * to a temp file named with a millisecond timestamp, return its path, and first remove one earlier
 * temp file with the same prefix. Settings values use AES/CBC/PKCS5Padding with a 16-byte IV of
 * zeros and Base64: getEncryptedValue encrypts with a key from preferences, storeEncryptedValue
 * saves bytes through SecureSettingsTable, and getDecryptedValue reads and decrypts them while
 * holding Cache.lock. The remaining helpers read, write and delete whole files, catching and
 * printing Exceptions and signalling failure with a false or null return where they return
 * anything.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.SecureSettingsTable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptDecryptUtility {

    /**
     * Deletes every regular file directly inside the directory whose name starts with fileName and
     * leaves subdirectories alone; a path that is missing or not a directory does nothing. If
     * listFiles returns null, the resulting exception is caught and printed.
     */
    public static void deleteTempFiles(String temp, String fileName) {
        try {
            File dir = new File(temp);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    File tempFile = files[i];
                    if (tempFile != null && tempFile.isFile() && files[i].getName().startsWith(fileName)) {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike deleteTempFiles, this stops at the first entry whose name starts with fileName and
     * returns whether that one delete succeeded. It returns false when nothing matches, when the
     * path is not a directory, or when an exception occurs.
     */
    public static boolean deleteFile(String temp, String fileName) {
        try {
            File file = new File(temp);
            if (file.isDirectory()) {
                int count = file.listFiles().length;
                for (int i = 0; i < count; i++) {
                    if (file.listFiles()[i] != null) {
                        File file1 = file.listFiles()[i];
                        if (file1.getName().startsWith(fileName)) {
                            return file1.delete();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The output path is path, then the temp_file string resource, then the current milliseconds,
     * then the source file's extension; path is joined directly, so it must end with a separator.
     * The path is returned even after a failure that deleted the partial output, so callers need
     * to check that the file exists.
     */
    public static String getDecryptedFilePath(Context context, String filePath, String path) {
        InputStream in = null;
        File file = new File(filePath);
        String extension = FileUtility.getExtentionOfFile(file.getName());
        String tmpFilePath = path + context.getString(R.string.temp_file) + System.currentTimeMillis() + extension;
        try {
            try {
                in = new FileInputStream(file);
                long lFileSizeLong = file.length();
                // A file longer than Integer.MAX_VALUE bytes is refused. The IOException reaches
                // the generic catch below, where deleting the output, which has not been created
                // yet, simply returns false.
                if (lFileSizeLong > Integer.MAX_VALUE) {
                    throw new IOException("Could not completely read file " + file.getName() + " as it is too long (" + lFileSizeLong + " bytes, max supported 2147483647)");
                }
                byte[] buffer = new byte[2048];
                KeyGenerator kgen = KeyGenerator.getInstance("AES");
                SecureRandom sr = Utility.getSecureRandomObject();
                // The generator is seeded with the bytes of Engage.felixId before it produces the
                // 128-bit AES key used for decryption.
                sr.setSeed(Engage.felixId.getBytes());
                kgen.init(128, sr);
                SecretKey skey = kgen.generateKey();
                byte[] raw = skey.getEncoded();
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                // The bare AES transformation takes the provider's default mode and padding; mode
                // 2 is Cipher.DECRYPT_MODE.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(2, skeySpec);
                // Removes only one earlier output with the temp_file prefix. This runs before the
                // new file is opened, so the new output, which has the same prefix, cannot be the
                // file deleted.
                EncryptDecryptUtility.deleteFile(path, context.getString(R.string.temp_file));
                InputStream cipherInputStream = new CipherInputStream(in, cipher);
                OutputStream out = new FileOutputStream(tmpFilePath);
                try {
                    while (true) {
                        // Copies in 2048-byte chunks, decrypting as the stream is read; read
                        // returns -1 at the end of input, which ends the loop.
                        int numRead = cipherInputStream.read(buffer);
                        if (numRead < 0) {
                            break;
                        }
                        out.write(buffer, 0, numRead);
                    }
                } finally {
                    // The output is closed even if a read or write throws, and that exception then
                    // reaches the catches below, which delete the partial file.
                    out.close();
                }
                try {
                    in.close();
                } catch (IOException e) {
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                    }
                }
                deleteFile(tmpFilePath);
            } catch (Exception ex2) {
                ex2.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e3) {
                    }
                }
                deleteFile(tmpFilePath);
            }
            return tmpFilePath;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
    }

    /**
     * Decrypts in the same way as getDecryptedFilePath, but writes the output into a temp
     * subfolder of path, created when needed, and clears the earlier temp file from that subfolder
     * instead of from path.
     */
    public static String getDecryptedFilePathWithName(Context context, String filePath, String path, String userID) {
        String tmpFilePath;
        InputStream in = null;
        File file = new File(filePath);
        String extension = FileUtility.getExtentionOfFile(file.getName());
        String tmpFileName = context.getString(R.string.temp_file) + System.currentTimeMillis() + extension;
        File fileDir = new File(path + "temp/");
        if (!fileDir.exists()) {
            // If the folder cannot be created, opening the output below fails and is handled as a
            // FileNotFoundException.
            fileDir.mkdirs();
        }
        tmpFilePath = fileDir.getAbsolutePath() + "/" + tmpFileName;
        try {
            try {
                in = new FileInputStream(file);
                long lFileSizeLong = file.length();
                if (lFileSizeLong > Integer.MAX_VALUE) {
                    throw new IOException("Could not completely read file " + file.getName() + " as it is too long (" + lFileSizeLong + " bytes, max supported 2147483647)");
                }
                byte[] buffer = new byte[2048];
                KeyGenerator kgen = KeyGenerator.getInstance("AES");
                SecureRandom sr = Utility.getSecureRandomObject();
                sr.setSeed(Engage.felixId.getBytes());
                kgen.init(128, sr);
                SecretKey skey = kgen.generateKey();
                byte[] raw = skey.getEncoded();
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(2, skeySpec);
                // Cleans the temp subfolder, where the new output is written, rather than path
                // itself.
                EncryptDecryptUtility.deleteFile(path + "temp", context.getString(R.string.temp_file));
                InputStream cipherInputStream = new CipherInputStream(in, cipher);
                OutputStream out = new FileOutputStream(tmpFilePath);
                try {
                    while (true) {
                        int numRead = cipherInputStream.read(buffer);
                        if (numRead < 0) {
                            break;
                        }
                        out.write(buffer, 0, numRead);
                    }
                } finally {
                    out.close();
                }
                try {
                    in.close();
                } catch (IOException e) {
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                    }
                }
                deleteFile(tmpFilePath);
            } catch (Exception ex2) {
                ex2.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e3) {
                    }
                }
                deleteFile(tmpFilePath);
            }
            return tmpFilePath;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
    }

    /**
     * Writes decData to decFilePath, replacing any existing content, and returns true once write
     * completes. Flush and close errors are ignored in every branch.
     */
    public static boolean writeFile(String decFilePath, byte[] decData) {
        FileOutputStream fOut = null;
        BufferedOutputStream writer = null;
        try {
            fOut = new FileOutputStream(decFilePath);
            writer = new BufferedOutputStream(fOut);
            writer.write(decData);
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                }
            }
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e2) {
                }
            }
            return true;
        } catch (Exception e3) {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e4) {
                }
            }
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e5) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e6) {
                }
            }
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e7) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns false when the file does not exist, otherwise the result of File.delete; the decrypt
     * methods use it to drop partial output.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Returns SerializedString encrypted and Base64-encoded, or null if any step fails. The key
     * bytes are the USED_STR preference converted with the platform charset, and AES accepts only
     * 16, 24 or 32-byte keys, so any other length throws InvalidKeyException and yields null.
     */
    public static String getEncryptedValue(String tableName, String SerializedString, Context context) {
        String encodedVal = null;
        try {
            String userKey = SettingPreferencesUtility.INSTANCE.get(context).getString("USED_STR", "");
            SecretKeySpec keySpec = new SecretKeySpec(userKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // getDecryptedValue builds the same 16-byte IV, so data encrypted here decrypts there
            // only when both use the same key bytes; mode 1 is Cipher.ENCRYPT_MODE.
            byte[] ivBytes = new byte[16];
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(1, keySpec, ivSpec);
            byte[] editSettingData = cipher.doFinal(SerializedString.getBytes());
            // Flag 0 is Base64.DEFAULT, which breaks long output into lines; getDecryptedValue
            // decodes with the same flag.
            encodedVal = new String(Base64.encode(editSettingData, 0));
            return encodedVal;
        } catch (Exception ex) {
            ex.printStackTrace();
            return encodedVal;
        }
    }

    /**
     * Reads the stored bytes for tableName and decrypts them with the key from
     * SecureSettingsTable. It returns the plaintext, or an empty string when there is no key, no
     * stored data, or any failure. It holds Cache.lock for the whole read, and the database is
     * closed on every exit path.
     */
    public static String getDecryptedValue(String tableName, Context context) {
        synchronized (Cache.lock) {
            String res = "";
            SQLiteDatabase mDb = null;
            try {
                try {
                    DBManager man = new DBManager(context);
                    mDb = man.getReadableDatabase();
                    byte[] key = SecureSettingsTable.getSecureKey(mDb);
                    if (key != null) {
                        byte[] postData = SecureSettingsTable.getEncryptedValue(tableName, mDb);
                        // Empty or missing data leaves res as the empty string, the same result as
                        // a failure, so callers cannot tell the two cases apart.
                        if (postData != null && postData.length > 0) {
                            // The stored bytes are Base64 text and are decoded before decryption;
                            // mode 2 in the init below is Cipher.DECRYPT_MODE.
                            byte[] result = Base64.decode(postData, 0);
                            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            byte[] ivBytes = new byte[16];
                            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                            cipher.init(2, keySpec, ivSpec);
                            byte[] decrypted = cipher.doFinal(result);
                            // The plaintext is converted with the platform default charset, the
                            // same charset getBytes uses on the encrypt side.
                            res = new String(decrypted);
                        }
                    }
                } catch (IllegalBlockSizeException ex3) {
                    ex3.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (BadPaddingException ex4) {
                    ex4.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (NoSuchAlgorithmException ex5) {
                    ex5.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (NoSuchPaddingException ex6) {
                    ex6.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (InvalidKeyException ex7) {
                    ex7.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    if (mDb == null || !mDb.isOpen()) {
                        return "";
                    }
                    mDb.close();
                    return "";
                }
            } catch (Throwable th) {
                if (mDb != null && mDb.isOpen()) {
                    mDb.close();
                }
                throw th;
            }
            if (mDb == null || !mDb.isOpen()) {
                return res;
            }
            mDb.close();
            return res;
        }
    }

    /**
     * Saves s, converted with the platform charset, and encryptedValue for tableName through
     * SecureSettingsTable.addOrUpdateRecord. Failures are printed and swallowed, so the caller
     * gets no signal, and the database is closed on every path.
     */
    public static void storeEncryptedValue(String tableName, String s, byte[] encryptedValue, Context context) {
        SQLiteDatabase mDb = null;
        try {
            try {
                DBManager man = new DBManager(context);
                mDb = man.getWritableDatabase();
                SecureSettingsTable.addOrUpdateRecord(mDb, tableName, s.getBytes(), encryptedValue);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (mDb == null || !mDb.isOpen()) {
                    return;
                }
                mDb.close();
                return;
            }
        } catch (Throwable th) {
            if (mDb != null && mDb.isOpen()) {
                mDb.close();
            }
            throw th;
        }
        if (mDb == null || !mDb.isOpen()) {
            return;
        }
        mDb.close();
    }

    /**
     * Returns the whole file as a byte array, or null if the file is missing, unreadable, or
     * shorter than its reported length.
     */
    public static byte[] readDataInBytes(String filePath) {
        int bytesRead;
        InputStream in = null;
        File file = new File(filePath);
        try {
            try {
                in = new FileInputStream(file);
                long lFileSizeLong = file.length();
                if (lFileSizeLong > Integer.MAX_VALUE) {
                    throw new IOException("Could not completely read file " + file.getName() + " as it is too long (" + lFileSizeLong + " bytes, max supported 2147483647)");
                }
                // The size check above guarantees this cast loses nothing.
                int lFileSize = (int) lFileSizeLong;
                byte[] data = new byte[lFileSize];
                int totalRead;
                // read may return fewer bytes than requested, so the loop keeps reading at the
                // current offset. For a 5000-byte file, reads of 4096 and 904 bring totalRead to
                // 5000 and end the loop.
                for (totalRead = 0; totalRead < lFileSize; totalRead += bytesRead) {
                    bytesRead = in.read(data, totalRead, lFileSize - totalRead);
                    // -1 means end of stream; if the file shrank after its length was taken,
                    // totalRead stays short and the check below throws.
                    if (bytesRead < 0) {
                        break;
                    }
                }
                if (totalRead < lFileSize) {
                    throw new IOException("Could not completely read file " + file.getName());
                }
                try {
                    in.close();
                } catch (IOException e) {
                }
                return data;
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            } catch (IOException ex2) {
                ex2.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
    }
}
