/*
 * onSuccess is the only abstract method, so Java callers can pass a lambda; the other methods
 * default to doing nothing.
 */
package callback;

/**
 * Result of an asynchronous load: onSuccess or onFailure, then onComplete.
 */
public interface ResultCallback<T> {
    default void onLoadingStart() {
    }

    default void onLoadingEnd() {
    }

    void onSuccess(T result);

    default void onFailure() {
    }

    default void onComplete() {
    }
}
