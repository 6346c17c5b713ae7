package com.dortevel.android.domain.enums.team

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

/**
 * Each constant overrides titleResId, so a new constant must supply its own title.
 */
enum class KindOrderControl : Resourceable {
    ALL {
        override val titleResId = R.string.label_all
    },

    INCOMING {
        override val titleResId = R.string.label_me
    },

    OUTGOING {
        override val titleResId = R.string.label_from_me
    }
}
