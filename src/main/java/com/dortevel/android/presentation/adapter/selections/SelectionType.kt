/*
 * Four selection modes: single or multiple, each also in an asset form.
 */
package com.dortevel.android.presentation.adapter.selections

enum class SelectionType {
    SINGLE,
    MULTI,
    SINGLE_ASSET,
    MULTI_ASSET
}
