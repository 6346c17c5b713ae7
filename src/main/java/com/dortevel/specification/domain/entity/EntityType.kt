/*
 * Wraps an entity kind enum so it can be serialized and parceled. The parcel form is the constant
 * name, and toString gives that name in lowercase.
 */
package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EntityType constructor(
    val value: Type,
) : Parcelable {
    enum class Type {
        ORDER_STATUS,
        ORDER,
        TASK,
        TASK_TEMPLATE,
        ASSET,
        CONTACT;

        fun asValueObject() = EntityType(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityType> {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            override fun createFromParcel(parcel: Parcel) =
                EntityType(Type.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<EntityType?> = arrayOfNulls(size)
        }


        /**
         * Compares case-insensitively against each lowercased constant name split on commas. For
         * example, "Task" gives TASK and "task_template" gives TASK_TEMPLATE, while any unmatched
         * string falls back to CONTACT instead of failing.
         */
        fun findByValue(value: String): EntityType =
            Type.values().find { it.name.lowercase().split(",").contains(value.lowercase()) }
                ?.asValueObject()
                ?: Type.CONTACT.asValueObject()

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value.name)
    }

    override fun toString() = value.name.lowercase()
}
