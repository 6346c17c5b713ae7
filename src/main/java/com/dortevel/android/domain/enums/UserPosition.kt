/*
 * Models a user's roles, each with a display title, the code the server uses and a seniority
 * priority where a lower number ranks higher. Companion helpers turn server codes into constants
 * and test role lists for a position. They also pick the most senior role by sorting on priority
 * and taking the first role whose type string is a recognised code.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R
import com.dortevel.android.data.database.employee.RoleEmployeeEntity
import com.dortevel.android.data.database.workspace.RoleWorkspaceUserEntity

/**
 * Описание ролей
 *
 * OWNER - Владелец
 * MANAGER - Менеджер
 * EMPLOYEE - Рабочий
 * BENCH - Резерв
 * INDIVIDUAL - "ИП" или "Я" (иначе физическое лицо)
 * ADMIN - Администратор
 * CONTROLLER - Контролёр
 */
enum class UserPosition {
    /**
     * Priorities are set explicitly, so sorting on them does not depend on declaration order;
     * OWNER at 1 outranks every other role.
     */
    OWNER {
        override val titleResId = R.string.label_owner
        override val serverCode = "owner"
        override val priority = 1
    },
    MANAGER {
        override val titleResId = R.string.label_manager
        override val serverCode = "manager"
        override val priority = 2
    },
    EMPLOYEE {
        override val titleResId = R.string.label_worker
        override val serverCode = "employee"
        override val priority = 3
    },
    /**
     * Shares the worker title with EMPLOYEE, so the two differ only by server code and priority.
     */
    BENCH {
        override val titleResId = R.string.label_worker
        override val serverCode = "bench"
        override val priority = 4
    },
    INDIVIDUAL {
        override val titleResId = R.string.label_individual
        override val serverCode = "individual"
        override val priority = 5
    },
    CONTROLLER {
        override val titleResId = R.string.label_controller
        override val serverCode = "controller"
        override val priority = 6
    },
    ADMIN {
        override val titleResId = R.string.label_administrator
        override val serverCode = "admin"
        override val priority = 7
    };

    abstract val titleResId: Int
    abstract val serverCode: String
    abstract val priority: Int

    fun isEmployee(): Boolean = this == EMPLOYEE
    fun isBench(): Boolean = this == BENCH
    fun isOwner(): Boolean = this == OWNER
    fun isAdmin(): Boolean = this == ADMIN
    fun isController(): Boolean = this == CONTROLLER
    fun isManager(): Boolean = this == MANAGER

    companion object {

        /**
         * Uses an exact, case-sensitive match on serverCode; an unknown name such as "Owner" falls
         * back to EMPLOYEE.
         */
        fun findByServerName(serverName: String): UserPosition {
            return values().firstOrNull { it.serverCode == serverName } ?: EMPLOYEE
        }

        /**
         * These checks read each role's position, not its type string, and return false for an
         * empty list.
         */
        fun isController(roles: List<RoleEmployeeEntity>): Boolean {
            return roles.any { it.position == CONTROLLER }
        }

        fun isAdmin(roles: List<RoleEmployeeEntity>): Boolean {
            return roles.any { it.position == ADMIN }
        }

        fun isBench(roles: List<RoleEmployeeEntity>): Boolean {
            return roles.any { it.position == BENCH }
        }

        fun isWorkspaceUserBench(roles: List<RoleWorkspaceUserEntity>): Boolean {
            return roles.any { it.position == BENCH }
        }

        /**
         * Берем роль с самой старшей должностью. ВАЖНО: не перепутать порядок
         */
        fun getCurrentRole(roles: List<RoleEmployeeEntity>): RoleEmployeeEntity {
            // When no role qualifies, returns a newly built default RoleEmployeeEntity instead of
            // null.
            return findRole(roles) ?: RoleEmployeeEntity()
        }

        fun getCurrentTypeRole(roles: List<RoleEmployeeEntity>): String {
            // Returns the chosen role's type, or an empty string when no role qualifies.
            return findRole(roles)?.type ?: ""
        }

        /**
         * Берем роль с самой старшей должностью. ВАЖНО: не перепутать порядок
         */
        fun getCurrentWorkspaceTypeRole(roles: List<RoleWorkspaceUserEntity>): UserPosition {
            // An empty list, or one with no recognised type, yields BENCH.
            return findWorkspaceRole(roles)?.position ?: BENCH
        }

        private fun findRole(roles: List<RoleEmployeeEntity>): RoleEmployeeEntity? {
            // Sorts ascending by position priority, then keeps the first role whose type matches a
            // listed code. CONTROLLER's code is not listed, so a list holding only controller
            // roles gives null. Example: roles positioned MANAGER (2) and OWNER (1) sort with
            // OWNER first, and OWNER is returned if its type is "owner".
            return roles.sortedBy { it.position.priority }
                .firstOrNull {
                    it.type == OWNER.serverCode
                        || it.type == MANAGER.serverCode
                        || it.type == EMPLOYEE.serverCode
                        || it.type == BENCH.serverCode
                        || it.type == INDIVIDUAL.serverCode
                        || it.type == ADMIN.serverCode
                }
        }

        private fun findWorkspaceRole(roles: List<RoleWorkspaceUserEntity>): RoleWorkspaceUserEntity? {
            // Applies the same selection to workspace roles; sortedBy is stable, so roles of equal
            // priority keep their input order.
            return roles.sortedBy { it.position.priority }
                .firstOrNull {
                    it.type == OWNER.serverCode
                        || it.type == MANAGER.serverCode
                        || it.type == EMPLOYEE.serverCode
                        || it.type == BENCH.serverCode
                        || it.type == INDIVIDUAL.serverCode
                        || it.type == ADMIN.serverCode
                }
        }
    }
}
