package com.dortevel.components.ext.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * Convenience extension method to inflate another layout and make it a child of
 * the view group that called it.
 *
 * @param layoutRes - the id of the xml layout file
 * @param attachToRoot whether to make the View created a child of the parent or not.
 */
fun ViewGroup.inflateChild(layoutRes: Int, attachToRoot: Boolean = false): View {
    val inflater = LayoutInflater.from(context)
    // Passing this as parent lets the layout's root LayoutParams be built for this ViewGroup; with
    // attachToRoot true, inflate returns this parent, not the new child.
    return inflater.inflate(layoutRes, this, attachToRoot)
}

/**
 * Inflates view child
 */
inline fun <Binding : ViewBinding> ViewGroup.inflateChild(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> Binding,
    attachToRoot: Boolean = false
): Binding {
    val inflater = this.context.inflater
    // The factory takes the same arguments as a generated binding's three-argument inflate.
    return inflate.invoke(inflater, this, attachToRoot)
}
