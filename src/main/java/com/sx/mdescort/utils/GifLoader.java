/*
 * Loads a GIF with Glide into an ImageView with memory and disk caching both off, and reports a
 * start and an estimated finish through GifLoadCallback. When the resource is ready, the listener
 * calls onGifStarted and sets the loop count. It then reads private Glide fields by reflection
 * (drawable state, frame loader, decoder) to sum every frame's delay. The sum times max(loopCount,
 * 1) schedules onGifFinished on the ImageView's queue, so the finish is a timer estimate, not a
 * playback event. If any reflective step throws, the stack trace is printed and no finish is
 * posted, although onGifStarted has already fired.
 */
package com.sx.mdescort.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifLoader {
    /**
     * callback may be null, and each call on it is guarded. loopCount goes to
     * GifDrawable.setLoopCount and also multiplies the finish delay.
     */
    public static void loadGif(Context context, Object obj, ImageView imageView, int loopCount, GifLoadCallback callback) {
        Glide.with(context)
                .asGif() // 加载为GIF类型
                .load(obj)
                .skipMemoryCache(true) // 禁用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用磁盘缓存
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's target. The callback
                        // gets no signal for a failed load, so neither of its methods runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            if (callback != null) {
                                callback.onGifStarted();
                            }

                            // 获取GifDrawable内部的GifState
                            Field gifStateField = GifDrawable.class.getDeclaredField("state");
                            gifStateField.setAccessible(true);


                            // Get the GifFrameLoader object from GifState object
                            Field frameLoadField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoadField.setAccessible(true);

                            // Get the "gifDecoder" object from the frameLoad object
                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);

                            // These reads must run in this order, because each field is read from
                            // the object the previous read returned.
                            Object gifState = gifStateField.get(resource);
                            Object frameLoader = frameLoadField.get(gifState);
                            Object gifDecoder = gifDecoderField.get(frameLoader);


                            // Access the 'getDelay' method and make it accessible
                            Method getDelay = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            // The loop count is set here, and the finish time below covers that
                            // many loops (one loop when the count is not positive).
                            resource.setLoopCount(loopCount);
                            // 累加所有帧的延迟，得到播放一轮的时长
                            int imageTime = 0;
                            int frameCount = resource.getFrameCount();
                            for (int i = 0; i < frameCount; i++) {
                                // Example: three frames of 100, 100 and 200 ms give imageTime 400,
                                // so finish fires about 400 ms per loop after start.
                                imageTime += (int) getDelay.invoke(gifDecoder, i);
                            }

                            // Example: with imageTime 400 and loopCount 3, finish is posted after
                            // 1200 ms. A loopCount of 0 or below counts as one loop, giving 400
                            // ms. The cast to long comes before the multiply, so the product
                            // cannot overflow int.
                            imageView.postDelayed(() -> notifyFinished(callback), (long) imageTime * Math.max(loopCount, 1));
                        } catch (NoSuchFieldException | ClassNotFoundException |
                                 IllegalAccessException | NoSuchMethodException |
                                 InvocationTargetException e) {
                            e.printStackTrace();
                        }

                        // Returning false lets Glide still put the drawable into the ImageView,
                        // which is what starts playback.
                        return false;
                    }

                    // Runs later, from the posted runnable on the view's thread, and repeats the
                    // null guard because callback may be null.
                    private static void notifyFinished(GifLoadCallback callback) {
                        if (callback != null) {
                            callback.onGifFinished();
                        }
                    }
                })
                .into(imageView);

    }

    /**
     * onGifStarted comes when the resource is ready; onGifFinished comes after the summed frame
     * delays, not from the drawable itself.
     */
    public interface GifLoadCallback {
        void onGifStarted();

        void onGifFinished();
    }

}
