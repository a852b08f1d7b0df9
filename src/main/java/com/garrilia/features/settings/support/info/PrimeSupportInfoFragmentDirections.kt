/*
 * Builds the navigation action to the support-message screen and puts the chosen SupportReason
 * into its argument Bundle under the key "reason". Because OpenSupportMessage is a data class, two
 * actions with the same reason compare equal.
 */
package com.garrilia.features.settings.support.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrilia.features.settings.support.model.SupportReason
import com.vpn.prime.R
import java.io.Serializable

class PrimeSupportInfoFragmentDirections private constructor() {
  private data class OpenSupportMessage(
    val reason: SupportReason
  ) :
      NavDirections {
    override fun getActionId(): Int = R.id.openSupportMessage

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither throws only when the arguments are built, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SupportReason::class.java)) {
          result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportReason::class.java)) {
          result.putSerializable("reason", this.reason as Serializable)
        } else {
          throw UnsupportedOperationException(SupportReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionOpenSupportMessage(reason: SupportReason): NavDirections = OpenSupportMessage(reason)
  }
}
