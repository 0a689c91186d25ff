/*
 * Gives typed access to the views of the add dialog layout. inflate inflates
 * R.layout.fragment_add_dialog and passes the root to bind. bind looks up each required child id
 * under that root in a fixed order, then either builds the instance through the private
 * constructor or throws, naming the first id not found. The root must be a RelativeLayout, and
 * every other field is a descendant found by id.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.jobslibrary.R;

public final class FragmentAddDialogBinding implements ViewBinding {
/**
 * Holds the view passed to bind; unlike the other fields it is not found by id, and getRoot
 * exposes it.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CardView btnAdd;

@NonNull
public final TextView btnAddTxt;

@NonNull
public final CardView btnCancel;

@NonNull
public final ImageButton btnDate;

@NonNull
public final LinearLayout btnRemove;

@NonNull
public final ImageButton btnTime;

@NonNull
public final LinearLayout dateControl;

@NonNull
public final EditText edDescription;

@NonNull
public final EditText edTitle;

@NonNull
public final TextInputLayout tiNewPassword;

@NonNull
public final TextInputLayout tiOldPassword;

@NonNull
public final TextView title;

@NonNull
public final CardView truecallerLoginCrd;

@NonNull
public final TextView txtDate;

@NonNull
public final TextView txtTime;

/**
 * Private so instances only come from bind, after every view has been found.
 */
private FragmentAddDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnAdd,
    @NonNull TextView btnAddTxt, @NonNull CardView btnCancel, @NonNull ImageButton btnDate,
    @NonNull LinearLayout btnRemove, @NonNull ImageButton btnTime,
    @NonNull LinearLayout dateControl, @NonNull EditText edDescription, @NonNull EditText edTitle,
    @NonNull TextInputLayout tiNewPassword, @NonNull TextInputLayout tiOldPassword,
    @NonNull TextView title, @NonNull CardView truecallerLoginCrd, @NonNull TextView txtDate,
    @NonNull TextView txtTime) {
  this.rootView = rootView;
  this.btnAdd = btnAdd;
  this.btnAddTxt = btnAddTxt;
  this.btnCancel = btnCancel;
  this.btnDate = btnDate;
  this.btnRemove = btnRemove;
  this.btnTime = btnTime;
  this.dateControl = dateControl;
  this.edDescription = edDescription;
  this.edTitle = edTitle;
  this.tiNewPassword = tiNewPassword;
  this.tiOldPassword = tiOldPassword;
  this.title = title;
  this.truecallerLoginCrd = truecallerLoginCrd;
  this.txtDate = txtDate;
  this.txtTime = txtTime;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment; the caller places getRoot into a window or
  // hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentAddDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is kept off during inflation so the returned view is the layout root that bind
  // expects. A true flag then adds the view by hand and needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_add_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentAddDialogBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup sets id first, then breaks to the throw below on null, so the failure reports the
  // exact view that was absent. Views after that one are not searched.
  missingId: {
    id = R.id.btnAdd;
    // Searches all descendants of rootView; a view with this id but another class fails the
    // implicit cast with ClassCastException.
    CardView btnAdd = ViewBindings.findChildViewById(rootView, id);
    if (btnAdd == null) {
      break missingId;
    }

    id = R.id.btnAddTxt;
    TextView btnAddTxt = ViewBindings.findChildViewById(rootView, id);
    if (btnAddTxt == null) {
      break missingId;
    }

    id = R.id.btnCancel;
    CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btnDate;
    ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
    if (btnDate == null) {
      break missingId;
    }

    id = R.id.btnRemove;
    LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
    if (btnRemove == null) {
      break missingId;
    }

    id = R.id.btnTime;
    ImageButton btnTime = ViewBindings.findChildViewById(rootView, id);
    if (btnTime == null) {
      break missingId;
    }

    id = R.id.dateControl;
    LinearLayout dateControl = ViewBindings.findChildViewById(rootView, id);
    if (dateControl == null) {
      break missingId;
    }

    id = R.id.edDescription;
    EditText edDescription = ViewBindings.findChildViewById(rootView, id);
    if (edDescription == null) {
      break missingId;
    }

    id = R.id.edTitle;
    EditText edTitle = ViewBindings.findChildViewById(rootView, id);
    if (edTitle == null) {
      break missingId;
    }

    id = R.id.ti_new_password;
    TextInputLayout tiNewPassword = ViewBindings.findChildViewById(rootView, id);
    if (tiNewPassword == null) {
      break missingId;
    }

    id = R.id.ti_old_password;
    TextInputLayout tiOldPassword = ViewBindings.findChildViewById(rootView, id);
    if (tiOldPassword == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    id = R.id.truecaller_login_crd;
    CardView truecallerLoginCrd = ViewBindings.findChildViewById(rootView, id);
    if (truecallerLoginCrd == null) {
      break missingId;
    }

    id = R.id.txtDate;
    TextView txtDate = ViewBindings.findChildViewById(rootView, id);
    if (txtDate == null) {
      break missingId;
    }

    id = R.id.txtTime;
    TextView txtTime = ViewBindings.findChildViewById(rootView, id);
    if (txtTime == null) {
      break missingId;
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout, but only after
    // all lookups have passed.
    return new FragmentAddDialogBinding((RelativeLayout) rootView, btnAdd, btnAddTxt, btnCancel,
        btnDate, btnRemove, btnTime, dateControl, edDescription, edTitle, tiNewPassword,
        tiOldPassword, title, truecallerLoginCrd, txtDate, txtTime);
  }
  // Turns the numeric id left in id into its package:type/entry resource name. For example, a
  // missing R.id.txtTime yields a message ending in that id's name, so the NullPointerException
  // points straight at the layout.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
