/*
 * Extension that builds a Retrofit converter factory from any kotlinx StringFormat, wrapped as
 * Serializer.Json.
 */
package app.serialization

import retrofit2.Converter

import okhttp3.MediaType

import kotlinx.serialization.StringFormat

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.Json(this))
