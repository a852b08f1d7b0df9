/*
 * Checks that a kotlinx.serialization StringFormat, turned into a Retrofit converter factory by
 * asConverterFactory, works in both directions. A request body is encoded by the format and
 * carries the media type given to the factory, and a response body is decoded by it. The small
 * format below marks its output in each direction, so the assertions can tell its work apart from
 * any other conversion.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

class ConverterFactoryTest {
    /** A format that names the strategy it is given and decodes strings in upper case. */
    private object Format : StringFormat {
        override val serializersModule = EmptySerializersModule()
        /**
         * Encoding puts the strategy's serial name in front of the value, so the String "hi"
         * becomes "kotlin.String=hi". That prefix shows the String serializer was passed through.
         */
        override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T) =
            "${serializer.descriptor.serialName}=$value"
        override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
            deserializer.deserialize(object : AbstractDecoder() {
                override val serializersModule = EmptySerializersModule()
                // No element index is ever reported, because the String serializer reads its value
                // with decodeString alone and this decoder needs nothing else.
                override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
                // Upper-casing marks text that went through this decoder: the body "ok" comes back
                // as "OK".
                override fun decodeString() = string.uppercase()
            })
    }

    @Test
    fun j19_retrofitConvertsBodiesWithTheFormat() {
        val type = "text/plain; charset=utf-8".toMediaType()
        // Retrofit's builder demands a base URL, but nothing is sent to it because the test only
        // asks the instance for its converters.
        val retrofit = Retrofit.Builder().baseUrl("http://host/")
            .addConverterFactory(Format.asConverterFactory(type)).build()
        val body = retrofit.requestBodyConverter<String>(String::class.java, arrayOf(), arrayOf()).convert("hi")!!
        assertEquals(type, body.contentType())
        // writeTo streams the body into an okio Buffer, whose bytes are then read back as UTF-8.
        assertEquals("kotlin.String=hi", Buffer().also(body::writeTo).readUtf8())
        val response = retrofit.responseBodyConverter<String>(String::class.java, arrayOf())
        assertEquals("OK", response.convert("ok".toResponseBody()))
    }
}
