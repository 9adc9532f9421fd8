// Stand-in for MMKV (com.tencent:mmkv, native code that can't load on the JVM): a small key-value store, one properties file per id under files/mmkv/, written on each change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Values sit in a Properties map and are saved as text, where real MMKV keeps a memory-mapped
 * binary file.
 */
public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> OPEN = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the root folder to files/mmkv of the app; call once before any store is opened. */
    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        OPEN.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = OPEN.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            OPEN.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    public boolean encode(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    public String decodeString(String key) {
        return values.getProperty(key);
    }

    /** SharedPreferences form of decodeBool(key, defValue). */
    public boolean getBoolean(String key, boolean defValue) {
        String v = values.getProperty(key);
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    /** SharedPreferences.Editor form of removeValueForKey(key). */
    public MMKV remove(String key) {
        values.remove(key);
        save();
        return this;
    }

    private synchronized boolean save() {
        // The whole file is rewritten on every change, where MMKV appends to its mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            throw new IllegalStateException("MMKV: cannot write " + file, e);
        }
    }
}
