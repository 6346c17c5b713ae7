package com.dortevel.specification.common.parcelize

/**
 * Lets code in this module use kotlinx's Parcelize annotation under this package.
 */
typealias Parcelize = kotlinx.parcelize.Parcelize
