package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up by this name. The Android build generates it from the app's
 * modules; this build has no data-binding compiler, so it is written here: it adds the app's mapper, which
 * collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.fenribex.gptsummary.DataBinderMapperImpl());
  }
}
