// Stand-in for the AMap search SDK's privacy-consent switches (the SDK is not served); this
// stand-in sends nothing anywhere, so they only record.
package u1;

import android.content.Context;

public final class SearchPrivacy {
    private static boolean shown;
    private static boolean agreed;

    private SearchPrivacy() {
    }

    public static void updatePrivacyShow(Context context, boolean show) {
        shown = show;
    }

    public static void updatePrivacyAgree(Context context, boolean contains, boolean agree) {
        agreed = contains && agree;
    }
}
