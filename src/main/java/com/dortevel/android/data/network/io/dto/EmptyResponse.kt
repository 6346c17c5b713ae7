package com.dortevel.android.data.network.io.dto

/**
 * A body that is parsed only to learn that the call succeeded; its content is not read.
 */
class EmptyResponse
