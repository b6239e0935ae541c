/*
 * Keeps one process-wide store over the "sx_device" preferences file, apart from SharedPrefStore's
 * default "sx_prefs".
 */
package app.device;

import app.prefs.PrefStore;
import app.prefs.SharedPrefStore;

/**
 * Keeps the device ids (uuid, oaid) across runs, apart from the user's data.
 */
public class KeyValueStore {

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    private static volatile KeyValueStore instance;

    private final PrefStore store = new SharedPrefStore("sx_device");

    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                // The second check inside the lock makes two racing first calls build only one
                // store.
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        return instance;
    }

    public String get(String key) {
        return store.getString(key);
    }

    /**
     * Follows PrefStore's rule: a null value removes the key.
     */
    public void put(String key, String value) {
        store.put(key, value);
    }
}
