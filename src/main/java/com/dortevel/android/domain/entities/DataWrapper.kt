/*
 * Pairs a list of items with a separately supplied count.
 */
package com.dortevel.android.domain.entities

data class DataWrapper<T>(val data: List<T>, val count: Int)
