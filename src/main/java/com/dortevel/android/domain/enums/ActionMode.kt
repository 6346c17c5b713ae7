/*
 * Two modes that tell creating an item apart from editing one.
 */
package com.dortevel.android.domain.enums

enum class ActionMode {
    CREATE, EDIT
}
