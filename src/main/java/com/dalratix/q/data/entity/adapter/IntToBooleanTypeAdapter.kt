/*
 * Maps a Boolean to a JSON number for Gson, writing 1 or 0 and passing null through.
 */
package com.dalratix.q.data.entity.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntToBooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(reader: JsonReader): Boolean? {
        // A JSON null counts as false
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return false
        }
        // Any integer other than 1, such as 0 or 2, reads as false.
        return reader.nextInt() == 1
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(if (value) 1L else 0L)
        }
    }
}
