/*
 * Binds list_poll_holder, a layout with a CardView root, to twelve typed references. Eleven come
 * from child lookups; postCard is the root itself. inflate builds the tree and calls bind, which
 * resolves the children in a fixed order. If a child is missing, bind throws with the resource
 * name of the first one missing. Because postCard and the private rootView are the same object,
 * changes made through either affect the same card.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.AdapterLinearLayout;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_poll_holder}.
 */
public final class ListPollHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdapterLinearLayout adapterLayout;

  @NonNull
  public final ImageView closePoll;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView pollLink;

  @NonNull
  public final TextView pollStatsVoters;

  @NonNull
  public final RelativeLayout pollThanks;

  @NonNull
  public final TextView pollThanksCaption;

  @NonNull
  public final Button pollVote;

  @NonNull
  public final ImageView pollWink;

  /**
   * Alias of the root. Unlike the other public fields it needs no lookup, and it cannot be
   * reported as missing.
   */
  @NonNull
  public final CardView postCard;

  @NonNull
  public final AdvancedTextView questionText;

  @NonNull
  public final LinearLayout sayContent;

  /**
   * Private; when called from bind, rootView and postCard are always the same CardView instance.
   */
  private ListPollHolderBinding(@NonNull CardView rootView,
      @NonNull AdapterLinearLayout adapterLayout, @NonNull ImageView closePoll,
      @NonNull LinearLayout headerLayout, @NonNull TextView pollLink,
      @NonNull TextView pollStatsVoters, @NonNull RelativeLayout pollThanks,
      @NonNull TextView pollThanksCaption, @NonNull Button pollVote, @NonNull ImageView pollWink,
      @NonNull CardView postCard, @NonNull AdvancedTextView questionText,
      @NonNull LinearLayout sayContent) {
    this.rootView = rootView;
    this.adapterLayout = adapterLayout;
    this.closePoll = closePoll;
    this.headerLayout = headerLayout;
    this.pollLink = pollLink;
    this.pollStatsVoters = pollStatsVoters;
    this.pollThanks = pollThanks;
    this.pollThanksCaption = pollThanksCaption;
    this.pollVote = pollVote;
    this.pollWink = pollWink;
    this.postCard = postCard;
    this.questionText = questionText;
    this.sayContent = sayContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPollHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPollHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches the tree; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_poll_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPollHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step stores the ID before searching. The labeled break therefore leaves the failing ID
    // in id, and no later child is examined.
    missingId: {
      id = R.id.adapter_layout;
      AdapterLinearLayout adapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterLayout == null) {
        break missingId;
      }

      id = R.id.close_poll;
      ImageView closePoll = ViewBindings.findChildViewById(rootView, id);
      if (closePoll == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.poll_link;
      TextView pollLink = ViewBindings.findChildViewById(rootView, id);
      if (pollLink == null) {
        break missingId;
      }

      id = R.id.poll_stats_voters;
      TextView pollStatsVoters = ViewBindings.findChildViewById(rootView, id);
      if (pollStatsVoters == null) {
        break missingId;
      }

      id = R.id.poll_thanks;
      RelativeLayout pollThanks = ViewBindings.findChildViewById(rootView, id);
      if (pollThanks == null) {
        break missingId;
      }

      id = R.id.poll_thanks_caption;
      TextView pollThanksCaption = ViewBindings.findChildViewById(rootView, id);
      if (pollThanksCaption == null) {
        break missingId;
      }

      id = R.id.poll_vote;
      Button pollVote = ViewBindings.findChildViewById(rootView, id);
      if (pollVote == null) {
        break missingId;
      }

      id = R.id.poll_wink;
      ImageView pollWink = ViewBindings.findChildViewById(rootView, id);
      if (pollWink == null) {
        break missingId;
      }

      // This step leaves id unchanged. A root that is not a CardView throws ClassCastException
      // here, between the poll_wink and question_text lookups, rather than the missing-view
      // exception.
      CardView postCard = (CardView) rootView;

      id = R.id.question_text;
      AdvancedTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.say_content;
      LinearLayout sayContent = ViewBindings.findChildViewById(rootView, id);
      if (sayContent == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cast cannot fail, because
      // the same cast above already succeeded.
      return new ListPollHolderBinding((CardView) rootView, adapterLayout, closePoll, headerLayout,
          pollLink, pollStatsVoters, pollThanks, pollThanksCaption, pollVote, pollWink, postCard,
          questionText, sayContent);
    }
    // If every child up to poll_wink exists but question_text does not, id is R.id.question_text
    // here. The postCard step never changes id, so it is never the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
