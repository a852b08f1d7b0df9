/*
 * Retrofit converter factory that looks up a strategy through the shared Serializer for each Type
 * Retrofit asks about, and wraps it in a RequestConverter or ResponseConverter. Both converters
 * share the same Serializer, and only request converters also get the content type. Annotations
 * and the Retrofit instance are ignored. Neither method returns null, so no factory after this one
 * in Retrofit's list is asked.
 */
package app.serialization

import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: Serializer
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val serializationStrategy  = serializer.serializer(type)
        return RequestConverter(contentType, serializationStrategy, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This is the same lookup as for requests, so its result must work as both a serialization
        // and a deserialization strategy.
        val deserializationStrategy = serializer.serializer(type)
        return ResponseConverter(deserializationStrategy, serializer)
    }
}
