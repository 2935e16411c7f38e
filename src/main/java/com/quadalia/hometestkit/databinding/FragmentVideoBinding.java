/*
 * Holds the back and menu images and the video view of this layout for its fragment. A subclass
 * finds each view in the inflated tree, the constructor stores each one once, and there are no
 * bindable variables.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final VideoView videoView;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView imageViewMenu, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.videoView = videoView;
  }
}
