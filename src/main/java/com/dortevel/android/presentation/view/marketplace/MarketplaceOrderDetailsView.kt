/*
 * Declares what a presenter can ask of the marketplace order details screen, on top of BaseView,
 * and gives each call its replay rule. MarketplaceOrderDetailsView$$State applies the matching
 * strategies: @AddToEndSingle setup calls are replayed to a reattached view, while @OneExecution
 * actions reach a view only once.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.presentation.view.base.BaseView

import java.util.ArrayList

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MarketplaceOrderDetailsView : BaseView {
    /**
     * Each setup method keeps only its latest call for replay.
     */
    @AddToEndSingle
    fun setupToolbarTitle(title: String)

    @AddToEndSingle
    fun setupToolbarSubTitle(title: String)

    @AddToEndSingle
    fun setupDetails(orderEntity: MarketplaceOrderEntity?)

    @AddToEndSingle
    fun setupSendRequest(predicate: Boolean)

    @AddToEndSingle
    fun setupFiles(files: List<StorageFileEntity>)

    @AddToEndSingle
    fun setupFile(file: StorageFileEntity)

    @OneExecution
    fun openOrderCreationResponseActivity(orderId: Int)

    @OneExecution
    fun openAcceptAgreementDialog()

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String)

    @OneExecution
    fun openFileViewer(url: String, file: StorageFileEntity)
}
