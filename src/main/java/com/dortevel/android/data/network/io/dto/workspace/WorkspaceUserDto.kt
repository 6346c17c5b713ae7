/*
 * Gson-mapped profile of a user inside a workspace. The class has a no-argument constructor, so
 * Gson creates it with the initializers and then overwrites only the keys present in the JSON.
 * Keys that are missing keep 0, null or the given default. All setters are private except one, so
 * the object is effectively read-only once parsed.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.CategoryEmployeeBean
import com.dortevel.android.data.network.io.dto.employee.DepartmentBean
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.data.network.io.dto.employee.RoleEmployeeBean
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

class WorkspaceUserDto {
    /**
     * userId and id come from two separate JSON keys and can differ, so use the one that matches
     * the lookup being done.
     */
    @SerializedName("userId")
    var userId: Int = 0
        private set
    @SerializedName("id")
    var id: Int = 0
        private set
    @SerializedName("rate")
    var rate: Int? = null
        private set
    @SerializedName("workspace")
    var workspace: Int? = null
        private set
    @SerializedName("allowSystemNotifications")
    var allowSystemNotifications: Boolean? = null
        private set
    @SerializedName("allowUserNotifications")
    var allowUserNotifications: Boolean? = null
        private set
    @SerializedName("allowEmployeeNotifications")
    var allowEmployeeNotifications: Boolean? = null
        private set
    @SerializedName("duplicateNotifications")
    var duplicateNotifications: Boolean? = null
        private set
    @SerializedName("managedDepartmentId")
    var managedDepartmentId: Int? = null
        private set
    @SerializedName("position")
    var position: String? = null
        private set
    @SerializedName("firstName")
    var firstName: String? = null
        private set
    @SerializedName("lastName")
    var lastName: String? = null
        private set
    @SerializedName("middleName")
    var middleName: String? = null
        private set
    @SerializedName("email")
    var email: String? = null
        private set
    @SerializedName("phone")
    var phone: String? = null
        private set
    @SerializedName("isActive")
    var isActive: Boolean? = null
        private set
    @SerializedName("currency")
    var currency: String? = null
        private set
    /**
     * These two doubles are aggregate ratings for the user's customer and contractor roles; the
     * integer counts below break each one down by review tone.
     */
    @SerializedName("ratingCustomer")
    var ratingCustomer: Double? = null
        private set
    @SerializedName("ratingContractor")
    var ratingContractor: Double? = null
        private set
    @SerializedName("isPhoneVerified")
    var isPhoneVerified: Boolean? = null
        private set
    @SerializedName("flow")
    var flow: Int? = null
        private set

    /**
     * The three customer counts split reviews into positive, neutral and critical; any of them is
     * null when the key is absent, not zero.
     */
    @SerializedName("ratingCustomerPositive")
    var ratingCustomerPositive: Int? = null //Положительные отзывы
        private set
    @SerializedName("ratingCustomerNeutral")
    var ratingCustomerNeutral: Int? = null // Нейтральные отзывы
        private set
    @SerializedName("ratingCustomerCritics")
    var ratingCustomerCritics: Int? = null // Отрицательные отзывы
        private set

    /**
     * These contractor counts mirror the customer counts above and are likewise null rather than
     * zero when the key is missing.
     */
    @SerializedName("ratingContractorPositive")
    var ratingContractorPositive: Int? = null
        private set
    @SerializedName("ratingContractorNeutral")
    var ratingContractorNeutral: Int? = null
        private set
    @SerializedName("ratingContractorCritics")
    var ratingContractorCritics: Int? = null
        private set

    @SerializedName("receiveFromCompanies")
    val receiveFromCompanies: Boolean? = false
    /**
     * This initializer copies receiveFromCompanies at construction, when that value is still
     * false. It is not tied to the JSON value of receiveFromCompanies, so the false stays only if
     * "receiveFromIndividuals" is absent from the JSON.
     */
    @SerializedName("receiveFromIndividuals")
    val receiveFromIndividuals: Boolean? = receiveFromCompanies

    /**
     * avatarFile and avatarFileInfo are read from different keys into the same type, and either
     * may be null on its own.
     */
    @SerializedName("avatarFile")
    var avatarFile: ImageDtoWithUrl? = null
        private set

    @SerializedName("avatarFileInfo")
    var avatarFileInfo: ImageDtoWithUrl? = null
        private set

    /**
     * A missing list key leaves the property null rather than empty, so callers need a null check
     * before they iterate.
     */
    @SerializedName("regions")
    var regions: List<RegionEmployeeBean>? = null
        private set

    @SerializedName("categories")
    var categories: List<CategoryEmployeeBean>? = null
        private set

    @SerializedName("department")
    var department: DepartmentBean? = null
        private set

    @SerializedName("roles")
    var roles: List<RoleEmployeeBean>? = null
        private set

    @SerializedName("benchReason")
    var benchReason: String? = null
        private set

    /**
     * This is the only property with a public setter, so code outside the class can assign the
     * workspace title after parsing.
     */
    @SerializedName("workspaceTitle")
    var workspaceTitle: String? = null

}
