/*
 * Stand-in for the OAID SDK's result listener (the device-id SDK is an outside library that no
 * registry serves). Only the members that app.device.id.OaidHelper calls.
 */
package oaid;

public interface OaidListener {

    void onSuccess(String id);

    void onError(Exception e);
}
