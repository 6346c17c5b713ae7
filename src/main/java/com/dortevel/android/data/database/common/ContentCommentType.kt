/*
 * Lists the three kinds of comment content: text, link or mention.
 */
package com.dortevel.android.data.database.common

enum class ContentCommentType {
    TEXT, LINK, MENTION
}
