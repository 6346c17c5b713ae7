/*
 * Declares the asset detail screen's view contract for a Moxy presenter, adding asset, navigation
 * and dialog calls to those inherited through BaseAttachFilesView. Each method's annotation picks
 * the replay strategy that AssetDetailView$$State applies. For showAsset, only the latest call is
 * kept for views that attach later. Every other method here runs once, held until a view attaches
 * if none is attached.
 */
package com.dortevel.android.presentation.ui.assets.detail

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import org.joda.time.LocalDate

interface AssetDetailView : BaseAttachFilesView {
    /**
     * The Asset is nullable, and a null value is kept and replayed like any other as the latest
     * state.
     */
    @AddToEndSingle
    fun showAsset(asset: Asset?)

    @OneExecution
    fun notifyAssetUpdated()

    @OneExecution
    fun notifyAssetDeleted()

    @OneExecution
    fun openRelationScreen(workspaceId: Int, orderId: Int, entityType: EntityType.Type)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    @OneExecution
    fun goBack()

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun openCalendarView(events: HashMap<LocalDate, EventInfo>)

    @OneExecution
    fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String)
    @OneExecution
    fun onEditClick(assetId: Long)
    @OneExecution
    fun openAssetAccessScreen(assetId: Long, assetResponsibleId: Int)
    @OneExecution
    fun onAddRelationClick(asset: Asset, relationType: AssetRelationType)
    @OneExecution
    fun onDeleteClick(assetTitle: String)
}
