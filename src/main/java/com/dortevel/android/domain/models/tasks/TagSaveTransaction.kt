/*
 * Realm transaction that inserts the given tag, or updates the stored one sharing its primary key.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TagEntity
import io.realm.Realm

class TagSaveTransaction(private val entity: TagEntity) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(entity)
    }
}
