/*
 * Backs a chat-style book search screen as a RecyclerView adapter over one flat list of ChatData
 * items of three kinds: user messages, bot replies and search result blocks. A turn usually runs
 * as follows: enterNewMessage appends the user's message, genNewReply appends a bot reply and
 * optionally a shimmering result placeholder, onSearchResponseChange fills in the newest
 * unfinished placeholder, and genSuccessResponseReply inserts a bot comment directly above the
 * last result block. Saved and queued library state lives in listSavedLibraryVolume. A library
 * response replaces that list, and taps inside the nested BooksPreviewAdapter patch it.
 * dataLockBook is handed to every nested adapter when a result block is bound.
 */
package ai.fenribex.gptsummary.data.adapter

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.book.toLibraryModel
import ai.fenribex.gptsummary.databinding.ItemChatBinding
import ai.fenribex.gptsummary.utils.avatarchatrandomprovider.AvatarChatRandomProvider
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.bookeditorchoicev2.BookFreeConfigurationV2
import ai.fenribex.gptsummary.utils.extension.layout.onCreate
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration
import ai.fenribex.gptsummary.utils.randomreplysearching.ReplySearchingGenerator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.storage.FirebaseStorage

import unnamed.BookSearchResponse

class ChatScreenAdapter(
    var dataLockBook: BookFreeConfigurationV2.DataLockBook,
    var bookAPIConfiguration: BookAPIConfiguration,
    val bookCoverDefaultGenerator: BookCoverDefaultGenerator,
    val firebaseStorage: FirebaseStorage,
    val bookCoverRemoteConfig: BookCoverRemoteConfig,
    val onMoreClick: ((ChatData) -> Unit)? = null,
    val onBookClick: ((BookDetail) -> Unit)? = null,
    var onBookMarkClicked: ((Volume, Boolean) -> Unit)? = null,
    var onQueueClicked: ((Volume, Boolean) -> Unit)? = null,
    val maxResult: Int,
    val replySearchingGenerator: ReplySearchingGenerator,
    val langCode: String
) : RecyclerView.Adapter<ChatScreenAdapter.ViewHolder>() {
    /**
     * Local copy of library entries matched by id. Every result block gets this list on bind, so a
     * volume saved in one block shows as saved in all of them.
     */
    private val listSavedLibraryVolume: MutableList<LibraryModel> = mutableListOf()
    /**
     * Conversation in display order. Positions here are the adapter positions.
     */
    private val data: MutableList<ChatData> = mutableListOf()
    private val avatarChatRandomProvider = AvatarChatRandomProvider()
    private var isAppPurchased = false

    /**
     * Upserts the entry when the volume is saved or queued, and removes it by id when it is
     * neither. For example, with saved=false and queue=true, an existing entry gets both flags
     * overwritten and a missing one is added through toLibraryModel.
     */
    fun onListLibraryVolumeChange(volume: Volume, position: Int) {
        if (volume.isSaved || volume.isQueue) {
            val libraryModel = listSavedLibraryVolume.firstOrNull { it.id == volume.id }
            if (libraryModel != null) {
                libraryModel.isSaved = volume.isSaved
                libraryModel.isQueue = volume.isQueue
            } else if (volume.isSaved || volume.isQueue) {
                listSavedLibraryVolume.add(volume.toLibraryModel())
            }
        } else {
            listSavedLibraryVolume.removeAll { it.id == volume.id }
        }

        // Redraws every other result block so they pick up the new state. The block at position is
        // skipped because its nested adapter already holds the changed Volume. The lambda
        // parameter named data shadows the field.
        data.forEachIndexed { index, data ->
            if (data.typeChat == ChatData.Type.RESULT_SEARCHING && index != position)
                notifyItemChanged(index)
        }
    }

    /**
     * Trims only once per call and only when the count of result blocks is above maxResult. With
     * maxResult 3 and 4 blocks, one batch is dropped.
     */
    fun enterNewMessage(message: String) {
        if (getCountResult() > maxResult)
            removeOldestConversation()

        // An empty list counts as ending in a result block, so the first message is always added.
        // If the last item is a user message or a bot reply, no new bubble is added.
        val lastReplyResult = data.lastOrNull()?.typeChat ?: ChatData.Type.RESULT_SEARCHING
        if (lastReplyResult == ChatData.Type.RESULT_SEARCHING)
            data.add(
                ChatData(
                    message = message,
                    typeChat = ChatData.Type.CHAT_INPUT
                )
            )

        // A full refresh is needed here because removeOldestConversation changes the list without
        // notifying.
        notifyDataSetChanged()
    }

    /**
     * Appends a bot bubble. With withSearch it also appends a result placeholder with the same
     * query and message, shimmering and titled with a random reply. Each insertion is notified at
     * the new last index.
     */
    fun genNewReply(
        queryId: String?,
        message: String,
        emotionType: AvatarChatRandomProvider.Type?,
        withSearch: Boolean = false,
        context: Context
    ) {
        data.add(
            ChatData(
                query = queryId,
                message = message,
                typeChat = ChatData.Type.CHAT_OUTPUT,
                emotionType = emotionType
            )
        )
        notifyItemInserted(data.lastIndex)
        if (withSearch) {
            val titleRandom = replySearchingGenerator.getRandomReply(
                ReplySearchingGenerator.Key.REPLY_TITLE_RESULT,
                context,
                langCode
            )
            data.add(
                ChatData(
                    query = queryId,
                    message = message,
                    typeChat = ChatData.Type.RESULT_SEARCHING,
                    isShimmer = true,
                    titleResult = titleRandom
                )
            )

            notifyItemInserted(data.lastIndex)
        }
    }

    /**
     * Picks the have-result or no-result template and uses it as a String.format pattern, with the
     * query (or an empty string) as its one argument. It inserts the message at the index of the
     * last result block. For [input, output, result], the new output goes to index 2 and the
     * result moves to 3. Nothing happens when there is no result block.
     */
    fun genSuccessResponseReply(context: Context, response: BaseResponse<BookSearchResponse>) {
        val isSuccessWithResult = response.data?.volumes?.isNotEmpty() == true
        val lastIndex = data.indexOfLast {
            it.typeChat == ChatData.Type.RESULT_SEARCHING
        }
        if (lastIndex >= 0) {
            val responseRawTemp = if (isSuccessWithResult) {
                replySearchingGenerator.getRandomReply(
                    ReplySearchingGenerator.Key.REPLY_HAVE_RESULT,
                    context,
                    langCode
                )
            } else {
                replySearchingGenerator.getRandomReply(
                    ReplySearchingGenerator.Key.REPLY_NONE_RESULT,
                    context,
                    langCode
                )
            }
            data.add(
                lastIndex, ChatData(
                    message = String.format(responseRawTemp, response.data?.query ?: ""),
                    query = response.data?.query,
                    typeChat = ChatData.Type.CHAT_OUTPUT,
                    emotionType = when {
                        isSuccessWithResult -> AvatarChatRandomProvider.Type.HAPPY
                        else -> AvatarChatRandomProvider.Type.SAD
                    }
                )
            )
            notifyItemInserted(lastIndex)
        }
    }

    /**
     * Is -1 when the list is empty.
     */
    val lastIndex: Int get() = data.lastIndex

    /**
     * Counts result blocks only. This is the measure enterNewMessage checks against maxResult.
     */
    fun getCountResult(): Int {
        return data.count {
            it.typeChat == ChatData.Type.RESULT_SEARCHING
        }
    }

    /**
     * Only SUCCESS with non-null data replaces the whole list and redraws everything. Any other
     * status, or null data, leaves the list as it was.
     */
    fun onReceiveLibraryResponse(response: BaseResponse<List<LibraryModel>>) {
        when (response.status) {
            BaseStatus.SUCCESS -> {
                response.data?.let { list ->
                    listSavedLibraryVolume.clear()
                    listSavedLibraryVolume.addAll(list)
                    notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    /**
     * Targets the newest result block that is not yet SUCCESS, so a completed block is never
     * overwritten. It copies the status onto it, stores volumes only on SUCCESS with a non-null
     * list, and shimmers only while LOADING. When no block matches, only the lock update can take
     * effect.
     */
    fun onSearchResponseChange(
        response: BaseResponse<BookSearchResponse>,
        dataLockBook: BookFreeConfigurationV2.DataLockBook
    ) {
        // A changed lock configuration triggers a full redraw through updateLockData before the
        // item update.
        if (!this.dataLockBook.isEquals(dataLockBook)) {
            updateLockData(dataLockBook)
        }

        val dataItem = data.findLast {
            it.typeChat == ChatData.Type.RESULT_SEARCHING && it.status != BaseStatus.SUCCESS
        }
        dataItem?.status = response.status
        when (response.status) {
            BaseStatus.SUCCESS -> {
                response.data?.volumes?.let {
                    dataItem?.listVol = it
                }
            }
            else -> {}
        }

        dataItem?.isShimmer = (response.status == BaseStatus.LOADING)
        if (dataItem != null) {
            notifyItemChanged(data.indexOf(dataItem))
        }
    }

    // Drops every item up to and including the first search result.
    fun removeOldestConversation() {
        // Sends no notification, so callers must refresh afterwards. For [in, out, result, in,
        // out, result], the index is 2 and three items are removed from the front. With no result
        // block, nothing is removed.
        val indexToRemove = data.indexOfFirst {
            it.typeChat == ChatData.Type.RESULT_SEARCHING
        }
        if (indexToRemove >= 0) {
            repeat(indexToRemove + 1) {
                data.removeAt(0)
            }
        }
    }

    /**
     * Redraws everything, because every visible result block builds its nested adapter from this
     * value.
     */
    fun updateLockData(dataLockBook: BookFreeConfigurationV2.DataLockBook) {
        this.dataLockBook = dataLockBook
        notifyDataSetChanged()
    }

    /**
     * One layout serves every item type and viewType is ignored. bindData toggles which section is
     * visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding: ItemChatBinding =
            ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull means an out-of-range position binds nothing.
        holder.bindData(data.getOrNull(position), position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val viewBinding: ItemChatBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * A null emotion falls back to HAPPY, and the item position is passed on to generateIcon.
         */
        private fun bindChatOutput(binding: ItemChatBinding, data: ChatData, position: Int) {
            binding.apply {
                val avatarIcon = avatarChatRandomProvider.generateIcon(
                    data.emotionType ?: AvatarChatRandomProvider.Type.HAPPY,
                    position
                )
                tvMessageOutput.text = data.message
                binding.icBot.setImageResource(avatarIcon)
            }
        }

        /**
         * A new BooksPreviewAdapter is built on every bind with the current dataLockBook. Its
         * bookmark and queue wrappers set the flag on the Volume, update the local library list,
         * redraw the other blocks, and then forward to the outer callbacks.
         */
        private fun bindResult(binding: ItemChatBinding, data: ChatData, position: Int) {
            binding.viewResultSearching.apply {
                val bookPreviewAdapter = BooksPreviewAdapter(
                    dataLockBook,
                    bookAPIConfiguration,
                    firebaseStorage,
                    bookCoverDefaultGenerator,
                    bookCoverRemoteConfig,
                    onBookClick,
                    onBookMarkClicked = { book, isFav ->
                        book.isSaved = isFav
                        onListLibraryVolumeChange(book, position)
                        onBookMarkClicked?.invoke(book, isFav)
                    },
                    onQueueClicked = { book, isFav ->
                        book.isQueue = isFav
                        onListLibraryVolumeChange(book, position)
                        onQueueClicked?.invoke(book, isFav)
                    }
                )

                // Falls back to the top_matches string when the item has no random title.
                onCreate(
                    title = data.titleResult ?: root.context.getString(R.string.top_matches),
                    onMoreClick = {
                        onMoreClick?.invoke(data)
                    },
                    adapter = bookPreviewAdapter
                )
                // Shimmer takes priority over data. When shimmer is off and listVol is null, the
                // nested adapter gets no data. The more icon is made visible only for a non-empty
                // list.
                if (data.isShimmer) {
                    bookPreviewAdapter.updateShimmer(true)
                } else {
                    data.listVol?.let { list ->
                        if (list.isNotEmpty()) {
                            icMore.visibility = View.VISIBLE
                        }
                        bookPreviewAdapter.refreshData(
                            list,
                            dataLockBook,
                            listSavedLibraryVolume
                        )
                    }
                }
            }
        }

        fun bindChatInput(binding: ItemChatBinding, data: ChatData) {
            binding.messageInput.text = data.message
        }

        /**
         * Shows only the section matching the item type, since all types share one layout. A null
         * item leaves the view untouched.
         */
        fun bindData(data: ChatData?, position: Int) {
            data?.let {
                viewBinding.apply {
                    messageInput.visibility =
                        if (it.typeChat == ChatData.Type.CHAT_INPUT) View.VISIBLE else View.GONE
                    containerMessageOutput.visibility =
                        if (it.typeChat == ChatData.Type.CHAT_OUTPUT) View.VISIBLE else View.GONE
                    viewResultContainer.visibility = if (it.typeChat == ChatData.Type.RESULT_SEARCHING) View.VISIBLE else View.GONE

                    when (data.typeChat) {
                        ChatData.Type.CHAT_INPUT -> {
                            bindChatInput(viewBinding, data)
                        }
                        ChatData.Type.CHAT_OUTPUT -> {
                            bindChatOutput(viewBinding, data, position)
                        }
                        ChatData.Type.RESULT_SEARCHING -> {
                            bindResult(viewBinding, data, position)
                        }
                    }
                }
            }
        }

        fun bindListCollection(binding: ItemChatBinding, data: ChatData) {
            binding.apply {
                tvMessageOutput.text = data.message
                when (data.status) {
                    BaseStatus.SUCCESS -> {

                    }
                    BaseStatus.LOADING -> {

                    }
                    else -> {

                    }
                }
            }
        }

    }

    /**
     * status, isShimmer and listVol are mutable so onSearchResponseChange can update a result
     * block in place. status starts as IDLE, which counts as unfinished.
     */
    data class ChatData(
        val message: String,
        val query: String? = null,
        val typeChat: Type,
        val emotionType: AvatarChatRandomProvider.Type? = null,
        var status: BaseStatus = BaseStatus.IDLE,
        var isShimmer: Boolean = false,
        var listVol: List<Volume>? = null,
        val titleResult: String? = null,
    ) {
        /**
         * Decides which section of the shared layout is shown and which bind method runs.
         */
        enum class Type {
            CHAT_INPUT, CHAT_OUTPUT, RESULT_SEARCHING
        }
    }
}
