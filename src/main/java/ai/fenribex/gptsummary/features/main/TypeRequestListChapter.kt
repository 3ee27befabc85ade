/*
 * Enum with three constants, OPEN_AI, FIRE_STORE and NONE_REQUEST, and no state.
 */
package ai.fenribex.gptsummary.features.main

enum class TypeRequestListChapter {
    OPEN_AI, FIRE_STORE, NONE_REQUEST;
}
