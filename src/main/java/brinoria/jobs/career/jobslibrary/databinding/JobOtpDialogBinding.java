/*
 * Declares the data-binding type for the job_otp_dialog layout. It exposes two cards and a
 * progress bar as fields and holds one bindable string map, otp, whose setter a subclass supplies.
 * The static inflate and bind overloads either build the layout or wrap an existing view. Each of
 * them ends in ViewDataBinding, using the default binding component when none is given.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import brinoria.jobs.career.jobslibrary.R;

public abstract class JobOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView continueCrd;

  @NonNull
  public final CardView editCrd;

  @NonNull
  public final ProgressBar loadBar;

  /**
   * Holds the last map passed to setOtp; it is null until then and getOtp returns it unchanged.
   */
  @Bindable
  protected HashMap<String, String> mOtp;

  protected JobOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView continueCrd, CardView editCrd, ProgressBar loadBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCrd = continueCrd;
    this.editCrd = editCrd;
    this.loadBar = loadBar;
  }

  /**
   * The implementation stores the map, sets a dirty bit and schedules a rebind, so the texts
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setOtp(@Nullable HashMap<String, String> otp);

  @Nullable
  public HashMap<String, String> getOtp() {
    return mOtp;
  }

  @NonNull
  public static JobOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static  JobOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data binding library create the matching concrete binding for
    // the inflated tree; attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<JobOtpDialogBinding>inflateInternal(inflater, R.layout.job_otp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static JobOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobOtpDialogBinding>inflateInternal(inflater, R.layout.job_otp_dialog, null, false, component);
  }

  public static JobOtpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobOtpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and it
    // holds when the view was inflated from job_otp_dialog.
    return (JobOtpDialogBinding)bind(component, view, R.layout.job_otp_dialog);
  }
}
