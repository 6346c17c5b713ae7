/*
 * Holds a list of comment pieces together with an untyped file list.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.entities.comments.Comment

data class AssetLogAction(val content: List<Comment>, val fileList: List<Any>)
