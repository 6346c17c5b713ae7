package com.dortevel.android.data.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime

/**
 * Reads and writes Joda DateTime as ISO 8601 text, such as "2024-03-01T10:15:30.000+03:00". The
 * offset of the text is kept. Null is read and written as JSON null.
 */
class JodaDateTimeAdapter : TypeAdapter<DateTime>() {

    override fun write(out: JsonWriter, value: DateTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader): DateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return DateTime.parse(reader.nextString())
    }
}
