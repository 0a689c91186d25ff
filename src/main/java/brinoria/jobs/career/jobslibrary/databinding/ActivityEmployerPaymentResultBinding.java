/*
 * Holds fifteen view references of the payment result layout, each assigned once in the
 * constructor and final afterwards. The generated subclass finds each view and hands them to the
 * constructor in parameter order. ViewDataBinding builds that subclass when an inflate or bind
 * overload passes R.layout.activity_employer_payment_result. Overloads without a component use
 * DataBindingUtil's default one, so the deprecated variants differ only in taking the component
 * explicitly.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brinoria.jobs.career.jobslibrary.R;

/**
 * Base binding for activity_employer_payment_result: the texts of the payment result, the plan
 * list (mRecyclerView) and the back, call and done cards. It declares no variables; the activity
 * fills every view itself.
 */
public abstract class ActivityEmployerPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final CardView backCrd;

  @NonNull
  public final TextView call;

  @NonNull
  public final CardView callCrd;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView done;

  @NonNull
  public final CardView doneCrd;

  /**
   * Unlike the layout's text views and cards, this is a RecyclerView. It shows nothing until the
   * activity gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView paymentLable;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final TextView planeLable;

  @NonNull
  public final TextView planeTxt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView txtinfo;

  /**
   * Parameters run in alphabetical order of the field names, and the subclass must pass its views
   * in this same order. Two TextViews swapped would still compile but would bind the wrong views.
   */
  protected ActivityEmployerPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTxt, CardView backCrd, TextView call, CardView callCrd,
      TextView companyName, TextView done, CardView doneCrd, RecyclerView mRecyclerView,
      TextView paymentLable, TextView paymentTxt, TextView planeLable, TextView planeTxt,
      TextView status, TextView toolTitle, TextView txtinfo) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTxt = amountTxt;
    this.backCrd = backCrd;
    this.call = call;
    this.callCrd = callCrd;
    this.companyName = companyName;
    this.done = done;
    this.doneCrd = doneCrd;
    this.mRecyclerView = mRecyclerView;
    this.paymentLable = paymentLable;
    this.paymentTxt = paymentTxt;
    this.planeLable = planeLable;
    this.planeTxt = planeTxt;
    this.status = status;
    this.toolTitle = toolTitle;
    this.txtinfo = txtinfo;
  }

  @NonNull
  public static ActivityEmployerPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added under root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityEmployerPaymentResultBinding>inflateInternal(inflater, R.layout.activity_employer_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached, and layout parameters declared on it
    // are not applied until the caller adds it to a container.
    return ViewDataBinding.<ActivityEmployerPaymentResultBinding>inflateInternal(inflater, R.layout.activity_employer_payment_result, null, false, component);
  }

  public static ActivityEmployerPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of this layout.
    return (ActivityEmployerPaymentResultBinding)bind(component, view, R.layout.activity_employer_payment_result);
  }
}
