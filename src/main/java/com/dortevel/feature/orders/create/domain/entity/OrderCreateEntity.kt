/*
 * Holds the fields of an order draft and carries them between Android components as a Parcelable
 * with a hand-written parcel layout. mapFromOrder seeds a draft from an existing OrderEntity.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order. Each
 * nullable non-string field is preceded by an int flag: 0 for null, 1 for present.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.dortevel.specification.domain.entity.file.FileEntity

data class OrderCreateEntity(
    val title: String? = null,
    val content: String? = null,
    val fileList: List<FileEntity>? = null,
    val kind: String? = null,
    val responsibleId: Long? = null,
    val signatory: EmployeeSelectorEntity? = null,
    val contractor: OrderCreateContractorEntity? = null,
    val relations: MutableList<OrderRelationEntity> = mutableListOf(),
    val location: String? = null,
    val locationExact: String? = null,
    val price: String? = null,
    val currency: String? = null,
    val measurementUnit: String? = null,
    val startAt: String? = null,
    val deadlineAt: String? = null
) : Parcelable {

    companion object {

        /**
         * Copies only the text, location, price and date fields. responsibleId, signatory and
         * contractor stay null, relations starts empty, and fileList is an empty list rather than
         * null.
         */
        fun mapFromOrder(orderEntity: OrderEntity) : OrderCreateEntity = OrderCreateEntity(
            title = orderEntity.title,
            content = orderEntity.content,
            fileList = emptyList(),
            kind = orderEntity.kind.serverName,
            location = orderEntity.location,
            locationExact = orderEntity.locationExact,
            price = orderEntity.price?.toString(),
            currency = orderEntity.currency,
            measurementUnit = orderEntity.measurementUnit,
            startAt = orderEntity.dateStartAt,
            deadlineAt = orderEntity.deadLineAt,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCreateEntity> = object : Parcelable.Creator<OrderCreateEntity> {
            override fun createFromParcel(source: Parcel): OrderCreateEntity = OrderCreateEntity(source)
            override fun newArray(size: Int): Array<OrderCreateEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order of these writes defines the parcel layout; any change needs the same change in the
     * private constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        // An empty list is written as flag 1 followed by size 0, so after a round trip it comes
        // back as an empty list, not null.
        if (fileList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fileList.size)
            fileList.forEach {
                writeParcelable(it, flags)
            }
        }
        writeString(kind)
        if (responsibleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(responsibleId)
        }
        if (signatory == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // signatory writes its fields inline without a class name, so the reader must use the
            // matching creator for EmployeeSelectorEntity.
            signatory.writeToParcel(this, flags)
        }
        if (contractor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contractor.writeToParcel(this, flags)
        }
        // relations is never null, so it gets a size prefix but no presence flag.
        writeInt(relations.size)
        relations.forEach { it.writeToParcel(this, flags) }
        writeString(location)
        writeString(locationExact)
        writeString(price)
        writeString(currency)
        writeString(measurementUnit)
        writeString(startAt)
        writeString(deadlineAt)
    }

    /**
     * The list is built as nullable FileEntity entries and cast to List<FileEntity>, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(`in`: Parcel) : this(
        title = `in`.readString(),
        content = `in`.readString(),
        // entries are kept as read, including null ones
        fileList = if (`in`.readInt() == 0) null else mutableListOf<FileEntity?>().apply {
            // This readInt consumes the size written after the presence flag.
            repeat(`in`.readInt()) {
                add(`in`.readParcelable(OrderCreateEntity::class.java.classLoader))
            }
        } as List<FileEntity>,
        kind = `in`.readString(),
        responsibleId = if (`in`.readInt() == 0) null else `in`.readLong(),
        signatory = if (`in`.readInt() == 0) null else parcelableCreator<EmployeeSelectorEntity>().createFromParcel(`in`),
        contractor = if (`in`.readInt() == 0) null else parcelableCreator<OrderCreateContractorEntity>().createFromParcel(`in`),
        relations = MutableList(`in`.readInt()) { parcelableCreator<OrderRelationEntity>().createFromParcel(`in`) },
        location = `in`.readString(),
        locationExact = `in`.readString(),
        price = `in`.readString(),
        currency = `in`.readString(),
        measurementUnit = `in`.readString(),
        startAt = `in`.readString(),
        deadlineAt = `in`.readString(),
    )
}
