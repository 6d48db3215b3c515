/*
 * Converts Date values to and from JSON strings in the pattern year-month-dayTHH:mm:ss, written
 * and read in UTC, so it can be registered as a Gson type adapter. Both directions share one
 * formatter, so both methods lock the instance.
 */
package edu.ua.caps.tcsopublic.data.core.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateSerializer : JsonSerializer<Date>, JsonDeserializer<Date> {
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    init {
        // Without this the formatter would use the device's default zone, shifting every written
        // and parsed time by that zone's offset.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * SimpleDateFormat keeps internal state while formatting and parsing, so concurrent Gson calls
     * on this shared instance must not overlap.
     */
    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            // The pattern stops at seconds, so milliseconds written by the other side are not read
            // back.
            return dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }
}
