// Stand-in for PlayerBase (not served by any registry): the values that the receivers of one
// group share. A listener hears the keys it names, once with the value already there when it
// registers, then at each change.
package com.kk.taurus.playerbase.cover;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataStore {

    /** The app's listeners name these two members in one of two ways; each implements one pair. */
    public interface DataListener {
        default String[] filterKeys() {
            return observedKeys();
        }

        default String[] observedKeys() {
            return filterKeys();
        }

        default void onValueUpdate(String key, Object value) {
            onDataChanged(key, value);
        }

        default void onDataChanged(String key, Object value) {
            onValueUpdate(key, value);
        }
    }

    private final Map<String, Object> values = new HashMap<>();
    private final List<DataListener> listeners = new ArrayList<>();

    public void putObject(String key, Object value) {
        values.put(key, value);
        for (DataListener listener : new ArrayList<>(listeners)) {
            if (Arrays.asList(listener.filterKeys()).contains(key)) {
                listener.onValueUpdate(key, value);
            }
        }
    }

    public void setValue(String key, Object value) {
        putObject(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putObject(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void registerListener(DataListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        for (String key : listener.filterKeys()) {
            if (values.containsKey(key)) {
                listener.onValueUpdate(key, values.get(key));
            }
        }
    }

    public void register(DataListener listener) {
        registerListener(listener);
    }

    public void unregister(DataListener listener) {
        listeners.remove(listener);
    }
}
