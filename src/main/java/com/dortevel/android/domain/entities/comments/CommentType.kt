/*
 * Kinds of comment piece; LOG is chosen when text, link and mention are all empty.
 */
package com.dortevel.android.domain.entities.comments

enum class CommentType {
    TEXT, LINK, MENTION, LOG
}
