/*
 * Describes a counterpart's workspace and supplies its VAT label and avatar triple.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.common.AvatarFile

data class CounterpartWorkspace(
    val id: Int,
    val title: String,
    val creatorFullName: String?,
    val isIndividual: Boolean,
    val logoFile: AvatarFile?,
    val vatNumber: String,
) {
    val displayVatNumber get() = "УНП $vatNumber"

    val avatar: Triple<String, String, String> get() {
        return Triple(logoFile?.url ?: "", id.toString(), title.trim())
    }

    /**
     * Only the title is returned, so anything calling toString shows just the workspace name.
     */
    override fun toString(): String {
        return title
    }
}
