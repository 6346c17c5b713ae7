/*
 * Maps each RelationKind to a title string resource and back again, and to a numeric order value,
 * with Java-friendly static names where needed.
 */
package com.dortevel.android.feature.relations.ui.ext

import android.content.Context
import androidx.annotation.StringRes
import com.dortevel.android.feature.relations.R
import com.dortevel.feature.relations.domain.entity.RelationKind

@StringRes
fun RelationKind.getTitleResId(): Int {
    return when (this) {

        RelationKind.CONTACT -> R.string.contact
        RelationKind.TASK -> R.string.task
        RelationKind.ORDER -> R.string.order
        RelationKind.ASSET -> R.string.kind_directory_asset
        // ORDER_STATUS shares the ORDER title, so findByTitleResId turns that title back into
        // ORDER, never ORDER_STATUS.
        RelationKind.ORDER_STATUS -> R.string.order
    }
}

/**
 * Without this JvmName, this function and the extension above would both compile to a static
 * getTitleResId(RelationKind) and clash.
 */
@StringRes
@JvmName("getTitleResIdOf")
fun getTitleResId(relationKind: RelationKind): Int = relationKind.getTitleResId()

/**
 * Compares against the context's localized strings in the order listed; any title that matches
 * none of them falls back to CONTACT.
 */
fun RelationKind.Companion.findByTitleResId(context: Context, title: String): RelationKind {
    return when {
        title == context.getString(R.string.contact) -> RelationKind.CONTACT
        title == context.getString(R.string.task) -> RelationKind.TASK
        title == context.getString(R.string.order) -> RelationKind.ORDER
        title == context.getString(R.string.kind_directory_asset) -> RelationKind.ASSET
        else -> RelationKind.CONTACT
    }
}

/**
 * ORDER and ORDER_STATUS both give 1, so they tie when kinds are compared by this value.
 */
val RelationKind.order: Int get() {
    return when (this) {
        RelationKind.CONTACT -> {2}
        RelationKind.TASK -> 3
        RelationKind.ORDER,
        RelationKind.ORDER_STATUS -> {1}
        RelationKind.ASSET -> 4
    }
}
