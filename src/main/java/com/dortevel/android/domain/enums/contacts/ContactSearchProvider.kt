/*
 * Names the sources a contact search can draw from, with no attached data.
 */
package com.dortevel.android.domain.enums.contacts

enum class ContactSearchProvider {
    COUNTERPARTS,
    WORKSPACES,
    LEGAT,
    CUSTOM
}
