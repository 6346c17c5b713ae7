package com.dortevel.android.presentation.ui.common.inflator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the layout declared by the [Layout] or [AlertDialogLayout] annotation on [source],
 * placing it inside the annotation's base layout; otherwise falls back to [layoutId].
 */
@Suppress("UNUSED_EXPRESSION")
internal fun LayoutInflater.inflate(
    source: Any,
    parent: ViewGroup? = null,
    @LayoutRes layoutId: Int? = null
): View? = when {
    // Layout is checked first, so it wins if a class carries both annotations. The wrapper is
    // inflated unattached to parent.
    source.javaClass.isAnnotationPresent(Layout::class.java) -> source.javaClass.getAnnotation(Layout::class.java)?.let { layout ->
        this.inflate(layout.loadingLayoutId, parent, false).also {
            // This inflate attaches the content to the container. The call still returns the
            // wrapper, not the content.
            this.inflate(layout.layoutId, it.findViewById(layout.contentContainerId))
        }
    }
    source.javaClass.isAnnotationPresent(AlertDialogLayout::class.java) -> source.javaClass.getAnnotation(AlertDialogLayout::class.java)?.let { layout ->
        this.inflate(layout.baseLayoutId, parent, false).also {
            this.inflate(layout.layoutId, it.findViewById(layout.contentContainerId))
        }
    }
    // Used only without either annotation; null when there is neither an annotation nor a
    // layoutId.
    layoutId != null -> this.inflate(layoutId, parent, false)
    else -> null
}
