/*
 * Holds permissions to request with a Boolean callback; @Keep shields it from code shrinking.
 */
package co.solvaza.library.managers

import androidx.annotation.Keep
import unnamed.UnaryFunction

@Keep
data class PermissionRequest(val permissionList: List<String>, val callback: UnaryFunction<Boolean, Unit>)
