/*
 * Editable agreement step grouping employees under a generated UUID id.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import java.util.UUID

data class AgreementStep(
    val id: String = UUID.randomUUID().toString(),
    var number: Int,
    val members: MutableList<EmployeeEntity> = mutableListOf()
) {
    /**
     * Declared in the body, so equals and copy ignore it; starts true.
     */
    var isEdit: Boolean = true
}
