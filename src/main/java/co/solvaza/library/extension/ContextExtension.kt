package co.solvaza.library.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.solvaza.library.R
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.views.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The job that reconnects billing after the network came back; null when none runs. */
private var networkReconnectJob: Job? = null

/** The application whose network callback is registered: one callback for the process, not one per app start. */
private var connectionCallbackOwner: BaseApplication? = null

fun connectionJob(): Job? = networkReconnectJob

fun currentConnectionJob(): Job? = networkReconnectJob

/** Ads load only for a started screen; a plain (application) context is always allowed. */
fun atLeastActiveState(context: Context): Boolean {
    val owner = context as? LifecycleOwner ?: return true
    return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.isOnline(): Boolean = isNetworkAvailable(this)

/** When the network comes back and billing is not connected, billing is started again. */
fun registerConnectionCallback(context: Context, application: BaseApplication) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || connectionCallbackOwner === application) return
    try {
        connectionCallbackOwner = application
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkReconnectJob?.cancel()
                networkReconnectJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(1000L)
                    if (!application.billingManager.isBillingClientReady()) {
                        application.restartBillingManager()
                    }
                }
            }
        })
    } catch (e: Exception) {
        e.recordException()
    }
}

fun BaseApplication.connectBilling(activity: Activity) {
    if (activity.isFinishing) return
    if (!billingManager.isBillingClientReady()) {
        restartBillingManager()
    }
}

fun packageInfo(context: Context): PackageInfo? {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}

/** An update is offered while the installed version code is below the configured one. */
fun isUpdateAvailable(model: ForceUpdateModel, versionCode: Int): Boolean = versionCode < model.version

/** The app's default shared preferences file. */
fun Context.sharedPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Activity.closeActivity() {
    if (!isFinishing) finish()
}

/** Tells the user that the store could not load; closing the message runs [onClose]. */
fun Activity.handleFailure(onClose: () -> Unit) {
    if (isFinishing || isDestroyed) return
    AlertDialog.Builder(this, R.style.AlertDialogCustom)
        .setTitle(R.string.string_error)
        .setMessage(R.string.string_load_product_fail)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onClose()
        }
        .setOnCancelListener { onClose() }
        .show()
}

fun Context.openInBrowser(url: String, title: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val chooser = Intent.createChooser(intent, title)
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(chooser)
    } catch (e: Exception) {
        e.recordException()
    }
}

fun Context.openWebView(url: String, title: String) = openInBrowser(url, title)

/** Opens [url], or the app's store page when it is empty. */
fun Activity.openUrl(url: String) {
    val target = url.ifEmpty { "https://play.google.com/store/apps/details?id=$packageName" }
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    } catch (e: Exception) {
        e.recordException()
    }
}

fun Activity.sendEmail(address: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.recordException()
    }
}

/** Remembers when an external page was opened (under each key), so returning is not taken for an app start. */
fun Activity.markExternalOpen(keys: Array<String>) {
    val editor = sharedPreferences().edit()
    val now = System.currentTimeMillis()
    keys.forEach { editor.putLong(it, now) }
    editor.apply()
}
