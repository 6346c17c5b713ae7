/*
 * Describes, for Gson to read, the JSON body returned about a workspace. It covers the workspace's
 * own details and flags, nested DTOs for the owner user, employee, logo, contract file and
 * permissions, lists of categories, cities, regions and bank details, and contractor and customer
 * rating counts. Every property is nullable except id, so code reading this object must handle
 * null for any field the server omits or sends as null.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import com.dortevel.android.data.network.io.dto.permissions.WorkspacePermissionDto

/**
 * Only permissions and status lack a default value, so Kotlin generates no no-argument constructor
 * for this class. Gson then creates instances without running any constructor. Because of that,
 * the defaults written here (such as "", false, 0 or emptyList()) do not fill in missing JSON
 * keys. An absent title becomes null rather than "", and an absent id stays 0. The defaults apply
 * only when the class is built directly in Kotlin code. totalEmployees, postCode and bankDetails
 * are var, so they can be changed after parsing, while every other property is read-only.
 */
data class WorkspaceCreateResponse(
    @SerializedName("id")
	val id: Int = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("aliasTitle")
    val aliasTitle : String? = "",
    @SerializedName("description")
	val description: String? = "",
    @SerializedName("vatNumber")
	val vatNumber: String? = "",
    @SerializedName("address")
	val address: String? = "",
    @SerializedName("basedAct")
	val basedAct: String? = "",
    @SerializedName("isActive")
	val isActive: Boolean? = false,
    @SerializedName("permissions")
    val permissions: WorkspacePermissionDto?,
    @SerializedName("foundationDate")
	val foundationDate: String? = null,
    @SerializedName("user")
	val user: WorkspaceUserDto? = null,
    @SerializedName("employee")
    val employee: EmployeeBean? = null,
    @SerializedName("logoFile")
    val logoFile: ImageDtoWithUrl? = null,
    @SerializedName("publicContractFile")
    val publicContractFile: FileResponse? = null,
    @SerializedName("isIndividual")
	val isIndividual: Boolean? = false,
    @SerializedName("isArchived")
    val isArchived: Boolean? = false,
    @SerializedName("isContractor")
    val isContractor: Boolean? = false,
    @SerializedName("isInContacts")
    val isInContacts: Boolean? = false,
    @SerializedName("exists")
    val exists: Boolean? = false,
    @SerializedName("isIe")
    val isIe: Boolean? = false,
    @SerializedName("categories")
    val categories: List<WorkspaceCategoryResponse>? = emptyList(),
    @SerializedName("cities")
    val cities: List<WorkspaceCityResponse>? = emptyList(),
    @SerializedName("regions")
    val regions: List<RegionEmployeeBean>? = emptyList(),
    @SerializedName("totalEmployees")
    var totalEmployees: Int? = 0,
    @SerializedName("postCode")
    var postCode: String? = "",
    @SerializedName("bankDetails")
    var bankDetails: List<BankDetailsResponse>? = emptyList(),
    @SerializedName("rate")
    val rate: Float? = 0f,
    @SerializedName("ratingContractor")
    val ratingContractor: Double? = 0.0,
    @SerializedName("ratingCustomer")
    val ratingCustomer: Double? = 0.0,
    @SerializedName("ratingContractorCritics")
    val ratingContractorCritics: Int? = 0,
    @SerializedName("ratingContractorNeutral")
    val ratingContractorNeutral: Int? = 0,
    @SerializedName("ratingContractorPositive")
    val ratingContractorPositive: Int? = 0,
    @SerializedName("ratingCustomerCritics")
    val ratingCustomerCritics: Int? = 0,
    @SerializedName("ratingCustomerNeutral")
    val ratingCustomerNeutral: Int? = 0,
    @SerializedName("ratingCustomerPositive")
    val ratingCustomerPositive: Int? = 0,
    @SerializedName("headFullName")
    val headFullName: String? = "",
    @SerializedName("iban")
    val iban: String? = "",
    @SerializedName("swift")
    val swift: String? = "",
    @SerializedName("status")
    val status: String?,
    @SerializedName("countEmployee")
    val countEmployee: Int? = null,
    @SerializedName("isNotVerified")
    val isNotVerified: Boolean? = null,
)
