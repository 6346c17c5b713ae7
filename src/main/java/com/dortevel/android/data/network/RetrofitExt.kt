/*
 * Extracts the first string from a Retrofit error body parsed as a JSON list, else a fixed
 * fallback message.
 */
package com.dortevel.android.data.network

import com.google.gson.Gson
import com.dortevel.components.ext.orElse
import retrofit2.Response

fun Response<*>.getListError(): String? {
    return (Gson().fromJson(errorBody()?.string() ?: "", java.util.List::class.java)?.firstOrNull() as? String).orElse("Что-то пошло не так")
}
