/*
 * Caches the device OAID in memory and in KeyValueStore under "oaid", loading the stored value
 * when the singleton is built and otherwise asking OaidSdk asynchronously. Every request outcome
 * stores either the received id or the marker "not_support", so later calls answer from the cache.
 * fetch reports through a callback, while getOaid returns the cached value at once. Setting
 * trackingLimited blocks new requests but not answers from the cache.
 */
package app.device.id;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sx.core.utils.Logger;

import oaid.OaidListener;
import oaid.OaidSdk;

import app.device.IdCallback;
import app.device.KeyValueStore;

public class OaidHelper implements IdSource {

    /**
     * Null or empty means not yet known; "not_support" means an earlier attempt failed or the
     * device lacks support.
     */
    private String oaid = "";

    /**
     * True only while an OaidSdk request is pending; getOaid checks it so it does not start a
     * second request.
     */
    private boolean fetching = false;

    private boolean trackingLimited = false;

    private static class Holder{
        private static final OaidHelper INSTANCE = new OaidHelper();
    }

    public static OaidHelper getInstance(){
        return Holder.INSTANCE;
    }

    private void markNotSupported(){
        oaid = "not_support";
        KeyValueStore.getInstance().put("oaid",oaid);
    }

    /**
     * callback is null when called from getOaid; then only the in-memory and stored cache is
     * updated.
     */
    private void requestOaid(Context context,@Nullable IdCallback callback){
        if(!OaidSdk.isSupported(context)){
            fetching = false;
            markNotSupported();
            if(callback != null){
                callback.onError(new Exception("不支持OAID"));
            }
            return;
        }
        fetching = true;
        Logger.log("OAidHelper", "tryGet oaid");
        OaidSdk.getOaid(context, new OaidListener() {
            @Override
            public void onSuccess(String id) {
                // Every branch clears fetching and writes the cache, so after a failure this class
                // answers from the "not_support" marker instead of asking the SDK again.
                fetching = false;
                if(TextUtils.isEmpty(id)){
                    markNotSupported();
                    if(callback != null){
                        callback.onError(new Exception("OAID获取到为空"));
                    }
                }else if("00000000-0000-0000-0000-000000000000".equals(id)){
                    // 全零的OAID视为无效
                    markNotSupported();
                    if(callback != null){
                        callback.onError(new Exception("OAID获取的数据格式错误"));
                    }
                }else {
                    oaid = id;
                    KeyValueStore.getInstance().put("oaid",id);
                    if (callback != null) {
                        callback.onResult(getKey(),id);
                    }
                }
            }
            @Override
            public void onError(Exception e) {
                fetching = false;
                markNotSupported();
                if(callback != null){
                    callback.onError(new Exception("获取异常"));
                }
            }
        });
    }


    @Override
    public void fetch(Context context, IdCallback callback) {
        // An empty cache triggers a request unless tracking is limited; then it reports an error
        // at once.
        if(TextUtils.isEmpty(oaid)){
            if(trackingLimited) {
                callback.onError(new Exception("隐私保护"));
                return;
            }
            requestOaid(context,callback);

        }else{
            if("not_support".equals(oaid)){
                callback.onError(new Exception("不支持OAID"));
            }else{
                callback.onResult(getKey(),oaid);
            }
        }
    }

    /**
     * Returns at once; a request started here finishes later, so an empty cache yields "" unless
     * the listener fills it before this call returns.
     */
    public String getOaid(Context context){
        if(TextUtils.isEmpty(oaid) && !fetching && !trackingLimited){
            requestOaid(context,null);
        }

        String result = oaid;
        if("not_support".equals(result) || result == null){
            result =  "";
        }

        Logger.log("OAidHelper","oaid="+result);
        return result;
    }

    public boolean isTrackingLimited(){
        return this.trackingLimited;
    }

    public void setTrackingLimited(boolean limited){
        this.trackingLimited = limited;
    }

    private OaidHelper(){
        oaid = KeyValueStore.getInstance().get("oaid");
    }

    public String getKey() {
        return "oaid";
    }
}
