package co.solvaza.library.views.base

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import co.solvaza.library.R
import android.content.Intent

/** Base activity of the library's screens (billing warnings, update and security popups apply to them). */
abstract class CommonBaseActivity : AppCompatActivity() {
    /** Starts screens outside the app (e.g. subscription management) and returns here. */
    val internalStartActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)
}
