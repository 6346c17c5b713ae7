/*
 * Holds one contact person of a company as a Realm object with no primary key;
 * ContactCompanyEntity keeps these in its contacts list.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.database.order.ImageEntity
import io.realm.RealmObject

open class ContactCompanyEmployeeEntity(
    var id: Int = 0,
    var status: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var avatarFile: ImageEntity? = null,
    var phone: String? = null
) : RealmObject()
