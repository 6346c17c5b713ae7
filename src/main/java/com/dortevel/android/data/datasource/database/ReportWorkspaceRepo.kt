/*
 * Saves ReportWorkspace rows in one upsert transaction and reads every stored row back as live
 * RealmResults.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.workspace.ReportWorkspace
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveReportWorkspaces(workspaces: List<ReportWorkspace>) = executeTransaction { copyToRealmOrUpdate(workspaces) }

fun Realm.getAllReportWorkspaces(): RealmResults<ReportWorkspace> {
    return where(ReportWorkspace::class.java)
            .findAll()
}
