/*
 * Provides Realm extension functions for workspaces and their price lists. Each write wraps
 * copyToRealmOrUpdate in a synchronous write transaction, and each read builds a query on one or
 * two fields. Workspaces are chosen by flag (current, individual, main) or by id. Price lists are
 * filtered by workspace id together with createdAt, isLatest or isLocal. Returned RealmResults are
 * live and stay tied to the Realm instance that produced them.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

import java.util.Date

fun Realm.saveWorkspace(workspace: WorkspaceRealm) = executeTransaction {
    copyToRealmOrUpdate(workspace)
}

fun Realm.saveWorkspaces(workspaces: List<WorkspaceRealm>) = executeTransaction {
    copyToRealmOrUpdate(workspaces)
}

/**
 * Only the first match is returned. If several workspaces are flagged current, which one comes
 * back is not fixed here, and if none is flagged the result is null.
 */
fun Realm.getCurrentWorkspace(): WorkspaceRealm? {
    val query = where<WorkspaceRealm>()
    return query.equalTo(WorkspaceRealm::isCurrent.name, true).findFirst()
}


fun Realm.getWorkspaceById(id: Int): WorkspaceRealm? {
    val query = where<WorkspaceRealm>()
    return query.equalTo(WorkspaceRealm::id.name, id).findFirst()
}

/**
 * Plain form of Realm.getWorkspaceById for callers that pass the Realm as an argument.
 */
@JvmName("getWorkspaceByIdOf")
fun getWorkspaceById(realm: Realm, id: Int): WorkspaceRealm? = realm.getWorkspaceById(id)

fun Realm.getSelfWorkspace(): WorkspaceRealm? {
    val query = where<WorkspaceRealm>()
    // The field name is a literal string here, so renaming the entity field is not caught at
    // compile time.
    return query.equalTo("isIndividual", true).findFirst()
}

fun Realm.getAllWorkspaces(): RealmResults<WorkspaceRealm> {
    val query = where<WorkspaceRealm>()
    // Only workspaces with isMain true are returned, not every stored workspace.
    return query.equalTo(WorkspaceRealm::isMain.name, true).findAll()
}

fun Realm.getAllPriceList(): RealmResults<PriceListEntity> {
    val query = where<PriceListEntity>()
    return query.findAll()
}

fun Realm.getPriceListByCreatedAt(id: Int, createdAt: Date): RealmResults<PriceListEntity> {
    val query = where<PriceListEntity>()
    // createdAt must equal the stored Date exactly, to the millisecond, so a value rebuilt from a
    // coarser format will not match.
    val results = query.equalTo(PriceListEntity::workspace.name, id)
        .and()
        .equalTo(PriceListEntity::createdAt.name, createdAt)
        .findAll()
    return results
}

fun Realm.getLatestPriceList(id: Int): RealmResults<PriceListEntity> {
    val query = where<PriceListEntity>()
    val results = query.equalTo(PriceListEntity::workspace.name, id)
        .and()
        .equalTo(PriceListEntity::isLatest.name, true)
        .findAll()
    return results
}

fun Realm.getLocalPriceLists(id: Int): RealmResults<PriceListEntity> {
    val query = where<PriceListEntity>()
    val results = query.equalTo(PriceListEntity::workspace.name, id)
        .and()
        .equalTo(PriceListEntity::isLocal.name, true)
        .findAll()
    return results
}


fun Realm.savePriceLists(priceList: List<PriceListEntity>) =
    executeTransaction {
        copyToRealmOrUpdate(priceList)
    }

fun Realm.savePriceList(priceList: PriceListEntity) =
    executeTransaction {
        copyToRealmOrUpdate(priceList)
    }
