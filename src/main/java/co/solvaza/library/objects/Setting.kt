/*
 * Pairs an integer icon value with a name string.
 */
package co.solvaza.library.objects

data class Setting(val icon: Int, val name: String)
