/*
 * Keeps a mutable list of models behind a RecyclerView adapter, and each change can optionally
 * send the matching notify call so the views refresh. Lookups go through findItem, which uses
 * identityChecker when it is set and equals otherwise. Update methods either replace a matching
 * item in place or append it. Bulk operations skip per-item notifications and send one
 * dataset-changed call instead. Subclasses can write to _items directly, but then they must send
 * their own notifications.
 */
package com.dortevel.android.presentation.ui.common.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for a [RecyclerView.ViewHolder] type that can provide a backing data list.
 *
 * @param Model Data type for the adapter
 *
 * @property identityChecker A custom implementation for getting the index of the item this list is a collection of. If not provided, the built-in equals is used.
 */
abstract class BaseRecyclerAdapter<Model, ViewHolder : RecyclerView.ViewHolder>(
    hasStableIds: Boolean = false
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val FIRST_INDEX = 0
        private const val NEXT_ITEM_INDEX = 1
    }

    /**
     * When set, decides which stored item a given model matches for lookup, update and removal;
     * otherwise List.indexOf with equals is used.
     */
    var identityChecker: ((Model, Model) -> Boolean)? = null
    /**
     * Matches a stored item against an arbitrary key for itemPositionByProperty; while it is
     * unset, that lookup always returns -1.
     */
    var propertyChecker: ((Model, Any) -> Boolean)? = null

    protected val _items = mutableListOf<Model>()
    
    /**
     * Returns the backing list itself typed as List, not a copy, so later changes show through.
     */
    val items: List<Model> get() = _items
    
    init {
        setHasStableIds(hasStableIds)
    }

    /**
     * Final, so the call made from init cannot reach a subclass override on a partly built object.
     */
    final override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    val isEmpty get() = _items.isEmpty()

    override fun getItemCount(): Int = _items.count()

    open fun getItem(adapterPosition: Int): Model = _items[adapterPosition]

    /**
     * Returns null instead of throwing for an out-of-range position, e.g. position 5 in a
     * three-item list.
     */
    open fun getNullableItem(adapterPosition: Int): Model? = try {
        _items[adapterPosition]
    }
    catch (e: Exception) {
        null
    }
    
    /**
     * Returns the item one position earlier, or null at position 0; e.g. position 3 gives the item
     * at 2.
     */
    open fun getPreviousItem(adapterPosition: Int,
                             firstIndex: Int = FIRST_INDEX,
                             nextItemIndex: Int = NEXT_ITEM_INDEX): Model? =
        if (adapterPosition > FIRST_INDEX) getItem(adapterPosition - NEXT_ITEM_INDEX)
        else null

    /**
     * With lastItemPosition 4 and adapterPosition 4, the difference is 0 and null is returned.
     */
    open fun getNextItem(lastItemPosition: Int,
                         adapterPosition: Int): Model? =
        if (lastItemPosition - adapterPosition > 0) getItem(adapterPosition + 1)
        else null

    open fun itemPosition(item: Model): Int = findItem(_items, item)

    open fun itemPositionByProperty(property: Any): Int = findItemByProperty(_items, property)

    open fun addItem(item: Model, position: Int, notify: Boolean = true) {
        with(_items) {
            add(position, item)
            if(notify) {
                notifyItemInserted(position)
            }
        }
    }

    /**
     * After the add, the new index is size - 1, e.g. 3 for a list that held three items.
     */
    open fun addItem(item: Model, notify: Boolean = true) {
        with(_items) {
            add(item)
            if(notify) {
                notifyItemInserted(size - 1)
            }
        }
    }

    /**
     * Sends a full refresh whenever notify is true, even if newItems was empty.
     */
    open fun addItems(newItems: List<Model>, notify: Boolean = true) {
        if (newItems.isNotEmpty())
            _items.addAll(newItems)
        if (notify)
            notifyDataSetChanged()
    }

    open fun updateItem(item: Model, notify: Boolean = true) {
        with(_items) {
            val position = findItem(this, item)
            if (position >= 0) {
                setItem(position, item, notify)
            } else {
                add(item)
                if(notify) {
                    notifyItemInserted(size - 1)
                }
            }
        }
    }

    /**
     * Same as updateItem, but an item with no match is dropped instead of appended.
     */
    open fun updateItemIfExists(item: Model, notify: Boolean = true) {
        val position = findItem(_items, item)
        if (position >= 0) {
            setItem(position, item, notify)
        }
    }

    /**
     * Update the item in the items
     *
     * @param item the item to update
     *
     * @param viewHolderProvider the provider for the corresponding view holder for the item
     *
     * @param updater the lambda to perform the actual update on the view holder, using the passed in item.
     */
    fun updateItem(item: Model, viewHolderProvider: (Int) -> ViewHolder?,
                   notify: Boolean = true, updater: (Model, ViewHolder) -> Unit) {
        // Upserts silently first, so the lookup below finds the item's current position.
        updateItem(item, false)
        val itemPosition = findItem(_items, item)
        // If a holder is visible, the updater redraws it directly and no change notification is
        // sent.
        viewHolderProvider(itemPosition)?.let {
            updater(item, it)
        } ?: run {
            if(notify && itemPosition > 0) notifyItemChanged(itemPosition)
        }
    }

    /**
     * A null list clears the adapter; an empty adapter takes the items in bulk, otherwise each one
     * is upserted with its own notification.
     */
    open fun updateItems(items: List<Model>?) {
        items?.let {
            if (_items.isEmpty()) {
                addItems(items)
            }
            else {
                items.forEach {
                    updateItem(it, true)
                }
            }
        } ?: run {
            clear(true)
        }
    }

    /**
     * Clears without notifying, so addItems sends a single refresh.
     */
    open fun setItems(items: List<Model>, notify: Boolean = true) {
        clear(false)
        addItems(items, notify)
    }

    open fun setItem(position: Int, item: Model, notify: Boolean = true) {
        _items[position] = item
        if (notify) notifyItemChanged(position)
    }

    /**
     * Returns the removed item; an out-of-range position makes removeAt throw.
     */
    open fun removeItem(position: Int, notify: Boolean = true) = _items.removeAt(position).apply {
        if(notify) { notifyItemRemoved(position) }
    }

    open fun removeItem(item: Model, notify: Boolean = true): Model? {
        val index = findItem(_items, item)
        return if (index > -1) {
            removeItem(index, notify)
        } else null
    }

    /**
     * Each lookup runs after the previous removal, so the indices stay current; one
     * dataset-changed call then covers all removals.
     */
    open fun removeItems(itemsToBeRemoved: List<Model>, notify: Boolean = true) {
        itemsToBeRemoved.forEach {
            val idx = findItem(_items, it)
            if (idx > -1) removeItem(idx, false)
        }
        if (notify) {
            notifyDataSetChanged()
        }
    }

    open fun clear(notify: Boolean = true) {
        _items.clear()
        if(notify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the first matching index, or -1 if there is none.
     */
    private fun findItem(list: List<Model>, item: Model) = identityChecker?.let { identityChecker ->
        list.indexOfFirst { identityChecker(it, item) }
    } ?: list.indexOf(item)

    private fun findItemByProperty(list: List<Model>, property: Any) = propertyChecker?.let { propertyChecker ->
        list.indexOfFirst { propertyChecker(it, property) }
    } ?: -1

}
