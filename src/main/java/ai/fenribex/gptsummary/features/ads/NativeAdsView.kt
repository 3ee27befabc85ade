/*
 * Renders a native ad inside Compose by inflating an XML ad template through view binding and
 * handing that binding to the injected ads manager. The template starts hidden on every update
 * pass, and loading, filling and the result callback are all left to MultiFeatureAdsManager.
 */
package ai.fenribex.gptsummary.features.ads

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.databinding.GntMediumTemplateViewBinding
import ai.fenribex.gptsummary.databinding.GntSmallTemplateViewBinding
import ai.fenribex.gptsummary.utils.multifeatureadsmanager.MultiFeatureAdsManager
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.koin.androidx.compose.get

@Composable
fun NativeAdsView(nativeAd: NativeAd?, onResult:(NativeAd) -> Unit, isMedium: Boolean = true, padding: Float, manager: MultiFeatureAdsManager = get()){
    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            if (isMedium) GntMediumTemplateViewBinding.inflate(inflater, parent) else GntSmallTemplateViewBinding.inflate(
                inflater, parent
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.color_F9F9F9))
            .padding(horizontal = padding.dp)
            .wrapContentHeight(),
        update = {
            root.visibility = View.GONE
            root.findViewById<NativeAdView>(R.id.native_ad_view)?.visibility = View.GONE
            manager.loadNativeComposeAds(nativeAd, this, manager, onResult)
        }
    )
}
