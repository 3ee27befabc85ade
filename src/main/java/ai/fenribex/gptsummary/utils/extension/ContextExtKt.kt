/*
 * Opens a URL through a system chooser in a new task, first clearing FLAG_SHOW_OPEN_ADS when the
 * application context is App.
 */
package ai.fenribex.gptsummary.utils.extension

import ai.fenribex.gptsummary.App

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.gotoUrlBrowser(url: String,urlTitle: String) {
    if (this.applicationContext is App){
        (this.applicationContext as App).FLAG_SHOW_OPEN_ADS = false
    }
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)), urlTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

}
