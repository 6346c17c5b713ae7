/*
 * A serializable value type that wraps a single address string.
 */
package com.dortevel.android.domain.entities.vo

import java.io.Serializable

data class Address(val value: String) : Serializable
