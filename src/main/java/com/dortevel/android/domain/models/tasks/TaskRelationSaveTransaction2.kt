/*
 * Realm transaction that inserts the given task relation, or updates the stored one sharing its
 * primary key.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskRelationEntity
import io.realm.Realm

class TaskRelationSaveTransaction2(private val entity: TaskRelationEntity) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(entity)
    }
}
