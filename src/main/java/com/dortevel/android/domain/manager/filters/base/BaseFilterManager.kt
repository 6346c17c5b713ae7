package com.dortevel.android.domain.manager.filters.base

/**
 * Holds the listeners of a filter screen and the last applied state of the filter. A subclass
 * keeps the criteria, turns them into request parameters in buildQuery and copies them in its copy
 * constructor, which apply uses to take the snapshot that restorePreviousState goes back to.
 */
abstract class BaseFilterManager<T : BaseFilterChangeListener>() {

    protected val listeners: MutableList<T> = mutableListOf()

    /**
     * A copy of this manager as it was at the last apply, or null before the first one.
     */
    var lastAppliedFilter: BaseFilterManager<T>? = null
        private set

    /**
     * Receives the request parameters on every apply.
     */
    var applyingFilterCallback: ApplyingFilterCallback? = null

    /**
     * The base holds no criteria of its own: listeners, the callback and the snapshot stay with
     * the original, so a copy never notifies anyone.
     */
    constructor(manager: BaseFilterManager<T>) : this()

    @JvmName("assignApplyingFilterCallback")
    fun setApplyingFilterCallback(callback: ApplyingFilterCallback?) {
        applyingFilterCallback = callback
    }

    fun subscribe(listener: T) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: T) {
        listeners.remove(listener)
    }

    abstract fun clone(): BaseFilterManager<T>

    abstract fun buildQuery(): HashMap<String, String>

    abstract fun clearFilter()

    abstract fun restorePreviousState()

    abstract fun isFilterApplied(): Boolean

    /**
     * Takes the snapshot through the subclass's copy constructor, then hands the parameters to
     * the callback.
     */
    open fun apply() {
        lastAppliedFilter = javaClass.getDeclaredConstructor(javaClass).newInstance(this)
        applyingFilterCallback?.onFilterApplied(buildQuery())
    }

    /**
     * Adds the item when selected and not yet held, removes it otherwise, then calls onChanged.
     */
    protected fun <E> put(collection: MutableCollection<E>, item: E, selected: Boolean, onChanged: () -> Unit) {
        if (selected) {
            if (!collection.contains(item)) collection.add(item)
        } else {
            collection.remove(item)
        }
        onChanged()
    }

    @JvmName("putItem")
    protected fun <E> MutableCollection<E>.put(item: E, selected: Boolean, onChanged: () -> Unit) =
        put(this, item, selected, onChanged)

    protected fun <E> clear(collection: MutableCollection<E>, onChanged: () -> Unit) {
        collection.clear()
        onChanged()
    }

    @JvmName("clearItems")
    protected fun <E> MutableCollection<E>.clear(onChanged: () -> Unit) = clear(this, onChanged)

    /**
     * Replaces the content with a copy of the applied one; without it the collection is emptied.
     */
    protected fun <E> MutableCollection<E>.restore(applied: Collection<E>?) {
        clear()
        applied?.let { addAll(it) }
    }

    interface ApplyingFilterCallback {
        fun onFilterApplied(query: HashMap<String, String>)
    }
}
