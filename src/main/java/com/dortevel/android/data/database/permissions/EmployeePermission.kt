/*
 * Holds one set of employee permission flags as a Realm object and builds it from the network
 * permission DTO. The companion map copies each flag field by field into a new instance and leaves
 * the primary key at its default.
 */
package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.permissions.EmployeePermissionDto
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every constructor parameter has a default, so Realm can subclass it and
 * create it without arguments; every flag starts as false.
 */
open class EmployeePermission(
        @PrimaryKey var id: String = getRandomId(),
        var mainSupervisor: Boolean = false,
        var changeEmployeeCategories: Boolean = false,
        var editEmployee: Boolean = false,
        var admin: Boolean = false,
        var dismissEmployee: Boolean = false,
        var viewProfileFull: Boolean = false,
        var changeEmployeeRegions: Boolean = false,
        var supervisor: Boolean = false,
        var firstSupervisor: Boolean = false,
        var moveEmployee: Boolean = false,
        var changeEmployeeRole: Boolean = false

) : RealmObject() {

    companion object {

        /**
         * The DTO supplies no id here, so each call's id comes from getRandomId() rather than from
         * anything in the DTO.
         */
        fun map(permission: EmployeePermissionDto): EmployeePermission {
            return EmployeePermission(
                    mainSupervisor = permission.mainSupervisor,
                    changeEmployeeCategories = permission.changeEmployeeCategories,
                    editEmployee = permission.editEmployee,
                    admin = permission.admin,
                    dismissEmployee = permission.dismissEmployee,
                    viewProfileFull = permission.viewProfileFull,
                    changeEmployeeRegions = permission.changeEmployeeRegions,
                    supervisor = permission.supervisor,
                    firstSupervisor = permission.firstSupervisor,
                    moveEmployee = permission.moveEmployee,
                    changeEmployeeRole = permission.changeEmployeeRole
            )
        }
    }
}
