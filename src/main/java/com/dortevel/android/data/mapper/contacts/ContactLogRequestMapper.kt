/*
 * Builds a ContactLogRequest from a ContactLogAction. Each content item goes through
 * CommentRequestMapper in order, and the file list is passed along unchanged.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentRequestMapper
import com.dortevel.android.data.network.io.request.contacts.ContactLogRequest
import com.dortevel.android.domain.entities.contact.ContactLogAction

object ContactLogRequestMapper : Mapper<ContactLogAction, ContactLogRequest>() {
   override fun fromBusiness(business: ContactLogAction) = ContactLogRequest(
      business.content.map { CommentRequestMapper.fromBusiness(it) },
      business.fileList
   )
}
