/*
 * Parses two JSON arrays of per-language category layouts, one kept for searching and one for the
 * OB screen, and then serves the layout for a given language code. If the code has no layout, the
 * getters fall back to the "eng" entry. Each layout holds rows, and each row holds categories
 * whose key string is matched against the Key enum to find an icon resource. Both getters return
 * null until fechFromRemoteConfig has stored a list that has a matching or "eng" entry.
 */
package ai.fenribex.gptsummary.utils.liststringremoteconfig

import ai.fenribex.gptsummary.R
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import unnamed.ExceptionLogger

class CategoryBookConfiguration {
    companion object {
        const val KEY_REMOTE_CONFIG = "category_book_configuration"
    }

    data class RowWithCategory(
        val indexRow: Int,
        val listCategory: List<Category> = emptyList()
    )

    data class DataFromRemoteConfig(
        val langISO3: String = "eng",
        val listPerRow: List<RowWithCategory> = emptyList()
    )

    data class Category(
        val key: String,
        val displayName: String,
        val subjectQuery: String,
        val isDefault: Boolean
    ) {
        /**
         * Scans Key values in declaration order for an exact, case-sensitive match on the stored
         * key string. It returns null when no enum entry has that value, so callers must handle a
         * category without an icon.
         */
        fun getDrawable(): Int? {
            return Key.values().firstOrNull {
                it.value == this.key
            }?.drawable
        }

        companion object {
            const val KEY_PREF = "CATEGORY_FOR_RECOMMEND"
        }
    }

    enum class Key(val value: String, val drawable: Int) {
        CAREER_SCCESS("career_sccess", R.drawable.ic_career_success),
        COMMUNICATION("communication", R.drawable.ic_communication),
        CORPORATE_CULTURE("corporate_culture", R.drawable.ic_corporate_culture),
        ECONOMICS("economics", R.drawable.ic_economics),
        HEALTH_NUTRITION("health_nutrition", R.drawable.ic_health_nutrition),
        MARKET_SALES("market_sales", R.drawable.ic_market_sales),
        MINDFULNESS("mindfulness", R.drawable.ic_mindfulness),
        MOTIVATION_INSPIRATION(
            "motivation_inspiration",
            R.drawable.ic_motivation_inspiration
        ),
        NATURE_ENVIRONMENT("nature_environment", R.drawable.ic_nature_environment),
        PARENTING("parenting", R.drawable.ic_parenting),
        PERSONAL_DEV("personal_dev", R.drawable.ic_personal_dev),
        PHILOSOPHY("philosophy", R.drawable.ic_philosophy),
        POLITICS("politics", R.drawable.ic_politics),
        PRODUCTIVITY("productivity", R.drawable.ic_productivity),
        PSYCHOLOGY("psychology", R.drawable.ic_psychology),
        TECHNOLOGY("technology", R.drawable.ic_technology),
    }

    /**
     * Both lists start empty, so lookups before a successful fetch yield null rather than
     * throwing.
     */
    private var _dataForSearching = listOf<DataFromRemoteConfig>()
    private var _dataForOB = listOf<DataFromRemoteConfig>()

    /**
     * A null argument leaves that list unchanged. Both strings share one try block, so if the
     * searching JSON fails to parse, the OB string is never read. The error is logged, and both
     * lists keep their earlier contents.
     */
    fun fechFromRemoteConfig(listCategoryForSearching: String?, listCategoryForOB: String?) {
        try {
            // Gson needs the full generic Type here, because a plain class literal would lose the
            // List element type to erasure.
            val mapStringListType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
            if (listCategoryForSearching != null) {
                _dataForSearching = Gson().fromJson(listCategoryForSearching, mapStringListType)
            }

            if (listCategoryForOB != null) {
                _dataForOB = Gson().fromJson(listCategoryForOB, mapStringListType)
            }
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }
    }

    /**
     * For example, with layouts only for "eng" and "vie", a request for "fra" returns the "eng"
     * layout. It returns null if neither code is present.
     */
    fun getCategoryForDSOB(langISO3: String): DataFromRemoteConfig? {
        return _dataForOB.firstOrNull {
            it.langISO3 == langISO3
        } ?: _dataForOB.firstOrNull {
            it.langISO3 == "eng"
        }
    }

    fun getCategoryForSearching(langISO3: String): DataFromRemoteConfig? {
        return _dataForSearching.firstOrNull {
            it.langISO3 == langISO3
        } ?: _dataForSearching.firstOrNull {
            it.langISO3 == "eng"
        }
    }
}
