/*
 * Converts the city list's single navigation argument between a Bundle and a typed object.
 * toBundle writes country under KEY_COUNTRY and fromBundle reads it back, e.g.
 * ServersFragmentArgs("de") round-trips through a bundle holding country="de".
 */
package citylist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the city list: "country", the ISO code of the country whose servers it shows.
 * Required and non-null; fromBundle throws IllegalArgumentException otherwise.
 */
data class ServersFragmentArgs(
  val country: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString(KEY_COUNTRY, this.country)
    return result
  }

  companion object {
    const val KEY_COUNTRY: String = "country"

    @JvmStatic
    fun fromBundle(bundle: Bundle): ServersFragmentArgs {
      // Sets the class loader so the bundle can unparcel its contents with this app's classes.
      bundle.classLoader = ServersFragmentArgs::class.java.classLoader
      val __country : String?
      if (bundle.containsKey(KEY_COUNTRY)) {
        __country = bundle.getString(KEY_COUNTRY)
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      return ServersFragmentArgs(__country)
    }
  }
}
