package co.solvaza.library.managers

import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Fetches remote config and writes each value into the [MyPair.second] of its key. */
object RemoteConfigManager {
    private const val CACHE_SECONDS = 3600L

    /**
     * The params' current values are the defaults (or [defaultsRes], an XML defaults resource).
     * [onResult] gets (isFetched: new values were activated, isCached: the values come from the
     * cache or the defaults, isSuccess: the fetch succeeded).
     */
    fun fetchConfig(
        remoteConfig: FirebaseRemoteConfig,
        params: List<MyPair<String, Any>>,
        defaultsRes: Int?,
        forceFetch: Boolean,
        onResult: (isFetched: Boolean, isCached: Boolean, isSuccess: Boolean) -> Unit,
    ) {
        val settingsTask = remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (forceFetch) 0L else CACHE_SECONDS)
                .build()
        )
        if (defaultsRes != null) {
            remoteConfig.setDefaultsAsync(defaultsRes)
        } else {
            remoteConfig.setDefaultsAsync(params.associate { it.first to it.second })
        }
        settingsTask.continueWithTask { remoteConfig.fetchAndActivate() }.addOnCompleteListener { task ->
            val isSuccess = task.isSuccessful
            val isFetched = isSuccess && task.result == true
            readValues(remoteConfig, params)
            onResult(isFetched, !isFetched, isSuccess)
        }
    }

    /** Keys the config knows (fetched or default) replace the pair's value, in the type of the default. */
    private fun readValues(remoteConfig: FirebaseRemoteConfig, params: List<MyPair<String, Any>>) {
        val known = remoteConfig.all.keys
        params.forEach { pair ->
            if (!known.contains(pair.first)) return@forEach
            pair.second = when (pair.second) {
                is Boolean -> remoteConfig.getBoolean(pair.first)
                is Int -> remoteConfig.getLong(pair.first).toInt()
                is Long -> remoteConfig.getLong(pair.first)
                is Float -> remoteConfig.getDouble(pair.first).toFloat()
                is Double -> remoteConfig.getDouble(pair.first)
                else -> remoteConfig.getString(pair.first)
            }
        }
    }
}
