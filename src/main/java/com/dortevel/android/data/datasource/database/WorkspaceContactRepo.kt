/*
 * Stores workspace contacts in Realm and reads them back, either all of them or those matching a
 * name fragment, limited to contractors.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.workspace.WorkspaceContactEntity

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

fun Realm.saveWorkspaceContacts(contacts: List<WorkspaceContactEntity>) =
    executeTransaction {
        copyToRealmOrUpdate(contacts)
    }

fun Realm.getAllWorkspaceContacts(): RealmResults<WorkspaceContactEntity> {
    val query = where<WorkspaceContactEntity>()
    return query.findAll()
}

/**
 * Matching ignores case because the input is lowered and compared as a substring of the linked
 * contact's stored lowercase name, so "Ann" finds "joanna smith". Contacts whose linked contact is
 * not a contractor are left out.
 */
fun Realm.getWorkspaceContactsByQuery(query: String): RealmResults<WorkspaceContactEntity> {
    val queryResult = where<WorkspaceContactEntity>()
        .contains(
            "${WorkspaceContactEntity::contact.name}.fullNameLowerCase",
            query.toLowerCase()
        )
        .equalTo("${WorkspaceContactEntity::contact.name}.isContractor", true)
    return queryResult.findAll()
}
