/*
 * Tests that PathBuilder turns a stack of serial descriptors into a path string starting from $.
 * Class elements appear as .name, list positions as [i] and map keys as quoted ['key'].
 */
package app.path

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import org.junit.Assert.assertEquals
import org.junit.Test

class PathBuilderTest {
    private val list = ListSerializer(Int.serializer()).descriptor

    @Test
    fun j18_buildsPathFromDescriptorStack() {
        val path = PathBuilder()
        path.push(buildClassSerialDescriptor("A") { element<Int>("a") })
        path.setIndex(0)
        path.push(list)
        path.setIndex(0)
        path.push(MapSerializer(String.serializer(), Int.serializer()).descriptor)
        // In a map only the latest pushed value counts, so 'j' is replaced by 'k'.
        path.pushValue("j")
        path.pushValue("k")
        assertEquals("$.a[0]['k']", path.buildPath())
        // markAbsent drops the map key, which leaves the list level last.
        path.markAbsent()
        assertEquals("$.a[0]", path.buildPath())
        path.pop()
        path.pop()
        assertEquals("$.a", path.buildPath())
    }

    @Test
    fun deepStack_growsAndKeepsEveryIndex() {
        val path = PathBuilder()
        // Twenty nested lists, each keeping its own index, give $[0][1]...[19].
        repeat(20) {
            path.push(list)
            path.setIndex(it)
        }
        assertEquals((0 until 20).joinToString("", "$") { "[$it]" }, path.buildPath())
    }
}
