/*
 * Abstract binding for the about-us screen. It keeps final references to the logo, the app name,
 * version and version-description texts, the new-version icon, the check-version setting bar, the
 * content and phone texts, and the nested title binding. A subclass finds the inflated views and
 * passes them in. With no bindable variables, the class serves only as typed view access.
 */
package com.sx.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.settingbar.SettingBar;
import com.sx.baseui.widget.SxTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final SettingBar checkVersionSb;
    @NonNull
    public final SxTextView contentText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SxTextView phoneTv;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final SxTextView versionDescText;
    @NonNull
    public final ImageView versionNewIv;
    @NonNull
    public final SxTextView versionText;

    /**
     * Parameter names differ from the field names, for example appNameView is stored as
     * appNameText. The subclass passes arguments by position, so this order is what must match.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appNameView, SettingBar checkVersionSb, SxTextView contentView,
            ImageView logoImage, SxTextView phoneView, LayoutSettingCommonTitleBinding titleLayout,
            SxTextView versionDescView, ImageView versionNewIv, SxTextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameText = appNameView;
        this.checkVersionSb = checkVersionSb;
        this.contentText = contentView;
        this.logoImage = logoImage;
        this.phoneTv = phoneView;
        this.titleLayout = titleLayout;
        this.versionDescText = versionDescView;
        this.versionNewIv = versionNewIv;
        this.versionText = versionView;
    }
}
