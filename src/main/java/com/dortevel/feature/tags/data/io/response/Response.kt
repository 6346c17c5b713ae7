/*
 * Generic serializable wrapper whose single data field carries a payload of any type T.
 */
package com.dortevel.feature.tags.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class Response<T>(val data: T)
