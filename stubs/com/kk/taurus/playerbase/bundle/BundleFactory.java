// Stand-in for PlayerBase (not served by any registry): the bundles that receivers send.
package com.kk.taurus.playerbase.bundle;

import android.os.Bundle;

public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create() {
        return new Bundle();
    }
}
