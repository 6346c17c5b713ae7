/*
 * Shows one image full screen, loaded with Coil from the URL passed in its arguments.
 * createInstance stores the URL in a Bundle, and onViewCreated reads it back and loads it into the
 * photoView ImageView.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.R

class FullScreenPhotoFragment : Fragment() {

    companion object {

        private const val URL = "url"

        /**
         * The URL travels in the arguments Bundle, so the system can restore it when it recreates
         * the fragment.
         */
        fun createInstance(url: String): FullScreenPhotoFragment {
            return FullScreenPhotoFragment().apply {
                arguments = Bundle().apply { putString(URL, url) }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_full_screen_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, so the request gets a non-null value.
        val url = arguments?.getString(FullScreenPhotoFragment.URL, "") ?: ""
        // If the layout has no photoView, nothing is loaded.
        view.findViewById<ImageView?>(R.id.photoView)?.let {
            // The same placeholder drawable is shown while loading and on failure.
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .crossfade(true)
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .build()
            imageLoader.enqueue(request)
        }
    }

}
