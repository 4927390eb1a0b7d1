/*
 * The app-level mapper DataBindingUtil instantiates: a merged mapper over the modules' own
 * mappers (MergedDataBinderMapper also adds each one's collectDependencies).
 * Stage 1 adds com.hjq.permissions' mapper; once com.eldevan.library compiles (stage 3) its mapper,
 * which lists hjq, hn, calnotix, seldarel and the others, replaces it here.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.hjq.permissions.DataBinderMapperImpl());
  }
}
