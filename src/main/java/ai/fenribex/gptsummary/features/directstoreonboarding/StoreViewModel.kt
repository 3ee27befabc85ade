package ai.fenribex.gptsummary.features.directstoreonboarding

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel

/**
 * Declares no state or methods of its own; all behavior comes from BaseViewModel.
 */
class StoreViewModel : BaseViewModel()
