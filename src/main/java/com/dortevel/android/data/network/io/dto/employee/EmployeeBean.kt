/*
 * Holds one employee as Gson maps it from JSON: profile, workspace, department, role, region and
 * category lists, permissions, and customer and contractor rating counters. The getters below
 * build display strings from the name fields and fall back to the email when the names are
 * missing.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import com.dortevel.android.data.network.io.dto.permissions.EmployeePermissionDto

/**
 * Each field is bound to the JSON key given in its SerializedName annotation.
 */
data class EmployeeBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("departmentId")
    val departmentId: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("managedDepartmentId")
    val managedDepartmentId: Int?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("workspaceId")
    val workspaceId: Int?,
    @SerializedName("workspaceTitle")
    val workspaceTitle: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("roles")
    val roles: List<RoleEmployeeBean>?,
    @SerializedName("department")
    val department: DepartmentBean?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("avatarFile")
    val avatarFile: ImageDtoWithUrl?,
    @SerializedName("regions")
    val regions: List<RegionEmployeeBean>?,
    @SerializedName("categories")
    val categories: List<CategoryEmployeeBean>?,
    @SerializedName("permissions")
    val permissions: EmployeePermissionDto,
    @SerializedName("receiveFromCompanies")
    val receiveFromCompanies: Boolean?,
    @SerializedName("receiveFromIndividuals")
    val receiveFromIndividuals: Boolean?,

    @SerializedName("ratingCustomer")
    val ratingCustomer: Double = 0.0,
    @SerializedName("ratingContractor")
    val ratingContractor: Double = 0.0,

    @SerializedName("ratingCustomerPositive")
    val ratingCustomerPositive: Int = 0,
    @SerializedName("ratingCustomerNeutral")
    val ratingCustomerNeutral: Int = 0,
    @SerializedName("ratingCustomerCritics")
    val ratingCustomerCritics: Int = 0,

    @SerializedName("ratingContractorPositive")
    val ratingContractorPositive: Int = 0,
    @SerializedName("ratingContractorNeutral")
    val ratingContractorNeutral: Int = 0,
    @SerializedName("ratingContractorCritics")
    val ratingContractorCritics: Int = 0,
    @SerializedName("currency")
    val currency: String = "BYN",
    @SerializedName("isPhoneVerified")
    val isPhoneVerified: Boolean? = null

) {
    // Puts the last-name letter before the first-name letter and uses a space for each missing
    // one; for example, firstName "Anna" with no lastName gives " A", which trims to "A".
    val nameInitials: String
        get() {
            val firstLetter = firstName?.firstOrNull() ?: ' '
            val secondLetter = lastName?.firstOrNull() ?: ' '
            return "$secondLetter$firstLetter".trim()
        }

    // Falls back to the email, or to an empty string, only when both names are blank. Otherwise it
    // returns lastName, a space, then firstName, so a lone first name keeps a leading space.
    val fullName: String
        get() {
            return if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
                email.orEmpty()
            } else {
                "${lastName.orEmpty()} ${firstName.orEmpty()}"
            }
        }

    // With no usable name, this uses the first character of the email as a string; otherwise it
    // reuses nameInitials.
    val placeholder: String
        get() {
            return if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
                email?.firstOrNull().toString()
            } else {
                nameInitials
            }
        }

    // Checks only firstName, so an employee with just a last name gets the email here.
    val name: String
        get() {
            return if (firstName.isNullOrBlank()) {
                email.orEmpty()
            } else {
                firstName.orEmpty()
            }
        }
}
