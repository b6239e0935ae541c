/* Stand-in for the Getui push SDK's GTNotificationMessage (see com.igexin.sdk.PushManager). */
package com.igexin.sdk.message;

/**
 * Empty, unlike Getui's, which carries the notification's title and content.
 */
public class GTNotificationMessage {
}
