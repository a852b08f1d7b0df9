/*
 * Keeps the latest gate keeper list for each app id, keyed by gate keeper name, and returns fresh
 * list copies of it.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val gateKeepersByApp =
        ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // An app id that was never set gives null, not an empty list.
        val existingValues = gateKeepersByApp[appId] ?: return null
        return ArrayList<GateKeeper>(existingValues.size).apply {
            for ((_, gateKeeper) in existingValues) {
                add(gateKeeper)
            }
        }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // Replaces the app's whole map, so with duplicate names the later list entry wins.
        gateKeepersByApp[appId] = ConcurrentHashMap<String, GateKeeper>().apply {
            for (gateKeeper in gateKeeperList) {
                put(gateKeeper.name, gateKeeper)
            }
        }
    }
}
