package branotia;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * The 2FA SDK's preference store. Secrets are encrypted by the callers (CommonUtils.storeEncryptedPref)
 * before they are put here; this class keeps values in one private SharedPreferences file. The
 * put...2 forms write at once (commit), the others in the background (apply).
 */
public class SecurePreferences {
    public static final String FILE = "branotia_secure_prefs";
    public static SecurePreferences instance;
    public final SharedPreferences prefs;

    public SecurePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SecurePreferences getInstance4(Context context)
            throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new SecurePreferences(
                    context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /**
     * Moves values of the older, unnamed store into this one, once.
     */
    public static void migrateLegacyPrefs(Context context) throws GeneralSecurityException, IOException {
        SharedPreferences legacy = context.getSharedPreferences("branotia_prefs", Context.MODE_PRIVATE);
        if (legacy.getAll().isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = getInstance4(context).prefs.edit();
        for (java.util.Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Set) {
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) value;
                editor.putStringSet(entry.getKey(), set);
            }
        }
        editor.commit();
        legacy.edit().clear().commit();
    }

    /**
     * Forgets the synced image versions, so the next sync downloads the images again.
     */
    public static void resetImagePreference(SecurePreferences prefs) {
        prefs.removeKeys("branotia_static_image_version", "branotia_dynamic_image_version");
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /**
     * Returns an ArraySet copy, the set type the callers read.
     */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> values = prefs.getStringSet(key, defValues);
        return values == null ? null : new androidx.collection.ArraySet<>(values);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public boolean putString2(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean putBoolean2(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean putInt2(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean putLong2(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean putStringSet2(String key, Set<String> values) {
        return prefs.edit().putStringSet(key, values).commit();
    }

    public boolean remove2(String key) {
        return prefs.edit().remove(key).commit();
    }

    public boolean removeKeys(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    public boolean clearAll() {
        return prefs.edit().clear().commit();
    }
}
