/*
 * Serializable email value wrapper, with a helper that converts a list back to raw strings.
 */
package com.dortevel.android.domain.entities.vo

import java.io.Serializable

data class Email(val value: String) : Serializable

fun List<Email>.stringify(): List<String> = map { it.value }
