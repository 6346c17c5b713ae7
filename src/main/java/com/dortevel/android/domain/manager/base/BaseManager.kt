/*
 * Gives every subclass a default Realm instance, opened when constructed.
 */
package com.dortevel.android.domain.manager.base

import io.realm.Realm

abstract class BaseManager {
    protected val realm = Realm.getDefaultInstance()
}
