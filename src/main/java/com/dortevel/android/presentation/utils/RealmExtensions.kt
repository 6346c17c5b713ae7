/*
 * Realm helpers that attach change listeners which skip invalidated data, copy managed objects out
 * of their Realm, and run a block inside a transaction on the default instance.
 */
package com.dortevel.android.presentation.utils

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults

inline fun <reified T : RealmResults<*>> T.doOnChanged(crossinline action: () -> Unit) {
    // The isValid check keeps the action from running once the results are no longer valid.
    this.addChangeListener { _, _ ->
        if (this.isValid)
            action.invoke()
    }
}

fun <T : RealmObject> T.doOnChanged(action: () -> Unit) {
    this.addChangeListener<T> { _ ->
        if (this.isValid)
            action.invoke()
    }
}

fun <T : RealmObject> T?.copyFromRealm(): T? =
        this?.let { it.realm?.copyFromRealm(it) }

fun <T : RealmObject> Iterable<T>.copyFromRealm(): List<T> =
        this.firstOrNull()?.realm?.copyFromRealm(this) ?: listOf()

inline fun inRealmTransaction(crossinline action: (realm: Realm) -> Unit) {
    // use closes the default instance after the transaction finishes.
    Realm.getDefaultInstance().use {
        it.executeTransaction {
            action(it)
        }
    }
}
