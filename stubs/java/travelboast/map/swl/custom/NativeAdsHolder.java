// Stand-in for NativeAdsHolder (travelboast.map.swl.custom; no public artifact): the list row that holds a
// native ad. Written from its one caller (BooksVerticalAdapter): a ViewHolder over the row's ViewBinding
// whose bind shows the row only when the app is not purchased and an ad is loaded for its slot. No ad is
// ever served here (AdMob stand-in), so the row stays hidden.
package travelboast.map.swl.custom;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.List;

public class NativeAdsHolder extends RecyclerView.ViewHolder {
    private final ViewBinding binding;

    public NativeAdsHolder(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public ViewBinding getBinding() { return binding; }

    /** indexInAds: this row's slot in nativeAds (null for none). */
    public void bind(boolean isAppPurchased, @Nullable Integer indexInAds, @NonNull List<NativeAd> nativeAds) {
        boolean show = !isAppPurchased && indexInAds != null && indexInAds >= 0 && indexInAds < nativeAds.size();
        itemView.setVisibility(show ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
    }
}
