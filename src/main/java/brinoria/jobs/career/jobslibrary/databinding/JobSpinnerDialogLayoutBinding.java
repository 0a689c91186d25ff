/*
 * Gives typed, non-null access to eighteen child views of the job_spinner_dialog_layout resource,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * child by id and only then calls the private constructor. A binding therefore exists only when
 * all eighteen views were found, so its public fields can be read without null checks. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.jobslibrary.helper.FlexboxLayout;

public final class JobSpinnerDialogLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final TextView checkAlltext;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckBox dncCheck;

  @NonNull
  public final TextView dncCheckTxt;

  @NonNull
  public final LinearLayout donotLay;

  @NonNull
  public final FlexboxLayout dynamicLay;

  @NonNull
  public final LinearLayout hideSkillLay;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final CardView parentCrd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchview;

  @NonNull
  public final RelativeLayout sellectAllLay;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final CardView yesCard;

  @NonNull
  public final TextView yesTxt;

  private JobSpinnerDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAll,
      @NonNull TextView checkAlltext, @NonNull TextView countTxt, @NonNull TextView dialogTitle,
      @NonNull CheckBox dncCheck, @NonNull TextView dncCheckTxt, @NonNull LinearLayout donotLay,
      @NonNull FlexboxLayout dynamicLay, @NonNull LinearLayout hideSkillLay,
      @NonNull ImageView iconImg, @NonNull CheckBox itemCheckbox, @NonNull CardView parentCrd,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchview,
      @NonNull RelativeLayout sellectAllLay, @NonNull TextView titleTxt, @NonNull CardView yesCard,
      @NonNull TextView yesTxt) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.checkAlltext = checkAlltext;
    this.countTxt = countTxt;
    this.dialogTitle = dialogTitle;
    this.dncCheck = dncCheck;
    this.dncCheckTxt = dncCheckTxt;
    this.donotLay = donotLay;
    this.dynamicLay = dynamicLay;
    this.hideSkillLay = hideSkillLay;
    this.iconImg = iconImg;
    this.itemCheckbox = itemCheckbox;
    this.parentCrd = parentCrd;
    this.recyclerView = recyclerView;
    this.searchview = searchview;
    this.sellectAllLay = sellectAllLay;
    this.titleTxt = titleTxt;
    this.yesCard = yesCard;
    this.yesTxt = yesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater drops the root's XML
   * layout parameters and the view is left detached.
   */
  @NonNull
  public static JobSpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand afterwards, so the
   * returned root is the layout's own LinearLayout rather than the parent that LayoutInflater
   * would return. Passing parent still lets the root's layout attributes become layout parameters
   * for that parent. attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static JobSpinnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_spinner_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null and the block is left
   * by break, id still names the missing view. Checks run in a fixed order and stop at the first
   * absence. For example, if both count_txt and searchview were absent, the error names only
   * count_txt.
   */
  @NonNull
  public static JobSpinnerDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path
    // below; the return at its end is the only normal exit.
    missingId: {
      id = R.id.checkAll;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is cast to the declared local type, so a view of
      // another class with this id throws ClassCastException instead of reaching the missing-id
      // path.
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkAlltext;
      TextView checkAlltext = ViewBindings.findChildViewById(rootView, id);
      if (checkAlltext == null) {
        break missingId;
      }

      id = R.id.count_txt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dncCheck;
      CheckBox dncCheck = ViewBindings.findChildViewById(rootView, id);
      if (dncCheck == null) {
        break missingId;
      }

      id = R.id.dncCheckTxt;
      TextView dncCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (dncCheckTxt == null) {
        break missingId;
      }

      id = R.id.donotLay;
      LinearLayout donotLay = ViewBindings.findChildViewById(rootView, id);
      if (donotLay == null) {
        break missingId;
      }

      id = R.id.dynamicLay;
      FlexboxLayout dynamicLay = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLay == null) {
        break missingId;
      }

      id = R.id.hideSkillLay;
      LinearLayout hideSkillLay = ViewBindings.findChildViewById(rootView, id);
      if (hideSkillLay == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.parent_crd;
      CardView parentCrd = ViewBindings.findChildViewById(rootView, id);
      if (parentCrd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchview;
      EditText searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.sellectAllLay;
      RelativeLayout sellectAllLay = ViewBindings.findChildViewById(rootView, id);
      if (sellectAllLay == null) {
        break missingId;
      }

      // R.id.title_txt is also used by the toast binding. Lookups are confined to this rootView,
      // so the same id in another layout does not interfere.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.yes_card;
      CardView yesCard = ViewBindings.findChildViewById(rootView, id);
      if (yesCard == null) {
        break missingId;
      }

      id = R.id.yesTxt;
      TextView yesTxt = ViewBindings.findChildViewById(rootView, id);
      if (yesTxt == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every child was found; a root of
      // another class fails here with ClassCastException.
      return new JobSpinnerDialogLayoutBinding((LinearLayout) rootView, checkAll, checkAlltext,
          countTxt, dialogTitle, dncCheck, dncCheckTxt, donotLay, dynamicLay, hideSkillLay,
          iconImg, itemCheckbox, parentCrd, recyclerView, searchview, sellectAllLay, titleTxt,
          yesCard, yesTxt);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message ends in
    // something like id/count_txt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout edited to drop or rename one of these ids
    // fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
