/*
 * The app-level mapper DataBindingUtil instantiates: a merged mapper over the modules' own
 * mappers (MergedDataBinderMapper also adds each one's collectDependencies). com.eldevan.library's
 * mapper binds the one data-binding layout (tx_activity_family_create) and lists the mappers of
 * the other modules (hjq, hn, calnotix, seldarel, BRVAH and the others).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.eldevan.library.DataBinderMapperImpl());
  }
}
