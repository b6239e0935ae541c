/*
 * A Gson factory that wraps the default adapter of every type it is asked for. Each JSON object
 * read through it, nested field values included, has a null "params" member replaced by an empty
 * object before normal mapping. Writing goes straight to the delegate.
 */
package com.sx.bridge.command

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * 解析时将为 null 的 "params" 字段替换为空对象
 */
class ParamsDefaultsAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)


        val theAdapter = object : TypeAdapter<T>() {
            override fun write(out: JsonWriter?, value: T) {
                delegateAdapter?.write(out, value)
            }

            override fun read(`in`: JsonReader?): T? {
                // The whole value is read into a tree first so it can be edited before the
                // delegate maps it. For example, {"a":1,"params":null} becomes
                // {"a":1,"params":{}}, while a missing "params" key is left as it is.
                val parsedElement = elementAdapter?.read(`in`)
                if (parsedElement != null && parsedElement.isJsonObject) {
                    val jsonObject = parsedElement.asJsonObject
                    if (jsonObject != null && jsonObject.has("params") && jsonObject.get("params").isJsonNull) {
                        jsonObject.add("params", JsonObject())
                        return delegateAdapter.fromJsonTree(parsedElement)
                    }
                }

                return delegateAdapter.fromJsonTree(parsedElement)
            }

        }

        return theAdapter
    }

}
