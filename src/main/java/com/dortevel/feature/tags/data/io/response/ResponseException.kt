/*
 * Serializable error body that pairs a machine-readable code with free-text details.
 */
package com.dortevel.feature.tags.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ResponseException(
    val code: ExceptionCode,
    val details: String
) {
    @Serializable
    enum class ExceptionCode {
        /**
         * Each constant is read from and written as the kebab-case string in its SerialName, not
         * as its Kotlin name.
         */
        @SerialName("tag-already-exists")
        TAG_ALREADY_EXISTS,
        @SerialName("entity-already-has-tag")
        ENTITY_ALREADY_HAS_TAG,
        @SerialName("entity-type-not-allowed")
        ENTITY_TYPE_NOT_ALLOWED,
    }
}
