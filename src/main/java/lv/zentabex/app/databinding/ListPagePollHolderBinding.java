/*
 * Maps the list_page_poll_holder card layout to ten typed child views plus its CardView root.
 * inflate builds the tree and always hands it to bind. bind resolves the children in a fixed order
 * and constructs the binding only when every one is found. All fields are final and set once in
 * the private constructor, so a binding stays tied to one view tree for its whole life.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_page_poll_holder}.
 */
public final class ListPagePollHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answersCount;

  @NonNull
  public final TextView answersLabel;

  @NonNull
  public final RadioGroup pollAnswers;

  @NonNull
  public final TextView pollLink;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  /**
   * Typed as RelativeLayout: if the layout puts another view type under this ID, the typed
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RelativeLayout thankyou;

  @NonNull
  public final TextView thankyouLabel;

  @NonNull
  public final ImageView wink;

  private ListPagePollHolderBinding(@NonNull CardView rootView, @NonNull TextView answersCount,
      @NonNull TextView answersLabel, @NonNull RadioGroup pollAnswers, @NonNull TextView pollLink,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView, @NonNull RelativeLayout thankyou,
      @NonNull TextView thankyouLabel, @NonNull ImageView wink) {
    this.rootView = rootView;
    this.answersCount = answersCount;
    this.answersLabel = answersLabel;
    this.pollAnswers = pollAnswers;
    this.pollLink = pollLink;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
    this.thankyou = thankyou;
    this.thankyouLabel = thankyouLabel;
    this.wink = wink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPagePollHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPagePollHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_page_poll_holder, parent, false);
    // The parent is dereferenced only here, so a null parent is allowed as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPagePollHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run from answers_count through wink. Each writes id before it searches, so a break
    // leaves exactly the missing ID. Later children are then not checked.
    missingId: {
      id = R.id.answers_count;
      TextView answersCount = ViewBindings.findChildViewById(rootView, id);
      if (answersCount == null) {
        break missingId;
      }

      id = R.id.answers_label;
      TextView answersLabel = ViewBindings.findChildViewById(rootView, id);
      if (answersLabel == null) {
        break missingId;
      }

      id = R.id.poll_answers;
      RadioGroup pollAnswers = ViewBindings.findChildViewById(rootView, id);
      if (pollAnswers == null) {
        break missingId;
      }

      id = R.id.poll_link;
      TextView pollLink = ViewBindings.findChildViewById(rootView, id);
      if (pollLink == null) {
        break missingId;
      }

      id = R.id.say_footer_view;
      SayFooterView sayFooterView = ViewBindings.findChildViewById(rootView, id);
      if (sayFooterView == null) {
        break missingId;
      }

      id = R.id.say_header_view;
      SayHeaderView sayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sayHeaderView == null) {
        break missingId;
      }

      id = R.id.say_text_view;
      ReadMoreTextView sayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sayTextView == null) {
        break missingId;
      }

      id = R.id.thankyou;
      RelativeLayout thankyou = ViewBindings.findChildViewById(rootView, id);
      if (thankyou == null) {
        break missingId;
      }

      id = R.id.thankyou_label;
      TextView thankyouLabel = ViewBindings.findChildViewById(rootView, id);
      if (thankyouLabel == null) {
        break missingId;
      }

      id = R.id.wink;
      ImageView wink = ViewBindings.findChildViewById(rootView, id);
      if (wink == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to CardView only at this
      // point, so a wrong root type shows up as ClassCastException only when every child is
      // present.
      return new ListPagePollHolderBinding((CardView) rootView, answersCount, answersLabel,
          pollAnswers, pollLink, sayFooterView, sayHeaderView, sayTextView, thankyou, thankyouLabel,
          wink);
    }
    // getResourceName turns the int ID into its full resource name for the message. The exception
    // is a NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
