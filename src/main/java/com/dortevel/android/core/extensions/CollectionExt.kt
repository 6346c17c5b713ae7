package com.dortevel.android.core.extensions

/**
 * Iterates on each item of input collection and passes it to [block].
 * The items would be modified!
 *
 * Note: Use this mutable version only if you are absolutely sure what you're doing!
 * Do not use it in core/domain layers!
 *
 * @return new collection with the same (modified) items
 */
inline fun <Item> Collection<Item>.transformItem(block: Item.() -> Any): Collection<Item> = this.map { item ->
    item.block()
    // The item itself is returned, not block's result, so only in-place changes reach the new
    // collection.
    item
}

/**
 * Copies into a new ArrayList, so later changes to it leave the source untouched.
 */
fun <T> Collection<T>.toArrayList() = ArrayList(this)
