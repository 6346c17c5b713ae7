/*
 * Names a class's layout for LayoutInflater.inflate, which inflates loadingLayoutId unattached and
 * nests layoutId in its contentContainerId view; runtime retention lets that reflective lookup
 * find the annotation.
 */
package com.dortevel.android.presentation.ui.common.inflator

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.dortevel.android.R

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Layout(
    @LayoutRes val layoutId: Int,
    @LayoutRes val loadingLayoutId: Int = R.layout.layout_generic_loading_transparent_background,
    @IdRes val contentContainerId: Int = R.id.genericLoadingContentContainer,
    @IdRes val loadingOverlayId: Int = R.id.transparentLoadingLayout
)
