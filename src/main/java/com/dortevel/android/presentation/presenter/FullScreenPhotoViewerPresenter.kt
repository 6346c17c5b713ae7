/*
 * Passes the photo urls and the selected one to the view once, on the first attach, so it can set
 * up its adapter.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.FullScreenPhotoViewerView

/**
 * Shows the given photos, starting at the selected one.
 */
class FullScreenPhotoViewerPresenter(
    private val urls: List<String>,
    private val selectedUrl: String
) : BasePresenter<FullScreenPhotoViewerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupPhotoAdapter(urls, selectedUrl)
    }
}
