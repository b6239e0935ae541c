/* Stand-in for AndroidAutoSize's marker of a screen that keeps the system density (see AutoSize). */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
