package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by this exact name ("new DataBinderMapperImpl()"
 * in its static initialiser). The data-binding compiler normally generates it per app; that
 * compiler does not run here, so it is written by hand. It only registers the app's own mapper;
 * MergedDataBinderMapper then adds the mappers listed by that mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rallafen.client.android.DataBinderMapperImpl());
  }
}
