/*
 * Holds direct references to the views in the fragment_employee_job_location layout under its
 * LinearLayout root. Among them are a RecyclerView, a search TextInputEditText inside its
 * TextInputLayout, the helper package's FlexboxLayout, and cards, text views and layouts. inflate
 * builds the view tree and passes it to bind, or callers run bind on an existing tree. bind
 * resolves all eleven children before constructing the object, so a built instance never holds a
 * null view. Only the private constructor fills the fields, once each.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public final class FragmentEmployeeJobLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final FlexboxLayout disDynamic;

  @NonNull
  public final LinearLayout goBackLay;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final TextView nextTxt;

  @NonNull
  public final LinearLayout noDataLay;

  @NonNull
  public final TextView previousTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final TextInputLayout textInputLay;

  private FragmentEmployeeJobLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull CardView countinueCrd,
      @NonNull FlexboxLayout disDynamic, @NonNull LinearLayout goBackLay,
      @NonNull CardView languageCrd, @NonNull TextView nextTxt, @NonNull LinearLayout noDataLay,
      @NonNull TextView previousTxt, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchEdit, @NonNull TextInputLayout textInputLay) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.countinueCrd = countinueCrd;
    this.disDynamic = disDynamic;
    this.goBackLay = goBackLay;
    this.languageCrd = languageCrd;
    this.nextTxt = nextTxt;
    this.noDataLay = noDataLay;
    this.previousTxt = previousTxt;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.textInputLay = textInputLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeJobLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params, and
    // the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeJobLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and attaching happens through the explicit addView, so the parent
    // only shapes layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_employee_job_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeJobLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // whose view came back null. Lookups run in field-name order, which decides the report when
    // several views are absent. For example, with noDataLay and recyclerView both missing, the
    // message names noDataLay.
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.disDynamic;
      // findChildViewById returns whatever type is assigned to, so the layout must declare this
      // view as this same helper FlexboxLayout; a different class would throw ClassCastException
      // here.
      FlexboxLayout disDynamic = ViewBindings.findChildViewById(rootView, id);
      if (disDynamic == null) {
        break missingId;
      }

      id = R.id.go_back_lay;
      LinearLayout goBackLay = ViewBindings.findChildViewById(rootView, id);
      if (goBackLay == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.nextTxt;
      TextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.previousTxt;
      TextView previousTxt = ViewBindings.findChildViewById(rootView, id);
      if (previousTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.textInputLay;
      TextInputLayout textInputLay = ViewBindings.findChildViewById(rootView, id);
      if (textInputLay == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast additionally requires the
      // layout's top element to be a LinearLayout.
      return new FragmentEmployeeJobLocationBinding((LinearLayout) rootView, appHeadTxt,
          countinueCrd, disDynamic, goBackLay, languageCrd, nextTxt, noDataLay, previousTxt,
          recyclerView, searchEdit, textInputLay);
    }
    // getResourceName gives the qualified package:id/entry form, so the message shows the layout
    // id as written, such as search_edit, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
