package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It adds the app's mapper; MergedDataBinderMapper then adds the
 * mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrarex.shiquyingyu.DataBinderMapperImpl());
  }
}
