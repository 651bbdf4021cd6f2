/*
 * Holds the three navigation arguments for a game search screen and builds them from a Bundle.
 * parse requires the icon domain and the platform type and throws IllegalArgumentException when
 * either is missing or null. The game type is optional and defaults to 0. equals, hashCode and
 * toString all use the three fields, so two instances parsed from equal bundle values compare
 * equal.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import com.yh.dbj.bean.GamePlatformType
import androidx.navigation.NavArgs
import java.io.Serializable

class GameSearchFragmentArgs(
    @NonNull
    private val keyIconDomain: String,
    @NonNull
    private val keyGamePlatFormType: GamePlatformType,
    private val keyGameType: Int,
) : NavArgs {

    @NonNull
    fun getKeyIconDomain(): String {
        return keyIconDomain
    }

    @NonNull
    fun getKeyGamePlatFormType(): GamePlatformType {
        return keyGamePlatFormType
    }

    fun getKeyGameType(): Int {
        return keyGameType
    }


    /**
     * Compares all three fields by value; for the platform type it relies on GamePlatformType's
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSearchFragmentArgs) return false

        if (keyIconDomain != other.keyIconDomain) return false
        if (keyGamePlatFormType != other.keyGamePlatFormType) return false
        if (keyGameType != other.keyGameType) return false

        return true
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying the running value by
     * 31 before adding each next field.
     */
    override fun hashCode(): Int {
        var result = keyIconDomain.hashCode()
        result = 31 * result + keyGamePlatFormType.hashCode()
        result = 31 * result + keyGameType
        return result
    }

    override fun toString(): String {
        return "GameSearchFragmentArgs(" +
                "keyIconDomain=$keyIconDomain, " +
                "keyGamePlatFormType=$keyGamePlatFormType, " +
                "keyGameType=$keyGameType)"
    }

    companion object {
        @JvmStatic
        @NonNull
        fun fromBundle(@NonNull bundle: Bundle): GameSearchFragmentArgs {
            // Delegates to parse; JvmStatic lets Java callers use it as a static method.
            return parse(bundle)
        }

        @NonNull
        fun parse(@NonNull bundle: Bundle): GameSearchFragmentArgs {
            // Sets the bundle's class loader so the stored platform type value can be loaded when
            // bundle.get reads it.
            bundle.classLoader = GameSearchFragmentArgs::class.java.classLoader

            val keyIconDomain = if (!bundle.containsKey("key_icon_domain")) {
                throw IllegalArgumentException("Required argument \"key_icon_domain\" is missing and does not have an android:defaultValue")
            } else {
                bundle.getString("key_icon_domain")
                    ?: throw IllegalArgumentException("Argument \"key_icon_domain\" is marked as non-null but was passed a null value.")
            }

            // If the key is absent the game type is 0; if it is present, getInt reads it.
            val keyGameType = if (!bundle.containsKey("key_game_type")) {
                0
            } else {
                bundle.getInt("key_game_type")
            }

            val keyGamePlatFormType = if (!bundle.containsKey("key_game_plat_form_type")) {
                throw IllegalArgumentException("Required argument \"key_game_plat_form_type\" is missing and does not have an android:defaultValue")
            } else {
                // The check is on the class, not on the stored value, so every call takes the same
                // branch. A stored value of another type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GamePlatformType::class.java)
                ) {
                    bundle.get("key_game_plat_form_type") as GamePlatformType?
                        ?: throw IllegalArgumentException("Argument \"key_game_plat_form_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        GamePlatformType::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
            }

            return GameSearchFragmentArgs(keyIconDomain, keyGamePlatFormType, keyGameType)
        }
    }

}
