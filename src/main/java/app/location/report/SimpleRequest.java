/*
 * Holds the URL, query parameters, body and an optional host for a request that BaseRequest2 reads
 * through the overridden getters. Each setter stores its value as given. getHost uses the set host
 * when there is one and otherwise uses the value from BaseRequest2.
 */
package app.location.report;

import android.text.TextUtils;

import java.util.Map;

public final class SimpleRequest extends BaseRequest2 {
    Map<String, String> params = null;
    Map<String, String> extraParams = null;
    String url = "";
    byte[] body = null;
    /**
     * Starts as null, so getHost falls back to BaseRequest2 until setHost stores a non-empty
     * value.
     */
    private String host = null;

    public final void setParams(Map<String, String> params) {
        this.params = params;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public final Map<String, String> getExtraParams() {
        return extraParams;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * For example, setHost("") or no call at all makes this return super.getHost(), while
     * setHost("h") makes it return "h".
     */
    @Override
    public final String getHost() {
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return super.getHost();
    }

    @Override
    public final byte[] getBody() {
        return body;
    }
}
