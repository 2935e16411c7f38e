package androidx.databinding;

/**
 * The app-level mapper: hands each layout to this app's mapper, and through it to the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadalia.hometestkit.DataBinderMapperImpl());
  }
}
