/*
 * Builds the screen's typed navigation arguments from a Bundle, requiring a non-null reason.
 */
package com.garrilia.features.settings.support.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrilia.features.settings.support.model.SupportReason
import java.io.Serializable

data class PrimeSupportMessageFragmentArgs(
  val reason: SupportReason
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrimeSupportMessageFragmentArgs {
      // Set before reading so a Parcelable or Serializable reason can be unmarshalled with this
      // app's classes.
      bundle.classLoader = PrimeSupportMessageFragmentArgs::class.java.classLoader
      val __reason : SupportReason?
      if (bundle.containsKey("reason")) {
        // The type check is static: if SupportReason were neither Parcelable nor Serializable, any
        // call would throw, whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(SupportReason::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportReason::class.java)) {
          __reason = bundle.get("reason") as SupportReason?
          if (__reason == null) {
            throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SupportReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key throws instead of falling back to a default.
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return PrimeSupportMessageFragmentArgs(__reason)
    }
  }
}
