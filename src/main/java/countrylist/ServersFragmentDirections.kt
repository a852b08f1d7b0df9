/*
 * Builds the navigation action to a country's city list; the private constructor means it is used
 * only through the companion.
 */
package countrylist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vpn.prime.R

class ServersFragmentDirections private constructor() {
  private data class ActionCountry(
    val country: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCountry

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination reads.
      result.putString("country", this.country)
      return result
    }
  }

  companion object {
    /** Opens the city list of the country with ISO code [country]. */
    fun actionCountry(country: String): NavDirections = ActionCountry(country)
  }
}
