/*
 * Resolves this module's single data-bound layout, activity_no_network, into its binding class,
 * and lists the mappers of three other libraries as dependencies. getLayoutId turns a root view's
 * tag string into a layout resource id through InnerLayoutIdLookup. getDataBinder checks that tag
 * and turns the layout id plus the view into an ActivityNoNetworkBindingImpl, and
 * convertBrIdToString names binding ids. All lookup tables are filled in static initializers and
 * only read afterwards.
 */
package ai.fenribex.gptsummary.base_lib;

import ai.fenribex.gptsummary.base_lib.databinding.ActivityNoNetworkBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYNONETWORK = 1;

    /**
     * Maps R.layout ids to the local constants above. Those constants start at 1 because
     * SparseIntArray.get returns 0 for a missing key, and the callers below read 0 as a layout
     * this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_network, LAYOUT_ACTIVITYNONETWORK);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new co.solvaza.library.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.progress_dialog is not in the table, so it gives 0 and the method
        // ends at the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYNONETWORK: {
                    // A matching layout id with any other tag throws instead of returning null, so
                    // the tag must equal the key registered in InnerLayoutIdLookup.
                    if ("layout/activity_no_network_0".equals(tag)) {
                        return new ActivityNoNetworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_network is invalid. Received: " + tag);
                }
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout here is built from several root views, so after the tag check every path
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapped to "_all"; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_no_network_0", R.layout.activity_no_network);
        }
    }
}
