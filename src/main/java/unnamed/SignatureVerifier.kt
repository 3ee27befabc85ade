package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import co.solvaza.library.R
import co.solvaza.library.security.SecurityType
import co.solvaza.library.views.BaseApplication
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks Play purchase signatures against the app's Base64 RSA public key and, given a context,
 * the app's signing certificate against the remote list of allowed SHA-256 fingerprints.
 */
class SignatureVerifier(private val publicKey: String) {
    private var context: Context? = null

    constructor(context: Context, publicKey: String) : this(publicKey) {
        this.context = context.applicationContext
    }

    fun publicKey(): String = publicKey

    /** True when [signature] (Base64) is the SHA1withRSA signature of [signedData] by the key. */
    fun verify(signedData: String?, signature: String?): Boolean {
        if (signedData.isNullOrEmpty() || signature.isNullOrEmpty() || publicKey.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * [allowedFingerprints]: JSON array or comma list of SHA-256 fingerprints (hex, ':' optional).
     * An empty list checks nothing. A signing certificate outside the list posts a security result.
     */
    fun verify(allowedFingerprints: String): Boolean {
        val appContext = context ?: return true
        val allowed = RemoteConfigParams.Parser.parseList(allowedFingerprints).map { normalize(it) }
        if (allowed.isEmpty()) return true
        val valid = signingFingerprints(appContext).any { allowed.contains(it) }
        if (!valid) {
            BaseApplication.instance.liveDataResultSecurity.postValue(
                SecurityResult(
                    SecurityType.CHECK_EVENT_POPUP_SECURITY,
                    appContext.getString(R.string.string_warning),
                    appContext.getString(R.string.string_verify_fail)
                )
            )
        }
        return valid
    }

    private fun normalize(value: String) = value.replace(":", "").trim().uppercase()

    @Suppress("DEPRECATION")
    private fun signingFingerprints(context: Context): List<String> {
        return try {
            val pm = context.packageManager
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
            signatures.orEmpty().map { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                    .joinToString("") { "%02X".format(it) }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
