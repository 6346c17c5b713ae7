package com.dortevel.android.data.network.io.dto.category

/**
 * The classifier's answer for a description. No field of it is read yet.
 */
class CategoryClassifier
