package com.dortevel.feature.orders.create.ui.details

/**
 * Prints an attachment load failure to stderr; the state is left unchanged.
 */
internal fun printFilesLoadError(e: Throwable) {
    // Does not rethrow, so this failure stops here and reaches no state field.
    e.printStackTrace()
}
