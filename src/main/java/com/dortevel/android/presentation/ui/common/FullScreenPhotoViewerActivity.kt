/*
 * Shows a swipeable gallery of full-screen photos with a toolbar counter such as "3/5".
 * createIntent packs the URL list and the starting URL into the intent. The Moxy presenter is
 * built from those extras and calls setupPhotoAdapter. That method fills the ViewPager with one
 * page per URL, opens the starting page, and updates the counter on every page change.
 */
package com.dortevel.android.presentation.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.dortevel.android.R
import com.dortevel.android.presentation.adapter.common.FullScreenPhotosPagerAdapter
import com.dortevel.android.presentation.presenter.FullScreenPhotoViewerPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.FullScreenPhotoViewerView
import com.dortevel.components.ext.view.doOnPageSelected
import java.io.Serializable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class FullScreenPhotoViewerActivity : BaseActivityView(), FullScreenPhotoViewerView {

    companion object {

        private const val URLS = "urls"
        private const val SELECTED_URL = "selected_url"

        /**
         * The ArrayList is stored as a Serializable extra, and providePresenter reads it back with
         * getStringArrayListExtra under the same key.
         */
        fun createIntent(
            context: Context,
            urls: ArrayList<String>,
            selectedUrl: String
        ): Intent =
            Intent(context, FullScreenPhotoViewerActivity::class.java)
                .putExtra(
                    URLS,
                    urls as Serializable
                )
                .putExtra(SELECTED_URL, selectedUrl)

    }

    override fun getLayoutResID(): Int = R.layout.activity_full_screen_photo_viewer

    @InjectPresenter
    override lateinit var presenter: FullScreenPhotoViewerPresenter

    /**
     * Missing extras become an empty list and an empty selected URL rather than nulls.
     */
    @ProvidePresenter
    fun providePresenter() =
        FullScreenPhotoViewerPresenter(
            intent.getStringArrayListExtra(URLS) ?: listOf(),
            intent.getStringExtra(SELECTED_URL) ?: ""
        )

    override fun setupView(savedInstanceState: Bundle?) {
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    override fun setupPhotoAdapter(urls: List<String>, selectedUrl: String) {
        findViewById<ViewPager?>(R.id.viewPager)?.apply {
            adapter = FullScreenPhotosPagerAdapter(supportFragmentManager, urls)
            // indexOf returns -1 when selectedUrl is not in the list.
            currentItem = urls.indexOf(selectedUrl)
            // Looks the URL up by page index and then back to a position in setupTitle, so
            // duplicate URLs all show the position of their first occurrence.
            doOnPageSelected {
                setupTitle(urls, urls[it])
            }
        }
        // The page listener fires only on later swipes, so the first counter is set here.
        setupTitle(urls, selectedUrl)
    }

    private fun setupTitle(
        urls: List<String>,
        selectedUrl: String
    ) {
        findViewById<TextView?>(R.id.toolbarTitle)?.apply {
            // The position is 1-based: the third of five URLs gives index 2, so the text is "3/5".
            // A URL not in the list gives -1 + 1, so the text is "0/5".
            text = StringBuilder()
                .append(urls.indexOf(selectedUrl) + 1)
                .append("/")
                .append(urls.size)
        }
    }

}
