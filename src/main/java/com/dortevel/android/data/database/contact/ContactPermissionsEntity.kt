/*
 * Holds a contact's permission flags as a Realm object and builds them from a network permissions
 * DTO. A null DTO yields an entity whose flags are all false.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.network.io.dto.permissions.ContactPermissionsDTO
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Each instance gets its own primary key from getRandomId(), not one derived from contactId, so
 * two entities for the same contact become separate rows.
 */
open class ContactPermissionsEntity(
  @PrimaryKey
  var id: String = getRandomId(),
  var contactId: Int = 0,
  var canArchiveContact: Boolean = false,
  var canViewContact: Boolean = false,
  var canViewContactInList: Boolean = false,
  var canUpdateContact: Boolean = false,
  var canRemoveContact: Boolean = false
) : RealmObject() {

  companion object {
    fun fromDto(dto: ContactPermissionsDTO?): ContactPermissionsEntity {
      return if (dto != null) {
        // contactId is fixed at 0 whatever the DTO holds, so this mapping alone does not link the
        // entity to a contact.
        ContactPermissionsEntity(
          contactId = 0,
          canArchiveContact = dto.canArchiveContact,
          canViewContact = dto.canViewContact,
          canViewContactInList = dto.canViewContactInList,
          canUpdateContact = dto.canUpdateContact,
          canRemoveContact = dto.canRemoveContact,
        )
      } else {
        // With no DTO, every permission defaults to false, so the contact is treated as allowing
        // no actions.
        ContactPermissionsEntity()
      }
    }
  }
}
