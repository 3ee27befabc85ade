/*
 * Builds the Settings tab with Jetpack Compose. SettingsFragment hosts SettingsScreen, which draws
 * a title, an optional premium banner and a fixed list of SettingItem rows, each keyed by a string
 * resource id. A tap on a row goes to handleSettingClick, which logs an analytics event through
 * MainViewModel and then calls one of the top-level helpers that open the store, language screen,
 * subscription page, mail, share sheet, store listing or a web page. Subscription state from
 * BillingClientManager decides whether the banner and the native ad are composed, and it is
 * re-read on every LiveData emission. The helpers expect an Activity context;
 * openManageSubscription also needs a MainActivity, and openLanguageSettings needs an activity
 * hosting nav_host_fragment.
 */
package ai.fenribex.gptsummary.features.settings

import ai.fenribex.gptsummary.App
import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.features.ads.NativeAdsView
import ai.fenribex.gptsummary.features.main.MainActivity
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.features.settings.view.BannerPremium
import ai.fenribex.gptsummary.features.store.StoreActivity
import ai.fenribex.gptsummary.theme.AppTheme
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.extension.gotoUrlBrowser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import co.solvaza.library.extension.markExternalOpen
import co.solvaza.library.extension.sendEmail
import co.solvaza.library.managers.BillingClientManager

import com.google.android.gms.ads.nativead.NativeAd

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

import unnamed.AppConstants
import unnamed.AppLogger
import ai.fenribex.gptsummary.ui.theme.appFontFamily
import ai.fenribex.gptsummary.ui.theme.appFontFamily2
import ai.fenribex.gptsummary.ui.theme.appTypography

@Composable
fun SettingsScreen() {
    val billingClientManager = get<BillingClientManager>()
    // observeAsState recomposes the screen on each emission and yields null until the LiveData has
    // a value.
    val subsListLiveData by billingClientManager.subsPurchasesLiveData.observeAsState()
    // Null (not yet loaded) and an empty list both count as no subscription, so the banner and ad
    // show until purchases arrive with at least one entry.
    val isHasSubscription = subsListLiveData?.isNotEmpty() ?: false

    // Each Triple is (icon, title string id, visible). Rows flagged false are still composed but
    // stay hidden, and they keep their list index. The title id doubles as the click key in
    // handleSettingClick, which has no branch for the FAQ, icon and support ids, so those rows
    // would do nothing if shown.
    val dataList = listOf(
        Triple(R.drawable.ic_settings_store, R.string.text_store, true),
        Triple(R.drawable.ic_settings_lang, ai.fenribex.gptsummary.base_lib.R.string.language, true),
        Triple(R.drawable.ic_settings_faq, R.string.text_faq, false),
        Triple(R.drawable.ic_settings_app_icon, R.string.text_change_icon, false),
        Triple(R.drawable.ic_settings_subscription, R.string.text_subscription, true),
        Triple(R.drawable.ic_settings_contact_us, R.string.text_contact, true),
        Triple(R.drawable.ic_settings_share, R.string.text_share, true),
        Triple(R.drawable.ic_settings_policy, R.string.text_policy, true),
        Triple(R.drawable.ic_settings_condition, R.string.text_term, true),
        Triple(R.drawable.ic_settings_review, R.string.text_review, true),
        Triple(R.drawable.ic_settings_support, R.string.text_support, false),
    )
    // remember keeps the loaded ad across recompositions, so a new subscription emission does not
    // drop it; it is lost once the composition is disposed.
    val nativeAds = remember {
        mutableStateOf<NativeAd?>(null)
    }
    AppTheme {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 15.dp,
                        top = 10.dp,
                        end = 5.dp,
                        bottom = 5.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.title_my_settings_screen),
                    color = colorResource(id = R.color.color_4CD080),
                    style = appTypography().titleLarge, modifier = Modifier
                        .padding(bottom = 2.dp)
                        .align(Alignment.TopStart)
                )
            }

            if (!isHasSubscription) BannerPremium()
            Text(
                text = stringResource(id = R.string.text_genenral),
                color = colorResource(id = R.color.black),
                modifier = Modifier.padding(horizontal = 21.dp, vertical = 10.dp),
                style = TextStyle(
                    fontFamily = appFontFamily2(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )

            // Indexes count hidden rows too: store 0, language 1, FAQ 2, icon 3, subscription 4,
            // contact 5, so the ad lands above the contact row, the fourth visible row.
            dataList.forEachIndexed { index, data ->
                val iconRes = data.first
                val textRes = data.second

                // The native ad sits above the sixth item for users without a subscription
                if (index == 5 && !isHasSubscription) {
                    // onResult stores whatever ad the view reports back into nativeAds, so the
                    // next composition passes the same ad in.
                    NativeAdsView(
                        nativeAd = nativeAds.value,
                        onResult = {
                            nativeAds.value = it
                        },

                        padding = 35f,

                    )
                }
                SettingItem(iconRes = iconRes, titleStringId = textRes, data.third)
            }
        }
    }
}

/**
 * Clears App's FLAG_SHOW_OPEN_ADS before handing off to a mail app; the step is skipped if the
 * application context is not App. When no app can take the mail intent, the error is only logged
 * and the user sees nothing.
 */
fun contactSupport(activity: Activity) {
    (activity.applicationContext as? App)?.FLAG_SHOW_OPEN_ADS = false
    try {
        activity.sendEmail("support@company.example")
    } catch (ex: ActivityNotFoundException) {
        AppLogger.log("Err msg = ${ex.message}")
    }
}

/**
 * Opens the app's store listing, first through the market scheme and then, if no app handles it,
 * through the web URL.
 */
