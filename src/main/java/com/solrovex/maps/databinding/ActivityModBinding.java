/*
 * Binds the activity_mod layout, exposing its text views, image, TemplateView instances, scroll
 * containers and recycler views as typed fields, plus an included dialog layout bound as a nested
 * ActivityDialogBinding. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up every required id under that root in a fixed order. The first id that is not
 * found ends the lookups and is reported in a NullPointerException, so a binding exists only when
 * every view was found. Instances come only from bind, since the constructor is private.
 */
package com.solrovex.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solrovex.maps.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public final class ActivityModBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardOpenGame;

  @NonNull
  public final ShowMoreTextView descMod;

  /**
   * Holds the nested binding, not a view; its own fields reach the views inside the included
   * layout, and its getRoot returns the included FrameLayout.
   */
  @NonNull
  public final ActivityDialogBinding dialogDone;

  @NonNull
  public final TextView instructionMod;

  @NonNull
  public final TextView itemBack;

  @NonNull
  public final TextView itemDone;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNext;

  @NonNull
  public final TextView itemNextPosition0;

  @NonNull
  public final TextView itemOpenGame;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TemplateView native0;

  @NonNull
  public final TemplateView native1;

  @NonNull
  public final TemplateView native3;

  @NonNull
  public final TemplateView native4;

  @NonNull
  public final TemplateView native5;

  @NonNull
  public final NestedScrollView position0;

  @NonNull
  public final NestedScrollView position1;

  @NonNull
  public final NestedScrollView position3;

  /**
   * Unlike position0, position1, position3 and position5, which are NestedScrollView, this one is
   * a LinearLayout, so code that treats the positions alike must not cast it to NestedScrollView.
   */
  @NonNull
  public final LinearLayout position4;

  @NonNull
  public final NestedScrollView position5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerApps2;

  @NonNull
  public final RecyclerView recyclerDownloads;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView supportsMod;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView titleMod;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; because the fields are final, each stays non-null for the binding's lifetime.
   */
  private ActivityModBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardOpenGame,
      @NonNull ShowMoreTextView descMod, @NonNull ActivityDialogBinding dialogDone,
      @NonNull TextView instructionMod, @NonNull TextView itemBack, @NonNull TextView itemDone,
      @NonNull ImageView itemImage, @NonNull TextView itemNext,
      @NonNull TextView itemNextPosition0, @NonNull TextView itemOpenGame,
      @NonNull LinearLayout layoutRoot, @NonNull TemplateView native0,
      @NonNull TemplateView native1, @NonNull TemplateView native3, @NonNull TemplateView native4,
      @NonNull TemplateView native5, @NonNull NestedScrollView position0,
      @NonNull NestedScrollView position1, @NonNull NestedScrollView position3,
      @NonNull LinearLayout position4, @NonNull NestedScrollView position5,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView recyclerApps2, @NonNull RecyclerView recyclerDownloads,
      @NonNull RecyclerView recyclerPhotos, @NonNull RecyclerView recyclerTop,
      @NonNull TextView supportsMod, @NonNull TextView textProgress, @NonNull TextView titleMod) {
    this.rootView = rootView;
    this.cardOpenGame = cardOpenGame;
    this.descMod = descMod;
    this.dialogDone = dialogDone;
    this.instructionMod = instructionMod;
    this.itemBack = itemBack;
    this.itemDone = itemDone;
    this.itemImage = itemImage;
    this.itemNext = itemNext;
    this.itemNextPosition0 = itemNextPosition0;
    this.itemOpenGame = itemOpenGame;
    this.layoutRoot = layoutRoot;
    this.native0 = native0;
    this.native1 = native1;
    this.native3 = native3;
    this.native4 = native4;
    this.native5 = native5;
    this.position0 = position0;
    this.position1 = position1;
    this.position3 = position3;
    this.position4 = position4;
    this.position5 = position5;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recyclerApps2 = recyclerApps2;
    this.recyclerDownloads = recyclerDownloads;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerTop = recyclerTop;
    this.supportsMod = supportsMod;
    this.textProgress = textProgress;
    this.titleMod = titleMod;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; parent still supplies layout params, and
    // attaching happens next only when asked for, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks out of the labeled block on null, so the throw after the
   * block always names the earliest missing id in this order.
   */
  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, and its result is assigned to the declared
      // type; a view with this id but another class fails with a ClassCastException rather than
      // the missing-id error.
      id = R.id.cardOpenGame;
      LinearLayout cardOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenGame == null) {
        break missingId;
      }

      id = R.id.descMod;
      ShowMoreTextView descMod = ViewBindings.findChildViewById(rootView, id);
      if (descMod == null) {
        break missingId;
      }

      id = R.id.dialogDone;
      // Kept as a plain View because the id marks an included layout, which ActivityDialogBinding
      // binds on the next line.
      View dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }
      // ActivityDialogBinding.bind runs before the remaining lookups, so a view missing inside the
      // include is reported from that binding before any later missing id here.
      ActivityDialogBinding binding_dialogDone = ActivityDialogBinding.bind(dialogDone);

      id = R.id.instructionMod;
      TextView instructionMod = ViewBindings.findChildViewById(rootView, id);
      if (instructionMod == null) {
        break missingId;
      }

      id = R.id.itemBack;
      TextView itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      // The dialog's item_done and this layout's itemDone are distinct ids, so each binding gets
      // its own done text view.
      id = R.id.itemDone;
      TextView itemDone = ViewBindings.findChildViewById(rootView, id);
      if (itemDone == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemNext;
      TextView itemNext = ViewBindings.findChildViewById(rootView, id);
      if (itemNext == null) {
        break missingId;
      }

      id = R.id.itemNextPosition0;
      TextView itemNextPosition0 = ViewBindings.findChildViewById(rootView, id);
      if (itemNextPosition0 == null) {
        break missingId;
      }

      id = R.id.itemOpenGame;
      TextView itemOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenGame == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.native0;
      TemplateView native0 = ViewBindings.findChildViewById(rootView, id);
      if (native0 == null) {
        break missingId;
      }

      id = R.id.native1;
      TemplateView native1 = ViewBindings.findChildViewById(rootView, id);
      if (native1 == null) {
        break missingId;
      }

      id = R.id.native3;
      TemplateView native3 = ViewBindings.findChildViewById(rootView, id);
      if (native3 == null) {
        break missingId;
      }

      id = R.id.native4;
      TemplateView native4 = ViewBindings.findChildViewById(rootView, id);
      if (native4 == null) {
        break missingId;
      }

      id = R.id.native5;
      TemplateView native5 = ViewBindings.findChildViewById(rootView, id);
      if (native5 == null) {
        break missingId;
      }

      // The resource ids use position_N with an underscore while the fields drop it, so a rename
      // in the layout must be matched on these id lines, not on the field names.
      id = R.id.position_0;
      NestedScrollView position0 = ViewBindings.findChildViewById(rootView, id);
      if (position0 == null) {
        break missingId;
      }

      id = R.id.position_1;
      NestedScrollView position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position_3;
      NestedScrollView position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field type; if the layout changes this view to a
      // scroll container, this line and the field must change together.
      id = R.id.position_4;
      LinearLayout position4 = ViewBindings.findChildViewById(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.position_5;
      NestedScrollView position5 = ViewBindings.findChildViewById(rootView, id);
      if (position5 == null) {
        break missingId;
      }

      // The id progress is also used by ActivitySplashBinding; lookups run only under this root,
      // so the same name in another layout does not clash.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerApps2;
      RecyclerView recyclerApps2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApps2 == null) {
        break missingId;
      }

      id = R.id.recyclerDownloads;
      RecyclerView recyclerDownloads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloads == null) {
        break missingId;
      }

      id = R.id.recyclerPhotos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.supportsMod;
      TextView supportsMod = ViewBindings.findChildViewById(rootView, id);
      if (supportsMod == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.titleMod;
      TextView titleMod = ViewBindings.findChildViewById(rootView, id);
      if (titleMod == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the argument order must match the constructor
      // parameters exactly, because many share a type such as TextView and a swap would compile
      // without error.
      return new ActivityModBinding((FrameLayout) rootView, cardOpenGame, descMod,
          binding_dialogDone, instructionMod, itemBack, itemDone, itemImage, itemNext,
          itemNextPosition0, itemOpenGame, layoutRoot, native0, native1, native3, native4, native5,
          position0, position1, position3, position4, position5, progress, progressLayout,
          recyclerApps2, recyclerDownloads, recyclerPhotos, recyclerTop, supportsMod, textProgress,
          titleMod);
    }
    // Runs only after a break; id then holds the missing view's resource id, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the result of bind can be
    // used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
