/*
 * Serializable generic wrapper carrying only a results payload of type T, with no count.
 */
package com.dortevel.specification.data.response

import kotlinx.serialization.Serializable

@Serializable
data class Response<T> (
    val results:T
)
