/* Stand-in for the Getui push SDK's debug-log callback (see PushManager). */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
