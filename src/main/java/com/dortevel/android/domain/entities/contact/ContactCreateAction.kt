/*
 * Sealed command types that carry the data for creating a contact (individual or company) or for
 * editing an existing offline or online contact. Every field is nullable except the edit variants'
 * contactId, and phones and emails have no defaults, so callers must pass them, even as null.
 * Because the hierarchy is sealed, a `when` over it can be exhaustive.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.vo.Address
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import java.util.Date

sealed class ContactCreateAction {
    data class CreateContactIndividual(
        val phones: List<Phone>?,
        val emails: List<Email>?,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val birthday: Date? = null,
        val address: Address? = null,
        val comment: Comment? = null
    ) : ContactCreateAction()

    /**
     * Repeats every field of the individual variant and adds position, workspace and company
     * details.
     */
    data class CreateContactCompany(
        val phones: List<Phone>?,
        val emails: List<Email>?,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val birthday: Date? = null,
        val address: Address? = null,
        val comment: Comment? = null,

        val position: String? = null,
        val workspace: Int? = null,
        val company: Company? = null

    ) : ContactCreateAction() {
        /**
         * Separate type from EditOfflineContact.Company, so a value of one can't be passed where
         * the other is expected.
         */
        data class Company(
            val id: Int? = null,
            val title: String? = null,
            val country: Int? = null,
            val vatNumber: String? = null,
            val address: Address? = null,
            val foundationDate: Date? = null
        )
    }

    /**
     * contactId is required and picks the contact to edit; status appears only in this variant.
     */
    data class EditOfflineContact(
        val contactId: Int,
        val status: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val phones: List<Phone>?,
        val emails: List<Email>?,
        val birthday: Date? = null,
        val address: Address? = null,
        val comment: Comment? = null,
        val position: String? = null,
        val workspace: Int? = null,
        val company: Company? = null
    ) : ContactCreateAction() {

        /**
         * id is a var and takes part in equals and hashCode, so reassigning it changes equality
         * and breaks lookups in a hash set or map that already holds the value.
         */
        data class Company(
            var id: Int? = null,
            val title: String? = null,
            val country: Int? = null,
            val vatNumber: String? = null,
            val address: Address? = null,
            val foundationDate: Date? = null,

            val isIe: Boolean? = null,
            val isIndividual: Boolean? = null,
            val provider: ContactSearchProvider? = null
        ) {
            // Runs the block only when this entry is explicitly marked as not an individual.
            fun <T> ifIsCompany(block: () -> T): T?  {
                // Both null and true skip the block. If T is nullable, a null result can't tell a
                // skipped block from one that returned null.
                return if (isIndividual == false) block() else null
            }
        }
    }

    /**
     * Carries only the target id and an optional birthday.
     */
    data class EditOnlineContact(
        val contactId: Int,
        val birthday: Date? = null
    ) : ContactCreateAction()
}
