package co.solvaza.library.objects

/** A remote config key ([first]) and its value ([second]); the fetch writes the fetched value into [second]. */
data class MyPair<A, B>(val first: A, var second: B)
