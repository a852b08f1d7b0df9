/*
 * Retrofit response converter that passes each ResponseBody and the deserialization strategy to
 * the Serializer and returns the value it decodes.
 */
package app.serialization

import retrofit2.Converter

import okhttp3.ResponseBody

import kotlinx.serialization.DeserializationStrategy

internal class ResponseConverter<T : Any>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T? {
        return serializer.fromResponseBody(loader, value)
    }
}
