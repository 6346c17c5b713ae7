package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.CountryDto
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.dto.orders.OrderContactResponse
import com.dortevel.android.data.network.io.dto.permissions.ContactCompanyPermissionsDTO
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import java.util.Date

/**
 * country is null when the payload lacks it. createdAt must match the Gson instance's date
 * format, while foundationDate stays raw text. The
 * headFullNName key must match the server's spelling exactly.
 */
data class ContactCompanyDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("workspace") val workspace: WorkspaceCreateResponse?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("responsible") val responsible: EmployeeShortResponse?,
    @SerializedName("isCustomer") val isCustomer: Boolean?,
    @SerializedName("country") val country: CountryDto?,
    @SerializedName("isIndividual") val isIndividual: Boolean?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("vatNumber") val vatNumber: String?,
    @SerializedName("swift") val swift: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("postCode") val postCode: String?,
    @SerializedName("officeNumber") val officeNumber: String?,
    @SerializedName("foundationDate") val foundationDate: String?,
    @SerializedName("totalEmployees") val totalEmployees: Int?,
    @SerializedName("headFullNName") val headFullNName: String?,
    @SerializedName("basedAct") val basedAct: String?,
    @SerializedName("contacts") val contacts: List<OrderContactResponse>?,
    @SerializedName("permissions") val permissions: ContactCompanyPermissionsDTO?
)