fun rateApp(activity: Activity) {
    val packageName = activity.packageName
    // orEmpty guards a null package name; with an empty name nothing is launched.
    if (packageName.orEmpty().isNotEmpty()) {
        try {
            val intentToRate =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intentToRate)
        } catch (exception: ActivityNotFoundException) {
            // The fallback intent has no FLAG_ACTIVITY_NEW_TASK and is not wrapped in its own try,
            // so a missing browser propagates the exception.
            val intentToRate =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            activity.startActivity(intentToRate)
        }
    }
}

/**
 * Clears the App flag as contactSupport does, then casts to MainActivity, so callers must pass a
 * MainActivity or the cast throws; the activity's sku selects what the store account page opens.
 */
fun openManageSubscription(activity: Activity) {
    (activity.applicationContext as? App)?.FLAG_SHOW_OPEN_ADS = false
    (activity as MainActivity).openPlaystoreAccount(activity.sku)
}

/**
 * The context is cast to Activity, so the composable must run inside an Activity. Every matched
 * branch logs its SettingAction first and only then opens the target, so the event is recorded
 * even if the launch later fails; unmatched ids fall through silently.
 */
fun handleSettingClick(sharedViewModel: MainViewModel, titleStringId: Int, context: Context) {
    val activity = context as Activity
    when (titleStringId) {
        R.string.text_store -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.STORE
            )
            openStore(context)
        }

        ai.fenribex.gptsummary.base_lib.R.string.language -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.LANGUAGE
            )
            openLanguageSettings(activity)
        }

        R.string.text_subscription -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.MANAGE_SUB
            )
            openManageSubscription(activity)
        }

        R.string.text_contact -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.CONTACT_US
            )
            contactSupport(activity)
        }

        R.string.text_share -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.SHARE_APP
            )
            shareApp(activity)
        }

        R.string.text_review -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.REVIEW
            )
            rateApp(activity)
        }

        R.string.text_policy -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.POLICY
            )
            openPrivacyPolicy(activity)
        }

        R.string.text_term -> {
            sharedViewModel.eventTrackingCustom.logEventSettingAction(
                EventTrackingCustom.SettingAction.TERM_OF_USE
            )
            openTermsOfUse(activity)
        }
    }
}

/**
 * The Safe Args action starts from the settings destination; navigate throws if
 * nav_host_fragment's current destination does not define it, such as after a second quick tap.
 */
fun openLanguageSettings(activity: Activity) {
    val action = SettingsFragmentDirections.actionSettingsFragmentToChooseLanguageFragment()
    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action)
}

/**
 * URL and page title both come from string resources, so each locale can point to its own page.
 */
fun openPrivacyPolicy(activity: Activity) {
    val url = activity.resources.getString(R.string.link_open_privacy)
    val title = activity.resources.getString(R.string.text_open_privacy)
    activity.gotoUrlBrowser(url, title)
    // Records the external open via markExternalOpen only after gotoUrlBrowser returns; the same
    // pair of calls is repeated in openTermsOfUse.
    activity.markExternalOpen(arrayOf(AppConstants.externalLinkTime()))
}

/**
 * Passes the STORE condition, an empty extras map and ScreenType.SETTING as the source screen; the
 * boolean arguments are positional, so their order must match StoreActivity.start.
 */
fun openStore(context: Context) {
    StoreActivity.start(
        context,
        true,
        true,
        DirectStoreUtils.DSCondition.STORE.value,
        HashMap(),
        true,
        ScreenType.SETTING
    )
}

fun openTermsOfUse(activity: Activity) {
    val url = activity.resources.getString(R.string.link_open_term)
    val title = activity.resources.getString(R.string.text_open_term)
    activity.gotoUrlBrowser(url, title)
    activity.markExternalOpen(arrayOf(AppConstants.externalLinkTime()))
}

/**
 * Shares a plain-text store link built from the package name through the system chooser, titled
 * with the app name.
 */
fun shareApp(activity: Activity) {
    ShareCompat.IntentBuilder.from(activity)
        .setType("text/plain")
        .setChooserTitle(activity.getString(R.string.app_name))
        .setText("http://play.google.com/store/apps/details?id=" + activity.packageName)
        .startChooser()
}

/**
 * visible drives AnimatedVisibility, so toggling it fades the row in or out instead of removing it
 * abruptly; hidden rows take no space.
 */
@Composable
fun SettingItem(iconRes: Int, titleStringId: Int, visible: Boolean) {
    val context = LocalContext.current
    // Each row resolves MainViewModel through Koin, so all rows share whichever instance Koin
    // scopes to the current owner.
    val sharedViewModel = koinViewModel<MainViewModel>()
    AnimatedVisibility(visible = visible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The click lambda captures the context and view model from this composition,
                    // so it acts on the Activity that drew the row.
                    handleSettingClick(
                        sharedViewModel = sharedViewModel,
                        titleStringId = titleStringId,
                        context = context
                    )
                }
                .padding(horizontal = 33.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(painter = painterResource(id = iconRes), contentDescription = null)
            Text(
                text = stringResource(id = titleStringId),
                modifier = Modifier.padding(horizontal = 14.dp),
                style = TextStyle(
                    fontFamily = appFontFamily(),
                    fontWeight = FontWeight(400),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            )
        }
    }

}

/**
 * The Settings tab: shows SettingsScreen in a ComposeView (fragment_settings only holds a
 * placeholder).
 */
class SettingsFragment : Fragment() {
    /**
     * The ComposeView is built directly, with no inflated layout, so the fragment's view is the
     * Compose tree itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on
            // detach, so it survives back-stack view recreation correctly and does not outlive the
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsScreen()
            }
        }
    }
}
