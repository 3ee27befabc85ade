package co.solvaza.library.extension

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T

/** The value as it is, for a cast at the call site. */
@JvmName("castValueOf")
fun Any?.castValue(): Any? = this

@Suppress("UNCHECKED_CAST")
fun <T> castValue(value: Any?): T = value as T

val Any?.isNullObject: Boolean
    get() = this == null

fun formatDate(date: Date, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toJsonObject(): JsonObject = JsonParser.parseString(this).asJsonObject

fun SharedPreferences.toSharedPreferences(): SharedPreferences = this

fun postDelay(delayMillis: Long = 500L, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

/** Inflates the view binding class [bindingClass] through its generated static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> LayoutInflater.inflateBinding(bindingClass: Class<VB>): VB =
    bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, this) as VB

/** A purchase that grants nothing: missing, without token or products, or not (yet) purchased. */
fun Purchase?.isInvalidPurchase(): Boolean =
    this == null || purchaseToken.isEmpty() || products.isEmpty() ||
            purchaseState != Purchase.PurchaseState.PURCHASED

fun List<String>?.isInvalidPurchase(): Boolean = isNullOrEmpty() || any { it.isBlank() }

/**
 * True when [eventType] is one of the time-triggered events and at least the given number of
 * seconds passed since the last interstitial ([lastInterstitialTime], epoch millis).
 */
fun needShowInterstitial(
    eventType: String,
    triggerTime: Pair<Long, List<String>>?,
    lastInterstitialTime: Long,
): Boolean {
    if (triggerTime == null || !triggerTime.second.contains(eventType)) return false
    return System.currentTimeMillis() - lastInterstitialTime >= triggerTime.first * 1000L
}
