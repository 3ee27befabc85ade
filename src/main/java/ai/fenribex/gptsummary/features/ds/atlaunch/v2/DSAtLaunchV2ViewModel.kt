/*
 * Holds the screen's loaded product list and the product the user picked as LiveData, both
 * starting as null until set.
 */
package ai.fenribex.gptsummary.features.ds.atlaunch.v2

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.objects.SkuInfo

class DSAtLaunchV2ViewModel : BaseViewModel() {
    val listSku: MutableLiveData<List<SkuInfo>?> = MutableLiveData(null)
    var selectedItem: MutableLiveData<SkuInfo?> = MutableLiveData(null)
}
