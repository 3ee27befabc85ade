/*
 * Inflates a small or a medium native-ad layout into a FrameLayout and fills it from a NativeAd.
 * The template is picked once, at construction, and its binding is kept; setNativeAd passes it to
 * bindNativeAd, which checks the binding's type and calls populate. populate sets each asset,
 * registers each view with the NativeAdView and only then hands over the ad. bindNativeAd is
 * public, so code holding a template binding can fill it without a TemplateView.
 */
package ai.fenribex.gptsummary.utils.custom

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.GntMediumTemplateViewBinding
import ai.fenribex.gptsummary.databinding.GntSmallTemplateViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds a native ad in the small or the medium template (attribute gnt_template_type; medium when
 * not set).
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val templateBinding: ViewBinding

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        // Any id other than the small template, including an unknown one, falls to the medium
        // branch below.
        val templateType = a.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        // Recycled before inflation; only the resolved id is kept.
        a.recycle()
        val inflater = LayoutInflater.from(context)
        templateBinding = if (templateType == R.layout.gnt_small_template_view) {
            // Passing this as parent puts the template's views inside this FrameLayout.
            GntSmallTemplateViewBinding.inflate(inflater, this)
        } else {
            GntMediumTemplateViewBinding.inflate(inflater, this)
        }
    }

    fun setNativeAd(nativeAd: NativeAd) {
        bindNativeAd(templateBinding, nativeAd)
    }
}

/**
 * Fills a small or medium native-ad template with the ad's assets and hands the ad to its
 * NativeAdView. Other bindings are left as they are.
 */
fun bindNativeAd(binding: ViewBinding, nativeAd: NativeAd) {
    // Both branches pass the views of the same names; a binding of any other type is not filled.
    when (binding) {
        is GntMediumTemplateViewBinding -> with(binding) {
            populate(nativeAdView, primary, secondary, cta, icon, ratingBar, nativeAd)
        }

        is GntSmallTemplateViewBinding -> with(binding) {
            populate(nativeAdView, primary, secondary, cta, icon, ratingBar, nativeAd)
        }
    }
    // Runs after every branch, so the root is made visible even for a binding that was not filled.
    binding.root.visibility = View.VISIBLE
}

private fun populate(
    nativeAdView: NativeAdView,
    primary: TextView,
    secondary: TextView,
    cta: Button,
    icon: ImageView,
    ratingBar: RatingBar,
    nativeAd: NativeAd,
) {
    primary.text = nativeAd.headline
    nativeAdView.headlineView = primary
    secondary.text = nativeAd.body
    nativeAdView.bodyView = secondary
    cta.text = nativeAd.callToAction
    // A null call to action hides the button, but it is still registered below.
    cta.isVisible = nativeAd.callToAction != null
    nativeAdView.callToActionView = cta
    val iconDrawable = nativeAd.icon?.drawable
    icon.setImageDrawable(iconDrawable)
    icon.isVisible = iconDrawable != null
    nativeAdView.iconView = icon
    val rating = nativeAd.starRating
    // No rating gives 0 stars; the bar is shown only above zero, e.g. 4.5 shows four and a half
    // stars, while 0.0 or null hides it.
    ratingBar.rating = rating?.toFloat() ?: 0f
    ratingBar.isVisible = rating != null && rating > 0
    // Called last, once every asset view is registered with the NativeAdView.
    nativeAdView.setNativeAd(nativeAd)
    nativeAdView.visibility = View.VISIBLE
}
