/*
 * Koin logger set to Level.NONE whose display drops every message.
 */
package unnamed

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class SilentKoinLogger: Logger(level = Level.NONE) {
    override fun display(level: Level, msg: String) {}
}
