/*
 * A toll record with title, toll type, position, currency and amount. It is set through setters
 * and written to a Parcel, which lets RouteResult carry it through writeValue.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

/**
 * 收费信息
 */
public final class TollInfo implements Parcelable {
    private String title;
    private String tollType;
    private LatLonPoint position;
    private String currency;
    /**
     * A primitive float, so an unset amount is written to the Parcel as 0.
     */
    private float amount;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setPosition(LatLonPoint position) {
        this.position = position;
    }

    public final void setTollType(String tollType) {
        this.tollType = tollType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.tollType);
        // position goes through writeValue, so null is allowed; the reader casts readValue back to
        // LatLonPoint.
        dest.writeValue(this.position);
        dest.writeString(this.currency);
        dest.writeFloat(this.amount);

    }

    public TollInfo() {
    }

    /**
     * Reads title, tollType, position, currency and amount, mirroring writeToParcel. The final
     * readFloat has no type tag, so a misaligned read gives a wrong number rather than an error.
     */
    private TollInfo(Parcel in) {
        this.title = in.readString();
        this.tollType = in.readString();
        this.position = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
        this.currency = in.readString();
        this.amount = in.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<TollInfo> CREATOR = new Creator<TollInfo>(){

        @Override
        public TollInfo createFromParcel(Parcel source) {
            return new TollInfo(source);
        }

        @Override
        public TollInfo[] newArray(int size) {
            return null;
        }
    };
}
