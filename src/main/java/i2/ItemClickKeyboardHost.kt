package i2

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import keyboard.KeyboardAware

/** A page that takes its list's child clicks and drives the soft keyboard. */
interface ItemClickKeyboardHost : OnItemChildClickListener, KeyboardAware
