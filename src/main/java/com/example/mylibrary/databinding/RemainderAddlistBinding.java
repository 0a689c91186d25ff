/*
 * Gives typed access to the views of R.layout.remainder_addlist, which mixes text fields, a
 * checkbox, a spinner, a card and several icon and row layouts. The inflate overloads build the
 * view tree and pass it to bind. bind checks 27 child ids in a fixed order and throws on the first
 * one absent. Only when all are found does it call the private constructor, which stores each view
 * in a public final field. The root LinearLayout stays private and is reached through getRoot.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class RemainderAddlistBinding implements ViewBinding {
  /**
   * The top-level view of the tree; it is not looked up by id but taken from the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final ImageView btnDateicon;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnTime1;

  @NonNull
  public final ImageView btnTime1icon;

  @NonNull
  public final ImageView btntiming;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView cat;

  @NonNull
  public final CardView cb;

  /**
   * Declared as CheckBox, so the layout's view with id checkbox1 must be that class or a subclass.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final Spinner coursesspinner;

  @NonNull
  public final EditText editTitle;

  /**
   * The field is named ivMic, but the layout id is iv_mic, and that resource name is what an error
   * message shows.
   */
  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView meeting;

  @NonNull
  public final LinearLayout meetinglay;

  @NonNull
  public final TextView n;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView personal;

  @NonNull
  public final LinearLayout personalay;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView study;

  @NonNull
  public final LinearLayout studylay;

  @NonNull
  public final TextView textvisible;

  @NonNull
  public final TextView work;

  @NonNull
  public final LinearLayout worklay;

  /**
   * Every argument is checked as non-null in bind before this runs, so each field holds a real
   * view for the binding's whole life.
   */
  private RemainderAddlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView back1,
      @NonNull TextView btnDate, @NonNull ImageView btnDateicon, @NonNull TextView btnSubmit,
      @NonNull TextView btnTime, @NonNull TextView btnTime1, @NonNull ImageView btnTime1icon,
      @NonNull ImageView btntiming, @NonNull TextView button, @NonNull TextView cat,
      @NonNull CardView cb, @NonNull CheckBox checkbox1, @NonNull Spinner coursesspinner,
      @NonNull EditText editTitle, @NonNull ImageView ivMic, @NonNull TextView meeting,
      @NonNull LinearLayout meetinglay, @NonNull TextView n, @NonNull EditText note,
      @NonNull TextView personal, @NonNull LinearLayout personalay, @NonNull TextView repeat,
      @NonNull TextView study, @NonNull LinearLayout studylay, @NonNull TextView textvisible,
      @NonNull TextView work, @NonNull LinearLayout worklay) {
    this.rootView = rootView;
    this.back1 = back1;
    this.btnDate = btnDate;
    this.btnDateicon = btnDateicon;
    this.btnSubmit = btnSubmit;
    this.btnTime = btnTime;
    this.btnTime1 = btnTime1;
    this.btnTime1icon = btnTime1icon;
    this.btntiming = btntiming;
    this.button = button;
    this.cat = cat;
    this.cb = cb;
    this.checkbox1 = checkbox1;
    this.coursesspinner = coursesspinner;
    this.editTitle = editTitle;
    this.ivMic = ivMic;
    this.meeting = meeting;
    this.meetinglay = meetinglay;
    this.n = n;
    this.note = note;
    this.personal = personal;
    this.personalay = personalay;
    this.repeat = repeat;
    this.study = study;
    this.studylay = studylay;
    this.textvisible = textvisible;
    this.work = work;
    this.worklay = worklay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainderAddlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container to supply layout parameters; the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainderAddlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the parent only shapes layout
    // parameters. When attachToParent is true, the explicit addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.remainder_addlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout missing any required id fails
    // here rather than later in use.
    return bind(root);
  }

  @NonNull
  public static RemainderAddlistBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which names it in the exception below.
    int id;
    // The lookup order fixes which id is reported. For example, if btnTime and note are both
    // missing, btnTime is checked first (sixth of 27), so its name is the one in the exception.
    missingId: {
      id = R.id.back1;
      // Each local's declared type fixes the type findChildViewById returns. A view of an
      // unrelated class under this id fails with ClassCastException on assignment, not with the
      // missing-view error.
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDateicon;
      ImageView btnDateicon = ViewBindings.findChildViewById(rootView, id);
      if (btnDateicon == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTime;
      TextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnTime1;
      TextView btnTime1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime1 == null) {
        break missingId;
      }

      id = R.id.btnTime1icon;
      ImageView btnTime1icon = ViewBindings.findChildViewById(rootView, id);
      if (btnTime1icon == null) {
        break missingId;
      }

      id = R.id.btntiming;
      ImageView btntiming = ViewBindings.findChildViewById(rootView, id);
      if (btntiming == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cat;
      TextView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.cb;
      // A CardView from androidx.cardview, so that library has to be on the classpath for this
      // class to load.
      CardView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.coursesspinner;
      Spinner coursesspinner = ViewBindings.findChildViewById(rootView, id);
      if (coursesspinner == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The resource id is iv_mic, while the local and the field use the camel-case name ivMic.
      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.meeting;
      TextView meeting = ViewBindings.findChildViewById(rootView, id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.meetinglay;
      LinearLayout meetinglay = ViewBindings.findChildViewById(rootView, id);
      if (meetinglay == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personalay;
      LinearLayout personalay = ViewBindings.findChildViewById(rootView, id);
      if (personalay == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.study;
      TextView study = ViewBindings.findChildViewById(rootView, id);
      if (study == null) {
        break missingId;
      }

      id = R.id.studylay;
      LinearLayout studylay = ViewBindings.findChildViewById(rootView, id);
      if (studylay == null) {
        break missingId;
      }

      id = R.id.textvisible;
      TextView textvisible = ViewBindings.findChildViewById(rootView, id);
      if (textvisible == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.worklay;
      LinearLayout worklay = ViewBindings.findChildViewById(rootView, id);
      if (worklay == null) {
        break missingId;
      }

      // Reached only once all 27 lookups have found a view. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new RemainderAddlistBinding((LinearLayout) rootView, back1, btnDate, btnDateicon,
          btnSubmit, btnTime, btnTime1, btnTime1icon, btntiming, button, cat, cb, checkbox1,
          coursesspinner, editTitle, ivMic, meeting, meetinglay, n, note, personal, personalay,
          repeat, study, studylay, textvisible, work, worklay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
