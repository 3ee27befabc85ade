package unnamed

/** One single-use LiveData wrapper, base_lib.utils.Event, under the names the view models use. */
typealias Event<T> = ai.fenribex.gptsummary.base_lib.utils.Event<T>
typealias SingleEvent<T> = ai.fenribex.gptsummary.base_lib.utils.Event<T>
typealias Resource<T> = ai.fenribex.gptsummary.base_lib.utils.Event<T>
