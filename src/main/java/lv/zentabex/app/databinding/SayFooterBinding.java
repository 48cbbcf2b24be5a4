/*
 * Binds the views of the say_footer layout after inflating them into a parent supplied by the
 * caller, exposing fifteen typed fields, among them three OdometerTextView counters. inflate adds
 * the layout's content straight into that parent and then binds against the parent, so the parent
 * becomes the root. bind can also be called on any view that already contains these ids; it checks
 * them in a fixed order and throws naming the first one missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.odometer.OdometerTextView;

public final class SayFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind was given, not a view declared in
   * this layout; with inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout postActions;

  @NonNull
  public final LinearLayout postBusinessOptions;

  @NonNull
  public final TextView postComment;

  @NonNull
  public final OdometerTextView postComments;

  @NonNull
  public final TextView postDot;

  @NonNull
  public final TextView postDot2;

  @NonNull
  public final TextView postLike;

  @NonNull
  public final OdometerTextView postLikes;

  @NonNull
  public final TextView postRecommend;

  @NonNull
  public final OdometerTextView postRecommends;

  @NonNull
  public final TextView postViews;

  @NonNull
  public final LinearLayout sayCounts;

  @NonNull
  public final View sayFooterSeperator;

  @NonNull
  public final Button sayHighlightPost;

  @NonNull
  public final View spacerWithoutCounts;

  /**
   * Private; only bind calls it, once every one of the fifteen lookups has returned a view.
   */
  private SayFooterBinding(@NonNull View rootView, @NonNull LinearLayout postActions,
      @NonNull LinearLayout postBusinessOptions, @NonNull TextView postComment,
      @NonNull OdometerTextView postComments, @NonNull TextView postDot,
      @NonNull TextView postDot2, @NonNull TextView postLike, @NonNull OdometerTextView postLikes,
      @NonNull TextView postRecommend, @NonNull OdometerTextView postRecommends,
      @NonNull TextView postViews, @NonNull LinearLayout sayCounts,
      @NonNull View sayFooterSeperator, @NonNull Button sayHighlightPost,
      @NonNull View spacerWithoutCounts) {
    this.rootView = rootView;
    this.postActions = postActions;
    this.postBusinessOptions = postBusinessOptions;
    this.postComment = postComment;
    this.postComments = postComments;
    this.postDot = postDot;
    this.postDot2 = postDot2;
    this.postLike = postLike;
    this.postLikes = postLikes;
    this.postRecommend = postRecommend;
    this.postRecommends = postRecommends;
    this.postViews = postViews;
    this.sayCounts = sayCounts;
    this.sayFooterSeperator = sayFooterSeperator;
    this.sayHighlightPost = sayHighlightPost;
    this.spacerWithoutCounts = spacerWithoutCounts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull annotation at run time, since the annotation does
    // not stop a Java caller passing null; with no parent there is nothing to inflate into or bind
    // against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null; the
    // returned view is ignored, and bind receives parent so that the lookups search where the
    // content now sits.
    inflater.inflate(R.layout.say_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SayFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in this order and stop at the first null; for example, with both post_dot2 and
    // say_counts absent, the message names post_dot2.
    missingId: {
      id = R.id.post_actions;
      LinearLayout postActions = ViewBindings.findChildViewById(rootView, id);
      if (postActions == null) {
        break missingId;
      }

      id = R.id.post_business_options;
      LinearLayout postBusinessOptions = ViewBindings.findChildViewById(rootView, id);
      if (postBusinessOptions == null) {
        break missingId;
      }

      id = R.id.post_comment;
      TextView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_comments;
      OdometerTextView postComments = ViewBindings.findChildViewById(rootView, id);
      if (postComments == null) {
        break missingId;
      }

      id = R.id.post_dot;
      TextView postDot = ViewBindings.findChildViewById(rootView, id);
      if (postDot == null) {
        break missingId;
      }

      id = R.id.post_dot2;
      TextView postDot2 = ViewBindings.findChildViewById(rootView, id);
      if (postDot2 == null) {
        break missingId;
      }

      id = R.id.post_like;
      TextView postLike = ViewBindings.findChildViewById(rootView, id);
      if (postLike == null) {
        break missingId;
      }

      id = R.id.post_likes;
      OdometerTextView postLikes = ViewBindings.findChildViewById(rootView, id);
      if (postLikes == null) {
        break missingId;
      }

      id = R.id.post_recommend;
      TextView postRecommend = ViewBindings.findChildViewById(rootView, id);
      if (postRecommend == null) {
        break missingId;
      }

      id = R.id.post_recommends;
      OdometerTextView postRecommends = ViewBindings.findChildViewById(rootView, id);
      if (postRecommends == null) {
        break missingId;
      }

      id = R.id.post_views;
      TextView postViews = ViewBindings.findChildViewById(rootView, id);
      if (postViews == null) {
        break missingId;
      }

      id = R.id.say_counts;
      LinearLayout sayCounts = ViewBindings.findChildViewById(rootView, id);
      if (sayCounts == null) {
        break missingId;
      }

      id = R.id.say_footer_seperator;
      View sayFooterSeperator = ViewBindings.findChildViewById(rootView, id);
      if (sayFooterSeperator == null) {
        break missingId;
      }

      id = R.id.say_highlight_post;
      Button sayHighlightPost = ViewBindings.findChildViewById(rootView, id);
      if (sayHighlightPost == null) {
        break missingId;
      }

      id = R.id.spacer_without_counts;
      View spacerWithoutCounts = ViewBindings.findChildViewById(rootView, id);
      if (spacerWithoutCounts == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so bind accepts any View whose descendants
      // hold all fifteen ids.
      return new SayFooterBinding(rootView, postActions, postBusinessOptions, postComment,
          postComments, postDot, postDot2, postLike, postLikes, postRecommend, postRecommends,
          postViews, sayCounts, sayFooterSeperator, sayHighlightPost, spacerWithoutCounts);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName converts it
    // to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
