/*
 * Defines the ordered pages of an onboarding sequence, each pairing an icon drawable with a title
 * and a subtitle string resource. The companion get turns a page index into its entry, so the
 * order in which the constants are declared is the page order.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class Onboarding {
    /**
     * Declared first, so its ordinal is 0, and get also falls back to this entry for any invalid
     * index.
     */
    WELCOME {
        override val iconResId = R.drawable.ic_big_check
        override val titleResId = R.string.title_onboarding_welcome
        override val subtitleResId = R.string.subtitle_onboarding_welcome
    },
    COMPANY_CREATION {
        override val iconResId = R.drawable.ic_onboarding_company_creation
        override val titleResId = R.string.title_onboarding_company_creation
        override val subtitleResId = R.string.subtitle_onboarding_company_creation
    },
    TYPES_OF_SERVICE {
        override val iconResId = R.drawable.ic_onboarding_types_of_sevices
        override val titleResId = R.string.title_onboarding_types_of_services
        override val subtitleResId = R.string.subtitle_onboarding_types_of_services
    },
    EMPLOYEES_ADDITION {
        override val iconResId = R.drawable.ic_onboarding_employees_addition
        override val titleResId = R.string.title_onboarding_employees_addition
        override val subtitleResId = R.string.subtitle_onboarding_employees_addition
    },
    CONTACTS_ADDITION {
        override val iconResId = R.drawable.ic_onboarding_contacts_addition
        override val titleResId = R.string.title_onboarding_contacts_addition
        override val subtitleResId = R.string.subtitle_onboarding_contacts_addition
    },
    REQUEST_CREATION {
        override val iconResId = R.drawable.ic_onboarding_request_creation
        override val titleResId = R.string.title_onboarding_request_creation
        override val subtitleResId = R.string.subtitle_onboarding_request_creation
    },
    RECENTS {
        override val iconResId = R.drawable.ic_onboarding_recents
        override val titleResId = R.string.title_onboarding_recents
        override val subtitleResId = R.string.subtitle_onboarding_recents
    },
    DEALS_MANAGING {
        override val iconResId = R.drawable.ic_onboarding_deal_managing
        override val titleResId = R.string.title_onboarding_deal_managing
        override val subtitleResId = R.string.subtitle_onboarding_deal_managing
    },
    TEAM_IN_CHATS {
        override val iconResId = R.drawable.ic_onboarding_team_in_chats
        override val titleResId = R.string.title_onboarding_team_in_chats
        override val subtitleResId = R.string.subtitle_onboarding_team_in_chats
    },
    REPORTS {
        override val iconResId = R.drawable.ic_onboarding_reports
        override val titleResId = R.string.title_onboarding_reports
        override val subtitleResId = R.string.subtitle_onboarding_reports
    },
    /**
     * Last of eleven entries, at ordinal 10; any index past it resolves to WELCOME instead of
     * throwing.
     */
    CALENDAR {
        override val iconResId = R.drawable.ic_onboarding_calendar
        override val titleResId = R.string.title_onboarding_calendar
        override val subtitleResId = R.string.subtitle_onboarding_calendar
    };

    /**
     * Each constant must supply all three resource ids, because they are abstract here.
     */
    abstract val iconResId: Int
    abstract val titleResId: Int
    abstract val subtitleResId: Int

    /**
     * values() builds a new array on each call.
     */
    companion object {
        /**
         * Indexes values() by ordinal and returns WELCOME when the index is out of range. For
         * example, get(3) gives EMPLOYEES_ADDITION, while get(11) or get(-1) give WELCOME.
         * Inserting or reordering constants shifts the page that every later index maps to.
         */
        fun get(position: Int) = values().getOrNull(position) ?: WELCOME
    }
}
