/*
 * Holds the settings for one outgoing network request and hands them to BaseNetRequest through its
 * overridden getters. Callers build the request with the setters; each getter returns the stored
 * field unchanged, except getModuleName, which is fixed. compress derives the compressed body by
 * putting the header bytes from BaseNetRequest.getHeader in front of the given payload.
 */
package app.location.report;

import android.content.Context;
import android.text.TextUtils;

import com.loc.RequestConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class NetRequest extends BaseNetRequest {
    byte[] compressedData;
    String contentType;
    byte[] data;
    Map<String, String> extraParams;
    String host;
    Map<String, String> params;
    private String userAgent;
    boolean sslEnabled;
    String url;
    boolean gzip;

    /**
     * Every field starts out empty: strings are "", the maps and byte arrays are null, and both
     * flags are false, so a getter called before its setter returns these values.
     */
    public NetRequest(Context context, RequestConfig config) {
        super(context, config);
        this.userAgent = "";
        this.sslEnabled = false;
        this.params = null;
        this.url = "";
        this.host = "";
        this.data = null;
        this.compressedData = null;
        this.gzip = false;
        this.contentType = null;
        this.extraParams = null;
    }

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public byte[] getCompressedData() {
        return this.compressedData;
    }

    @Override
    public boolean isGzip() {
        return this.gzip;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    protected boolean isSslEnabled() {
        return this.sslEnabled;
    }

    public void setExtraParams(Map<String, String> params) {
        this.extraParams = params;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setGzip(boolean gzip) {
        this.gzip = gzip;
    }

    /**
     * Writes getHeader(bytes) and then bytes into a buffer and stores the result in
     * compressedData; any failure is printed, and compressedData keeps its previous value if the
     * failure came before the assignment.
     */
    public void compress(byte[] bytes) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            if (bytes != null) {
                // header bytes go before the payload
                byte[] magic = BaseNetRequest.getHeader(bytes);
                baos.write(magic);
                baos.write(bytes);
            }
            // Also runs when bytes is null, so a null input leaves compressedData as a zero-length
            // array, not null.
            this.compressedData = baos.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        }finally {
            if(baos != null){
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setSslEnabled(boolean available) {
        this.sslEnabled = available;
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    public void setData(byte[] bArr) {
        this.data = bArr;
    }

    public void setHost(String str) {
        this.host = str;
    }

    /**
     * Null or empty input is stored as "", and the field starts as "", so getUserAgent never
     * returns null.
     */
    public void setUserAgent(String str) {
        if (TextUtils.isEmpty(str)){
            this.userAgent = "";
            return;
        }
        this.userAgent = str;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    /**
     * Returns "loc" whatever config was passed to the constructor.
     */
    @Override
    public String getModuleName() {
        return "loc";
    }

    @Override
    public Map<String, String> getExtraParams() {
        return this.extraParams;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }
}
