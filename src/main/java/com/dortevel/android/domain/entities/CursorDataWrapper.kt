/*
 * Wraps one page of cursor-paginated results, mapping each response item through a caller-supplied
 * function and pulling the next page's cursor out of the response's next URL.
 */
package com.dortevel.android.domain.entities

import android.net.Uri
import com.dortevel.android.data.network.io.dto.CursorResultResponse

data class CursorDataWrapper<T>(
    val data: List<T>,
    val count: Int,
    val nextCursor: String
) {
    companion object {
        const val KEY_CURSOR = "cursor"

        fun <T, K> fromResponse(response: CursorResultResponse<T>, mapper: (T) -> K): CursorDataWrapper<K> {
            val data = response.results.map(mapper)
            // A null next link or a missing cursor parameter yields an empty nextCursor.
            val cursor = response.next?.let { Uri.parse(it).getQueryParameter(KEY_CURSOR) }.orEmpty()
            return CursorDataWrapper(
                data = data,
                count = response.count,
                nextCursor = cursor
            )
        }
    }
}
