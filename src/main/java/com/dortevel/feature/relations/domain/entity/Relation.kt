/*
 * Carries one relation's ids, kind, name, icon URL, optional avatar and kind-specific extras, and
 * writes them to an Android Parcel field by field. Each wrapper field writes itself through its
 * own writeToParcel, and createFromParcel reads them back through the matching creators.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile
import kotlinx.parcelize.parcelableCreator

data class Relation(
    val id: RelationId,
    val objectId: RelationObjectId,
    val kind: RelationKind,
    val name: RelationName,
    val relationEntityId: RelationEntityId,
    val iconUrl: RelationIconUrl,
    val avatarFile: AvatarFile?,

    /** Расширение в зависимости от вида связи */
    val relationAdditionalInfo: RelationAdditionalInfo,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            id.writeToParcel(this, flags)
            objectId.writeToParcel(this, flags)
            // The kind goes out as its constant name, such as "ORDER_STATUS", because valueOf on
            // read needs the name; toString would give "order_status" and fail there.
            writeString(kind.name)
            name.writeToParcel(this, flags)
            relationEntityId.writeToParcel(this, flags)
            iconUrl.writeToParcel(this, flags)
            // avatarFile may be null; writeParcelable writes a null marker and readParcelable then
            // returns null.
            writeParcelable(avatarFile, flags)
            relationAdditionalInfo.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Relation> {
        /**
         * Reads must follow the exact order of writeToParcel, since a Parcel has no field tags and
         * one swap shifts every later field.
         */
        override fun createFromParcel(`in`: Parcel): Relation {
            return Relation(
                id = RelationId.CREATOR.createFromParcel(`in`),
                objectId = parcelableCreator<RelationObjectId>().createFromParcel(`in`),
                kind = RelationKind.valueOf(`in`.readString()!!),
                name = parcelableCreator<RelationName>().createFromParcel(`in`),
                relationEntityId = RelationEntityId.CREATOR.createFromParcel(`in`),
                iconUrl = RelationIconUrl.CREATOR.createFromParcel(`in`),
                avatarFile = `in`.readParcelable(Relation::class.java.classLoader),
                relationAdditionalInfo = RelationAdditionalInfo.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<Relation?> {
            return arrayOfNulls(size)
        }
    }

}
