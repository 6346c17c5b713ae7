/*
 * Declares what a price-list presenter can tell its view to do. The four AddToEndSingle methods
 * keep only their latest call, which is replayed to a view that attaches again. openFileViewer
 * runs once and is then dropped.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PriceListView : BaseView {

    @AddToEndSingle
    fun setupVisibilityPublicContract(
        predicate: Boolean,
        currentWorkspace: Boolean,
        currentUserOnBench: Boolean,
        file: StorageFileEntity?,
        workspaceTitle: String
    )

    @AddToEndSingle
    fun loadData(priceListData: RealmResults<PriceListEntity>)

    @AddToEndSingle
    fun notifyItems()

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)

    /**
     * One-shot, so a recreated view does not open the same file viewer a second time.
     */
    @OneExecution
    fun openFileViewer(url: String, mimeType: String)
}
