package ai.fenribex.gptsummary.utils

data class DataBookCoverImg(
    val type: Type,
    val pathFirebaseStorage: String? = null, // if type is FROM_FIREBASE_STORAGE, this field is not null
    val url: String? = null, // if type is FROM_URL, this field is not null
) {
    /**
     * For FROM_RANDOM_APP_GENERATE neither pathFirebaseStorage nor url is set.
     */
    enum class Type {
        FROM_FIREBASE_STORAGE,
        FROM_URL,
        // just generate with random style
        FROM_RANDOM_APP_GENERATE,
    }
}
