/*
 * Static helpers that load images through Glide into ImageViews or callbacks. Each builds a
 * RequestOptions with placeholder, fallback and error drawables and an optional crop or corner
 * transformation. Most entry points return early when the view's context is an Activity that is
 * already destroyed, because Glide.with does not accept a destroyed Activity. A few core methods
 * do the actual work: loadUrlInto, loadWithOptions, loadCenterCropRounded, loadRoundedCorners,
 * loadWithPlaceholder and loadCirclePlaceholder. The many short overloads at the end only forward
 * to them. The default drawable ids are static fields shared by every load built on
 * defaultOptions.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sx.core.R;
import screen.ScreenUtils;

import callback.ResultCallback;

import transformation.CircleCropTransformation;
import transformation.CropRoundTransformation;
import transformation.RoundedCornersTransformation;

public class ImageLoader {


    @SuppressLint("StaticFieldLeak")
    private static ArraySet<String> cacheKey = new ArraySet<>(500);

    /**
     * Placeholder, fallback and error all resolve to the same drawable, because each field is
     * initialised from the one above it when the class loads.
     */
    private static int defaultPlaceholder = R.drawable.bg_preload_default_placeholder;//加载
    private static int defaultFallback = defaultPlaceholder;// 备用
    private static int defaultError = defaultFallback; // 错误占位图片

    /**
     * The shared default drawables plus a circle crop; loadCircle uses it.
     */
    @NonNull
    private static RequestOptions circleCropOptions() {
        return defaultOptions().circleCrop();
    }

    /**
     * Returns a new RequestOptions on each call, so callers can chain circleCrop or transform onto
     * it without changing what other loads receive.
     */
    @NonNull
    private static RequestOptions defaultOptions() {
        return new RequestOptions()
                .placeholder(defaultPlaceholder) // 在加载过程中显示的占位图
                .fallback(defaultFallback) // 当资源为空或者模型为空时显示的备用图
                .error(defaultError);  // 记载失败的时候
    }

    /**
     * 加载
     */
    public static void loadBitmap(@NonNull final ImageView view, Bitmap url, CustomTarget<Drawable> delegate) {

        // Only an Activity context is checked; any other context goes straight to Glide.
        if (view.getContext() instanceof Activity) {
            if (((Activity) view.getContext()).isDestroyed()) {
                return;
            }
        }
        // The Bitmap gets only the circle-crop transformation, with no placeholder or error
        // drawable. The target is not tied to the view, so onResourceReady sets the drawable on
        // the view by hand.
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCropTransformation(view.getContext())))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> delegateTransition) {
                        // The delegate is optional and is told before the drawable reaches the
                        // view; the same null check guards every callback it forwards.
                        if (delegate != null) {
                            delegate.onResourceReady(resource, delegateTransition);
                        }
                        // This custom target does not start animated drawables such as GIFs by
                        // itself, so they are started here before being shown.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        view.setImageDrawable(resource);
                    }


                    // Clearing only informs the delegate; the view keeps whatever drawable it was
                    // showing.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (delegate != null) {
                            delegate.onLoadCleared(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (delegate != null) {
                            delegate.onLoadFailed(errorDrawable);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        if (delegate != null) {
                            delegate.onLoadStarted(placeholder);
                        }
                    }
                });

    }

    public static void loadCircle(@NonNull ImageView view, @NonNull String url) {
        RequestOptions options = circleCropOptions();
        loadWithOptions(view.getContext(), view, url, options);
    }

    /**
     * One drawable is used while loading, for a null url and on failure; the shared defaults are
     * not used.
     */
    public static void loadCirclePlaceholder(@NonNull ImageView view, @NonNull String url, @DrawableRes @NonNull int placeholder) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(placeholder) // 在加载过程中显示的占位图
                .fallback(placeholder) // 当资源为空或者模型为空时显示的备用图
                .error(placeholder); // placeholder

        loadWithOptions(view.getContext(), view, url, options);
    }

    /**
     * 加载
     */
    public static void loadUrl(ImageView view, String url) {
        // Passing 0 as the placeholder means the corner transformation in loadUrlInto is skipped,
        // so the image is shown as loaded.
        loadUrlWithStates(view, url, 0, -1);
    }


    public static void loadUrlPlaceholder(ImageView view, String url, @DrawableRes int placeholder) {
        // Any placeholder id above 0 also turns on the 10 dp corner crop in loadUrlInto.
        loadUrlWithStates(view, url, placeholder, -1);
    }

    public static void loadUrlWithStates(ImageView view, String url, @DrawableRes int resId, @DrawableRes int errorResId) {
        loadUrlInto(view, url, null, resId, errorResId);
    }

    @SuppressLint("CheckResult")
    public static void loadUrlInto(final ImageView view, String url, CustomTarget<Drawable> delegate, @DrawableRes int resId, @DrawableRes int errorResId) {
        if (view.getContext() instanceof Activity) {
            if (((Activity) view.getContext()).isDestroyed()) {
                return;
            }
        }
        // Fallback and error share errorResId; resId is used only while loading.
        RequestOptions options = new RequestOptions()
                .placeholder(resId) // 在加载过程中显示的占位图
                .fallback(errorResId) // 当资源为空或者模型为空时显示的备用图
                .error(errorResId); // placeholder

        // Corner rounding is tied to having a placeholder. Any id above 0 adds a 10 dp
        // CropRoundTransformation, which is told whether the view is CENTER_CROP; an id of 0 adds
        // none.
        if (resId > 0) {
            options = options.transform(new CropRoundTransformation(ScreenUtils.dpToPx(10), view.getScaleType() == ImageView.ScaleType.CENTER_CROP));
        }

        // CustomViewTarget binds the request to the view, so Glide takes the load size from the
        // view's dimensions.
        Glide.with(view.getContext()).load(url)
                .apply(options)
                .into(new CustomViewTarget<ImageView, Drawable>(view) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (delegate != null) {
                            delegate.onResourceReady(resource, transition);
                        }
                        // Animated results are started here, as in loadBitmap, because this target
                        // does not start them.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        view.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (delegate != null) {
                            delegate.onLoadFailed(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        // A load without a placeholder (resId 0) keeps the view's drawable.
                        if (placeholder != null) {
                            view.setImageDrawable(placeholder);
                        }
                    }

                    // Clearing forwards to the delegate only; the view's drawable is left as it
                    // is.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        if (delegate != null) {
                            delegate.onLoadCleared(placeholder);
                        }
                    }
                });
    }

    /**
     * 加载
     */
    public static void loadUrlCallback(@NonNull Context context, @NonNull String url, @NonNull ResultCallback<Drawable> callback) {
        // Loads into a target tied to no view and does not check for a destroyed Activity. The
        // callback gets onSuccess or onFailure and then onComplete once per finished load, and
        // nothing when the load is cleared.
        Glide.with(context)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        callback.onSuccess(resource);
                        callback.onComplete();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onFailure();
                        callback.onComplete();
                    }
                });
    }


    /**
     * 通用加载（支持动态设置RequestOptions）
     */
    public static void loadWithOptions(@NonNull Context context, @NonNull ImageView view, @NonNull String url, @NonNull RequestOptions requestOptions) {
        // Every caller here passes view.getContext(); the check looks at this argument, not at the
        // view.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        // into(view) lets Glide manage the view itself, including showing the placeholder,
        // fallback and error drawables from requestOptions.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 加载普通图片（默认设置）
     */
    public static void loadDefault(@NonNull ImageView view, @NonNull String url) {
        RequestOptions defaultOptions = defaultOptions();
        loadWithOptions(view.getContext(), view, url, defaultOptions);
    }

    /**
     * 加载普通图片（自定义占位图）
     */
    public static void loadWithPlaceholder(@NonNull ImageView view, @NonNull String url, @DrawableRes int placeholderResId) {
        // The same drawable covers loading, a null url and failure.
        RequestOptions placeholderOptions = new RequestOptions()
                .placeholder(placeholderResId)
                .fallback(placeholderResId)
                .error(placeholderResId);
        loadWithOptions(view.getContext(), view, url, placeholderOptions);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRounded(@NonNull ImageView view, @NonNull String url) {
        // The default drawables plus corners of 10 dp in pixels, with a margin argument of 0. This
        // differs from the loadRounded overload that takes a radius, which center-crops instead.
        RequestOptions roundedOptions = defaultOptions().transform(new RoundedCornersTransformation(view.getContext(), ScreenUtils.dpToPx(10), 0));
        loadWithOptions(view.getContext(), view, url, roundedOptions);
    }

    /**
     * 加载中心裁剪圆角图片
     */
    public static void loadCenterCropRounded(@NonNull ImageView imageView, @NonNull String url, int radius) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // Default drawables. A radius of 0 or less gives a plain center crop; otherwise the image
        // is center-cropped and then rounded by radius dp in pixels, so radius 8 rounds by
        // ScreenUtils.dpToPx(8). Cropping first puts the corners on the final cropped bounds.
        RequestOptions options = defaultOptions();

        // 加载资源并应用选项
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .transform(radius <= 0 ? new CenterCrop() : new MultiTransformation<Bitmap>( // radius 0: no corners
                        new CenterCrop(),                      // CROP
                        new RoundedCorners(ScreenUtils.dpToPx(radius)))) // 圆角半径
                .into(imageView);
    }

    public static void loadCircleRounded(@NonNull ImageView imageView, @NonNull String url, int radius, @NonNull @DrawableRes int placeholder) {
        // One drawable serves loading, a null url and failure. Unlike most helpers here, this one
        // does not check for a destroyed Activity.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(placeholder) // 在加载过程中显示的占位图
                .fallback(placeholder) // 当资源为空或者模型为空时显示的备用图
                .error(placeholder); // placeholder
        // 加载资源并应用选项
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .transform(new MultiTransformation(
                        new CenterCrop(),                      // CROP
                        new RoundedCorners(ScreenUtils.dpToPx(radius)))) // 圆角半径
                .into(imageView);
    }


    /**
     * 加载图片（四角圆角）
     */
    public static void loadRoundedCorners(@NonNull ImageView imageView, @NonNull String url, @DrawableRes int resource, int radius) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        // Same crop-then-round choice as loadCenterCropRounded, but the caller's drawable is set
        // directly on the request instead of the shared defaults.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(resource)
                .fallback(resource)
                .error(resource)
                .transform(radius <= 0 ? new CenterCrop() : new MultiTransformation<Bitmap>(
                        new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dpToPx(radius))))
                .into(imageView);
    }

    public static void loadTopRounded(@NonNull ImageView imageView, @NonNull String url, int radius) {
        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed()) {
                return;
            }
        }
        RequestOptions options = defaultOptions();
        // Only the top edge is rounded, by radius dp converted to pixels, on top of the default
        // drawables.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .transform(new RoundedCornersTransformation(
                        imageView.getContext(),
                        ScreenUtils.dpToPx(radius),
                        0,
                        RoundedCornersTransformation.Edge.TOP
                ))
                .into(imageView);
    }


    public static void loadFrame(ImageView imageView, String url, @IntRange(from = 0) long frame) {
        // frameOf takes a time in microseconds and picks the video frame at that time. It is
        // applied through setDefaultRequestOptions rather than apply, and the destroyed-Activity
        // check is not made.
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(
                RequestOptions.frameOf(frame)
        ).load(url)
                .into(imageView);
    }

    // The names that the rest of the app calls; a radius is in dp, as in loadCenterCropRounded.

    public static void load(ImageView view, String url) {
        // Every url-only alias here ends in loadUrl, so none of them rounds corners or shows a
        // placeholder.
        loadUrl(view, url);
    }

    /**
     * Every radius-only alias goes to loadCenterCropRounded, so a radius of 0 or less gives a
     * plain center crop.
     */
    public static void load(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    /**
     * The Bitmap overload: the result is circle-cropped and forwarded as in loadBitmap.
     */
    public static void load(ImageView view, Bitmap bitmap, CustomTarget<Drawable> delegate) {
        loadBitmap(view, bitmap, delegate);
    }

    public static void loadImage(ImageView view, String url) {
        loadUrl(view, url);
    }

    public static void loadImage(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void displayImage(ImageView view, String url) {
        loadUrl(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        loadUrl(view, url);
    }

    public static void loadGif(ImageView view, String url) {
        loadUrl(view, url);
    }

    public static void loadRounded(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void loadRoundedImage(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void loadRoundImage(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void loadRoundedSmall(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void displayRounded(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }

    public static void loadRoundImageWithPlaceholder(ImageView view, String url, int radius, @DrawableRes int placeholder) {
        // Argument order differs: these aliases take radius then placeholder, while
        // loadRoundedCorners takes placeholder then radius.
        loadRoundedCorners(view, url, placeholder, radius);
    }

    public static void loadRoundedImageWithPlaceholder(ImageView view, String url, int radius, @DrawableRes int placeholder) {
        loadRoundedCorners(view, url, placeholder, radius);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, @DrawableRes int placeholder) {
        // The placeholder-only aliases share loadWithPlaceholder: no crop, and one drawable for
        // every state.
        loadWithPlaceholder(view, url, placeholder);
    }

    public static void showImage(ImageView view, String url, @DrawableRes int placeholder) {
        loadWithPlaceholder(view, url, placeholder);
    }

    public static void loadAvatar(ImageView view, String url, @DrawableRes int placeholder) {
        // Avatars are circle-cropped, with the given drawable for loading, a null url and failure.
        loadCirclePlaceholder(view, url, placeholder);
    }

    public static void loadCorner(ImageView view, String url, @DrawableRes int placeholder, int radius) {
        loadRoundedCorners(view, url, placeholder, radius);
    }

    public static void loadCornerImage(ImageView view, String url, int radius) {
        loadCenterCropRounded(view, url, radius);
    }
}
