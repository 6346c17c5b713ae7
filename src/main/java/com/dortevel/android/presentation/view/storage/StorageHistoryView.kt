/*
 * Defines the calls a presenter makes to drive a list of attachment versions held in Realm, on top
 * of the shared search view. Each annotation picks the Moxy strategy that decides whether a call
 * is kept or replayed for views that attach later.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

import io.realm.RealmResults

import java.util.ArrayList

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface StorageHistoryView : BaseSimpleSearchView {

    @AddToEndSingle
    fun scrollToTop()

    /**
     * AddToEndSingle keeps at most one pending loadData, the newest, so a view that attaches later
     * receives only the last RealmResults passed.
     */
    @AddToEndSingle
    fun loadData(versions: RealmResults<AttachmentVersionEntity>)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    /**
     * OneExecution calls are delivered once, to the current view or to the first view that
     * attaches, and are then dropped.
     */
    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(
        workspaceId: Int,
        attachmentId: Int,
        fileId: Int,
        fileName: String,
    )

    @OneExecution
    fun openAttachmentEditorsDialog(
        title: String,
        editors: ArrayList<AttachmentEditorUi>,
    )

}
