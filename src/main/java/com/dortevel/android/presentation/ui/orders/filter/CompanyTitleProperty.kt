/*
 * Describes CounterpartWorkspace.title as a read-only property reference; get casts the receiver
 * to CounterpartWorkspace, failing for any other type, and returns its title.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanyTitleProperty : PropertyReference1Impl(
    CounterpartWorkspace::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any = (receiver as CounterpartWorkspace).title
}
