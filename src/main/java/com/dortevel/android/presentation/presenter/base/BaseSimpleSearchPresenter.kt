/*
 * Turns query edits into debounced searches: onQueryChanged pushes each query into a subject that
 * is subscribed at construction. The subject waits until 300 ms pass with no new query, then calls
 * the subclass's tryToSearchByQuery on the Android main thread. handleError also shows the error
 * view.
 */
package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.presentation.view.base.BaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class BaseSimpleSearchPresenter<V : BaseView> : BasePresenter<V>() {

    private val searchPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Must stay below the subject's declaration, since property initializers and init blocks run
     * in source order.
     */
    init {
        setupSearchPublishSubject()
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        viewState.showErrorView()
    }

    open fun onQueryChanged(query: String) {
        searchPublishSubject.onNext(query)
    }

    private fun setupSearchPublishSubject() {
        searchPublishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tryToSearchByQuery(it)
            }
            .subscribeBy(
                onError = { throwable -> throwable.printStackTrace() }
            )
    }

    protected abstract fun tryToSearchByQuery(query: String)
}
