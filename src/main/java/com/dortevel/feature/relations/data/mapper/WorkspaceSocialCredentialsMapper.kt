/*
 * Converts a workspace social credentials response into its domain model. It copies id, workspace,
 * credentials and name unchanged, and turns the raw type string into a
 * WorkspaceSocialCredentials.Type constant.
 */
package com.dortevel.feature.relations.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.socialcredentials.io.response.WorkspaceSocialCredentialsResponse
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials

import io.ktor.util.toUpperCasePreservingASCIIRules

internal object WorkspaceSocialCredentialsMapper : Mapper<WorkspaceSocialCredentials, WorkspaceSocialCredentialsResponse>() {

    override fun fromDto(dto: WorkspaceSocialCredentialsResponse): WorkspaceSocialCredentials =
        WorkspaceSocialCredentials(
            id = dto.id,
            workspace = dto.workspace,
            socialCredentials = dto.socialCredentials,
            type = mapCredentialsType(dto.type),
            name = dto.name
        )

    /**
     * Uppercases ASCII letters without depending on the device locale, then calls valueOf. For
     * example, "abc" becomes "ABC". A string with no matching constant throws
     * IllegalArgumentException.
     */
    private fun mapCredentialsType(type: String) =
        WorkspaceSocialCredentials.Type.valueOf(type.toUpperCasePreservingASCIIRules())
}
