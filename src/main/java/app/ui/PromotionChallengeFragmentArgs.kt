/*
 * Converts the single required navigation argument, the key URL, between a typed object and a
 * Bundle under "key_url"; fromBundle rejects a missing or null value with
 * IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionChallengeFragmentArgs(
  val keyUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key_url", this.keyUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionChallengeFragmentArgs {
      bundle.classLoader = PromotionChallengeFragmentArgs::class.java.classLoader
      val __keyUrl : String?
      if (bundle.containsKey("key_url")) {
        __keyUrl = bundle.getString("key_url")
        // A key that is present but mapped to null passes containsKey, so null is checked
        // separately.
        if (__keyUrl == null) {
          throw IllegalArgumentException("Argument \"key_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key_url\" is missing and does not have an android:defaultValue")
      }
      return PromotionChallengeFragmentArgs(__keyUrl)
    }
  }
}
