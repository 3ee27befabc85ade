/*
 * Lists every LanguageSupported value and marks one as selected with bold text and a check icon.
 * The selection is stored as a position, and selectedItem is always read from it. Setting
 * selectedItem finds the matching position by langISO3. A tap reports the language through
 * onLangSelected, then moves the mark and redraws all rows.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import ai.fenribex.gptsummary.databinding.ItemLanguageBinding
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.UnaryFunction
import unnamed.setOnSingleClickListener

class LanguageAdapter(
    val onLangSelected: UnaryFunction<LanguageSupported, Unit>,
) : RecyclerView.Adapter<LanguageAdapter.LangViewHolder>() {
    /**
     * Positions follow enum declaration order, so the starting selectedPosition of 0 selects the
     * first constant.
     */
    val dataset = LanguageSupported.values()

    var selectedPosition: Int = 0
    /**
     * The getter ignores the backing field and always reads dataset[selectedPosition]. If two
     * constants share a langISO3, setting either one selects the first of them.
     */
    var selectedItem: LanguageSupported = dataset[selectedPosition]
        get() = dataset[selectedPosition]
        set(value) {
            // Falls back to the first language when the value is not in the dataset
            selectedPosition = dataset.indexOfFirst { it.langISO3 == value.langISO3 }.coerceAtLeast(0)
            field = value
            // A full redraw is needed because both the old and new selected rows change their
            // look.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: LanguageAdapter.LangViewHolder,
        position: Int,
    ) {
        holder.bindData(dataset[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LanguageAdapter.LangViewHolder {
        val viewBinding =
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return LangViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = dataset.size

    inner class LangViewHolder(
        val viewBinding: ItemLanguageBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(
            data: LanguageSupported,
            pos: Int,
        ) {
            with(viewBinding) {
                nameDisplay.apply {
                    if (pos == selectedPosition) {
                        setTypeface(null, Typeface.BOLD)
                    } else {
                        setTypeface(null, Typeface.NORMAL)
                    }
                    text = data.nameDisplay
                }
                icChecked.visibility =
                    if (pos == selectedPosition) View.VISIBLE else View.INVISIBLE
                // The callback runs before selectedPosition changes, so reading selectedItem
                // inside it still returns the previous language.
                root.setOnSingleClickListener {
                    onLangSelected.invoke(data)
                    selectedPosition = pos
                    // Redraws every row so the bold text and check icon move from the old row to
                    // the tapped one.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
