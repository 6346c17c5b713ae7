/*
 * Realm record for one editor of a version: contact fields, names and an avatar image url, keyed
 * by id.
 */
package com.dortevel.android.data.database.storage.version

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserEditorAttachment(
    @PrimaryKey var id: Int = 0,
    var email: String? = null,
    var phone: String? = null,
    var googleEmail: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var imageUrl: String? = null
) : RealmObject() {
    /**
     * A null name part prints as the text "null", so firstName "Ann" with no lastName gives "Ann
     * null".
     */
    fun fullName(): String {
        return "$firstName $lastName"
    }
}
