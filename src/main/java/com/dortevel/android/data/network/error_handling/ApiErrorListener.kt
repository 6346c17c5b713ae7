package com.dortevel.android.data.network.error_handling

import org.json.JSONException
import org.json.JSONObject

interface ApiErrorListener {
    /**
     * Вызывается при возникновении сетевой ошибки UnknownHost
     */
    fun onNoInternetConnection()

    /**
     * Вызывается при ошибке обращения к серверу 5хх
     */
    fun onServer5XXError()

    /**
     * Вызывается при успешной обработке ошибки с кодом 503
     */
    fun onServiceUnavailable()

    /**
     * Вызывается при необходимости перелогина
     */
    fun onRelogin()

    /**
     * Вызывается при возникновении http ошибки
     */
    fun onHttpError(error: HttpError)

    /**
     * Вызывается при возникновении http ошибок
     */
    fun onHttpErrors(errors: Collection<HttpError>)

    /**
     * Вызывается при возникновении общей ошибки (Exception)
     */
    fun onGenericError(t: Throwable?)

    /**
     * Returning true means the listener handled the raw error object itself, and onHttpErrors is
     * then not called for it.
     */
    @Throws(JSONException::class)
    fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean
}
