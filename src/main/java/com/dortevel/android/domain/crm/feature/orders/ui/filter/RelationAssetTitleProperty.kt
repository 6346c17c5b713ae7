/*
 * Property reference to RelationSelectorEntity.title, held as one shared object; get reads the
 * title from the receiver it is given.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * CRM feature: Orders.
 */
internal object RelationAssetTitleProperty : PropertyReference1Impl(RelationSelectorEntity::class.java, "title",
    "getTitle()Ljava/lang/String;", 0) {
  /**
   * Any receiver that is not a RelationSelectorEntity, null included, makes the cast throw.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as RelationSelectorEntity).title
  }
}
