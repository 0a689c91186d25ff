/*
 * Gives typed access to the seven child views of the audio_play_dialog layout and to its
 * RelativeLayout root. Inflation always goes through bind, which checks each id in turn and builds
 * the binding only when every one resolves. A missing view therefore causes a NullPointerException
 * during binding, not later when a field is first used.
 */
package brinoria.jobs.career.jobslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.jobs.career.jobslibrary.R;

public final class AudioPlayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView callNwCrd;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final AppCompatImageView playImg;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so every instance comes from bind with views already checked for null; the fields are
   * final and never change after this.
   */
  private AudioPlayDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView callNwCrd,
      @NonNull LinearLayout logo, @NonNull AppCompatImageView playImg, @NonNull SeekBar seekbar,
      @NonNull TextView songTime, @NonNull TextView songTitle, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.callNwCrd = callNwCrd;
    this.logo = logo;
    this.playImg = playImg;
    this.seekbar = seekbar;
    this.songTime = songTime;
    this.songTitle = songTitle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is done separately by addView
    // so that bind always receives the dialog's own root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.audio_play_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.call_nw_crd;
      CardView callNwCrd = ViewBindings.findChildViewById(rootView, id);
      if (callNwCrd == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play_img;
      AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.songTime;
      TextView songTime = ViewBindings.findChildViewById(rootView, id);
      if (songTime == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Built only after all seven checks pass; the root handed to bind must be a RelativeLayout,
      // or this cast throws.
      return new AudioPlayDialogBinding((RelativeLayout) rootView, callNwCrd, logo, playImg,
          seekbar, songTime, songTitle, startTime);
    }
    // Because the lookups stop at the first null, id names the earliest missing view in order;
    // with both seekbar and startTime absent, the message would name seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
