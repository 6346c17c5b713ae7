/*
 * Lists the kinds of entity a storage filter can relate to.
 */
package com.dortevel.android.domain.enums.storage

enum class FilterStorageRelationKind {
    CREATOR,
    DEPARTMENT,
    CONTACT,
    PROJECT,
    TASK,
    IDEA,
    ORDER,
    COMPANY
}
