/*
 * Holds the full record of a contact company: its kind, optional country, workspace and
 * responsible employee, banking and registration details, and a permission object.
 * ContactCompanyPermission is Serializable too, so it can travel with this record.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.common.Country
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.workspace.WorkspaceShort
import java.io.Serializable
import java.util.Date

data class ContactCompany(
    val id: Int,
    val kind: ContactCompanyKind,
    val country: Country?,
    val title: String,
    val workspace: WorkspaceShort?,
    val responsible: EmployeeShort?,
    val isIndividual: Boolean,
    val vatNumber: String?,
    val swift: String?,
    val iban: String?,
    val address: String?,
    val postCode: String?,
    val basedAct: String?,
    val officeNumber: String?,
    val headFullName: String?,
    val foundationDate: Date?,
    val totalEmployees: Int,
    val createdAt: Date,
    val permissions: ContactCompanyPermission
) : Serializable {

    /**
     * Recomputed on every read as the first character of title. An empty title makes first() throw
     * NoSuchElementException.
     */
    val placeholder: String
        get() = title.first().toString()
}
