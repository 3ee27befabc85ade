package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.SubscriptionHeaderViewBinding
import ai.fenribex.gptsummary.databinding.SubscriptionViewDsBinding
import ai.fenribex.gptsummary.databinding.SubscriptionViewStoreBinding
import ai.fenribex.gptsummary.utils.extension.gotoUrlBrowser
import ai.fenribex.gptsummary.utils.extension.toHtmlSpan

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.andexert.library.RippleView

/**
 * The renewal text of the terms: "Weekly($1), Yearly($9), " loses its trailing ", " and is put in
 * the renew_subscription sentence; the lifetime price goes in the onetime_subscription sentence.
 */
private fun Context.termsText(renewSku: String?, lifetimeSku: String?, colorHex: String?): CharSequence {
    if (renewSku == null && lifetimeSku == null) {
        return (if (colorHex == null) getString(R.string.subscription_term_modified)
        else getString(R.string.subscription_term_modified_dynamic_color_text, colorHex)).toHtmlSpan()
    }
    val renew = if (renewSku.isNullOrEmpty()) "" else getString(R.string.renew_subscription, renewSku.removeSuffix(", "))
    val lifetime = if (lifetimeSku.isNullOrEmpty()) "" else getString(R.string.onetime_subscription, lifetimeSku)
    return (if (colorHex == null) getString(R.string.subscription_term_price, renew, lifetime)
    else getString(R.string.subscription_term_modified_dynamic_color_text_price, colorHex, renew, lifetime)).toHtmlSpan()
}

private fun setupLinks(privacy: RippleView, term: RippleView) {
    privacy.setOnRippleCompleteListener {
        val context = privacy.context
        context.gotoUrlBrowser(context.getString(R.string.link_open_privacy), context.getString(R.string.text_open_privacy))
    }
    term.setOnRippleCompleteListener {
        val context = term.context
        context.gotoUrlBrowser(context.getString(R.string.link_open_term), context.getString(R.string.text_open_term))
    }
}

/**
 * The privacy and terms links and the subscription terms of a direct-store screen; with no prices
 * yet, the general terms.
 */
fun SubscriptionViewDsBinding.setup(renewSku: String? = null, lifetimeSku: String? = null) {
    setupLinks(privacyPolicyTextView, termAndConditionsTextView)
    termTextView.text = root.context.termsText(renewSku, lifetimeSku, null)
}

/**
 * As above, with the texts in textColor and the terms' highlighted parts in colorHex when given.
 */
fun SubscriptionViewStoreBinding.setup(
    @ColorRes textColor: Int? = null,
    colorHex: String? = null,
    renewSku: String? = null,
    lifetimeSku: String? = null,
) {
    setupLinks(privacyPolicyTextView, termAndConditionsTextView)
    termTextView.text = root.context.termsText(renewSku, lifetimeSku, colorHex)
    textColor?.let { color ->
        listOf<TextView>(termTextView, tvPrivacy, tvTerm).forEach {
            it.setTextColor(ContextCompat.getColor(root.context, color))
        }
    }
}

fun SubscriptionHeaderViewBinding.setup(@ColorRes textColor: Int) {
    subscriptionTermsTextView.setTextColor(ContextCompat.getColor(root.context, textColor))
}
