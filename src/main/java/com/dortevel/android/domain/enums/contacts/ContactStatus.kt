/*
 * Contact statuses, each pairing a title resource and a color resource for display with the key
 * the server uses; the enum is also Serializable, so it can go into a Bundle or Intent as a
 * serializable extra.
 */
package com.dortevel.android.domain.enums.contacts

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable
import java.io.Serializable

enum class ContactStatus : Resourceable, Serializable {
    VERIFIED {
        override val titleResId = R.string.title_contact_verified
        override val serverKey = "verified"
        override val titleResColor: Int = R.color.green
    },
    ARCHIVED {
        override val titleResId = R.string.title_contact_archive
        override val serverKey = "archived"
        override val titleResColor: Int = R.color.red
    },
    UNASSEMBLED {
        override val titleResId = R.string.title_contact_unassebled
        override val serverKey = "unassembled"
        override val titleResColor: Int = R.color.blue
    };

    abstract val titleResColor: Int
    abstract val serverKey: String
}
