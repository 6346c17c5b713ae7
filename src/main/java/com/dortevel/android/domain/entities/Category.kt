/*
 * Holds a category's id and title; toString returns the title.
 */
package com.dortevel.android.domain.entities

data class Category(
    val id: Int,
    val title: String,
    val workspaceCategory: Int = 0
) {
    override fun toString(): String {
        return title
    }
}
