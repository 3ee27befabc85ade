/*
 * Koin's startKoin throws when a global context already exists, so call start only once.
 */
package unnamed

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

/** Starts the app's Koin container. */
object KoinLauncher {
    fun start(appDeclaration: KoinAppDeclaration): KoinApplication = startKoin(appDeclaration)
}
