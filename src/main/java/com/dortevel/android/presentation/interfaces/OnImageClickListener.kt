/*
 * Callback that receives an image URL and the position of the message that holds it.
 */
package com.dortevel.android.presentation.interfaces

interface OnImageClickListener {

    fun onOpenImageClick(url: String, messagePosition: Int)
}
