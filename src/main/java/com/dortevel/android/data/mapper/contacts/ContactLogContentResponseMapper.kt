/*
 * Turns one ContactContentResponse into a Comment by the first case that applies: non-blank text,
 * then non-blank link, then a present mention. If none applies, the type decides which object
 * field becomes the text.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.contact.ContactContentResponse
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.Mention
import com.dortevel.components.ext.orElse

object ContactLogContentResponseMapper : Mapper<Comment, ContactContentResponse>() {
   override fun fromDto(dto: ContactContentResponse): Comment {
      return when {
         // Text wins over link and mention. For example, text "see file" with any link yields a
         // text comment.
         !dto.text.isNullOrBlank() -> {
            // Text identical to the link is shown as a link
            if (dto.text == dto.link) {
               Comment(link = dto.link)
            } else {
               Comment(text = dto.text)
            }
         }
         // This case is reached only when text is null or blank.
         !dto.link.isNullOrBlank() -> {
            Comment(link = dto.link)
         }
         dto.mention != null -> {
            // A mention with no login gets an empty login, and its id falls back through
            // orElse(0).
            Comment(mention = Mention(dto.mention.id.orElse(0), dto.mention.login.orEmpty()))
         }
         else -> {
            // An unrecognised type gets text.orEmpty(), which here can only be empty or blank,
            // since non-blank text was caught above.
            when (dto.type) {
               "employee" -> Comment(text = dto.objectName)
               "task" -> Comment(text = dto.objectTitle)
               "order-status" -> Comment(text = dto.objectTitle)
               else -> Comment(text = dto.text.orEmpty())
            }
         }
      }
   }
}
