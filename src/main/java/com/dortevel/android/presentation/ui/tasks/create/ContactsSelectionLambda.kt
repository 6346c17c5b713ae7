/*
 * Turns a contact that was picked or unpicked into the form the task creation presenter expects,
 * then hands it over with the select flag. The isRelation flag, fixed at construction, chooses
 * between building a Relation object and building a ContactEntity for the given workspace.
 */
package com.dortevel.android.presentation.ui.tasks.create

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind

internal class ContactsSelectionLambda(
    private val isRelation: Boolean,
    private val fragment: TaskCreationFragment,
    private val workspaceId: Int
) : Function2<Contact, Boolean, Unit> {
    override fun invoke(contact: Contact, select: Boolean) {
        // In the relation branch, the contact id fills both id slots and the view id, and a
        // missing avatar file gives an empty string rather than null.
        if (isRelation) {
            val avatarUrl = contact.avatarFile?.url ?: ""
            val relationObject = Relation(
                contact.id,
                contact.id,
                RelationKind.CONTACT,
                contact.nameInitials,
                avatarUrl,
                contact.company?.title
            ).also { it.viewId = contact.id }
            fragment.presenter.onRelationObjectSelected(relationObject, select)
        } else {
            // In the contact branch, the domain contact is mapped to its response form first and
            // then to a database entity tied to workspaceId.
            val contactEntity =
                ContactEntity.fromDto(
                    ContactResponseMapper.fromBusiness(contact),
                    workspaceId
                )
            fragment.presenter.onContactSelected(contactEntity, select)
        }
    }
}
