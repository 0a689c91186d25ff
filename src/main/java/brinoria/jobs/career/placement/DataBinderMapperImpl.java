/*
 * Maps layout tags and binding ids for this module and chains to the base adapters mapper and the
 * jobslibrary mapper. Its layout table is empty, so its own getDataBinder methods produce no
 * binding. Only the id-to-name table holds entries.
 */
package brinoria.jobs.career.placement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, and SparseIntArray.get returns 0 for a missing key, so the tag checks
   * below never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] is never read from an empty array.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not found gives 0 rather than unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 16. For example, 5 gives "index" and 17
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework consults these mappers for layouts and ids that this class does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brinoria.jobs.career.jobslibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the 17 puts below. SparseArray keeps its keys sorted, so putting key 0
     * after 3 does not matter.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(17);

    static {
      sKeys.put(1, "CustomerCare");
      sKeys.put(2, "DynamicEdit");
      sKeys.put(3, "Dynamicview");
      sKeys.put(0, "_all");
      sKeys.put(4, "fullviewpojoitem");
      sKeys.put(5, "index");
      sKeys.put(6, "interfacearticle");
      sKeys.put(7, "interfaces");
      sKeys.put(8, "mainchilditem");
      sKeys.put(9, "otp");
      sKeys.put(10, "register");
      sKeys.put(11, "splash");
      sKeys.put(12, "textColor");
      sKeys.put(13, "textColor0");
      sKeys.put(14, "textColor1");
      sKeys.put(15, "title");
      sKeys.put(16, "verify");
    }
  }
}
