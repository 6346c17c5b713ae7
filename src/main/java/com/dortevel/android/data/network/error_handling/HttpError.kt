package com.dortevel.android.data.network.error_handling

/**
 * Информация об ошибке, полученной от сервера
 *
 * @param code код ошибки
 * @param message сообщение ошибки
 */
class HttpError(
    val code: String? = "",
    val message: String? = ""
)
