/*
 * A fixed set of support reasons. Serializable enums are written by name, so renaming a constant
 * breaks restoring a saved value.
 */
package com.garrilia.features.settings.support.model

/**
 * The reason picked on the support info screen. Passed to the message screen as the "reason"
 * argument; being an enum, it travels in the Bundle as Serializable.
 */
enum class SupportReason {
  CONNECTION_PROBLEMS,
  SLOW_INTERNET,
  OTHER,
}
