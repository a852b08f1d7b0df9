/*
 * Retrofit request converter that passes each outgoing value, its serialization strategy and the
 * media type to the Serializer to build an OkHttp RequestBody.
 */
package app.serialization

import retrofit2.Converter

import okhttp3.RequestBody
import okhttp3.MediaType

import kotlinx.serialization.SerializationStrategy

class RequestConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: Serializer
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return serializer.toRequestBody(contentType, saver, value)
    }

}
