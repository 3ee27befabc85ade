/*
 * Asks Play asynchronously for update info and, only when an update is available and the requested
 * type is allowed, starts Play's update flow for that type. Both public entry points share one
 * path and one request code, so the activity's result callback sees 1101 for immediate and
 * flexible updates alike.
 */
package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts Play's in-app update flow when Play reports an update. */
object AppUpdateHelper {
    private const val REQUEST_CODE_UPDATE = 1101

    fun startImmediateUpdate(appUpdateManager: AppUpdateManager, activity: Activity) =
        startUpdate(appUpdateManager, activity, AppUpdateType.IMMEDIATE)

    fun startFlexibleUpdate(appUpdateManager: AppUpdateManager, activity: Activity) =
        startUpdate(appUpdateManager, activity, AppUpdateType.FLEXIBLE)

    private fun startUpdate(appUpdateManager: AppUpdateManager, activity: Activity, type: Int) {
        // The check runs only in the success callback; when the info task fails, nothing is
        // started and no error reaches the caller.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activity,
                        AppUpdateOptions.defaultOptions(type),
                        REQUEST_CODE_UPDATE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
