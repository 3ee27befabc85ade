/*
 * Feeds an endlessly repeating row of images that Glide loads from Firebase Storage references.
 * notifyData must supply the URL list and the storage instance before any image appears. Binding
 * folds each of the huge number of positions back onto that list by modulo.
 */
package ai.fenribex.gptsummary.base_lib.view.infinitescrollgridview

import ai.fenribex.gptsummary.base_lib.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

class InfiniteAutoScrollAdapter(
    @LayoutRes private val evenLayoutResId: Int
) : RecyclerView.Adapter<InfiniteAutoScrollAdapter.InfiniteAutoScrollViewHolder>() {
    private var listUrl = arrayListOf("")
    var firebaseStorage: FirebaseStorage? = null

    /**
     * Copies the given URLs into the existing list in place, then redraws every row.
     */
    fun notifyData(listUrl: List<String>, firebaseStorage: FirebaseStorage) {
        this.firebaseStorage = firebaseStorage
        this.listUrl.clear()
        this.listUrl.addAll(listUrl)
        notifyDataSetChanged()
    }

    class InfiniteAutoScrollViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain infiniteScrollImage, or the non-null assertion throws
         * when the holder is created.
         */
        val imageView = view.findViewById<ImageView>(R.id.infiniteScrollImage)!!
    }

    override fun onBindViewHolder(holder: InfiniteAutoScrollViewHolder, position: Int) {
        // Stops a modulo by zero when notifyData was given an empty list.
        if (listUrl.isEmpty()) return
        // With 3 URLs, position 7 maps to index 1, so the images repeat in order.
        listUrl.getOrNull(position % listUrl.size)?.let { url ->
            firebaseStorage?.let {
                it.getReferenceFromUrl(url)?.let { storageReference ->
                    Glide.with(holder.imageView.context)
                        .load(storageReference)
                        .into(holder.imageView)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): InfiniteAutoScrollViewHolder {
        return InfiniteAutoScrollViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(evenLayoutResId, viewGroup, false)
        )
    }

    // Effectively endless; positions wrap around listUrl when bound.
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

}
