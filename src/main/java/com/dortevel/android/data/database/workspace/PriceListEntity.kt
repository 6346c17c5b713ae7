/*
 * Stores a price-list item in Realm and builds it from one of two sources: a PriceListRequest made
 * in the app, or a PriceListDto received from the server. The isLocal and isLatest flags record
 * which path produced the row. localId is set only on the request path, and createdAt and
 * updatedAt only on the DTO path.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.workspace.PriceListDto
import com.dortevel.android.data.network.io.request.profile.PriceListRequest
import com.dortevel.utils.DateMapper
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class PriceListEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var isLatest: Boolean = false
    var workspace: Int = 0
    var title: String = ""
    var price: String = ""
    var unit: String = ""
    var isLocal: Boolean = false
    var currency: String = ""
    var quantity: Int = 0
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var localId: String? = null

    companion object {
        fun fromRequest(
            request: PriceListRequest,
            workspace: Int,
            isEdit: Boolean = false
        ): PriceListEntity {
            return PriceListEntity().apply {
                id = request.remoteId
                title = request.title.orEmpty()
                // An edit is marked latest and not local, while a new item (isEdit false) is local
                // and not latest, so the two flags are always opposite on this path.
                isLatest = isEdit
                this.workspace = workspace
                isLocal = !isEdit
                unit = request.unit.orEmpty()
                price = request.price.orEmpty()
                currency = request.currency
                quantity = request.quantity ?: 0
                localId = request.localId
            }
        }

        fun map(dto: PriceListDto, isLocal: Boolean = false): PriceListEntity {
            return PriceListEntity().apply {
                this.id = dto.id
                this.isLatest = dto.isLatest
                this.workspace = dto.workspace
                this.title = dto.title
                this.price = dto.price
                this.unit = dto.unit.orEmpty()
                this.isLocal = isLocal
                this.currency = dto.currency
                this.quantity = dto.quantity
                // Timestamps are parsed with a second-precision pattern that has no zone; how
                // unparseable input is handled depends on DateMapper.parse.
                this.createdAt = DateMapper.parse(dto.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
                this.updatedAt = DateMapper.parse(dto.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")
            }
        }
    }
}
