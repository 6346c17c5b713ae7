/*
 * Holds one workspace user as a Realm-persisted object, filled from a network WorkspaceUserDto by
 * the companion's fromDto. fromDto turns every nullable DTO scalar into a non-null default. It
 * copies nested lists and objects through their entity mappers into the object's own fields. A few
 * helpers derive display values from the stored fields. The user's position is derived from the
 * stored roles, while the raw position string is kept alongside.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.database.employee.CategoryEmployeeEntity
import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.data.database.employee.RegionEmployeeEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceUserDto
import com.dortevel.android.domain.enums.UserPosition

import io.realm.RealmList
import io.realm.RealmObject

/**
 * open is needed because Realm's generated proxy class subclasses this model.
 */
open class WorkspaceUserRealm : RealmObject() {
    var id: Int = 0
    var benchReason: String? = null
    var userId: Int = 0
    /**
     * Raw position string copied from the DTO; the position getter below ignores it and reads
     * roles instead.
     */
    var _position: String? = null

    /**
     * fromDto fills this from the DTO's email, the same source as email.
     */
    var emailNotify: String = ""

    var email: String = ""
    /**
     * Defaults to true here, but fromDto stores false when the DTO omits it.
     */
    var duplicateNotifications: Boolean = true
    var workspace: Int = 0

    var phone: String = ""
    var avatarFileInfo: ImageRealm? = null
    var allowUserNotifications: Boolean = false
    var allowSystemNotifications: Boolean = false
    var allowEmployeeNotifications: Boolean = false

    var firstName: String = ""

    var middleName: String = ""

    var lastName: String = ""
    var avatarFile: ImageEntity? = null
    var rate: Int = 0
    var categories: RealmList<CategoryEmployeeEntity> = RealmList()
    var regions: RealmList<RegionEmployeeEntity> = RealmList()
    var department: DepartmentEntity? = null
    var isActive: Boolean = false
    var managedDepartmentId: Int = 0
    var roles: RealmList<RoleWorkspaceUserEntity> = RealmList()

    var workspaceTitle: String = ""
    var ratingContractor: Double = 0.0
    var ratingCustomer: Double = 0.0
    var receiveFromCompanies: Boolean = false
    var receiveFromIndividuals: Boolean = false
    var ratingContractorCritics: Int = 0
    var ratingContractorNeutral: Int = 0
    var ratingContractorPositive: Int = 0

    var ratingCustomerCritics: Int = 0
    var ratingCustomerNeutral: Int = 0
    var ratingCustomerPositive: Int = 0

    var isPhoneVerified: Boolean = false
    /**
     * fromDto copies the DTO value directly, so a stored object can hold null even though the
     * default is "BYN".
     */
    var currency: String? = "BYN"

    /**
     * Reassigns the same defaults as the field declarations, so a freshly constructed object
     * starts with empty strings and empty lists.
     */
    init {
        emailNotify = ""
        duplicateNotifications = true
        phone = ""
        firstName = ""
        middleName = ""
        lastName = ""
        email = ""
        categories = RealmList()
        regions = RealmList()
        roles = RealmList()
        workspaceTitle = ""
    }

    /**
     * Computed on each access from the current roles list; it is not a stored field.
     */
    val position: UserPosition get() = UserPosition.getCurrentWorkspaceTypeRole(roles)
    /**
     * Takes the first letter of each name, or a space when a name is empty, then trims. First name
     * "Ann" with an empty last name gives "A " and then "A"; two empty names give "".
     */
    fun nameInitials() = "${firstName.firstOrNull()?:" "}${lastName.firstOrNull()?:" "}".trim()
    /**
     * Last name comes first, separated by one space; an empty part leaves a leading or trailing
     * space.
     */
    fun fullName() = "$lastName $firstName"

    companion object {
        fun fromDto(dto: WorkspaceUserDto): WorkspaceUserRealm = WorkspaceUserRealm().apply {
            id = dto.id
            benchReason = dto.benchReason
            userId = dto.userId
            _position = dto.position
            emailNotify = dto.email?:""
            email = dto.email?:""
            duplicateNotifications = dto.duplicateNotifications?:false
            workspace = dto.workspace?:0
            phone = dto.phone?:""
            avatarFileInfo = dto.avatarFileInfo?.run { ImageRealm.fromDto(this) }
            allowUserNotifications = dto.allowUserNotifications?:false
            allowSystemNotifications = dto.allowSystemNotifications?:false
            allowEmployeeNotifications = dto.allowEmployeeNotifications?:false
            firstName = dto.firstName?:""
            middleName = dto.middleName?:""
            lastName = dto.lastName?:""
            avatarFile = ImageEntity.map(dto.avatarFile)
            rate = dto.rate?:0
            // The lists start empty on a new object, so addAll yields exactly the mapped DTO
            // items; a null DTO list leaves the list empty.
            dto.categories?.let { categories.addAll(it.map { category -> CategoryEmployeeEntity.map(category) }) }
            dto.regions?.let { regions.addAll(it.map { region -> RegionEmployeeEntity.map(region) }) }
            department = DepartmentEntity.map(dto.department)
            isActive = dto.isActive?:false
            managedDepartmentId = dto.managedDepartmentId?:0
            dto.roles?.let { roles.addAll(it.map { role -> RoleWorkspaceUserEntity.map(role) }) }
            workspaceTitle = dto.workspaceTitle?:""
            ratingContractor = dto.ratingContractor?: 0.0
            ratingCustomer = dto.ratingCustomer?: 0.0
            receiveFromCompanies = dto.receiveFromCompanies?: false
            receiveFromIndividuals  = dto.receiveFromIndividuals?: false

            ratingContractorCritics =   dto.ratingContractorCritics?: 0
            ratingContractorNeutral =   dto.ratingContractorNeutral?: 0
            ratingContractorPositive =   dto.ratingContractorPositive ?: 0

            ratingCustomerCritics =   dto.ratingCustomerCritics?: 0
            ratingCustomerNeutral =   dto.ratingCustomerNeutral?: 0
            ratingCustomerPositive =   dto.ratingCustomerPositive ?: 0

            isPhoneVerified = dto.isPhoneVerified ?: false
            // Unlike the other fields, no fallback is applied, so a missing currency is stored as
            // null.
            currency = dto.currency
        }
    }
}
