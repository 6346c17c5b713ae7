/*
 * Turns an integer asset id into its decimal string, so 42 becomes "42".
 */
package com.dortevel.android.presentation.ui.orders.create.general

object AssetIdText : (Int) -> CharSequence {
    override fun invoke(assetId: Int) = assetId.toString()
}
