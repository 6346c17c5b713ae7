/*
 * Mutable Gson body for subscription filters, where both receive flags start false and the
 * category and region Int lists start empty.
 */
package com.dortevel.android.data.network.io.request.profile

import com.google.gson.annotations.SerializedName

class SubscriptionRequest {
    @SerializedName("receiveFromCompanies")
    var receiveFromCompanies = false
    @SerializedName("receiveFromIndividuals")
    var receiveFromIndividuals = false
    /**
     * Each instance builds its own ArrayList, so adding to one request's list never changes
     * another's.
     */
    @SerializedName("categories")
    var categories: MutableList<Int> = ArrayList()
    @SerializedName("regions")
    var regions: MutableList<Int> = ArrayList()
}
