/*
 * Builds a ContactOfflineEditRequest, accepting only the EditOfflineContact subtype of
 * ContactCreateAction. Fields and conversions match the EditOfflineContact branch of
 * ContactCreateRequestMapper, except that position is copied without turning blanks into null.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.contacts.ContactOfflineEditRequest
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.components.ext.inServerDateFormat
import com.dortevel.components.ext.toDateTime

object ContactOfflineEditRequestMapper : Mapper<ContactCreateAction, ContactOfflineEditRequest>() {
   override fun fromBusiness(business: ContactCreateAction): ContactOfflineEditRequest {
      // check throws IllegalStateException with this message for any other subtype. After it the
      // compiler smart-casts business, so the EditOfflineContact fields below can be read.
      check(business is ContactCreateAction.EditOfflineContact) { "Please provide only EditOfflineContact actions" }

      return ContactOfflineEditRequest().apply {
         // Emails fill email through email4 by list index. Entries past the fifth are ignored, and
         // a null list leaves all five slots unset.
         business.emails?.let { emails ->
            emails.forEachIndexed { index, email ->
               when (index) {
                  // Plain this works here because the forEachIndexed lambda has no receiver of its
                  // own, so this still means the request being built.
                  0 -> this.email = email.value
                  1 -> this.email1 = email.value
                  2 -> this.email2 = email.value
                  3 -> this.email3 = email.value
                  4 -> this.email4 = email.value
               }
            }
         }
         business.phones?.let { phones ->
            phones.forEachIndexed { index, phone ->
               when (index) {
                  0 -> this.phone = phone.value
                  1 -> this.phone1 = phone.value
                  2 -> this.phone2 = phone.value
                  3 -> this.phone3 = phone.value
                  4 -> this.phone4 = phone.value
               }
            }
         }
         this.firstName = business.firstName
         this.lastName = business.lastName
         this.status = business.status
         this.middleName = business.middleName
         this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
         this.address = business.address?.value
         // Position is copied as given, so a blank string is sent as blank rather than as null.
         this.position = business.position
         this.individual = false
         this.workspaceId = business.workspace
         this.companyId = business.company?.id
         this.companyCountry = business.company?.country
         this.companyTitle = business.company?.title
         this.vatNumber = business.company?.vatNumber
         this.companyAddress = business.company?.address?.value
         this.companyFoundationDate = business.company?.foundationDate?.inServerDateFormat()
      }
   }
}
