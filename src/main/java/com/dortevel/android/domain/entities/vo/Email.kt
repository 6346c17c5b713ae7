package com.dortevel.android.domain.entities.vo

/**
 * Maps each email to its value, keeping list order and duplicates.
 */
fun List<Email>.stringify(): List<String> = map { it.value }
