/*
 * Holds a Koin instance, a scope and optional parameters, which default to null.
 */
package unnamed

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeParams(
    val koin: Koin,
    val scope: Scope,
    val parameters: ParametersHolder? = null
)
