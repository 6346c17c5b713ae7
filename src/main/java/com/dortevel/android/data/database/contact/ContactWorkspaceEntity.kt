/*
 * Stores a workspace linked to a contact as a Realm object, keyed by the server's workspace id.
 * Two fromDto overloads turn either a workspace response or a workspace-create response into the
 * same entity. Null text becomes an empty string and null flags become false. The logo is
 * converted through ImageRealm.fromDto.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import com.dortevel.components.ext.orElse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The primary key is copied from the server id rather than generated, so DTOs that share an id map
 * to the same Realm key.
 */
open class ContactWorkspaceEntity(
  @PrimaryKey
  var id: Int = 0,
  var title: String = "",
  var logoFile: ImageRealm? = null,
  var vatNumber: String = "",
  var isIndividual: Boolean = false,
  var isContractor: Boolean = false,
  var ratingContractor: Double = 0.0,
  var ratingCustomer: Double = 0.0
) : RealmObject() {
  companion object {
    /**
     * A null logoFile stays null instead of becoming an empty image. Both ratings fall back to 0.0
     * through orElse, which can't be told apart from a real zero rating.
     */
    fun fromDto(dto: WorkspaceResponse): ContactWorkspaceEntity {
      return ContactWorkspaceEntity(
        id = dto.id,
        title = dto.title ?: "",
        logoFile = dto.logoFile?.let { ImageRealm.fromDto(it) },
        vatNumber = dto.vatNumber ?: "",
        isIndividual = dto.isIndividual ?: false,
        isContractor = dto.isContractor ?: false,
        ratingContractor = dto.ratingContractor orElse 0.0,
        ratingCustomer = dto.ratingCustomer orElse 0.0
      )
    }

    /**
     * Uses the same field mapping as the WorkspaceResponse overload, so a field added to one
     * should be added to the other.
     */
    fun fromDto(dto: WorkspaceCreateResponse): ContactWorkspaceEntity {
      return ContactWorkspaceEntity(
        id = dto.id,
        title = dto.title ?: "",
        logoFile = dto.logoFile?.let { ImageRealm.fromDto(it) },
        vatNumber = dto.vatNumber ?: "",
        isIndividual = dto.isIndividual ?: false,
        isContractor = dto.isContractor ?: false,
        ratingContractor = dto.ratingContractor orElse 0.0,
        ratingCustomer = dto.ratingCustomer orElse 0.0
      )
    }
  }
}
