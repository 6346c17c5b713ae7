/*
 * Realm record holding one flag for whether dialogues have new messages.
 */
package com.dortevel.android.data.database.badge

import io.realm.RealmObject

open class BadgeRealm(
        hasNewDialoguesMessages: Boolean = false
) : RealmObject() {

    var hasNewDialoguesMessages: Boolean = hasNewDialoguesMessages
}
