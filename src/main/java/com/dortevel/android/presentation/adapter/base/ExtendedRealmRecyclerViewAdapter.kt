package com.dortevel.android.presentation.adapter.base

import androidx.recyclerview.widget.RecyclerView
import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmRecyclerViewAdapter

/**
 * Realm adapter base that takes all three update options of [RealmRecyclerViewAdapter].
 */
abstract class ExtendedRealmRecyclerViewAdapter<T : RealmModel, VH : RecyclerView.ViewHolder>(
    data: OrderedRealmCollection<T>?,
    autoUpdate: Boolean,
    updateOnModification: Boolean
) : RealmRecyclerViewAdapter<T, VH>(data, autoUpdate, updateOnModification)
