/*
 * Lists the channel filter choices, each with the string sent to the server, where ALL carries a
 * null key.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterChannelKind(
    @StringRes override val titleResId: Int,
    val serverKey: String?,
) : Resourceable {
    ALL(
        titleResId = R.string.label_all,
        serverKey = null,
    ),
    /**
     * WIDGET filters by "website", which matches ChannelKind.WIDGET.filterServerKey rather than
     * its serverKey.
     */
    WIDGET(
        titleResId = R.string.channel_kind_widget,
        serverKey = "website",
    ),
    TELEGRAM(
        titleResId = R.string.channel_kind_telegram,
        serverKey = "telegram",
    )
}
