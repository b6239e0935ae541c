// Stand-in for a class of the AMap search SDK (bus route results; the SDK is not served).
// It carries no data of its own here, so any two of the same class are equal.
package transit;

import android.os.Parcel;
import android.os.Parcelable;

public class TransitStop implements Parcelable {
    public static final Creator<TransitStop> CREATOR = new Creator<TransitStop>() {
        @Override
        public TransitStop createFromParcel(Parcel in) {
            return new TransitStop(in);
        }

        @Override
        public TransitStop[] newArray(int size) {
            return new TransitStop[size];
        }
    };

    protected TransitStop(Parcel in) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so CREATOR rebuilds a stop with no data; the SDK's stops parcel theirs.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
