/*
 * A serializable, parcelable tag value; isLocal is the only mutable field and stays false unless
 * set.
 */
package com.dortevel.feature.tags.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Tag(
    val id: TagId,
    val name: TagName,
    val color: TagColor,
    var isLocal: Boolean = false,
) : Parcelable
