/*
 * Turns an employee selector entity into its id's decimal text; the single object serves as the
 * mapping function itself.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

internal object ResponsibleIdMapper : (EmployeeSelectorEntity) -> CharSequence {

    override fun invoke(employee: EmployeeSelectorEntity): CharSequence =
        employee.id.toString()
}
