/* Stand-in for the Getui push SDK's GTCmdMessage (see com.igexin.sdk.PushManager). */
package com.igexin.sdk.message;

/**
 * Empty, unlike Getui's, which carries the command's action.
 */
public class GTCmdMessage {
}
