package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.comments.Comment

/// activity-log
data class ContactLogAction(
    val content: List<Comment>,
    val fileList: List<Any>
)
