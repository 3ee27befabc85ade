package ai.fenribex.gptsummary.base_lib.base

import ai.fenribex.gptsummary.base_lib.utils.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding

/**
 * Inflates the fragment's view binding (its static inflate(LayoutInflater, ViewGroup, boolean)),
 * calls setupView once the view exists and drops the binding with the view.
 */
abstract class BaseFragment<VB : ViewBinding>(private val clazz: Class<VB>) : Fragment() {

    abstract val viewModel: BaseViewModel

    var viewbinding: VB? = null

    abstract fun setupView(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        @Suppress("UNCHECKED_CAST")
        viewbinding = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        ).invoke(null, inflater, container, false) as VB
        return viewbinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewbinding = null
    }

    /** Observes [liveData] for as long as the view lives. */
    fun <T> observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** Observes [liveData] for as long as the view lives, handing each event's content on once. */
    fun <T> observeSingleLiveData(liveData: LiveData<Event<T>>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let(observer)
        }
    }
}
