/*
 * Property reference to EmployeeSelectorEntity.fullName, held as one shared object; get reads that
 * name from the receiver it is given.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * CRM feature: Orders.
 */
internal object ContactFullNameProperty : PropertyReference1Impl(EmployeeSelectorEntity::class.java, "fullName",
    "getFullName()Ljava/lang/String;", 0) {
  /**
   * Any receiver that is not an EmployeeSelectorEntity, null included, makes the cast throw.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as EmployeeSelectorEntity).fullName
  }
}
