package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.SelfUserRealm
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveSelfUser(user: SelfUserRealm) = executeTransaction { copyToRealmOrUpdate(user) }

/**
 * Unsorted: with several rows stored, which one comes back is not fixed.
 */
fun Realm.getSelfUser(): SelfUserRealm? = where(SelfUserRealm::class.java)
        .findFirst()

/**
 * Plain form of Realm.getSelfUser for callers that pass the Realm as an argument.
 */
@JvmName("getSelfUserOf")
fun getSelfUser(realm: Realm): SelfUserRealm? = realm.getSelfUser()

fun Realm.getSelfUsers(): RealmResults<SelfUserRealm> = where(SelfUserRealm::class.java)
        .findAll()
