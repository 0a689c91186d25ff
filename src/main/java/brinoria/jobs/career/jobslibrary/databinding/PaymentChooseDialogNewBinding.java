/*
 * Binds payment_choose_dialog_new, a LinearLayout with amount, plan, job count and validity texts,
 * a pay card and a RecyclerView. inflate builds the layout and defers to bind. bind resolves seven
 * children by id in order and throws with the resource name of the first one that is absent.
 * Several fields share names with PaymentChooseDialogBinding, but they are read from different
 * ids, such as amountTxt instead of amount_txt. The two bindings are therefore tied to their own
 * layouts and cannot bind each other's views.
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

import brinoria.jobs.career.jobslibrary.R;

@SuppressWarnings("all")
public final class PaymentChooseDialogNewBinding implements ViewBinding {
  /**
   * LinearLayout root of payment_choose_dialog_new, cast directly in bind without a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView fileCompressTxt;

  @NonNull
  public final TextView jobCount;

  @NonNull
  public final TextView jobValititiy;

  @NonNull
  public final CardView payCrd;

  @NonNull
  public final TextView planName;

  /**
   * A RecyclerView, so the caller must give it both a layout manager and an adapter before rows
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, after all seven lookups have returned non-null views.
   */
  private PaymentChooseDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTxt, @NonNull TextView fileCompressTxt, @NonNull TextView jobCount,
      @NonNull TextView jobValititiy, @NonNull CardView payCrd, @NonNull TextView planName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.fileCompressTxt = fileCompressTxt;
    this.jobCount = jobCount;
    this.jobValititiy = jobValititiy;
    this.payCrd = payCrd;
    this.planName = planName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view joins the parent in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_choose_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChooseDialogNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // camelCase id, not the amount_txt used by PaymentChooseDialogBinding; a layout that defines
      // only amount_txt fails here.
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      // This id is the snake_case file_compress_txt, the same id PaymentChooseDialogBinding uses,
      // unlike the camelCase ids around it.
      id = R.id.file_compress_txt;
      TextView fileCompressTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileCompressTxt == null) {
        break missingId;
      }

      id = R.id.jobCount;
      TextView jobCount = ViewBindings.findChildViewById(rootView, id);
      if (jobCount == null) {
        break missingId;
      }

      id = R.id.jobValititiy;
      TextView jobValititiy = ViewBindings.findChildViewById(rootView, id);
      if (jobValititiy == null) {
        break missingId;
      }

      id = R.id.payCrd;
      CardView payCrd = ViewBindings.findChildViewById(rootView, id);
      if (payCrd == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view must be a RecyclerView; another view class with this id passes the null check and
      // then throws ClassCastException on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout, even when all seven children were found.
      return new PaymentChooseDialogNewBinding((LinearLayout) rootView, amountTxt, fileCompressTxt,
          jobCount, jobValititiy, payCrd, planName, recyclerView);
    }
    // id is the first id that returned null, because each break happens before id is reassigned;
    // for example, jobValititiy is reported when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
