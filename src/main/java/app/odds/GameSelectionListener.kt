/*
 * Callback for a chosen game category, with optional platform and game.
 */
package app.odds

import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType

interface GameSelectionListener {
    fun onGameSelected(category: Int, platform: GamePlatformType?, game: Game?)
}
