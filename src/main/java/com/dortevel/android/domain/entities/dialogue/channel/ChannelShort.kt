/*
 * A compact, Serializable channel record holding a ChannelKind and an optional list of source
 * strings.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import java.io.Serializable

data class ChannelShort(
    val id: Int,
    val uuid: String,
    val name: String,
    val kind: ChannelKind,
    val sources: List<String>?,
    val notify: Boolean,
) : Serializable
