package app.animation2;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies a value; subclasses may override getValue to compute it from the frame info.
 */
public class ValueCallback<T> {
  /**
   * This one LottieFrameInfo is passed to set on every call instead of allocating a new one per frame.
   */
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

  @Nullable protected T value = null;

  /**
   * By default the frame info is ignored and the fixed value is returned, which may be null.
   */
  @Nullable public T getValue(LottieFrameInfo<T> frameInfo) {
    return value;
  }

  @Nullable @RestrictTo(RestrictTo.Scope.LIBRARY) final
  public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float
      linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  @SuppressWarnings({"RestrictTo"}) @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable AnimatableValue<?, ?> animation) {
    // Intentionally empty.
  }

  public ValueCallback() {
  }

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }
}
