package com.dortevel.android.data.network.io.dto

/**
 * The support endpoint's answer. Only its arrival is used; no field of it is read.
 */
class SupportMessageResponse
