/*
 * Converts a network CategoryEmployeeBean into a Realm record that links an employee number to a
 * stored copy of a category. A null bean still yields a record, with zeros and no category.
 */
package com.dortevel.android.data.database.employee

import com.dortevel.android.data.network.io.dto.employee.CategoryEmployeeBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryEmployeeEntity : RealmObject() {
    @PrimaryKey
    var id = 0
    var category: EmployeeCategoryItemRealm? = null
    var employee = 0

    companion object {
        fun map(dto: CategoryEmployeeBean?): CategoryEmployeeEntity {
            val employeeCategory = CategoryEmployeeEntity()
            employeeCategory.id = dto?.id ?: 0
            val category = dto?.category
            // The category is copied through EmployeeCategoryItemRealm.fromDto, so that copy's
            // titleLowerCase is filled as well.
            employeeCategory.category =
                if (dto != null && category != null) EmployeeCategoryItemRealm.fromDto(category) else null
            employeeCategory.employee = dto?.employee ?: 0

            return employeeCategory
        }
    }
}
