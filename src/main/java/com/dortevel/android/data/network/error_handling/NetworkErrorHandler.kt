package com.dortevel.android.data.network.error_handling

import android.content.Context
import com.dortevel.android.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

/**
 * Обрабатывает возможные ошибки при сетевом запросе (отсутствие соединения, коды ошибок и т.п.)
 *
 * @param context контекст приложения
 * @param t ошибка
 */
fun handleNetworkError(context: Context, t: Throwable?, apiErrorListener: ApiErrorListener?) = try {

    // HTTP errors are checked first, then a missing host, then UnauthorizedException; anything
    // else, including null, goes to onGenericError.
    if (t is HttpException) {
        handleHttpException(context, t, apiErrorListener)
    } else if (t is UnknownHostException) {
        handleNoInternetConnection(apiErrorListener)
    } else if (t is UnauthorizedException) {
        apiErrorListener?.onRelogin()
    } else {
        handleGenericError(t, apiErrorListener)
    }

} catch (e: UnknownHostException) {
    // Failures while handling, including those from listener callbacks, are only printed and never
    // reach the caller.
    e.printStackTrace()
} catch (e: Exception) {
    e.printStackTrace()
}

/**
 * Обрабатывает HTTP-ошибку
 *
 * @param context контекст приложения
 * @param ex ошибка
 */
@Throws(IOException::class)
fun handleHttpException(context: Context, ex: HttpException?, apiErrorListener: ApiErrorListener?) {
    // Codes handled there are reported once and end processing here.
    if (ex == null || processCommonNetworkError(context, ex, apiErrorListener)) {
        return
    }

    val response = ex.response()
    // The error body can be read only once, so its text is kept for both parsing and the fallback.
    val responseBody = response?.errorBody()?.string()

    try {
        val errorJSON = JSONObject(responseBody)
        val apiErrors = mutableListOf<HttpError>()

        // The listener sees the object before the fields are parsed, so a non-array value reaches
        // onGenericError only when the listener does not handle the object.
        if (apiErrorListener?.onSpecialHandleHttpErrors(errorJSON) == true) {
            return
        }
        // Every top-level key must hold an array of messages; each one becomes an HttpError tagged
        // with the response status code.
        errorJSON.keys().forEach { field ->
            parseFieldErrors(errorJSON.getJSONArray(field), response?.code().toString()).forEach { err ->
                apiErrors.add(err)
            }
        }
        apiErrorListener?.onHttpErrors(apiErrors)

    } catch (e: Exception) {
        // The raw body text becomes the throwable message, also when the body is not JSON.
        apiErrorListener?.onGenericError(Throwable(responseBody))
    }
}

/**
 * Обрабатывает общие ошибки сетевого взаимодействия
 *
 * @param context контекст приложения
 * @param ex ошибка
 * @return true, если ошибка обработана, иначе - false
 */
fun processCommonNetworkError(context: Context, ex: HttpException?, apiErrorListener: ApiErrorListener?): Boolean {
    // можно добавить обработку и других кодов при необходимости

    if (ex?.code() == 503) {
        // 503 is checked before the 500..526 range, which also contains it.
        handleServiceUnavailable(apiErrorListener)
        return true
    } else if (IntRange(500, 526).contains(ex?.code())) {
        apiErrorListener?.onServer5XXError()
        return true
    } else if (ex?.code() == 401) {
        apiErrorListener?.onHttpError(HttpError(
            "401",
            context.getString(R.string.network_error_unauthorized))
        )
        return true
    } else if (ex?.code() == 404) {
        apiErrorListener?.onHttpError(HttpError(
            "404",
            context.getString(R.string.network_error_page_not_found))
        )
        return true
    } else if (ex?.code() == 409) {
        apiErrorListener?.onHttpError( HttpError("409", ""))
        return true
    }
    return false
}

/**
 * Парсит ошибки из поля
 *
 * @param errors ошибки на уровне поля
 * @param code код, присваиваемый каждой ошибке
 * @return список ошибок, извлеченных из поля
 */
@Throws(JSONException::class)
fun parseFieldErrors(errors: JSONArray, code: String = ""): Collection<HttpError> {
    Timber.tag("Exception").d(errors.toString())
    return (0 until errors.length())
        .map { i -> HttpError(code, errors.getString(i)) }
}

/**
 * Обрабатывает отсутствие интернет-соединения
 */
fun handleNoInternetConnection(apiErrorListener: ApiErrorListener?) {
    apiErrorListener?.onNoInternetConnection()
}

/**
 * Обрабатывает ошибку сервера
 */
fun handleServiceUnavailable(apiErrorListener: ApiErrorListener?) {
    apiErrorListener?.onServiceUnavailable()
}

/**
 * Обрабатывает общую ошибку (Throwable)
 *
 * @param t общая ошибка
 */
fun handleGenericError(t: Throwable?, apiErrorListener: ApiErrorListener?) {
    apiErrorListener?.onGenericError(t)
}

@Throws(JSONException::class)
fun buildMessageErrorByField(errors: JSONObject, fieldName: String): String = if (errors.has(fieldName)) {
    errors.getJSONArray(fieldName)
        .let { parseFieldErrors(it) }
        .joinToString(separator = " ") { it.message ?: "" }
} else {""}

/**
 * Extension form of buildMessageErrorByField for callers that read it off the errors object.
 */
@Throws(JSONException::class)
@JvmName("buildMessageErrorByFieldOf")
fun JSONObject.buildMessageErrorByField(fieldName: String): String = buildMessageErrorByField(this, fieldName)

@Throws(JSONException::class)
fun buildMessageErrorFromItems(errors: JSONObject, fieldName: String): String = errors
    .getJSONArray("items")
    .getJSONObject(0)
    .let { obj -> if (obj.has(fieldName)) {
        obj.getJSONArray(fieldName)
            .let { OK -> parseFieldErrors(OK) }
            .joinToString(separator = " ") { it.message ?: "" }
    } else {""}}

/**
 * The first nonFieldErrors entry wins, then detail, then the messages of fieldName. The result is
 * null for a successful response or when nothing matches, and the exception message if parsing
 * fails.
 */
fun <T> Response<T>.parseError(fieldName: String? = null): String? {
    if (this.isSuccessful) return null

    return try {
        JSONObject(errorBody()?.string() ?: "")
            .let { errors ->
                if (errors.has("nonFieldErrors"))
                    errors.getJSONArray("nonFieldErrors").getString(0)
                else if (errors.has("detail"))
                    errors.getString("detail")
                else if (fieldName != null)
                    buildMessageErrorByField(errors, fieldName)
                else null
            }
    } catch (ex: Exception) {
        ex.message
    }
}
