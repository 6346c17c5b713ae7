/*
 * Small conversion helpers: percentages, casts, null fallbacks, and JSON round trips through one
 * shared Gson instance, where convert, serializeToMap and toDataClass each write the value to a
 * JSON string and parse it back as the target type.
 */
package com.dortevel.components.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import kotlin.math.roundToInt

inline fun Int.percentFrom(nominator: Int): Int {
    // A zero nominator yields 0 instead of dividing by zero; otherwise the result is rounded, so
    // 3.percentFrom(8) is 37.5, giving 38.
    return if (nominator == 0) 0 else ((this.toDouble() / nominator.toDouble()) * 100).roundToInt()
}

@JvmName("percentFromOf")
fun percentFrom(value: Int, nominator: Int): Int = value.percentFrom(nominator)

inline fun <reified T> Any.cast(): T = this as T

inline fun <reified T> Any.safeCast(): T? = this as? T

inline fun <T : Any> T?.orElse(producer: () -> T) = this ?: producer()

inline fun <T> T?.otherwise(action: () -> Unit) {
    if (this == null) action()
}

inline fun <T> takeIf(condition: Boolean, value: () -> T) = if (condition) value() else null

fun Any?.toStringOr(default: String): String = this?.toString() ?: default

fun Any?.toStringOrEmpty(): String = toStringOr("")

fun Map<String, Any?>.toJSONObject(): JSONObject {
    val json = JSONObject()
    for ((key, value) in this) {
        // Android's JSONObject removes a key when it is put with a null value, so null entries do
        // not appear in the result.
        json.put(key, value)
    }
    return json
}

private val gson = Gson()

fun getGson() = gson

inline fun <I, reified O> I.convert(): O where O : Any {
    // Fields are matched by their JSON names, so O receives only the values whose names it shares
    // with the source.
    return getGson().fromJson(getGson().toJson(this), object : TypeToken<O>() {}.type)
}

inline fun <T> T.serializeToMap(): Map<String, Any?> {
    val json = getGson().toJson(this)
    // With Gson's default handling, numbers in the map come back as Double.
    return getGson().fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
}

inline fun <reified T> Map<String, Any?>.toDataClass(): T {
    val json = getGson().toJson(this)
    return getGson().fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <T> T.getExhaustive() = this

inline infix fun <T : Any> T?.orElse(other: T): T {
    return this ?: other
}

@JvmName("orElseOf")
inline fun <T : Any> orElse(value: T?, other: T): T = value.orElse(other)
