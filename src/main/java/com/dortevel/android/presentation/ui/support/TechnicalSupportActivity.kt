/*
 * Activity that gets its presenter through Dagger and Moxy and, on first creation only, places the
 * support fragment into the content view.
 */
package com.dortevel.android.presentation.ui.support

import android.os.Bundle
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseActivityView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * Hosts [TechnicalSupportFragment]. The fragment sets RESULT_OK and finishes this activity once
 * the message is sent.
 */
class TechnicalSupportActivity : BaseActivityView(), TechnicalSupportActivityView {

    @Inject
    lateinit var presenterProvider: Provider<TechnicalSupportActivityPresenter>

    override val presenter: TechnicalSupportActivityPresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the moxyPresenter delegate reads
        // presenterProvider during it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TechnicalSupportFragment())
                .commit()
        }
    }
}
