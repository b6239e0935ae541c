/*
 * Contract for sources that deliver an identifier or an error through an IdCallback.
 */
package app.device.id;

import android.content.Context;

import app.device.IdCallback;

public interface IdSource {

    /**
     * 获取id
     * @param callback 结果回调
     */
    void fetch(Context application, IdCallback callback);
}
