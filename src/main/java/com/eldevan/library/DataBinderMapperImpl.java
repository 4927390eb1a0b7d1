/*
 * Maps layout ids and view tags to data-binding objects for the one bound layout here,
 * tx_activity_family_create. A layout id is first turned into a local id through a static table,
 * the root view's tag is then checked against the expected tag, and only then is a binding built.
 * getLayoutId goes the other way, from tag to layout id. collectDependencies lists the mappers of
 * the other modules, so layouts they own can be resolved by them.
 */
package com.eldevan.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.library.databinding.TxActivityFamilyCreateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id for the create layout; it must be above zero because zero means "not registered" in
   * the lookup below.
   */
  private static final int LAYOUT_TXACTIVITYFAMILYCREATE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tx_activity_family_create, LAYOUT_TXACTIVITYFAMILYCREATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout not registered above skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TXACTIVITYFAMILYCREATE: {
          // The tag must match this exact string; a root view tagged for any other layout throws
          // instead of getting the wrong binding.
          if("layout/tx_activity_family_create_0".equals(tag)) {
            return new TxActivityFamilyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tx_activity_family_create is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here binds several root views, so the switch has no cases and even a registered
      // id returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same "not found" value as an unregistered layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.control.picture.lib.DataBinderMapperImpl());
    result.add(new com.hjq.permissions.DataBinderMapperImpl());
    result.add(new com.hn.library.DataBinderMapperImpl());
    result.add(new com.calnotix.chatui.DataBinderMapperImpl());
    result.add(new com.seldarel.DataBinderMapperImpl());
    result.add(new com.tt.pushlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag string that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tx_activity_family_create_0", R.layout.tx_activity_family_create);
    }
  }
}
