/*
 * Wraps the activity_play layout in typed, non-null references to its video view, playback
 * controls, side panels, progress bar and watermark. Either inflate overload builds the view tree
 * and hands it to bind. A caller that already has the tree can call bind directly. bind resolves
 * each child id in a fixed order and throws on the first one absent, before any object exists. All
 * fields are final and are set once in the private constructor, so bind is the only way to get an
 * instance.
 */
package com.bravazo.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravazo.online.R;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final ImageView closePlay;

  @NonNull
  public final ImageView ivCastVideo;

  @NonNull
  public final ImageView ivPauseVideoIc;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView rlBackward;

  @NonNull
  public final ImageView rlForward;

  @NonNull
  public final ConstraintLayout rlLeftSide;

  @NonNull
  public final ProgressBar rlProgress;

  @NonNull
  public final ConstraintLayout rlRightSide;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Each view reaches this constructor only after its lookup in bind returned non-null, which is
   * what backs the NonNull marks on the fields.
   */
  private ActivityPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightcoveExoPlayerVideoView brightcoveVideoView, @NonNull ImageView closePlay,
      @NonNull ImageView ivCastVideo, @NonNull ImageView ivPauseVideoIc,
      @NonNull ImageView ivPlayVideo, @NonNull ImageView rlBackward, @NonNull ImageView rlForward,
      @NonNull ConstraintLayout rlLeftSide, @NonNull ProgressBar rlProgress,
      @NonNull ConstraintLayout rlRightSide, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.closePlay = closePlay;
    this.ivCastVideo = ivCastVideo;
    this.ivPauseVideoIc = ivPauseVideoIc;
    this.ivPlayVideo = ivPlayVideo;
    this.rlBackward = rlBackward;
    this.rlForward = rlForward;
    this.rlLeftSide = rlLeftSide;
    this.rlProgress = rlProgress;
    this.rlRightSide = rlRightSide;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, while parent still supplies layout params; addView is then
    // called on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the failed lookup; since the checks run in the order listed, the first
    // absent view is the one reported.
    missingId: {
      id = R.id.brightcove_video_view;
      BrightcoveExoPlayerVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.close_play;
      ImageView closePlay = ViewBindings.findChildViewById(rootView, id);
      if (closePlay == null) {
        break missingId;
      }

      id = R.id.iv_cast_video;
      ImageView ivCastVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCastVideo == null) {
        break missingId;
      }

      id = R.id.iv_pause_video_ic;
      ImageView ivPauseVideoIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseVideoIc == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.rl_backward;
      ImageView rlBackward = ViewBindings.findChildViewById(rootView, id);
      if (rlBackward == null) {
        break missingId;
      }

      id = R.id.rl_forward;
      ImageView rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rl_left_side;
      ConstraintLayout rlLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSide == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      ProgressBar rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_right_side;
      ConstraintLayout rlRightSide = ViewBindings.findChildViewById(rootView, id);
      if (rlRightSide == null) {
        break missingId;
      }

      id = R.id.tvWatermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPlayBinding((ConstraintLayout) rootView, brightcoveVideoView, closePlay,
          ivCastVideo, ivPauseVideoIc, ivPlayVideo, rlBackward, rlForward, rlLeftSide, rlProgress,
          rlRightSide, tvWatermark);
    }
    // For example, if brightcove_video_view is found but close_play is not, id holds
    // R.id.close_play and getResourceName gives its name in package:id/close_play form, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
