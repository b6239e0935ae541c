// Stand-in for PlayerBase (not served by any registry): the options a receiver group is made
// with; the app passes the defaults.
package com.kk.taurus.playerbase.receiver;

public class ReceiverGroupSettings {
}
