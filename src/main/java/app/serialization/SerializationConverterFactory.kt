package app.serialization

import fh.f_2
import fh.u_2

import java.lang.reflect.Type

import uf.d0_2
import uf.f0_2
import uf.y_2

class SerializationConverterFactory(
    private val contentType: y_2,
    private val serializer: Serializer
) : f_2.a_2() {

    override fun c(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: u_2
    ): f_2<*, d0_2> {
        // The strategy is looked up once per type here and reused for every call through the
        // converter.
        val serializationStrategy  = serializer.serializer(type)
        return RequestConverter(contentType, serializationStrategy, serializer)
    }

    override fun d(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: u_2
    ): f_2<f0_2, *> {
        val deserializationStrategy = serializer.serializer(type)
        // Only request bodies take the content type; responses are decoded without it.
        return ResponseConverter(deserializationStrategy, serializer)
    }
}
