/*
 * Translates between a layout resource id, the tag string on that layout's root view and the
 * binding class built for it. getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against that layout's "_0" tag and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, which has to stay in step with BR.
 * All three tables are static and are filled in static initializers when their class is first
 * loaded.
 */
package com.brinoria.jobslibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.brinoria.jobslibrary.databinding.ArticleActivityAddArticleBindingImpl;
import com.brinoria.jobslibrary.databinding.ArticleActivityFullViewBindingImpl;
import com.brinoria.jobslibrary.databinding.ArticleActivityMainBindingImpl;
import com.brinoria.jobslibrary.databinding.ArticleFragmentArticleBindingImpl;
import com.brinoria.jobslibrary.databinding.ArticleFragmentMyArticleBindingImpl;

/**
 * Maps this package's 5 data-binding layouts (the article screens) to their binding classes and tag
 * strings, and maps binding variable ids to names. Layouts it does not know are left to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ARTICLEACTIVITYADDARTICLE = 1;

  private static final int LAYOUT_ARTICLEACTIVITYFULLVIEW = 2;

  private static final int LAYOUT_ARTICLEACTIVITYMAIN = 3;

  private static final int LAYOUT_ARTICLEFRAGMENTARTICLE = 4;

  private static final int LAYOUT_ARTICLEFRAGMENTMYARTICLE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are R.layout ids and values are the internal ids the switch in getDataBinder selects
    // on; 0 (the "not found" value) is never used as an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_activity_add_article, LAYOUT_ARTICLEACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_activity_full_view, LAYOUT_ARTICLEACTIVITYFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_activity_main, LAYOUT_ARTICLEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_fragment_article, LAYOUT_ARTICLEFRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_fragment_my_article, LAYOUT_ARTICLEFRAGMENTMYARTICLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id not in the table, such as a layout from another module,
    // so that id skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be checked, so it throws instead of returning
      // null; null is kept for layouts this mapper does not own.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLEACTIVITYADDARTICLE: {
          // Only the "_0" tag of each layout is accepted; any other tag on a known layout id
          // throws and names the tag received.
          if ("layout/article_activity_add_article_0".equals(tag)) {
            return new ArticleActivityAddArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_activity_add_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEACTIVITYFULLVIEW: {
          if ("layout/article_activity_full_view_0".equals(tag)) {
            return new ArticleActivityFullViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_activity_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEACTIVITYMAIN: {
          if ("layout/article_activity_main_0".equals(tag)) {
            return new ArticleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEFRAGMENTARTICLE: {
          if ("layout/article_fragment_article_0".equals(tag)) {
            return new ArticleFragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEFRAGMENTMYARTICLE: {
          if ("layout/article_fragment_my_article_0".equals(tag)) {
            return new ArticleFragmentMyArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_fragment_my_article is invalid. Received: " + tag);
        }
      }
    }
    // Null rather than an exception marks the layout as not one of these five.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes the several root views of one layout; a null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; because the switch is empty, a known layout with a
      // tag still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a merge root, so there are no cases.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag such as "layout/other_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its one entry, the data-binding library's baseAdapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The same 17 variable ids as BR, 0 to 16.
   */
  private static class InnerBrLookup {
    /**
     * The capacity matches the 17 entries; a new BR id needs its name added here as well.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CustomerCare");
      sKeys.put(2, "DynamicEdit");
      sKeys.put(3, "Dynamicview");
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares with, so
     * getLayoutId("layout/article_activity_main_0") returns the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 3.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/article_activity_add_article_0", R.layout.article_activity_add_article);
      sKeys.put("layout/article_activity_full_view_0", R.layout.article_activity_full_view);
      sKeys.put("layout/article_activity_main_0", R.layout.article_activity_main);
      sKeys.put("layout/article_fragment_article_0", R.layout.article_fragment_article);
      sKeys.put("layout/article_fragment_my_article_0", R.layout.article_fragment_my_article);
    }
  }
}
