/*
 * Wraps the views of the activity_dialog layout in typed fields so callers can reach them without
 * findViewById. Both inflate overloads end in bind, which checks each required child in a fixed
 * order and either builds the binding or throws an exception naming the first id it could not
 * find. The root view is exposed twice: as rootView for getRoot and as the public dialogDone.
 */
package com.solrovex.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solrovex.maps.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogDone;

  @NonNull
  public final TextView itemDone;

  @NonNull
  public final LinearLayout itemDownload;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogDone,
      @NonNull TextView itemDone, @NonNull LinearLayout itemDownload, @NonNull TextView itemTitle,
      @NonNull TemplateView myTemplate, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dialogDone = dialogDone;
    this.itemDone = itemDone;
    this.itemDownload = itemDownload;
    this.itemTitle = itemTitle;
    this.myTemplate = myTemplate;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params; the
    // next lines do the attaching, and they need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // The root is the dialogDone view itself, so it is cast from rootView rather than searched for
    // among the children; a root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout dialogDone = (FrameLayout) rootView;

    int id;
    // id always holds the last id looked up, so a break leaves it on the missing one: if item_done
    // is found but item_download is not, the message names item_download.
    missingId: {
      id = R.id.item_done;
      TextView itemDone = ViewBindings.findChildViewById(rootView, id);
      if (itemDone == null) {
        break missingId;
      }

      id = R.id.item_download;
      LinearLayout itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ActivityDialogBinding((FrameLayout) rootView, dialogDone, itemDone, itemDownload,
          itemTitle, myTemplate, progressBar, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
