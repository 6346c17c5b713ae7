/*
 * Adds Realm extension functions that save transaction records inside a write transaction and read
 * them back, either all at once or by id.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.order.TransactionRecordEntity

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

/**
 * Insert-or-update goes by the entity's primary key, so saving a record whose id is already stored
 * replaces it.
 */
fun Realm.saveTransaction(transaction: TransactionRecordEntity) = executeTransaction {
    copyToRealmOrUpdate(transaction)
}

fun Realm.saveTransactions(transactions: List<TransactionRecordEntity>) =
    executeTransaction {
        copyToRealmOrUpdate(transactions)
    }

fun Realm.getAllTransactions(): RealmResults<TransactionRecordEntity> {
    val query = where<TransactionRecordEntity>()
    return query.findAll()
}

fun Realm.getTransactionById(id: Int): TransactionRecordEntity? {
    val query = where<TransactionRecordEntity>()
    return query.equalTo(TransactionRecordEntity::id.name, id).findFirst()
}
