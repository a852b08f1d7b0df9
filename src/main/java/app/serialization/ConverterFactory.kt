package app.serialization

import fh.f_2

import uf.y_2

import ye.o_2

/**
 * The receiver is wrapped as Serializer.Json and serves both requests and responses.
 */
fun o_2.asConverterFactory(contentType: y_2): f_2.a_2 =
    SerializationConverterFactory(contentType, Serializer.Json(this))
