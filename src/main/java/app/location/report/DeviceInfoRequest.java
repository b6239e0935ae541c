/*
 * Builds a request body for method "create" from the app package, device model, OS version and
 * many device identifiers and tokens. The UTF-8 JSON goes through z1_2.A and is then encrypted by
 * DeviceIdentity.encrypt with a key from z1_2.v. The public fields keep copies of the tokens,
 * signatures and ad identifiers sent, so callers can read them after buildBody.
 */
package app.location.report;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public final class DeviceInfoRequest extends BaseRequest {
    protected byte[] cachedBody;
    public String gaid;
    public String oaid;
    public String token1;
    public String token2;
    public String token3;
    public String sign1;
    public String sign2;
    public String sign3;
    public String sign4;

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    // Builds the compressed, encrypted body once and reuses it afterwards.
    @Override
    public final byte[] buildBody() {
        byte[] cached = this.cachedBody;
        if (cached != null) {
            // Once a body exists, later calls return the same array, and the public fields are not
            // refreshed.
            return cached;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("method", "create");
            object.put("package_name", com.loc.o1_2.g(this.context));
            object.put("model", Build.MODEL);
            object.put("os_version", Build.VERSION.RELEASE);
            object.put("os_type", "Android");
            object.put("sdk_version", "4.3.2");
            // Each assignment inside put stores the value in a public field as well as in the
            // JSON.
            object.put("t1", this.token1 = DeviceIdentity.getToken1());
            object.put("t2", this.token2 = DeviceIdentity.getToken2());
            object.put("t3", this.token3 = DeviceIdentity.getToken3());
            object.put("s1", this.sign1 = DeviceIdentity.getSign1());
            object.put("s2", this.sign2 = DeviceIdentity.getSign2());
            object.put("s3", this.sign3 = DeviceIdentity.getSign3());
            object.put("s4", this.sign4 = DeviceIdentity.getSign4());
            object.put("uuid", DeviceIdentity.getUuid(this.context));
            object.put("android_id", com.loc.r1_2.T(this.context));
            object.put("hostname", DeviceIdentity.getHostname());
            object.put("gaid", this.gaid = com.loc.r1_2.k0(this.context));
            object.put("oaid", this.oaid = com.loc.r1_2.N(this.context));
            this.cachedBody = DeviceIdentity.encrypt(com.loc.z1_2.A(object.toString().getBytes("utf-8")),
                    com.loc.z1_2.v("YWDR1a2R2WEd0M3RXdHRocg==").getBytes());
        } catch (Throwable ignored) {
            // cachedBody is only set at the end, so any failure returns null and the next call
            // tries again, while fields filled before the failure keep their values.
            return this.cachedBody;
        }
        return this.cachedBody;
    }
}
