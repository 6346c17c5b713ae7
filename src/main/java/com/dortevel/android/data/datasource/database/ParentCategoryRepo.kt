/*
 * Realm extension functions that store ParentCategoryRealm rows and query them by id, by a set of
 * ids, by slug or by title substring. Single-row lookups return null when nothing matches, and
 * list lookups return live RealmResults.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.common.ParentCategoryRealm
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveParentCategory(category: ParentCategoryRealm) = executeTransaction { copyToRealmOrUpdate(category) }

fun Realm.getAllParentCategories(): RealmResults<ParentCategoryRealm> {
    return where(ParentCategoryRealm::class.java)
            .findAll()
}

fun Realm.getParentCategoriesByQuery(query : String): RealmResults<ParentCategoryRealm> {
    // Lowercases the query with the default locale before the substring match on titleLowerCase.
    return where(ParentCategoryRealm::class.java)
            .contains("titleLowerCase", query.toLowerCase())
            .findAll()
}

fun Realm.getParentCategoriesByIds(ids: List<Int>): RealmResults<ParentCategoryRealm> {
    // Converts the list to an array because Realm's in filter takes an array of values.
    return where(ParentCategoryRealm::class.java)
            .`in`("id", ids.toTypedArray())
            .findAll()
}

fun Realm.getParentCategorySlug(slug: String): ParentCategoryRealm? {
    return where(ParentCategoryRealm::class.java)
            .equalTo("slug", slug)
            .findFirst()
}

fun Realm.getParentCategoryId(id: Int): ParentCategoryRealm? {
    return where(ParentCategoryRealm::class.java)
            .equalTo("id", id)
            .findFirst()
}
