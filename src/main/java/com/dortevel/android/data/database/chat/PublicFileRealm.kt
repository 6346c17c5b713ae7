/*
 * Realm record of a public file whose string primary key defaults to a fresh random id.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PublicFileRealm(
        @PrimaryKey var id: String = getRandomId(),
        var name: String? = "",
        var workspaceId: Int? = 0
) : RealmObject()
