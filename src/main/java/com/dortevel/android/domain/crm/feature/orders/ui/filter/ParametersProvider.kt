/*
 * Singleton supplier of an empty Koin ParametersHolder, built by parametersOf() on each call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object ParametersProvider : () -> ParametersHolder {

    override fun invoke() = parametersOf()

}
