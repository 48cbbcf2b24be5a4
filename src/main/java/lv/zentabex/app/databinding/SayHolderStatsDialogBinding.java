/*
 * Wraps the say_holder_stats_dialog layout so callers reach its counters, progress views and the
 * actions and views sections through typed fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves all thirteen required
 * children once and fails fast if any is absent. Code that already holds the inflated View can
 * call bind directly. The binding only keeps references to views in that tree, so its fields refer
 * to the same view instances for as long as the tree is in use.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class SayHolderStatsDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the passed view to that
   * class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView count1Label;

  /**
   * Typed as plain View, so callers get only View methods here, such as visibility changes,
   * whatever widget class the layout declares for this id.
   */
  @NonNull
  public final View progressActions;

  @NonNull
  public final View progressViews;

  @NonNull
  public final TextView statsActions;

  @NonNull
  public final TextView statsClicks;

  @NonNull
  public final TextView statsComments;

  @NonNull
  public final TextView statsFavorites;

  @NonNull
  public final TextView statsLikes;

  @NonNull
  public final TextView statsLinkClicks;

  @NonNull
  public final TextView statsRecommends;

  @NonNull
  public final TextView statsViews;

  @NonNull
  public final LinearLayout views;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and none is null.
   */
  private SayHolderStatsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actions, @NonNull TextView count1Label, @NonNull View progressActions,
      @NonNull View progressViews, @NonNull TextView statsActions, @NonNull TextView statsClicks,
      @NonNull TextView statsComments, @NonNull TextView statsFavorites,
      @NonNull TextView statsLikes, @NonNull TextView statsLinkClicks,
      @NonNull TextView statsRecommends, @NonNull TextView statsViews,
      @NonNull LinearLayout views) {
    this.rootView = rootView;
    this.actions = actions;
    this.count1Label = count1Label;
    this.progressActions = progressActions;
    this.progressViews = progressViews;
    this.statsActions = statsActions;
    this.statsClicks = statsClicks;
    this.statsComments = statsComments;
    this.statsFavorites = statsFavorites;
    this.statsLikes = statsLikes;
    this.statsLinkClicks = statsLinkClicks;
    this.statsRecommends = statsRecommends;
    this.statsViews = statsViews;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHolderStatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the view is meant for a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHolderStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding the view yet.
    View root = inflater.inflate(R.layout.say_holder_stats_dialog, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id and throws NullPointerException naming the first one that
   * is missing, or ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static SayHolderStatsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id in id before the lookup, so a break leaves id holding the view that
    // was not found. The order of checks decides which one is reported: with both stats_likes and
    // views missing, only stats_likes is named.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.count_1_label;
      TextView count1Label = ViewBindings.findChildViewById(rootView, id);
      if (count1Label == null) {
        break missingId;
      }

      id = R.id.progress_actions;
      View progressActions = ViewBindings.findChildViewById(rootView, id);
      if (progressActions == null) {
        break missingId;
      }

      id = R.id.progress_views;
      View progressViews = ViewBindings.findChildViewById(rootView, id);
      if (progressViews == null) {
        break missingId;
      }

      id = R.id.stats_actions;
      TextView statsActions = ViewBindings.findChildViewById(rootView, id);
      if (statsActions == null) {
        break missingId;
      }

      id = R.id.stats_clicks;
      TextView statsClicks = ViewBindings.findChildViewById(rootView, id);
      if (statsClicks == null) {
        break missingId;
      }

      id = R.id.stats_comments;
      TextView statsComments = ViewBindings.findChildViewById(rootView, id);
      if (statsComments == null) {
        break missingId;
      }

      id = R.id.stats_favorites;
      TextView statsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (statsFavorites == null) {
        break missingId;
      }

      id = R.id.stats_likes;
      TextView statsLikes = ViewBindings.findChildViewById(rootView, id);
      if (statsLikes == null) {
        break missingId;
      }

      id = R.id.stats_link_clicks;
      TextView statsLinkClicks = ViewBindings.findChildViewById(rootView, id);
      if (statsLinkClicks == null) {
        break missingId;
      }

      id = R.id.stats_recommends;
      TextView statsRecommends = ViewBindings.findChildViewById(rootView, id);
      if (statsRecommends == null) {
        break missingId;
      }

      id = R.id.stats_views;
      TextView statsViews = ViewBindings.findChildViewById(rootView, id);
      if (statsViews == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new SayHolderStatsDialogBinding((LinearLayout) rootView, actions, count1Label,
          progressActions, progressViews, statsActions, statsClicks, statsComments, statsFavorites,
          statsLikes, statsLinkClicks, statsRecommends, statsViews, views);
    }
    // Converts the numeric id into its resource name for the message, such as
    // package:id/stats_views, so the absent view can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
