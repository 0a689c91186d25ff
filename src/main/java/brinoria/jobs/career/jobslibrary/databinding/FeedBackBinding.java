/*
 * Holds typed, final references to the 27 child views of the feedback layout under a FrameLayout
 * root: CardViews, ImageViews, LinearLayouts, editable text fields and TextViews. inflate builds
 * the layout and passes its root to bind. bind resolves each id in a fixed order and either
 * returns an instance with every field set or throws on the first view it cannot find. The fields
 * are fixed at construction, so a binding refers to the same view objects for its whole life.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import brinoria.jobs.career.jobslibrary.R;

public final class FeedBackBinding implements ViewBinding {
  /**
   * Holds the view handed to bind and is exposed through getRoot; bind's cast means the root must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView doneAudioCrd;

  @NonNull
  public final ImageView doneAudioimg;

  @NonNull
  public final LinearLayout doneLay;

  /**
   * edEmail and edphone are TextInputEditText while edFeed is a plain EditText; the layout must
   * use classes compatible with these types, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final EditText edFeed;

  @NonNull
  public final TextInputEditText edphone;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final LinearLayout playAudio;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView playTxt;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final LinearLayout recordAudio;

  @NonNull
  public final CardView recordDelete;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTxt;

  @NonNull
  public final TextView speakTxt;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final CardView txtCrd;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTxt;

  @NonNull
  public final CardView voiceCrd;

  @NonNull
  public final TextView voiceTxt;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private FeedBackBinding(@NonNull FrameLayout rootView, @NonNull CardView doneAudioCrd,
      @NonNull ImageView doneAudioimg, @NonNull LinearLayout doneLay,
      @NonNull TextInputEditText edEmail, @NonNull EditText edFeed,
      @NonNull TextInputEditText edphone, @NonNull ImageView imageAudio,
      @NonNull AppCompatImageView imgRating, @NonNull CardView layoutMessage,
      @NonNull LinearLayout playAudio, @NonNull ImageView playImg, @NonNull TextView playTxt,
      @NonNull TextView playingTime, @NonNull LinearLayout recordAudio,
      @NonNull CardView recordDelete, @NonNull TextView recordName, @NonNull TextView recordTime,
      @NonNull TextView recordTxt, @NonNull TextView speakTxt, @NonNull TextView txtCancel,
      @NonNull CardView txtCrd, @NonNull TextView txtPrivacy, @NonNull TextView txtSend,
      @NonNull TextView txtTitle, @NonNull TextView txtTxt, @NonNull CardView voiceCrd,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.doneAudioCrd = doneAudioCrd;
    this.doneAudioimg = doneAudioimg;
    this.doneLay = doneLay;
    this.edEmail = edEmail;
    this.edFeed = edFeed;
    this.edphone = edphone;
    this.imageAudio = imageAudio;
    this.imgRating = imgRating;
    this.layoutMessage = layoutMessage;
    this.playAudio = playAudio;
    this.playImg = playImg;
    this.playTxt = playTxt;
    this.playingTime = playingTime;
    this.recordAudio = recordAudio;
    this.recordDelete = recordDelete;
    this.recordName = recordName;
    this.recordTime = recordTime;
    this.recordTxt = recordTxt;
    this.speakTxt = speakTxt;
    this.txtCancel = txtCancel;
    this.txtCrd = txtCrd;
    this.txtPrivacy = txtPrivacy;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
    this.txtTxt = txtTxt;
    this.voiceCrd = voiceCrd;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent generate layout params for the root without adding it,
    // so bind receives the inflated root and not the container.
    View root = inflater.inflate(R.layout.feed_back, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id still naming
    // that view. Checks run in field order: with both doneLay and edFeed absent, the message names
    // doneLay, because the search for doneLay comes first.
    missingId: {
      // findChildViewById searches only the views below rootView, never rootView itself. An id
      // placed on the root is therefore reported missing, and a root that is not a ViewGroup fails
      // here.
      id = R.id.done_Audio_Crd;
      CardView doneAudioCrd = ViewBindings.findChildViewById(rootView, id);
      if (doneAudioCrd == null) {
        break missingId;
      }

      id = R.id.doneAudioimg;
      ImageView doneAudioimg = ViewBindings.findChildViewById(rootView, id);
      if (doneAudioimg == null) {
        break missingId;
      }

      id = R.id.doneLay;
      LinearLayout doneLay = ViewBindings.findChildViewById(rootView, id);
      if (doneLay == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFeed;
      EditText edFeed = ViewBindings.findChildViewById(rootView, id);
      if (edFeed == null) {
        break missingId;
      }

      id = R.id.edphone;
      TextInputEditText edphone = ViewBindings.findChildViewById(rootView, id);
      if (edphone == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.playAudio;
      LinearLayout playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.playTxt;
      TextView playTxt = ViewBindings.findChildViewById(rootView, id);
      if (playTxt == null) {
        break missingId;
      }

      id = R.id.playingTime;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.recordAudio;
      LinearLayout recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.recordDelete;
      CardView recordDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordDelete == null) {
        break missingId;
      }

      id = R.id.recordName;
      TextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordTxt;
      TextView recordTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordTxt == null) {
        break missingId;
      }

      id = R.id.speakTxt;
      TextView speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCrd;
      CardView txtCrd = ViewBindings.findChildViewById(rootView, id);
      if (txtCrd == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTxt;
      TextView txtTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTxt == null) {
        break missingId;
      }

      id = R.id.voiceCrd;
      CardView voiceCrd = ViewBindings.findChildViewById(rootView, id);
      if (voiceCrd == null) {
        break missingId;
      }

      id = R.id.voiceTxt;
      TextView voiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTxt == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The FrameLayout cast runs after them, so a root
      // of the wrong type shows as ClassCastException rather than as a missing-view error.
      return new FeedBackBinding((FrameLayout) rootView, doneAudioCrd, doneAudioimg, doneLay,
          edEmail, edFeed, edphone, imageAudio, imgRating, layoutMessage, playAudio, playImg,
          playTxt, playingTime, recordAudio, recordDelete, recordName, recordTime, recordTxt,
          speakTxt, txtCancel, txtCrd, txtPrivacy, txtSend, txtTitle, txtTxt, voiceCrd, voiceTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
