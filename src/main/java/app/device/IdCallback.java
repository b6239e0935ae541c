/*
 * onResult pairs an id's key with its value; onError carries the exception instead.
 */
package app.device;

/**
 * Receives a device id under its key, or the reason it could not be had.
 */
public interface IdCallback {

    void onResult(String key, String value);

    void onError(Exception e);
}
