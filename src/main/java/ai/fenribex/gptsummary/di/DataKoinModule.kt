/*
 * Declares the app's shared dependencies as Koin singles, so every consumer of the container
 * receives the same instance of each. A single is created on its first request, not when the
 * module loads. Entries written as singleOf(::Type) let Koin call that constructor and fill each
 * parameter with get() by its declared type. So a parameter type with no definition in any loaded
 * module fails when that single is first resolved. Lambda entries are used where a value needs the
 * Android context, must be bound to an interface, or must arrive as a lazy handle.
 */
package ai.fenribex.gptsummary.di

import ai.fenribex.gptsummary.features.library.snackbar.SnackBarDelegate
import ai.fenribex.gptsummary.utils.DirectStoreUtils
import ai.fenribex.gptsummary.utils.OnBoardingUtils
import ai.fenribex.gptsummary.utils.UIVersionManager
import ai.fenribex.gptsummary.utils.adunitidconfig.AdUnitIdConfigManager
import ai.fenribex.gptsummary.utils.bestcollectionconfigv2.BestCollectionConfigurationV2
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.bookeditorchoice.BookFreeConfiguration
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2
import ai.fenribex.gptsummary.utils.constantremoteconfig.ConstantRemoteConfiguration
import ai.fenribex.gptsummary.utils.eventtrackingcustom.EventTrackingCustom
import ai.fenribex.gptsummary.utils.imagerandomconfig.ImageRandomRemoteConfig
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import ai.fenribex.gptsummary.utils.liststringremoteconfig.CategoryBookConfiguration
import ai.fenribex.gptsummary.utils.liststringremoteconfig.ListStringRemoteConfig
import ai.fenribex.gptsummary.utils.liststringremoteconfig.PromptOpenAIConfiguration
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration
import ai.fenribex.gptsummary.utils.networkUtils.OpenAIAPIConfiguration
import ai.fenribex.gptsummary.utils.playlistwithdefaultcoverconfiguration.CollectionsWithDefaultCoverConfiguration
import ai.fenribex.gptsummary.utils.randomreplysearching.ReplySearchingGenerator
import ai.fenribex.gptsummary.utils.readbookstodaymanager.ReadBooksTodayManager
import ai.fenribex.gptsummary.utils.timecounterpremium.TimeCounterPremium
import ai.fenribex.gptsummary.utils.thresholdspecificnumber.ThresholdSpecificNumber
import ai.fenribex.gptsummary.utils.trendofweekconfig.TrendOfWeekConfiguration
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import unnamed.Preferences
import unnamed.ReferrerManager
import unnamed.UniversalPrinterPrefs

/**
 * The app-wide settings, remote-config holders and managers, one instance each.
 */
fun dataKoinModule(): Module = module {
    // Registered under the Preferences type only, so consumers must ask for Preferences; a request
    // for UniversalPrinterPrefs itself finds no definition here. androidContext() needs a context
    // supplied at Koin start-up.
    single<Preferences> { UniversalPrinterPrefs(androidContext()) }
    // Written as a lambda because the constructor takes the Android context, which singleOf would
    // try to resolve as an ordinary definition.
    single { BillingClientManager(androidContext()) }
    // singleOf passes one get() per constructor parameter, so each dependency of ReferrerManager
    // must be defined by type somewhere in the loaded modules.
    singleOf(::ReferrerManager)
    singleOf(::MultiFeatureAdsManager)
    singleOf(::UIVersionManager)
    singleOf(::AdUnitIdConfigManager)
    singleOf(::OpenAIAPIConfiguration)
    singleOf(::BookAPIConfiguration)
    singleOf(::ListStringRemoteConfig)
    singleOf(::ImageRandomRemoteConfig)
    singleOf(::BookFreeConfiguration)
    singleOf(::BookFreeConfigurationV2)
    // ReadBooksTodayManager and BookFreeConfiguration need each other; this side gets it lazily.
    single { ReadBooksTodayManager(get(), get(), get(), inject<BookFreeConfiguration>()) }
    singleOf(::BestCollectionConfigurationV2)
    singleOf(::TrendOfWeekConfiguration)
    singleOf(::ReplySearchingGenerator)
    singleOf(::CategoryBookConfiguration)
    singleOf(::PromptOpenAIConfiguration)
    singleOf(::ThresholdSpecificNumber)
    singleOf(::CollectionsWithDefaultCoverConfiguration)
    singleOf(::BookCoverRemoteConfig)
    singleOf(::ConstantRemoteConfiguration)
    singleOf(::TimeCounterPremium)
    singleOf(::LimitationWithDayManager)
    singleOf(::LimitationWithAppLifeCycle)
    singleOf(::DirectStoreUtils)
    singleOf(::OnBoardingUtils)
    singleOf(::EventTrackingCustom)
    singleOf(::BookCoverDefaultGenerator)
    // Order inside the module does not affect resolution. Definitions are looked up by type when
    // requested, so an entry may depend on one declared below it.
    singleOf(::SnackBarDelegate)
}
