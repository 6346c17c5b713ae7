/*
 * Stores an employee as a Realm object and derives display values from it, such as names,
 * initials, badges, rating strings and the customer type. The no-argument constructor fills every
 * lateinit field with a default, and each converter in the companion starts from that default and
 * then overwrites fields from a network DTO or a workspace user record. The getters read the
 * stored fields again on every access and keep no cache.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.R
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.database.permissions.EmployeePermission
import com.dortevel.android.data.database.workspace.WorkspaceUserRealm
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.tasks.TaskAssignmentsDTO
import com.dortevel.android.domain.entities.ui.Badge
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.utils.getRandomId
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.math.roundToLong

open class EmployeeEntity : RealmObject {

    /**
     * Primary key. Three converters fill it with getRandomId(), while the TaskAssignmentsDTO
     * converter uses the server id as a string. A bare EmployeeEntity() keeps it as an empty
     * string.
     */
    @PrimaryKey
    lateinit var localId: String
    /**
     * The constructor sets this to -1, but the EmployeeBean converter sets it to 0 when the DTO is
     * null, so both values can mean "no server id".
     */
    var id = 0
    var position: String? = null
    var permissions: EmployeePermission? = null
    lateinit var firstName: String
    lateinit var middleName: String
    lateinit var lastName: String
    lateinit var email: String
    var avatarFile: ImageEntity? = null
    lateinit var categories: RealmList<CategoryEmployeeEntity>
    lateinit var phone: String
    var rate: Int = 0
    lateinit var roles: RealmList<RoleEmployeeEntity>
    lateinit var regions: RealmList<RegionEmployeeEntity>
    var department: DepartmentEntity? = null
    var managedDepartmentId = 0
    lateinit var userId: String
    lateinit var workspaceTitle: String
    var workspaceId = 0
    var isActive = false
    var receiveFromCompanies = false
    var receiveFromIndividuals = false
    var ratingContractor = 0.0
    var ratingCustomer = 0.0
    var ratingContractorCritics = 0
    var ratingContractorNeutral = 0
    var ratingContractorPositive = 0
    var ratingCustomerCritics = 0
    var ratingCustomerNeutral = 0
    var ratingCustomerPositive = 0
    var currency: String? = null
    var isLocal: Boolean = false
    var isPhoneVerified: Boolean = false

    /**
     * Computed by UserPosition.getCurrentRole from roles on each read, so it follows any change to
     * roles.
     */
    val role: RoleEmployeeEntity
        get() = UserPosition.getCurrentRole(roles)

    /**
     * Last name comes first, and the middle name is added only if it is non-empty. For example,
     * lastName "L", firstName "F" and an empty middleName give "L F", while middleName "M" gives
     * "L F M".
     */
    val fullName: String
        get() = if (middleName.isEmpty()) {
            "$lastName $firstName"
        } else {
            "$lastName $firstName $middleName"
        }

    /**
     * A firstName made only of whitespace counts as blank, so the email is shown instead.
     */
    val name: String
        get() = if (firstName.isNotBlank()) {
            firstName
        } else {
            email
        }

    /**
     * Returns the two-letter initials when a first name exists, otherwise the first character of
     * the email.
     */
    val placeholder: String
        get() = if (firstName.isNotBlank()) {
            nameInitials()
        } else {
            email.firstOrNull().toString()
        }

    val badges: List<Badge>
        get() {
            val result = mutableListOf<Badge>()
            // The map is rebuilt on every read. Only these three positions have a badge.
            val badgeMap = mapOf(
                UserPosition.ADMIN to Badge(R.drawable.ic_admin, R.string.label_administrator),
                UserPosition.CONTROLLER to Badge(
                    R.drawable.ic_controler,
                    R.string.label_order_controller
                ),
                UserPosition.OWNER to Badge(R.drawable.ic_lead, R.string.label_owner)
            )
            // Only privileged roles produce a badge
            roles.filter { it.position.isAdmin() || it.position.isController() || it.position.isOwner() }
                .map { badgeMap[it.position]?.let { found -> result.add(found) } }
            // Badges follow the order of roles, with one badge per matching role, so a duplicated
            // ADMIN role yields two admin badges.
            return result
        }

    /**
     * Realm needs a no-argument constructor, and every lateinit field is set here so that getters
     * and converters never read an uninitialized property. The "BYN" currency matches the fallback
     * in the EmployeeBean converter.
     */
    constructor() : super() {
        localId = ""
        id = -1
        firstName = ""
        middleName = ""
        lastName = ""
        email = ""
        categories = RealmList()
        phone = ""
        roles = RealmList()
        regions = RealmList()
        userId = ""
        workspaceTitle = ""
        currency = "BYN"
    }

    // Last name initial first, then first name initial
    fun nameInitials() = "${lastName.firstOrNull() ?: ' '}${firstName.firstOrNull() ?: ' '}".trim()

    /**
     * Unlike fullName, this always drops the middle name and keeps the space even when one part is
     * empty.
     */
    fun fullNameShort() = "$lastName $firstName"

    /**
     * roundToLong rounds half up, so 87.5 becomes "88%" and 87.4 becomes "87%".
     */
    fun customerRating(): String {
        return "${ratingCustomer.roundToLong()}%"
    }

    fun contractorRating(): String {
        return "${ratingContractor.roundToLong()}%"
    }

    /**
     * True as soon as any one subscription input is set: a category, a region or either receive
     * flag.
     */
    fun isSubscriptionExists(): Boolean {
        return !categories.isEmpty() ||
                !regions.isEmpty() ||
                receiveFromIndividuals ||
                receiveFromCompanies
    }

    /**
     * When neither flag is set, the result falls through to ALL, the same as when both are set.
     */
    fun customerType(): CustomerType {
        return when {
            receiveFromCompanies && receiveFromIndividuals -> CustomerType.ALL
            receiveFromCompanies -> CustomerType.COMPANY
            receiveFromIndividuals -> CustomerType.INDIVIDUAL
            else -> CustomerType.ALL
        }
    }

    companion object {
        /**
         * Null-safe field by field: a null DTO still yields an entity with id 0, a fresh random
         * localId and empty strings. Category, region and role lists are appended to the empty
         * RealmLists made by the constructor, and a null list leaves its RealmList empty.
         */
        fun fromDto(value: EmployeeBean?): EmployeeEntity {
            val employee = EmployeeEntity().apply {
                id = value?.id ?: 0
                localId = getRandomId()
                firstName = value?.firstName ?: ""
                middleName = value?.middleName ?: ""
                lastName = value?.lastName ?: ""
                email = value?.email ?: ""
                avatarFile = ImageEntity.map(value?.avatarFile)
                phone = value?.phone ?: ""
                rate = value?.rate ?: 0
                position = value?.position
                value?.categories?.map { CategoryEmployeeEntity.map(it) }
                    ?.also { categories.addAll(it) }

                value?.regions?.map { RegionEmployeeEntity.map(it) }
                    ?.also { regions.addAll(it) }

                department = DepartmentEntity.map(value?.department)
                isActive = value?.isActive ?: false

                managedDepartmentId = value?.managedDepartmentId ?: 0
                value?.roles
                    ?.map { RoleEmployeeEntity.map(it) }
                    ?.also { roles.addAll(it) }

                userId = value?.userId ?: ""
                permissions = value?.permissions?.let { EmployeePermission.map(it) }
                workspaceId = value?.workspaceId ?: 0
                workspaceTitle = value?.workspaceTitle ?: ""
                receiveFromCompanies = value?.receiveFromCompanies ?: false
                receiveFromIndividuals = value?.receiveFromIndividuals ?: false
                ratingContractor = value?.ratingContractor ?: 0.0
                ratingCustomer = value?.ratingCustomer ?: 0.0
                ratingContractorCritics = value?.ratingContractorCritics ?: 0
                ratingContractorNeutral = value?.ratingContractorNeutral ?: 0
                ratingContractorPositive = value?.ratingContractorPositive ?: 0
                ratingCustomerCritics = value?.ratingCustomerCritics ?: 0
                ratingCustomerNeutral = value?.ratingCustomerNeutral ?: 0
                ratingCustomerPositive = value?.ratingCustomerPositive ?: 0
                currency = value?.currency ?: "BYN"
                isPhoneVerified = value?.isPhoneVerified ?: false
            }
            return employee
        }

        /**
         * A null DTO returns the bare default (id -1, empty localId) without a random key. Email,
         * roles, categories, regions, permissions and the receive flags are not copied and keep
         * their defaults.
         */
        fun fromDto(value: UserBean?): EmployeeEntity {
            if (value == null) return EmployeeEntity()
            return EmployeeEntity().apply {
                id = value.id
                localId = getRandomId()
                firstName = value.firstName ?: ""
                middleName = value.middleName ?: ""
                lastName = value.lastName ?: ""
                avatarFile = ImageEntity.map(value.avatarFile)
                phone = value.phone ?: ""
                // toString() is applied to userId, so the stored value is its string form.
                userId = value.userId.toString()
                workspaceId = value.workspaceId ?: 0
                workspaceTitle = value.workspaceTitle ?: ""
                ratingContractor = value.ratingContractor
                ratingCustomer = value.ratingCustomer
                currency = value.currency
                isPhoneVerified = value.isPhoneVerified ?: false
                position = value.position
            }
        }

        /**
         * localId is derived from the employee id, so mapping the same assignee twice produces the
         * same primary key. This differs from the random keys of the other converters.
         */
        fun fromDto(value: TaskAssignmentsDTO?): EmployeeEntity {
            if (value == null) return EmployeeEntity()
            return EmployeeEntity().apply {
                id = value.employee.id
                localId = value.employee.id.toString()
                firstName = value.employee.firstName ?: ""
                middleName = value.employee.middleName ?: ""
                lastName = value.employee.lastName ?: ""
                avatarFile = ImageEntity.map(value.employee.avatarFile)
                phone = value.employee.phone ?: ""
                userId = value.employee.userId.toString()
                workspaceId = value.employee.workspaceId ?: 0
                workspaceTitle = value.employee.workspaceTitle ?: ""
                ratingContractor = value.employee.ratingContractor
                ratingCustomer = value.employee.ratingCustomer
                currency = value.employee.currency
                isPhoneVerified = value.employee.isPhoneVerified ?: false
            }
        }

        /**
         * The avatarFile object is assigned as is rather than mapped, so the new entity refers to
         * the same ImageEntity instance as the source. The source's workspace field becomes
         * workspaceId.
         */
        fun fromWorkspaceUser(value: WorkspaceUserRealm?): EmployeeEntity {
            if (value == null) return EmployeeEntity()
            return EmployeeEntity().apply {
                id = value.id
                localId = getRandomId()
                firstName = value.firstName
                middleName = value.middleName
                lastName = value.lastName
                avatarFile = value.avatarFile
                phone = value.phone
                rate = value.rate
                userId = value.userId.toString()
                workspaceId = value.workspace
                workspaceTitle = value.workspaceTitle
                isPhoneVerified = value.isPhoneVerified
            }
        }
    }
}
