/*
 * An unknown app gives null. A set keeps one entry per name, with the later duplicate winning
 * (a=false over a=true). A second set for the same app replaces the list instead of merging.
 */
package gatekeeper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GateKeeperCacheTest {
    @Test
    fun j21_setReplacesPerApp_lastDuplicateWins() {
        val cache = GateKeeperCache()
        assertNull(cache.getGateKeepers("app"))
        cache.setGateKeepers("app", listOf(GateKeeper("a", true), GateKeeper("b", true), GateKeeper("a", false)))
        assertEquals(setOf(GateKeeper("a", false), GateKeeper("b", true)), cache.getGateKeepers("app")!!.toSet())
        cache.setGateKeepers("app", listOf(GateKeeper("c", true)))
        assertEquals(listOf(GateKeeper("c", true)), cache.getGateKeepers("app"))
        assertNull(cache.getGateKeepers("other"))
    }
}
