/*
 * Builds intents for dialling a number, writing an email and opening the Places autocomplete
 * overlay. Each nested class holds its inputs from construction and turns them into an Intent only
 * when asked.
 */
package com.dortevel.android.presentation.ui.common.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * classes, which are static and built directly.
 */
internal abstract class Intents private constructor() {

    class CallIntent(private val phoneNumber: String) {
        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
         */
        fun newIntent(): Intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
    }

    class EmailIntent(private val addresses: Array<String>, private val subject: String = "") {
        fun newIntent(): Intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and recipients
            // and subject travel as extras.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
    }

    class AutoCompleteIntent(
        private val initialQuery: String,
        private val placeFields: List<Place.Field> = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS
        )
    ) {
        fun createIntent(context: Context): Intent {
            return Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, placeFields)
                .setInitialQuery(initialQuery).build(context)
        }
    }
}
