/*
 * Tracks the current position while walking a serialized structure and renders it as a path string
 * starting with $. Descriptors and pushed key values share one stack, held in two parallel arrays,
 * and each slot's index gives the element or list position. Callers push a descriptor, set its
 * index, and push or replace a key value. Pop drops a key value together with the slot below it.
 */
package app.path

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

internal class PathBuilder {

    private var values = arrayOfNulls<Any>(8)

    // -1: no index set, -2: the slot holds a pushed value instead of a descriptor
    private var indexes = IntArray(8) { -1 }

    /**
     * Index of the last used slot; -1 means the stack is empty, and buildPath then returns just $.
     */
    private var top = -1

    private object Sentinel

    private fun grow() {
        // Called only when top equals the array size, so the arrays double, e.g. from 8 to 16. New
        // index slots from top onward are set to -1 because copyOf pads them with 0.
        val newSize = top * 2
        values = values.copyOf(newSize)
        indexes = indexes.copyOf(newSize).also { it.fill(-1, top) }
    }

    fun buildPath(): String = buildString {
        append("$")
        for (i in 0..top) {
            // For a class at element 1 named items followed by a list at index 2, the output is
            // $.items[2]; a pushed key value k adds ['k'].
            when (val current = values[i]) {
                is SerialDescriptor -> {
                    when (current.kind) {
                        StructureKind.LIST -> {
                            if (indexes[i] != -1) {
                                append("[")
                                append(indexes[i])
                                append("]")
                            }
                        }
                        else -> {
                            val index = indexes[i]
                            if (index >= 0) {
                                append(".")
                                append(current.getElementName(index))
                            }
                        }
                    }
                }
                else -> {
                    if (current !== Sentinel) {
                        append("[")
                        append("'")
                        append(current)
                        append("'")
                        append("]")
                    }
                }
            }
        }
    }

    fun pop() {
        // A key value sits above the slot it belongs to, so popping it also removes that slot.
        if (indexes[top] == -2) {
            indexes[top] = -1
            --top
        }
        if (top != -1) --top
    }

    fun push(segment: SerialDescriptor) {
        ++top
        if (top == values.size) grow()
        values[top] = segment
    }

    fun markAbsent() {
        // The sentinel keeps the slot in place but makes buildPath skip it.
        if (indexes[top] == -2) values[top] = Sentinel
    }

    fun pushValue(value: Any?) {
        // A key value already on top is overwritten in place rather than stacked.
        if (indexes[top] != -2) {
            ++top
            if (top == values.size) grow()
        }
        values[top] = value
        indexes[top] = -2
    }

    fun setIndex(index: Int) {
        indexes[top] = index
    }

    override fun toString() = buildPath()

}
