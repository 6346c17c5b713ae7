/*
 * Two sort directions, each paired with a key equal to its name.
 */
package com.dortevel.specification.domain

enum class SortOrder(val serverKey: String) {
    ASC("ASC"),
    DESC("DESC");

    companion object {
        const val serverName = "direction"
    }
}
