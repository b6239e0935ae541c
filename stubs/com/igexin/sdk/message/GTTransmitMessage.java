/* Stand-in for the Getui push SDK's pass-through message (see com.igexin.sdk.PushManager). */
package com.igexin.sdk.message;

/**
 * Only the payload; Getui's message also carries task and message ids.
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
