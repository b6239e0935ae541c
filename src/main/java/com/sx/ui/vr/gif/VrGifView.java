/*
 * Shows an animated GIF that the user can scrub and zoom by touch. Events pass through
 * dispatchTouchEvent, which claims mostly horizontal gestures from the parent and resumes playback
 * when a gesture ends, and then onTouchEvent, which sends them to the pinch handler and the drag
 * handler when each is enabled. The handlers share gestureState, so only the one that started a
 * gesture acts on its moves, and they share lastEventTime, which throttles moves by moveDelay.
 * Dragging pauses playback and seeks at a rate set in onMeasure, and pinching animates the view's
 * scale through setScale(float).
 */
package com.sx.ui.vr.gif;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class VrGifView extends GifImageView {

    private int shortDelay = 100;
    private int mediumDelay = 250;
    private int longDelay = 500;
    /**
     * Minimum milliseconds since lastEventTime before a drag or pinch move is applied; setMoveMode
     * picks one of the three delays above.
     */
    private int moveDelay = 250;

    private int seekPosition;
    private int duration;
    private float lastX;
    private float downX;
    private float downY;
    private float msPerPixel;

    /**
     * Set on drag down, on pinch pointer down and on each applied drag step; pinch moves only read
     * it.
     */
    private float lastEventTime;

    private float currentX;

    private boolean dragEnabled;

    private float deltaX;
    private boolean scaleEnabled;
    private boolean touchEnabled;

    private TouchListener touchListener;

    // pinch-zoom
    private boolean zoomingIn;

    private float pinchScale = 1.0f;
    /**
     * Finger span in pixels when the pinch started or a step was last applied; a pinch begins only
     * when this is above 50.
     */
    private float startSpan = 0.0f;

    private int gestureState = 0; // 0:none 1:drag 2:pinch

    private ObjectAnimator scaleAnimator;

    private Animator.AnimatorListener scaleListener;

    /**
     * Target of the latest scale animation, updated before the animation runs so that back-to-back
     * steps compound on the target.
     */
    private float currentScale = 1.0f;
    /**
     * Held false by scaleListener while a scale animation runs, so shouldZoom drops steps until it
     * ends.
     */
    private boolean scaleReady = true;

    public VrGifView(Context context) {
        this(context, null);
    }

    public VrGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * ObjectAnimator resolves the "scale" property to setScale(float). For example, with
     * currentScale 1.5 and s 0.8 it animates from 1.5 to 1.2 over 50 ms and leaves currentScale at
     * 1.2.
     */
    private void animateScale(float s) {
        scaleAnimator = ObjectAnimator.ofFloat(this, "scale", this.currentScale, this.currentScale * s);
        this.currentScale = this.currentScale * s;

        scaleAnimator.setDuration(50);

        if (this.scaleListener != null) {
            scaleAnimator.addListener(this.scaleListener);
        }
        scaleAnimator.start();
    }

    /**
     * A step is accepted only when no animation is running and the ratio matches the direction. A
     * ratio of exactly 1 is never applied, because equal spans set zoomingIn false and 1 is not
     * below 1.
     */
    private boolean shouldZoom(float s) {
        if (this.scaleReady) {
            if (zoomingIn) {
                if (s > 1) {
                    return true;
                }
            } else {
                if (s < 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Determine the space between the first two fingers
     */
    private float spacing(MotionEvent event) {
        // If reading a pointer throws, the caught exception leaves any difference not yet assigned
        // at 0, which shrinks the result.
        float x = 0;
        float y = 0;
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Handle drag events to change the GIF playback position
     */
    private void handleDrag(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A drag starts only from idle with a single finger. Playback stops so that the
                // frame stays where the seeks put it, and the down time starts the throttle.
                if (gestureState == 0 && event.getPointerCount() == 1) {
                    gestureState = 1;

                    ((GifDrawable) getDrawable()).stop();

                    lastX = event.getX();
                    lastEventTime = event.getDownTime();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (gestureState == 1) {
                    gestureState = 0;
                }
                ((GifDrawable) getDrawable()).start();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a second finger turns the gesture into a pinch, state 2 stops seeking here.
                if (gestureState != 1) {
                    break;
                }

                if ((event.getEventTime() - lastEventTime) <= moveDelay) {
                    break;
                }

                currentX = event.getX();
                deltaX = currentX - lastX;

                // Sub-pixel motion is skipped without updating lastX, so small moves add up until
                // they reach a pixel.
                if (Math.abs(deltaX) < 1) {
                    break;
                }

                lastX = currentX;

                seekPosition = ((GifDrawable) getDrawable()).getCurrentPosition();

                // Going back past the start wraps by adding the duration. With 4 ms/px, position
                // 50 and a 30 px left drag, 50 - 120 = -70 becomes 1930 for a 2000 ms GIF. A jump
                // longer than the duration still ends below 0 and is clamped next.
                if (((seekPosition + (deltaX * msPerPixel)) < 0)) {
                    seekPosition = (int) (seekPosition + ((deltaX * msPerPixel) + duration));
                } else {
                    seekPosition = (int) (seekPosition + (deltaX * msPerPixel));
                }

                if (seekPosition < 0) {
                    seekPosition = 0;
                }

                ((GifDrawable) getDrawable()).seekTo(seekPosition);

                // Only an applied step restarts the throttle, so skipped sub-pixel moves do not
                // delay the next seek.
                lastEventTime = event.getEventTime();
                break;
        }
    }

    /**
     * Handle pinch (spread) events to zoom the view in and out
     */
    private void handlePinch(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The pinch can take over from a drag, because state 1 is overwritten here.
                if (event.getPointerCount() >= 2) {
                    startSpan = spacing(event);
                    lastEventTime = event.getDownTime();

                    if (startSpan > 50) {
                        gestureState = 2;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lift ends the pinch, so the next pinch needs a new pointer down to
                // set startSpan.
                pinchScale = 0.0f;
                if (gestureState == 2) {
                    gestureState = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureState != 2 || startSpan <= 0) {
                    break;
                }

                // The throttle counts from the pointer down. Pinch moves do not update
                // lastEventTime, so every move after the first moveDelay is considered.
                if ((event.getEventTime() - lastEventTime) <= moveDelay) {
                    break;
                }

                if (spacing(event) > startSpan) {
                    zoomingIn = true;
                } else {
                    zoomingIn = false;
                }

                // The ratio is measured against the span at the last applied step, so each step
                // multiplies currentScale only by the change since then and a held span stays put.
                pinchScale = spacing(event) / startSpan;

                if (shouldZoom(pinchScale)) {
                    animateScale(pinchScale);
                    // startSpan moves only when a step is applied, so rejected moves keep
                    // comparing against the older span.
                    startSpan = spacing(event);
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        // The raw action is compared, so pointer-down and pointer-up actions fall through to super
        // unchanged.
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                // Each gesture starts with the parent free to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float curX = ev.getX();
                float curY = ev.getY();

                float deltaX = Math.abs(curX - downX);
                float deltaY = Math.abs(curY - downY);

                // A mostly horizontal move keeps the parent from intercepting for the rest of the
                // gesture. A mostly vertical one leaves the parent free to take the gesture, and
                // this view then gets ACTION_CANCEL.
                if (deltaY < deltaX) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                return super.dispatchTouchEvent(ev);
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The drag is reset here because ACTION_CANCEL never reaches handleDrag, and this
                // runs before onTouchEvent sees ACTION_UP.
                if (gestureState == 1) {
                    gestureState = 0;
                }
                if (getDrawable() != null && getDrawable() instanceof GifDrawable) {
                    ((GifDrawable) getDrawable()).start();
                }
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() instanceof GifDrawable) {
            duration = ((GifDrawable) getDrawable()).getDuration();

            // milliseconds of playback to seek per pixel of horizontal drag
            msPerPixel = (duration * 2.0f) / this.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled, or when no GifDrawable is shown, marks every event as
        // handled by this view.
        if (!touchEnabled) {
            return true;
        }

        if (!(getDrawable() instanceof GifDrawable)) {
            return true;
        }

        if (touchListener != null) {
            final int action = event.getAction() & 0xff;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onPressChanged(true);
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onPressChanged(false);
                    break;
            }
        }

        // Pinch runs before drag for the same event. On moves, each handler acts only on its own
        // gestureState value.
        if (this.scaleEnabled) {
            handlePinch(event);
        }

        if (this.dragEnabled) {
            handleDrag(event);
        }

        return true;
    }

    public void setDrag(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * 1, 2 and 3 select 100, 250 and 500 ms, and any other value falls back to 250 ms.
     */
    public void setMoveMode(int mode) {
        switch (mode) {
            case 1:
                moveDelay = shortDelay;
                break;
            case 2:
                moveDelay = mediumDelay;
                break;
            case 3:
                moveDelay = longDelay;
                break;
            default:
                moveDelay = mediumDelay;
                break;
        }
    }

    public void setOnTouch(TouchListener l) {
        this.touchListener = l;
    }

    /**
     * Turning scaling on installs the listener that gates shouldZoom. Turning it off leaves any
     * listener in place but stops pinch handling.
     */
    public void setScale(boolean enabled) {
        this.scaleEnabled = enabled;

        if (this.scaleEnabled) {
            this.scaleListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator arg0) {
                    scaleReady = true;
                }

                @Override
                public void onAnimationStart(Animator arg0) {
                    scaleReady = false;
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }
            };
        }
    }

    public void setTouch(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * Target of the "scale" animation in animateScale, applied equally to both axes.
     */
    public void setScale(float scale) {
        this.setScaleX(scale);
        this.setScaleY(scale);
    }

    /**
     * Called with true on ACTION_DOWN and false on ACTION_UP, only for events that pass the
     * touch-enabled and GifDrawable checks.
     */
    public interface TouchListener {
        void onPressChanged(boolean state);
    }
}
