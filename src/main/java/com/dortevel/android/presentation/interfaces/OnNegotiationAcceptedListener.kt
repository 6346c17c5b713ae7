/*
 * Declares no callback method, only a read-only isAccepted flag that implementers must supply.
 */
package com.dortevel.android.presentation.interfaces

interface OnNegotiationAcceptedListener {
    val isAccepted: Boolean
}
