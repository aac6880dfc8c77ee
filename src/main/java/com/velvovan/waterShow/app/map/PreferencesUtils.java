/*
 * Stores Serializable objects in the private SharedPreferences file preferences_objects and reads
 * them back, under keys the caller chooses. putObject writes the object with Java serialization
 * into a byte array, Base64-encodes it without line breaks and saves the text. getObject reverses
 * these steps with the same NO_WRAP flag. A missing key, or any failure while decoding or reading,
 * gives null. A write failure throws IllegalArgumentException instead.
 */
package com.velvovan.waterShow.app.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 以 Base64 编码的 Java 序列化形式把 Serializable 对象存进 SharedPreferences
 */
public class PreferencesUtils {
    private static final String SP_NAME = "preferences_objects";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 不存在或无法还原时返回 null
     */
    public static Object getObject(Context context, String key) {
        String value = sp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            // The returned object must be cast by the caller. A stored class whose serialized form
            // no longer matches, for example after its serialVersionUID changes, ends in the catch
            // below and reads as null.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * object 需实现 Serializable
     */
    public static void putObject(Context context, String key, Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (Exception e) {
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
        // This line is reached only after writeObject succeeded, so a failed write leaves any
        // earlier value under the key untouched. apply() commits the edit asynchronously.
        sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
