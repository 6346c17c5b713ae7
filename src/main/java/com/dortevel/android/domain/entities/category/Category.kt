/*
 * Plain category value with a level and a parent id, carrying no SerializedName annotations,
 * unlike the calendar entities.
 */
package com.dortevel.android.domain.entities.category

data class Category(
    val id: Int,
    val title: String,
    val level: Int,
    val icon: String,
    val slug: String,
    val parentId: Int
)
