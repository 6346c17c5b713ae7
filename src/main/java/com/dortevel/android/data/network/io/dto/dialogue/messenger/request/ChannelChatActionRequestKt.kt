/*
 * Pairs a request's type text with the request in a mutable two-element list.
 */
@file:JvmName("ChannelChatActionRequestKt")

package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

fun ChannelChatActionRequest.toRequest() = mutableListOf<Any>(type.text, this)
