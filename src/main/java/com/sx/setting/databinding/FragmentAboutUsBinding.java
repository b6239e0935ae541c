package com.sx.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.settingbar.SettingBar;
import com.sx.baseui.widget.SxTextView;

/**
 * Holds the views of the about screen, including the included title binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final SettingBar checkVersionBar;
    @NonNull
    public final SxTextView contentText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SxTextView phoneText;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleBinding;
    @NonNull
    public final SxTextView versionDescText;
    @NonNull
    public final ImageView versionNewIcon;
    @NonNull
    public final SxTextView versionText;

    /**
     * Parameter order must match the casts from the bindings array; the view parameters are stored
     * under the text field names.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appNameView, SettingBar checkVersionBar, SxTextView contentView,
            ImageView logoImage, SxTextView phoneView, LayoutSettingCommonTitleBinding titleBinding,
            SxTextView versionDescView, ImageView versionNewIcon, SxTextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameText = appNameView;
        this.checkVersionBar = checkVersionBar;
        this.contentText = contentView;
        this.logoImage = logoImage;
        this.phoneText = phoneView;
        this.titleBinding = titleBinding;
        this.versionDescText = versionDescView;
        this.versionNewIcon = versionNewIcon;
        this.versionText = versionView;
    }
}
