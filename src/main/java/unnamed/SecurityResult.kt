/*
 * A security outcome held in read-only fields; SignatureVerifier posts one when the signing
 * certificate check fails.
 */
package unnamed

import co.solvaza.library.security.SecurityType

data class SecurityResult(val type: SecurityType, val title: String, val message: String)
