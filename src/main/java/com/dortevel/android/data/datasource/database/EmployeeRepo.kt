/*
 * Realm extension functions that upsert EmployeeEntity rows through copyToRealmOrUpdate and query
 * them by id or workspaceId. The plain getEmployeeById delegates to the extension, so both forms
 * run the same query.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.employee.EmployeeEntity
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveEmployee(employee: EmployeeEntity) = executeTransaction { copyToRealmOrUpdate(employee) }

fun Realm.getEmployeeById(employeeId: Int?): EmployeeEntity? {
    return where(EmployeeEntity::class.java)
            .equalTo("id", employeeId)
            .findFirst()
}

/**
 * Plain form of Realm.getEmployeeById for callers that pass the Realm as an argument.
 */
@JvmName("getEmployeeByIdOf")
fun getEmployeeById(realm: Realm, employeeId: Int?): EmployeeEntity? = realm.getEmployeeById(employeeId)

/**
 * Saves the whole list in one transaction, so an exception partway through rolls back every row.
 */
fun Realm.saveWorkers(workers: List<EmployeeEntity>) = executeTransaction { copyToRealmOrUpdate(workers) }

fun Realm.getWorkerByWorkspaceId(workspaceId: Int?): RealmResults<EmployeeEntity> {
    return where(EmployeeEntity::class.java)
            .equalTo("workspaceId", workspaceId)
            .findAll()
}
