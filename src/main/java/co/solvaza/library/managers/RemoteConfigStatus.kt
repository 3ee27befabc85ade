/*
 * Stages of a remote config fetch: started, fetched or failed.
 */
package co.solvaza.library.managers

enum class RemoteConfigStatus { START, FETCHED, FAILED }
