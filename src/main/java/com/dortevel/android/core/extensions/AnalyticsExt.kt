package com.dortevel.android.core.extensions

/**
 * Converts boolean value (true or false) to their string identifier.
 */
fun Boolean.toAnswer() = if (this) "true" else "false"
