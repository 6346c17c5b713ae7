/*
 * Callback that receives the CommentEntity whose reply action was clicked.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.CommentEntity

interface OnReplyClickListener {
    fun onReplyClick(comment: CommentEntity)
}
