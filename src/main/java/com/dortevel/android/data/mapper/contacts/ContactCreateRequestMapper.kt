/*
 * Builds a network ContactCreateRequest from a ContactCreateAction, choosing what to fill by the
 * action's subtype. Company creation and offline edits fill personal fields, up to five emails and
 * phones, workspace and company fields, and set individual to false. Individual creation fills
 * only the personal fields and sets individual to true, and online edits set only the birthday.
 * Each branch starts from a fresh ContactCreateRequest and assigns through apply, so any field a
 * branch skips stays as the constructor left it.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.components.ext.inServerDateFormat
import com.dortevel.components.ext.toDateTime

/**
 * A stateless singleton that overrides only fromBusiness, so the domain-to-request direction is
 * the only mapping it defines.
 */
object ContactCreateRequestMapper : Mapper<ContactCreateAction, ContactCreateRequest>() {
   override fun fromBusiness(business: ContactCreateAction): ContactCreateRequest = when (business) {
      is ContactCreateAction.CreateContactCompany -> {
         ContactCreateRequest().apply {
            // Emails are placed by list position: index 0 goes to email, 1 to email1, up to 4 to
            // email4. With seven emails the last two match no when branch and are dropped. A null
            // or empty list leaves all five slots unset.
            business.emails?.let { emails ->
               emails.forEachIndexed { index, email ->
                  when (index) {
                     0 -> {
                        this@apply.email = email.value
                     }
                     1 -> {
                        this@apply.email1 = email.value
                     }
                     2 -> {
                        this@apply.email2 = email.value
                     }
                     3 -> {
                        this@apply.email3 = email.value
                     }
                     4 -> {
                        this@apply.email4 = email.value
                     }
                  }
               }
            }
            // Phones use the same index-to-slot scheme as emails, so three phones fill phone,
            // phone1 and phone2 and leave phone3 and phone4 untouched.
            business.phones?.let { phones ->
               phones.forEachIndexed { index, phone ->
                  when (index) {
                     0 -> {
                        this@apply.phone = phone.value
                     }
                     1 -> {
                        this@apply.phone1 = phone.value
                     }
                     2 -> {
                        this@apply.phone2 = phone.value
                     }
                     3 -> {
                        this@apply.phone3 = phone.value
                     }
                     4 -> {
                        this@apply.phone4 = phone.value
                     }
                  }
               }
            }
            this.firstName = business.firstName
            this.lastName = business.lastName
            this.middleName = business.middleName
            // Birthday is converted by toDateTime with the year-month-day pattern, and the safe
            // call keeps a null birthday null.
            this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
            this.address = business.address?.value
            // A null or blank position is sent as null, so a value such as "  " never reaches the
            // request.
            this.position = if (business.position.isNullOrBlank()) null else business.position
            // Company contacts are marked as not individual; only the CreateContactIndividual
            // branch sets this to true.
            this.individual = false
            this.workspaceId = business.workspace
            // Every company field is read through a safe call, so without a company all six
            // company fields become null while the personal fields are still filled.
            this.companyId = business.company?.id
            this.companyCountry = business.company?.country
            this.companyTitle = business.company?.title
            this.vatNumber = business.company?.vatNumber
            this.companyAddress = business.company?.address?.value
            // The foundation date goes through inServerDateFormat, not the toDateTime pattern used
            // for the birthday.
            this.companyFoundationDate = business.company?.foundationDate?.inServerDateFormat()
         }
      }
      is ContactCreateAction.CreateContactIndividual -> ContactCreateRequest().apply {
         // This uses the same five-slot placement for emails and phones as the company branch.
         business.emails?.let { emails ->
            emails.forEachIndexed { index, email ->
               when (index) {
                  0 -> {
                     this@apply.email = email.value
                  }
                  1 -> {
                     this@apply.email1 = email.value
                  }
                  2 -> {
                     this@apply.email2 = email.value
                  }
                  3 -> {
                     this@apply.email3 = email.value
                  }
                  4 -> {
                     this@apply.email4 = email.value
                  }
               }
            }
         }
         business.phones?.let { phones ->
            phones.forEachIndexed { index, phone ->
               when (index) {
                  0 -> {
                     this@apply.phone = phone.value
                  }
                  1 -> {
                     this@apply.phone1 = phone.value
                  }
                  2 -> {
                     this@apply.phone2 = phone.value
                  }
                  3 -> {
                     this@apply.phone3 = phone.value
                  }
                  4 -> {
                     this@apply.phone4 = phone.value
                  }
               }
            }
         }
         this.firstName = business.firstName
         this.lastName = business.lastName
         this.middleName = business.middleName
         this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
         this.address = business.address?.value
         // No position, workspace or company fields are assigned for individuals, so they keep
         // whatever ContactCreateRequest() starts with.
         this.individual = true
      }
      is ContactCreateAction.EditOfflineContact -> ContactCreateRequest().apply {
         // An offline edit fills the same fields in the same way as company creation, plus status.
         business.emails?.let { emails ->
            emails.forEachIndexed { index, email ->
               when (index) {
                  0 -> {
                     this@apply.email = email.value
                  }
                  1 -> {
                     this@apply.email1 = email.value
                  }
                  2 -> {
                     this@apply.email2 = email.value
                  }
                  3 -> {
                     this@apply.email3 = email.value
                  }
                  4 -> {
                     this@apply.email4 = email.value
                  }
               }
            }
         }
         business.phones?.let { phones ->
            phones.forEachIndexed { index, phone ->
               when (index) {
                  0 -> {
                     this@apply.phone = phone.value
                  }
                  1 -> {
                     this@apply.phone1 = phone.value
                  }
                  2 -> {
                     this@apply.phone2 = phone.value
                  }
                  3 -> {
                     this@apply.phone3 = phone.value
                  }
                  4 -> {
                     this@apply.phone4 = phone.value
                  }
               }
            }
         }
         this.firstName = business.firstName
         this.lastName = business.lastName
         // Status is the one field this branch sets that the company-creation branch does not.
         this.status = business.status
         this.middleName = business.middleName
         this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
         this.address = business.address?.value
         this.position = if (business.position.isNullOrBlank()) null else business.position
         this.individual = false
         this.workspaceId = business.workspace
         this.companyId = business.company?.id
         this.companyCountry = business.company?.country
         this.companyTitle = business.company?.title
         this.vatNumber = business.company?.vatNumber
         this.companyAddress = business.company?.address?.value
         this.companyFoundationDate = business.company?.foundationDate?.inServerDateFormat()
      }
      is ContactCreateAction.EditOnlineContact -> ContactCreateRequest().apply {
         // An online edit carries only the birthday, and every other field is left as the fresh
         // request was constructed.
         this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
      }
   }
}
