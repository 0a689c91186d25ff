/*
 * Gives typed references to the views of the fragment_employee_job_category layout. The inflate
 * methods build that tree and pass its root to bind. bind finds twelve child views by ID in a
 * fixed order and passes them, with the root cast to LinearLayout, to the private constructor. The
 * first ID not found ends the search and is named in a thrown exception, so a returned instance
 * has no null fields.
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

public final class FragmentEmployeeJobCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appHeadTxt;

  /**
   * The project's own FlexboxLayout from its helper package, fetched by ID like the other views.
   */
  @NonNull
  public final FlexboxLayout catDynamic;

  @NonNull
  public final CardView countinueCrd;

  @NonNull
  public final LinearLayout goBackLay;

  /**
   * bind only finds the list and sets no adapter or layout manager, so the caller must supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView jobCategoriesList;

  @NonNull
  public final TextView jobCategoriesTitle;

  @NonNull
  public final CardView languageCrd;

  @NonNull
  public final LinearLayout noDataLay;

  /**
   * bind finds this Material edit field and textInputLay separately by ID, and neither is
   * configured here.
   */
  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final TextView selectJobTitle;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final TextInputLayout textInputLay;

  /**
   * Called only from bind. Several parameters share a type, so the argument order there must match
   * this list exactly.
   */
  private FragmentEmployeeJobCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appHeadTxt, @NonNull FlexboxLayout catDynamic,
      @NonNull CardView countinueCrd, @NonNull LinearLayout goBackLay,
      @NonNull RecyclerView jobCategoriesList, @NonNull TextView jobCategoriesTitle,
      @NonNull CardView languageCrd, @NonNull LinearLayout noDataLay,
      @NonNull TextInputEditText searchEdit, @NonNull TextView selectJobTitle,
      @NonNull TextView skipTxt, @NonNull TextInputLayout textInputLay) {
    this.rootView = rootView;
    this.appHeadTxt = appHeadTxt;
    this.catDynamic = catDynamic;
    this.countinueCrd = countinueCrd;
    this.goBackLay = goBackLay;
    this.jobCategoriesList = jobCategoriesList;
    this.jobCategoriesTitle = jobCategoriesTitle;
    this.languageCrd = languageCrd;
    this.noDataLay = noDataLay;
    this.searchEdit = searchEdit;
    this.selectJobTitle = selectJobTitle;
    this.skipTxt = skipTxt;
    this.textInputLay = textInputLay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top of the tree every field points
    // into.
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done below, so the returned root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_employee_job_category, parent, false);
    // A true flag needs a non-null parent, and the view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast runs after all twelve lookups, so a wrong root type
   * shows up as ClassCastException.
   */
  @NonNull
  public static FragmentEmployeeJobCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id holds the ID being tried, so a break leaves it on the first one missing. For example, it
    // ends on search_edit if that view were absent and every view before it present.
    missingId: {
      id = R.id.app_head_txt;
      TextView appHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (appHeadTxt == null) {
        break missingId;
      }

      id = R.id.catDynamic;
      FlexboxLayout catDynamic = ViewBindings.findChildViewById(rootView, id);
      if (catDynamic == null) {
        break missingId;
      }

      id = R.id.countinue_crd;
      CardView countinueCrd = ViewBindings.findChildViewById(rootView, id);
      if (countinueCrd == null) {
        break missingId;
      }

      id = R.id.go_back_lay;
      LinearLayout goBackLay = ViewBindings.findChildViewById(rootView, id);
      if (goBackLay == null) {
        break missingId;
      }

      id = R.id.job_categories_list;
      // The generic lookup casts to RecyclerView on assignment, so another view class under
      // job_categories_list throws ClassCastException instead of reaching the null check.
      RecyclerView jobCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (jobCategoriesList == null) {
        break missingId;
      }

      id = R.id.jobCategoriesTitle;
      TextView jobCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.languageCrd;
      CardView languageCrd = ViewBindings.findChildViewById(rootView, id);
      if (languageCrd == null) {
        break missingId;
      }

      id = R.id.noDataLay;
      LinearLayout noDataLay = ViewBindings.findChildViewById(rootView, id);
      if (noDataLay == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.selectJobTitle;
      TextView selectJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectJobTitle == null) {
        break missingId;
      }

      id = R.id.skipTxt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      id = R.id.textInputLay;
      TextInputLayout textInputLay = ViewBindings.findChildViewById(rootView, id);
      if (textInputLay == null) {
        break missingId;
      }

      return new FragmentEmployeeJobCategoryBinding((LinearLayout) rootView, appHeadTxt, catDynamic,
          countinueCrd, goBackLay, jobCategoriesList, jobCategoriesTitle, languageCrd, noDataLay,
          searchEdit, selectJobTitle, skipTxt, textInputLay);
    }
    // getResourceName converts that ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
