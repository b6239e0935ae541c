/* Stand-in for AndroidAutoSize's settings (see AutoSize). */
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp = 360;
    private float initDensity = 1f;
    private float initScaledDensity = 1f;
    private boolean excludeFontScale;
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** The design width comes from the manifest's meta-data design_width_in_dp, 360 without it. */
    void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // Only design_width_in_dp is read, while the library also reads design_height_in_dp
            // for adapting by height.
            if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", designWidthInDp);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    /** The text scale over the density that the system had at start (the user's font size). */
    float getFontScale() {
        return initScaledDensity / initDensity;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
