/*
 * Pairs resource ids for a question's title and body with a changeable expanded flag.
 */
package com.dortevel.android.domain.entities.question

data class QuestionAnswerModel(
    val id: Int,
    val titleResId: Int,
    val bodyResId: Int,
    var isExpand: Boolean = false
)
