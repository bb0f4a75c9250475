package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initializer
 * ({@code new androidx.databinding.DataBinderMapperImpl()}), in the form the Android build
 * generates: it merges the app's own mapper, which in turn names the data-binding library's
 * base-adapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melnemex.hitsradio.DataBinderMapperImpl());
  }
}
