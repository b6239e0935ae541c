/*
 * Carries a command type and its JSON params, built from JSON text by fromJson or passed between
 * Android components as a Parcelable. writeToParcel stores the type and then the params as a
 * string. The parcel constructor reads them back in that same order and reparses the params text.
 */
package com.sx.bridge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sx.bridge.command.ParamsDefaultsAdapterFactory

data class CommandBean(
    var type: String? = "",
    var params: JsonObject? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // params 为空时写入的是 "null",此时还原为 null
        parcel.readString()?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, i: Int) {
        parcel?.writeString(type)
        // This write must stay after the type, matching the constructor's read order.
        parcel?.writeString(params.toString())
    }

    companion object CREATOR : Parcelable.Creator<CommandBean> {

        /**
         * 将Json字符串转换成CommandBean
         * @param jsonStr 输入待转换的json字符串
         * @return 返回json字符串对应的CommandBean对象
         * 如果json字符串解析不正确,返回一个空的CommandBean.
         */
        fun fromJson(jsonStr: String): CommandBean {
            val gson = GsonBuilder().registerTypeAdapterFactory(ParamsDefaultsAdapterFactory()).create()
            var commandBean: CommandBean?
            try {
                val rootObject = JsonParser.parseString(jsonStr).asJsonObject
                // For type cmd the bean comes from the nested params object, so
                // {"type":"cmd","params":{"type":"x"}} yields type x; other types map the root
                // directly, and a missing type field throws into the catch.
                commandBean = if (rootObject["type"].asString == "cmd") {
                    //cmd类型从根节点的params解析
                    if (rootObject.has("params")) {
                        gson.fromJson(rootObject["params"].asJsonObject, CommandBean::class.java)
                    } else {
                        CommandBean()
                    }
                } else {
                    //其他类型直接解析根节点
                    gson.fromJson(rootObject, CommandBean::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commandBean = null
            }
            // Any parse failure, such as non-object input, falls back to an empty CommandBean, so
            // callers never receive null.
            return commandBean ?: CommandBean()
        }

        override fun createFromParcel(parcel: Parcel): CommandBean {
            return CommandBean(parcel)
        }

        override fun newArray(size: Int): Array<CommandBean?> {
            return arrayOfNulls(size)
        }
    }
}
