/*
 * Gives each letter channel its title resource and resolves a server key to a channel by comparing
 * the key with the lowercased constant name.
 */
package com.dortevel.android.domain.enums.tasks

import com.dortevel.android.R
import java.util.Locale

enum class LetterKind {
    EMAIL {
        override val titleResId: Int = R.string.letter_kind_email
    },
    LETTER {
        override val titleResId: Int = R.string.letter_kind_letter
    },
    SMS {
        override val titleResId: Int = R.string.letter_kind_sms
    };
    abstract val titleResId: Int

    companion object {
        fun findByServerKey(serverKey: String): LetterKind {
            for (item in values()) {
                if (item.name.lowercase(Locale.getDefault()).split(",").contains(serverKey)) {
                    return item
                }
            }
            // Any key that matches no lowercased name, such as "fax" or "EMAIL", yields EMAIL.
            return EMAIL
        }
    }
}
