package ai.fenribex.gptsummary.utils.playlistwithdefaultcoverconfiguration

import ai.fenribex.gptsummary.data.adapter.BooksPreviewAdapter
import ai.fenribex.gptsummary.data.adapter.CollectionPreviewAdapter

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import timber.log.Timber

/**
 * The preview sections (book rows or a collection row) listed by the
 * "collections_with_default_cover" remote config, in index order.
 */
class CollectionsWithDefaultCoverConfiguration {
    data class Collection(
        val index: Int = 0,
        val idCollection: String = "",
        val title: String = "",
        val isMustRead: Boolean = false,
        val isListCollection: Boolean = false,
        val listVolumeIds: List<String>? = null,
    )

    /**
     * The adapter that fills one section: books for a book row, collections for a collection row.
     */
    data class AdapterPreviewRemoteConfig(
        val booksPreviewAdapter: BooksPreviewAdapter? = null,
        val collectionPreviewAdapter: CollectionPreviewAdapter? = null,
    )

    private val dataFromRemoteConfig = mutableListOf<Collection>()

    /**
     * A null content or a parse failure keeps the previous list.
     */
    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content.isNullOrBlank()) return
            val type = object : TypeToken<List<Collection>>() {}.type
            val data: List<Collection> = Gson().fromJson(content, type)
            dataFromRemoteConfig.clear()
            dataFromRemoteConfig.addAll(data.sortedBy { it.index })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getCollections(): List<Collection> = dataFromRemoteConfig.toList()
}
