package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil asks: the app's own layouts and, through its dependencies,
 * those of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlevex.breathe.meditation.DataBinderMapperImpl());
  }
}
