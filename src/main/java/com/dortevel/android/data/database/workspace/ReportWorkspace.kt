/*
 * Stores a report's workspace as a Realm object keyed by id, filled by fromDto from the network
 * response, which turns a missing title or creator name into an empty string and a missing
 * individual flag into false.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.network.io.dto.workspace.ReportWorkspaceResponse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReportWorkspace : RealmObject() {
    var creatorFullName: String = ""
    @PrimaryKey var id: Int = 0
    var isIndividual: Boolean = false

    var logoFile: ImageRealm? = null

    /**
     * Copied unchanged from the response, so a missing rate stays null rather than becoming zero.
     */
    var rate: Float? = null

    var title: String = ""

    var vatNumber: String = ""

    companion object {
        fun fromDto(r: ReportWorkspaceResponse): ReportWorkspace {
            return ReportWorkspace().apply {
                id = r.id
                title = r.title ?: ""
                vatNumber = "${r.vatNumber}"
                creatorFullName = r.creatorFullName ?: ""
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                isIndividual = r.isIndividual ?: false
                rate = r.rate
            }
        }
    }
}
