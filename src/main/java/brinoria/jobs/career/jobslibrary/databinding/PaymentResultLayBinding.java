/*
 * Ties the payment_result_lay layout to a holder of twenty typed child views: LinearLayout
 * containers, many text views, a Lottie animation view and a ZigzagView from the project's
 * CustomViews package. Both inflate overloads funnel into bind, which searches for every child by
 * ID in a fixed order. It passes them to the private constructor only when all twenty are found,
 * and otherwise throws naming the first ID it could not find. getRoot returns the RelativeLayout
 * root that contains them all.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import brinoria.jobs.career.jobslibrary.CustomViews.ZigzagView;
import brinoria.jobs.career.jobslibrary.R;

public final class PaymentResultLayBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout fields are exposed alongside the text views; the binding itself records no
   * link between a container and any text view it may hold.
   */
  @NonNull
  public final LinearLayout amountLay;

  @NonNull
  public final TextView call;

  @NonNull
  public final LinearLayout currencyLay;

  @NonNull
  public final LinearLayout dateTimeLay;

  @NonNull
  public final TextView done;

  /**
   * Typed as the Lottie library's LottieAnimationView, so animation calls can be made on it
   * directly.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout orderIdLay;

  @NonNull
  public final LinearLayout paymentModeLay;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtTiltle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txtpaymantMode;

  /**
   * A ZigzagView from the project's CustomViews package; bind only checks that it exists and casts
   * it to that type.
   */
  @NonNull
  public final ZigzagView zigzag1;

  /**
   * Twenty-one parameters in the same order as the fields. The argument list in bind must match
   * this order exactly, because many neighbouring parameters share the TextView type and a swap
   * would still compile.
   */
  private PaymentResultLayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountLay, @NonNull TextView call, @NonNull LinearLayout currencyLay,
      @NonNull LinearLayout dateTimeLay, @NonNull TextView done,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout orderIdLay,
      @NonNull LinearLayout paymentModeLay, @NonNull TextView status, @NonNull TextView txtAmount,
      @NonNull TextView txtCurrency, @NonNull TextView txtDate, @NonNull TextView txtOrderId,
      @NonNull TextView txtPlanName, @NonNull TextView txtTiltle, @NonNull TextView txtTime,
      @NonNull TextView txtValidity, @NonNull TextView txtinfo, @NonNull TextView txtpaymantMode,
      @NonNull ZigzagView zigzag1) {
    this.rootView = rootView;
    this.amountLay = amountLay;
    this.call = call;
    this.currencyLay = currencyLay;
    this.dateTimeLay = dateTimeLay;
    this.done = done;
    this.lottieView = lottieView;
    this.orderIdLay = orderIdLay;
    this.paymentModeLay = paymentModeLay;
    this.status = status;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtOrderId = txtOrderId;
    this.txtPlanName = txtPlanName;
    this.txtTiltle = txtTiltle;
    this.txtTime = txtTime;
    this.txtValidity = txtValidity;
    this.txtinfo = txtinfo;
    this.txtpaymantMode = txtpaymantMode;
    this.zigzag1 = zigzag1;
  }

  /**
   * Narrows the return type to RelativeLayout so callers get that class's API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResultLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. Attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_result_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentResultLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty lookups follows one pattern: set id, search the descendants of rootView,
    // break out on null. The search order decides which name the exception reports: with amountLay
    // present but call missing, the message names call even if later views are missing too.
    missingId: {
      id = R.id.amountLay;
      LinearLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.currencyLay;
      LinearLayout currencyLay = ViewBindings.findChildViewById(rootView, id);
      if (currencyLay == null) {
        break missingId;
      }

      id = R.id.date_time_lay;
      LinearLayout dateTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLay == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // findChildViewById returns the view typed by its assignment target, so a view with this ID
      // that is not a LottieAnimationView fails with ClassCastException rather than the missing-ID
      // error.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.orderIdLay;
      LinearLayout orderIdLay = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLay == null) {
        break missingId;
      }

      id = R.id.paymentModeLay;
      LinearLayout paymentModeLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeLay == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtTiltle;
      TextView txtTiltle = ViewBindings.findChildViewById(rootView, id);
      if (txtTiltle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txtpaymantMode;
      TextView txtpaymantMode = ViewBindings.findChildViewById(rootView, id);
      if (txtpaymantMode == null) {
        break missingId;
      }

      id = R.id.zigzag1;
      ZigzagView zigzag1 = ViewBindings.findChildViewById(rootView, id);
      if (zigzag1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast still fails if the layout
      // root is not a RelativeLayout.
      return new PaymentResultLayBinding((RelativeLayout) rootView, amountLay, call, currencyLay,
          dateTimeLay, done, lottieView, orderIdLay, paymentModeLay, status, txtAmount, txtCurrency,
          txtDate, txtOrderId, txtPlanName, txtTiltle, txtTime, txtValidity, txtinfo,
          txtpaymantMode, zigzag1);
    }
    // The message names the resource in package:type/entry form, for example the txtTiltle entry
    // if that were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
