/*
 * Reports the system Android ID under the key "android_id", synchronously and always as a success.
 */
package app.device.id;

import android.content.Context;

import app.device.IdCallback;
import app.device.SystemIds;

public class AndroidIdProvider implements IdSource{
    @Override
    public void fetch(Context context, IdCallback callback) {
        callback.onResult(getKey(),SystemIds.getInstance().getAndroidId(context));
    }

    public String getKey(){
        return "android_id";
    }
}
