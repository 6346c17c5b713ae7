package com.dortevel.android.data.network.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * Adapter factory for DTOs that have fields annotated with [SerializableField].
 *
 * Null values of annotated fields are written to JSON as explicit nulls,
 * null values of all other fields are left out.
 * Types without any [SerializableField] field are not handled by this factory.
 */
class SerializableAsNullConverter: TypeAdapterFactory {

    /**
     * Uses the SerializedName value if present, otherwise the Java field name; alternate names are
     * ignored.
     */
    private fun serializedName(field: Field): String {
        val annotation = field.declaredAnnotations.filterIsInstance<SerializedName>().firstOrNull()

        return annotation?.value ?: field.name
    }

    /**
     * Only fields declared on the raw type itself are scanned, so annotated fields of a superclass
     * are not found.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val fields = type.rawType.declaredFields
        val withNonNullableFields = fields.filter { field ->
            field.declaredAnnotations.any { it is SerializableField }
        }.map {
            serializedName(it)
        }

        val withNullableFields = fields.map {
            serializedName(it)
        } - withNonNullableFields.toSet()

        // Returning null lets Gson fall back to its other factories for this type.
        return if (withNonNullableFields.isNotEmpty()) {
            object : TypeAdapter<T>() {

                /**
                 * Skips this factory when looking up the adapter, so writing does not call this
                 * adapter again.
                 */
                private val delegateAdapter = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
                private val elementAdapter = gson.getAdapter(JsonElement::class.java)

                override fun write(writer: JsonWriter, value: T) {
                    // The value must serialize to a JSON object, or asJsonObject throws.
                    val jsonTree = delegateAdapter.toJsonTree(value).asJsonObject

                    // null values of fields not marked with SerializableField are dropped
                    withNullableFields.filter {
                        jsonTree[it] is JsonNull
                    }.forEach {
                        jsonTree.remove(it)
                    }

                    // Forced on so the explicit nulls left in the tree get written; the writer's
                    // own setting is put back afterwards.
                    val serializeNullValue = writer.serializeNulls
                    writer.serializeNulls = true
                    elementAdapter.write(writer, jsonTree)
                    writer.serializeNulls = serializeNullValue
                }

                override fun read(reader: JsonReader): T {
                    return delegateAdapter.read(reader)
                }
            }
        } else null
    }
}
