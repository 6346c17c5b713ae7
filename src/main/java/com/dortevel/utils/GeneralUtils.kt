/*
 * Small helpers: a random UUID string, run-if-not-empty hooks that return their receiver for
 * chaining, and an element-by-element list comparison that is false for a null argument or a size
 * mismatch.
 */
package com.dortevel.utils

import java.util.UUID

fun getRandomId(): String = UUID.randomUUID().toString()

fun String.ifNotEmpty(action: (String) -> Unit): String {
    if (this.isNotEmpty()) action(this)
    return this
}

fun <T> List<T>.ifNotEmpty(action: (List<T>) -> Unit): List<T> {
    if (this.isNotEmpty()) action(this)
    return this
}

fun <T> List<T>.isEquals(list: List<T>?): Boolean {
    if (list == null) return false
    if (this.size == list.size) {
        // null elements never count as equal
        val newList = this.filterIndexed { index, element -> element?.equals(list[index]) ?: false }
        return newList.size == this.size
    }
    return false
}
