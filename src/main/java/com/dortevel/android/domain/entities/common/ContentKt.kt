/*
 * Joins the text of each content item with the default ", " separator.
 */
@file:JvmName("ContentKt")

package com.dortevel.android.domain.entities.common

fun List<Content>.getContent(): String = this.joinToString {
    it.text
}
