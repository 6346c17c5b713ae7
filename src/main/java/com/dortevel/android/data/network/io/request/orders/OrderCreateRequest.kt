/*
 * Holds the Gson JSON body for creating an order, written under each annotated key; some keys
 * differ from the property names, such as controllerId sent as "controller". The first nine values
 * are required arguments, while the rest default.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderCreateRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("customer") val customer: Int?,
    @SerializedName("controller") val controllerId: Int?,
    @SerializedName("contractor") val contractor: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("workspace") val workspaceId: Int?,
    @SerializedName("dateEnd") val dateEnd: String?,
    @SerializedName("contact") val contact: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("location") val location: String? = null,
    @SerializedName("locationExact") val locationExact: String? = null,
    @SerializedName("dateStart") val dateStart: String? = null,
    @SerializedName("fileList") val fileList: List<Any>? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("priceType") val priceType: String? = null,
    @SerializedName("channelChat") val channelChat: Int? = null,
    @SerializedName("isLead") val isLead: Boolean? = null,
    @SerializedName("relations") val relations: List<OrderRelationRequest> = emptyList()
){
    /**
     * Declared in the class body, so it is set after construction and left out of equals,
     * hashCode, copy and toString, though Gson still writes it.
     */
    @SerializedName("email")
    var email: String? = null

    @SerializedName("workspaceVatNumber")
    var workspaceVatNumber: String? = null
}
