/*
 * Groups TagApiUrl, an empty object with no members or state.
 */
package com.dortevel.utils

object Qualifiers {
    object TagApiUrl
}
