/*
 * Reports the list size from inside getItemCount rather than from a separate change callback. The
 * listener therefore fires on whichever getItemCount call first sees a new count.
 */
package com.dortevel.android.presentation.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.presentation.interfaces.OnListSizeChangeListener
import io.realm.OrderedRealmCollection
import io.realm.RealmObject

/**
 * Realm adapter that notifies [OnListSizeChangeListener] whenever the item count changes.
 */
abstract class BaseRealmRecyclerViewAdapter<T : RealmObject, VH : RecyclerView.ViewHolder>(
  data: OrderedRealmCollection<T>,
  autoUpdate: Boolean = true,
  updateOnModification: Boolean = true,
  private var onListSizeChangeListener: OnListSizeChangeListener? = null,
) : ExtendedRealmRecyclerViewAdapter<T, VH>(data, autoUpdate, updateOnModification) {

  /**
   * Starts at -1 so the first count, even 0, is always reported.
   */
  private var lastItemCount = -1

  override fun getItemCount(): Int {
    val currentItemCount = super.getItemCount()
    // getItemCount can be called many times per layout, so only an actual change reaches the
    // listener.
    if (lastItemCount != currentItemCount) {
      lastItemCount = currentItemCount
      onListSizeChangeListener?.onListSizeChanged(currentItemCount)
    }
    return currentItemCount
  }
}
