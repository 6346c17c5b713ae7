/*
 * Extension functions on Realm that write CategoryRealm rows and read them back by id, parent id,
 * slug or title substring. Writes go through copyToRealmOrUpdate inside executeTransaction, so a
 * row whose primary key already exists is replaced. List queries return live RealmResults bound to
 * the calling Realm instance.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.CategoryDto
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveCategory(category: CategoryRealm) = executeTransaction { copyToRealmOrUpdate(category) }

fun Realm.getAllCategories(): RealmResults<CategoryRealm> {
    return where(CategoryRealm::class.java)
            .findAll()
}

/**
 * Matches the id field against the given value and returns null when no row matches.
 */
fun Realm.getCategoryById(parentId: Int): CategoryRealm? {
    return where(CategoryRealm::class.java)
            .equalTo("id", parentId)
            .findFirst()
}

fun Realm.getCategoriesByParentId(parentId: Int): RealmResults<CategoryRealm> {
    return where(CategoryRealm::class.java)
            .equalTo("parentId", parentId)
            .findAll()
}

fun Realm.getCategoriesByName(name: String): RealmResults<CategoryRealm> {
    // Lowercases the search text with the default locale, then finds rows whose titleLowerCase
    // contains it.
    return where(CategoryRealm::class.java)
            .contains("titleLowerCase", name.toLowerCase())
            .findAll()
}

fun Realm.getCategoryBySlug(slug: String): CategoryRealm? {
    return where(CategoryRealm::class.java)
            .equalTo("slug", slug)
            .findFirst()
}

/**
 * Industries are stored as categories, replacing rows with the same id.
 */
fun Realm.saveIndustries(industries: List<CategoryDto>) = executeTransaction { realm ->
    industries.forEach { realm.copyToRealmOrUpdate(CategoryRealm.fromDto(it)) }
}
