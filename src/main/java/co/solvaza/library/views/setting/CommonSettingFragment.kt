/*
 * Builds a settings list from overridable hooks. setupView takes the rows and row layout from
 * subclasses, binds them through a SettingAdapter to the binding's list view, and forwards row
 * taps to onItemSettingClick. With no overrides the list is empty and taps do nothing.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import co.solvaza.library.R
import co.solvaza.library.databinding.SettingFragmentBinding
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.CommonBaseFragment

open class CommonSettingFragment :
    CommonBaseFragment<SettingFragmentBinding>(SettingFragmentBinding::class.java) {
    open fun getItemSettingLayoutId() = R.layout.item_setting
    open fun getSettingsList(): ArrayList<Setting> {
        return ArrayList()
    }

    open fun isNeedDividerItem() = true

    open fun onItemSettingClick(position: Int, item: Setting) {

    }

    override fun setupView(bundle: Bundle?) {
        // Nothing is set up while the binding is null.
        viewbinding?.let {
            if (isNeedDividerItem()) {
                val itemDecor =
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                it.listSetingView.addItemDecoration(itemDecor)
            }
            // getSettingsList is read only here, so the rows are fixed when the view is set up.
            SettingAdapter(getSettingsList(), getItemSettingLayoutId()).also { adapter ->
                adapter.setRecycleView(it.listSetingView)
                adapter.setOnItemClick { position, item ->
                    onItemSettingClick(position = position, item = item)
                }
            }
        }
    }
}
