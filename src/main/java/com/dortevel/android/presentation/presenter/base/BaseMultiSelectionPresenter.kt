package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

/**
 * Searchable selection of several items of type T; the dialog sends each query here.
 */
abstract class BaseMultiSelectionPresenter<T, V : BaseSimpleSearchView> : BaseSearchPresenter<V>()
