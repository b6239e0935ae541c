package com.sx.core.utils

import com.google.gson.Gson

/** An object's fields as JSON, for a debug log line. */
fun toLogString(value: Any?): String = Gson().toJson(value)
