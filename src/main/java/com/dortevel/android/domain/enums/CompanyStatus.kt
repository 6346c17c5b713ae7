/*
 * Company status whose string form is its server response text: toString returns serverResCode, so
 * it can be compared with server values.
 */
package com.dortevel.android.domain.enums

enum class CompanyStatus {
    LIQUIDATED {
        override val serverResCode = "Ликвидирован"
    },

    ACTIVE {
        override val serverResCode = "Действующий"
    };

    abstract val serverResCode: String

    override fun toString(): String {
        return serverResCode
    }
}
