/*
 * Binds the report_dia layout, whose RelativeLayout root holds a close image, four text inputs, a
 * radio group with the button reportbtn6, a label, a send button and two nested RelativeLayouts.
 * inflate creates the view tree, and bind looks up all eleven children by id in a fixed order.
 * bind stops at the first absent child with a NullPointerException that carries its resource name.
 * Callers read and wire the views through the public final fields; the binding attaches no
 * listeners and keeps no other state.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class ReportDiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobno;

  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final EditText report;

  /**
   * Any radio buttons in this group other than reportbtn6 have no field here and must be reached
   * through the group.
   */
  @NonNull
  public final RadioGroup reportGroup;

  @NonNull
  public final TextView reportTxt;

  /**
   * The only radio button with its own field; it is looked up by its id directly, not through
   * reportGroup.
   */
  @NonNull
  public final RadioButton reportbtn6;

  @NonNull
  public final Button send;

  @NonNull
  public final RelativeLayout topLay;

  private ReportDiaBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView closeBtn,
      @NonNull EditText email, @NonNull EditText mobno, @NonNull EditText name,
      @NonNull RelativeLayout relLay, @NonNull EditText report, @NonNull RadioGroup reportGroup,
      @NonNull TextView reportTxt, @NonNull RadioButton reportbtn6, @NonNull Button send,
      @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.email = email;
    this.mobno = mobno;
    this.name = name;
    this.relLay = relLay;
    this.report = report;
    this.reportGroup = reportGroup;
    this.reportTxt = reportTxt;
    this.reportbtn6 = reportbtn6;
    this.send = send;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until added.
   */
  @NonNull
  public static ReportDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.report_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDiaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Layout ids use underscores while the fields are camel case, so renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobno;
      EditText mobno = ViewBindings.findChildViewById(rootView, id);
      if (mobno == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_lay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.report;
      EditText report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_group;
      RadioGroup reportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportGroup == null) {
        break missingId;
      }

      id = R.id.report_txt;
      TextView reportTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportTxt == null) {
        break missingId;
      }

      id = R.id.reportbtn6;
      RadioButton reportbtn6 = ViewBindings.findChildViewById(rootView, id);
      if (reportbtn6 == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ReportDiaBinding((RelativeLayout) rootView, closeBtn, email, mobno, name, relLay,
          report, reportGroup, reportTxt, reportbtn6, send, topLay);
    }
    // Reached only through a break; the message carries the package-qualified name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
