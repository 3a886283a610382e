/*
 * Binds the custom_media_controller layout, whose root is itself a BrightcoveControlBar, to typed
 * fields for its playback buttons, time labels, spacer and seek bar. inflate hands the inflated
 * tree to bind. bind checks each required child in a fixed order and either builds the binding or
 * throws an exception naming the first missing ID. The root is exposed twice, as getRoot and as
 * brightcoveControlBar, and both refer to the same object.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;

public final class CustomMediaControllerBinding implements ViewBinding {
  @NonNull
  private final BrightcoveControlBar rootView;

  /**
   * The same object as rootView; it is filled by a cast in bind, not by an ID lookup.
   */
  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final Button fastForward;

  /**
   * Typed as a plain View, so any widget with this ID works, but it is still required.
   */
  @NonNull
  public final View oneLineSpacer;

  @NonNull
  public final Button play;

  @NonNull
  public final Button rewind;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  @NonNull
  public final TextView timeSeparator;

  private CustomMediaControllerBinding(@NonNull BrightcoveControlBar rootView,
      @NonNull BrightcoveControlBar brightcoveControlBar, @NonNull TextView currentTime,
      @NonNull TextView endTime, @NonNull Button fastForward, @NonNull View oneLineSpacer,
      @NonNull Button play, @NonNull Button rewind, @NonNull BrightcoveSeekBar seekBar,
      @NonNull TextView timeSeparator) {
    this.rootView = rootView;
    this.brightcoveControlBar = brightcoveControlBar;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fastForward = fastForward;
    this.oneLineSpacer = oneLineSpacer;
    this.play = play;
    this.rewind = rewind;
    this.seekBar = seekBar;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public BrightcoveControlBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards, so bind always works on a
    // detached root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so when a lookup returns null the code after the
    // block can name that view.
    missingId: {
      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // root control bar is taken by a cast. The cast throws ClassCastException if the layout's
      // root is another type.
      BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // fast_forward, rewind and seek_bar use IDs from the Brightcove cast library's R class
      // rather than the app's own R, so the layout must declare those library IDs or these lookups
      // return null.
      id = com.brightcove.cast.R.id.fast_forward;
      Button fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.one_line_spacer;
      View oneLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (oneLineSpacer == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = com.brightcove.cast.R.id.rewind;
      Button rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = com.brightcove.cast.R.id.seek_bar;
      BrightcoveSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_separator;
      TextView timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as brightcoveControlBar. Both fields
      // end up pointing at the one control bar.
      return new CustomMediaControllerBinding((BrightcoveControlBar) rootView,
          brightcoveControlBar, currentTime, endTime, fastForward, oneLineSpacer, play, rewind,
          seekBar, timeSeparator);
    }
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
