/*
 * Deprecated load-more callback; the ReplaceWith argument lets the IDE offer PaginationListener as
 * the substitute at each use.
 */
package com.dortevel.android.presentation.interfaces

import kotlin.ReplaceWith

@Deprecated(
    "Use PaginationListener instead this",
    replaceWith = ReplaceWith(expression = "PaginationListener", imports = ["com.dortevel.components.pagination"])
)
interface OnPaginationListener {
    fun onLoadMore()
}
