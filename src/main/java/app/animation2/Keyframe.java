/*
 * Describes one segment of an animated value: a start and end value, the frames it covers, and
 * either one interpolator or separate x and y interpolators. getStartProgress and getEndProgress
 * turn the frame range into a fraction of the composition's length. Each is computed on its first
 * call and then cached. containsProgress uses those two fractions to decide whether an overall
 * progress falls inside the segment. The float and int getters unbox the start and end values once
 * and cache the result. A keyframe built from a single value has no composition, so it spans the
 * whole progress range.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  @Nullable private final LottieComposition composition;
  public final float startFrame;
  @Nullable public final T startValue;
  /**
   * endValue and endFrame are not final, so they can be assigned after construction.
   * getEndProgress and the end-value getters cache on their first call, though, so a later
   * assignment is not seen once they have run.
   */
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final  Interpolator xInterpolator;
  @Nullable public final  Interpolator yInterpolator;
  @Nullable public Float endFrame;

  /**
   * These constants only mark a value that has not been unboxed yet. If a real value equals one of
   * them, its getter unboxes it again on every call.
   */
  private float cachedStartValueFloat = -3987645.8f;
  private float cachedEndValueFloat = -3987645.8f;
  private int cachedStartValueInt = 784923401;
  private int cachedEndValueInt = 784923401;

  /**
   * Start and end progress of this keyframe, computed lazily from the composition.
   * Float.MIN_VALUE means not computed yet.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  @Nullable public PointF pathCp1 = null;
  @Nullable public PointF pathCp2 = null;

  /**
   * Single-interpolator form; the x and y interpolators stay null.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }
  /**
   * Split form for two-dimensional values: separate x and y interpolators, with the single
   * interpolator left null.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                     @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static keyframe: start and end hold the same value and composition is null, so
   * getStartProgress returns 0 and getEndProgress returns 1 whatever the extreme frames stored
   * here.
   */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // The range is half-open: the start is inside and the end is not, so two adjacent keyframes
    // sharing a boundary never both claim it. A static keyframe covers [0, 1) and does not contain
    // 1 itself.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  /**
   * The progress into the animation.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A null endFrame means the segment runs to the end of the animation, so its end progress is
      // 1.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Frame length over composition length gives this segment's share. For example, with a
        // composition length of 60, startFrame 30 and endFrame 45, the share is 15 / 60 = 0.25,
        // added to a start progress of 0.5 to give 0.75.
        float durationFrames = endFrame - startFrame;
        float duration = durationFrames / composition.getDurationFrames();
        endProgress = getStartProgress() + duration;
      }
    }
    return endProgress;
  }

  public float getEndValueFloat() {
    if (cachedEndValueFloat == -3987645.8f) {
      // Precondition: T must be Float and endValue must not be null, otherwise the cast or the
      // unboxing throws.
      cachedEndValueFloat = (Float) endValue;
    }
    return cachedEndValueFloat;
  }

  public int getEndValueInt() {
    if (cachedEndValueInt == 784923401) {
      // Precondition: T must be Integer and endValue must not be null, otherwise the cast or the
      // unboxing throws.
      cachedEndValueInt = (Integer) endValue;
    }
    return cachedEndValueInt;
  }
  /**
   * The progress into the animation.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      final float e = composition.getDurationFrames();
      // The offset is measured from the composition's first frame. With a first frame of 10 and a
      // length of 60, startFrame 40 gives 30 / 60 = 0.5.
      final float durationFrames = (startFrame - composition.getStartFrame());
      startProgress = durationFrames / e;
    }
    return startProgress;
  }

  public float getStartValueFloat() {
    if (cachedStartValueFloat == -3987645.8f) {
      cachedStartValueFloat = (Float) startValue;
    }
    return cachedStartValueFloat;
  }
  public int getStartValueInt() {
    if (cachedStartValueInt == 784923401) {
      cachedStartValueInt = (Integer) startValue;
    }
    return cachedStartValueInt;
  }

  /**
   * Whether this keyframe is linear or not.
   */
  public boolean hasNoInterpolator() {
    // True only when all three interpolators are null.
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
