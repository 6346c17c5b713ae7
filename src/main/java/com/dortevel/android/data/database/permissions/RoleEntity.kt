/*
 * Stores a role's codename and two flags as a Realm object, copied from a RoleDTO by fromDto.
 */
package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.permissions.RoleDTO
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoleEntity : RealmObject() {
    @PrimaryKey
    var id: String = getRandomId()
    var codename: String? = null
    var hasDirect: Boolean = false
    var hasDerived: Boolean = true

    companion object {
        fun fromDto(dto: RoleDTO): RoleEntity =
            RoleEntity().apply {
                codename = dto.codename
                hasDirect = dto.hasDirect ?: false
                // Unlike hasDirect, a missing hasDerived falls back to true, matching the field
                // default; the id keeps the random value set at construction.
                hasDerived = dto.hasDerived ?: true
            }
    }
}
