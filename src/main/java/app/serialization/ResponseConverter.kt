package app.serialization

import fh.f_2

import uf.f0_2

import ye.a_2

internal class ResponseConverter<T : Any>(
    private val loader: a_2<T>,
    private val serializer: Serializer
) : f_2<f0_2, T> {
    /**
     * Each body is decoded with the loader chosen once for this type.
     */
    override fun a(value: f0_2): T? {
        return serializer.fromResponseBody(loader, value)
    }
}
