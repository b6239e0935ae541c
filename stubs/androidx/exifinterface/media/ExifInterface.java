/*
 * Stand-in for androidx.exifinterface (no registry here serves it): Glide reads each image's
 * orientation through this class (its ExifInterfaceImageHeaderParser, on API 27 and up), so without
 * it every Glide load of a bitmap fails. It reads the tags with Android's own
 * android.media.ExifInterface.
 */
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
