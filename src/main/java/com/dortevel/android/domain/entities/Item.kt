/*
 * Pairs an integer title with an integer code.
 */
package com.dortevel.android.domain.entities

data class Item(val title: Int, val code: Int)
