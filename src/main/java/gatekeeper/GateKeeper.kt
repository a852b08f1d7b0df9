/*
 * Holds one named on/off gate keeper flag.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
