/*
 * Lets an HTTP layer turn OkHttp response bodies into objects and objects into request bodies
 * using a kotlinx serialization format. Being sealed, the class fixes the set of formats. Json,
 * the only one here, converts through a whole-body string.
 */
package app.serialization

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Encodes request bodies and decodes response bodies with a kotlinx serialization format.
 */
sealed class Serializer {

    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    protected abstract val format: SerialFormat

    /** The serializer for a Java type, looked up in the format's serializers module. */
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    class Json(override val format: StringFormat) : Serializer() {

        // body.string() reads the entire body into memory and closes it, so the body cannot be
        // read again. Malformed input makes decodeFromString throw.
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            val string = body.string()
            return format.decodeFromString(loader, string)
        }

        // The text is encoded in the charset named by contentType, or UTF-8 when it names none.
        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody {
            val string = format.encodeToString(saver, value)
            return string.toRequestBody(contentType)
        }
    }
}
