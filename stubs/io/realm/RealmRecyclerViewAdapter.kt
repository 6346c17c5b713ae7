// Stand-in for io.realm.RealmRecyclerViewAdapter of Realm's android-adapters (not served): a
// RecyclerView adapter over a RealmResults or managed RealmList that redraws when a commit changes
// it, while it is attached to a RecyclerView and autoUpdate is on. Without updateOnModification
// only added, removed or moved objects redraw it.
package io.realm

import androidx.recyclerview.widget.RecyclerView

abstract class RealmRecyclerViewAdapter<T : RealmModel, S : RecyclerView.ViewHolder> @JvmOverloads constructor(
    data: OrderedRealmCollection<T>?,
    private val autoUpdate: Boolean,
    private val updateOnModification: Boolean = true
) : RecyclerView.Adapter<S>() {

    private var adapterData: OrderedRealmCollection<T>? = data
    private var shown: List<T> = emptyList()

    private val resultsListener = RealmChangeListener<RealmResults<T>> { onDataChanged() }
    private val listListener = RealmChangeListener<RealmList<T>> { onDataChanged() }

    init {
        if (data != null && !isManaged(data)) {
            throw IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter")
        }
        remember()
    }

    private fun isManaged(data: OrderedRealmCollection<T>): Boolean =
        data is RealmResults<*> || (data is RealmList<*> && data.isManaged())

    private fun isDataValid(): Boolean = adapterData?.isValid() == true

    private fun remember() {
        shown = if (isDataValid()) ArrayList(adapterData!!) else emptyList()
    }

    private fun onDataChanged() {
        val before = shown
        remember()
        val sameObjects = before.size == shown.size && before.indices.all { before[it] === shown[it] }
        if (updateOnModification || !sameObjects) notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (autoUpdate && isDataValid()) addListener(adapterData!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (autoUpdate && isDataValid()) removeListener(adapterData!!)
    }

    override fun getItemCount(): Int = if (isDataValid()) adapterData!!.size else 0

    /** The item at the index, or null while there is no valid data. */
    open fun getItem(index: Int): T? = if (isDataValid()) adapterData!![index] else null

    /** Shows other data, following its changes from now on. */
    open fun updateData(data: OrderedRealmCollection<T>?) {
        if (autoUpdate) {
            if (isDataValid()) removeListener(adapterData!!)
            if (data != null) addListener(data)
        }
        adapterData = data
        remember()
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun addListener(data: OrderedRealmCollection<T>) {
        when (data) {
            is RealmResults<*> -> (data as RealmResults<T>).addChangeListener(resultsListener)
            is RealmList<*> -> (data as RealmList<T>).addChangeListener(listListener)
        }
    }

    private fun removeListener(data: OrderedRealmCollection<T>) {
        when (data) {
            is RealmResults<*> -> data.removeListener(resultsListener)
            is RealmList<*> -> data.removeListener(listListener)
        }
    }
}
