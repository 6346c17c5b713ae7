/*
 * Holds a VAT regular expression made of three alternatives joined by |.
 */
package com.dortevel.android.core.extensions

const val REGEX_VAT = "[0-9]?+[0-8]?+((\\.[0-9]{0,2})?)|" +
        "[9]{0,2}+((\\.[0]{0,2})?)|" +
        "(\\.)?"
