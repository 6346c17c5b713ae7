/*
 * Produces a new random, version 4 UUID in string form.
 */
package com.dortevel.mobile.extensions

import java.util.UUID

fun randomUUID(): String = UUID.randomUUID().toString()
