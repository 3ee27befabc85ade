package unnamed

/** Holds the install referrer of this install once it is known. */
class ReferrerManager {
    var installReferrer: String? = null
}
