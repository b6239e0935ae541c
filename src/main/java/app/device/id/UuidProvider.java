/*
 * Supplies a persistent device identifier. It is read from KeyValueStore under "device_id"; if
 * that is absent, it is generated once by hashing a random UUID without dashes plus the current
 * time, then stored. The static field keeps it for later calls.
 */
package app.device.id;

import android.content.Context;
import android.text.TextUtils;

import com.sx.core.utils.Hashes;

import java.util.UUID;

import app.device.IdCallback;
import app.device.KeyValueStore;

public class UuidProvider implements IdSource {

    private static String cachedUuid;


    @Override
    public void fetch(Context context, IdCallback callback) {
        callback.onResult(getKey(),getUuid());
    }

    public String getUuid() {
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = KeyValueStore.getInstance().get("device_id");
            if (TextUtils.isEmpty(cachedUuid)) {
                cachedUuid = Hashes.hash(
                        UUID.randomUUID().toString().replace("-", "")
                                + System.currentTimeMillis()
                );
                KeyValueStore.getInstance().put("device_id",cachedUuid);
            }
        }
        return cachedUuid;
    }


    public String getKey() {
        return "uuid";
    }
}
