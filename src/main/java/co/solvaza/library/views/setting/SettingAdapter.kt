/*
 * Gives BaseRecycleAdapter a row layout chosen by the caller and a holder that looks up an icon
 * view and a name view. Its bind step copies each Setting's icon and name into that row.
 */
package co.solvaza.library.views.setting

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

class SettingAdapter(list: List<Setting>, private val layoutId: Int) :
    BaseRecycleAdapter<Setting, SettingAdapter.SettingViewHolder>(list) {

    class SettingViewHolder(view: View) : BaseRecycleViewHolder(view) {
        /**
         * findViewById returns null when the layout lacks the id, so a custom row layout may leave
         * out either view.
         */
        val iconImage = view.findViewById<AppCompatImageView>(R.id.iconImage)
        val nameTextView = view.findViewById<AppCompatTextView>(R.id.nameTextView)
    }

    override fun getLayoutResourceId(): Int {
        return layoutId
    }

    override fun onCreateViewHolder(view: View): SettingViewHolder {
        return SettingViewHolder(view)
    }

    /**
     * A row whose layout lacks one of the views simply skips that field, through the safe calls.
     */
    override fun onBindView(holder: SettingViewHolder, position: Int, item: Setting) {
        holder.iconImage?.setImageResource(item.icon)
        holder.nameTextView?.text = item.name
    }
}
