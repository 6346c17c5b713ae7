/*
 * Employee role filter options, each pairing a label resource with the role code used for the
 * server.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterEmployeeRole(
    override val titleResId: Int,
    val serverCode: String,
) : Resourceable {
    ALL(R.string.label_all, ""),
    OWNER(R.string.label_owner, "owner"),
    MANAGER(R.string.label_manager, "manager"),
    EMPLOYEE(R.string.label_worker, "employee"),
    ADMIN(R.string.label_administrator, "admin")
}
