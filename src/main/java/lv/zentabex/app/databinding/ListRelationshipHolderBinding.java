/*
 * Binds the list_relationship_holder layout, a CardView root with six children, including two
 * SquareImageView profiles and a status image, to typed final fields. Inflation and an already
 * inflated root both go through bind. bind requires each child and throws a NullPointerException
 * naming the first absent id, so any returned binding has all seven references set and fixed.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.image.SquareImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListRelationshipHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * profile1 and profile2 share a type and are told apart only by their ids, profile_1 and
   * profile_2.
   */
  @NonNull
  public final SquareImageView profile1;

  @NonNull
  public final SquareImageView profile2;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  @NonNull
  public final ImageView status;

  private ListRelationshipHolderBinding(@NonNull CardView rootView,
      @NonNull SquareImageView profile1, @NonNull SquareImageView profile2,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView, @NonNull ImageView status) {
    this.rootView = rootView;
    this.profile1 = profile1;
    this.profile2 = profile2;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRelationshipHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRelationshipHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never adds the root itself, while a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_relationship_holder, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRelationshipHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Six lookups run in field order; with profile_2 and status both absent, the break at
    // profile_2 comes first, so profile_2 is the id reported.
    missingId: {
      id = R.id.profile_1;
      SquareImageView profile1 = ViewBindings.findChildViewById(rootView, id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.profile_2;
      SquareImageView profile2 = ViewBindings.findChildViewById(rootView, id);
      if (profile2 == null) {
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

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast then requires the layout root to be
      // a CardView.
      return new ListRelationshipHolderBinding((CardView) rootView, profile1, profile2,
          sayFooterView, sayHeaderView, sayTextView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
