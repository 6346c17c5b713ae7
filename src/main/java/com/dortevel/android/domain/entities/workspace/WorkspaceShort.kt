/*
 * Serializable short summary of a workspace: id, title, numeric country code, optional logo and
 * description, VAT number, and individual and contractor flags.
 */
package com.dortevel.android.domain.entities.workspace

import com.dortevel.android.domain.entities.common.AvatarFile
import java.io.Serializable

data class WorkspaceShort(val id: Int,
                     val title: String,
                     val country: Int,
                     val logoFile: AvatarFile?,
                     val vatNumber: String,
                     val description: String?,
                     val isIndividual: Boolean,
                     val isContractor: Boolean?): Serializable
