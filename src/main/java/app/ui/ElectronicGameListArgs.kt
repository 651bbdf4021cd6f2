package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.yh.dbj.bean.GamePlatformType

/**
 * Holds the arguments of the electronic game list: the icon domain, the game type, the platform
 * whose games are listed and the platform of the hot games (optional).
 */
data class ElectronicGameListArgs(
    val iconDomain: String,
    val hotGamePlatformType: GamePlatformType?,
    val gamePlatformType: GamePlatformType,
    val gameType: Int,
) : NavArgs {

    /** The names the game list reads them under. */
    val hotGamePlatFormType: GamePlatformType?
        get() = hotGamePlatformType

    val gamePlatFormType: GamePlatformType
        get() = gamePlatformType

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_ICON_DOMAIN, iconDomain)
        putParcelable(KEY_HOT_GAME_PLATFORM_TYPE, hotGamePlatformType)
        putParcelable(KEY_GAME_PLATFORM_TYPE, gamePlatformType)
        putInt(KEY_GAME_TYPE, gameType)
    }

    companion object {
        private const val KEY_ICON_DOMAIN = "key_icon_domain"
        private const val KEY_HOT_GAME_PLATFORM_TYPE = "key_hot_game_platform_type"
        private const val KEY_GAME_PLATFORM_TYPE = "key_game_platform_type"
        private const val KEY_GAME_TYPE = "key_game_type"

        /**
         * Called by navArgs() through reflection. The icon domain and the platform are required;
         * the game type defaults to 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicGameListArgs {
            bundle.classLoader = ElectronicGameListArgs::class.java.classLoader
            val iconDomain = bundle.getString(KEY_ICON_DOMAIN)
                ?: throw IllegalArgumentException("Required argument \"$KEY_ICON_DOMAIN\" is missing")
            @Suppress("DEPRECATION")
            val gamePlatformType = bundle.getParcelable<GamePlatformType>(KEY_GAME_PLATFORM_TYPE)
                ?: throw IllegalArgumentException("Required argument \"$KEY_GAME_PLATFORM_TYPE\" is missing")
            @Suppress("DEPRECATION")
            val hotGamePlatformType = bundle.getParcelable<GamePlatformType>(KEY_HOT_GAME_PLATFORM_TYPE)
            return ElectronicGameListArgs(iconDomain, hotGamePlatformType, gamePlatformType, bundle.getInt(KEY_GAME_TYPE, 0))
        }
    }
}
