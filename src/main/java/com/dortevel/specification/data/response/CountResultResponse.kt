/*
 * Serializable generic wrapper pairing an integer count with a results payload of any type T.
 */
package com.dortevel.specification.data.response

import kotlinx.serialization.Serializable

@Serializable
data class CountResultResponse<T> (
    val count:Int,
    val results:T
)
