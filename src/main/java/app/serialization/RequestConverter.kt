package app.serialization

import fh.f_2

import uf.d0_2
import uf.y_2

import ye.j_2

class RequestConverter<T>(
    private val contentType: y_2,
    private val saver: j_2<T>,
    private val serializer: Serializer
) : f_2<T, d0_2> {

    override fun a(value: T): d0_2 {
        // Every request body gets the same content type given at construction.
        return serializer.toRequestBody(contentType, saver, value)
    }

}
