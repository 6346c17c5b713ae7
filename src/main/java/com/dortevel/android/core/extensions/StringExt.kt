package com.dortevel.android.core.extensions

/** Returns true if this string is empty or consists solely of whitespace characters.*/
fun CharSequence.isBlankOrEmpty(): Boolean {
    return this.isBlank() || this.isEmpty()
}

fun emptyString(): String {
    return ""
}
