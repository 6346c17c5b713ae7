/*
 * Serializable error body pairing an ExceptionCode enum value with a free-text details string.
 */
package com.dortevel.specification.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseException(
    val code: ExceptionCode,
    val details:String
){
    @Serializable
    enum class ExceptionCode
}
