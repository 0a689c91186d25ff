/*
 * Binds payment_choose_dialog, a RelativeLayout holding amount and plan texts, a pay card and a
 * ListView of payment options. The inflate overloads produce the root and pass it to bind. bind
 * checks six child ids in order; the first absent one ends the search and is reported by its
 * resource name. Only after all six lookups succeed does the private constructor receive the
 * views, so no field of a returned binding is null.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

@SuppressWarnings("all")
public final class PaymentChooseDialogBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout root of
   * PaymentChooseDialogNewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView amountTxtTop;

  @NonNull
  public final TextView fileCompressTxt;

  @NonNull
  public final CardView payCrd;

  /**
   * A ListView, so the caller supplies items through a ListAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ListView paymentList;

  @NonNull
  public final TextView planName;

  /**
   * Private; bind is the only caller, after each view has passed its null check.
   */
  private PaymentChooseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTxt, @NonNull TextView amountTxtTop,
      @NonNull TextView fileCompressTxt, @NonNull CardView payCrd, @NonNull ListView paymentList,
      @NonNull TextView planName) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.amountTxtTop = amountTxtTop;
    this.fileCompressTxt = fileCompressTxt;
    this.payCrd = payCrd;
    this.paymentList = paymentList;
    this.planName = planName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params; adding it is
    // left to the step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChooseDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt_top;
      TextView amountTxtTop = ViewBindings.findChildViewById(rootView, id);
      if (amountTxtTop == null) {
        break missingId;
      }

      id = R.id.file_compress_txt;
      TextView fileCompressTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileCompressTxt == null) {
        break missingId;
      }

      id = R.id.pay_crd;
      CardView payCrd = ViewBindings.findChildViewById(rootView, id);
      if (payCrd == null) {
        break missingId;
      }

      // The view with this id must be a ListView. Another view class under the same id passes the
      // null check and then fails with ClassCastException on assignment.
      id = R.id.payment_list;
      ListView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException.
      return new PaymentChooseDialogBinding((RelativeLayout) rootView, amountTxt, amountTxtTop,
          fileCompressTxt, payCrd, paymentList, planName);
    }
    // The message is built from id, which still holds the failing lookup's id, e.g. pay_crd when
    // amount_txt, amount_txt_top and file_compress_txt were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
