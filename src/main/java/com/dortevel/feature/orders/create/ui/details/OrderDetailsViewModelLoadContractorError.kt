package com.dortevel.feature.orders.create.ui.details

/**
 * Prints a contractor load failure to stderr; the state is left unchanged.
 */
internal fun printContractorLoadError(e: Throwable) {
    // Does not rethrow, so this failure stops here and reaches no state field.
    e.printStackTrace()
}
