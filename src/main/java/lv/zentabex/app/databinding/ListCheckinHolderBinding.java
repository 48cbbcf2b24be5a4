/*
 * Binds the list_checkin_holder layout, a card with a place capsule, a say header, a say footer
 * and expandable text, to typed fields. It shares the say_* ids with the changed-picture holder
 * and differs from it only in its first child. Both inflate overloads feed bind, which resolves
 * all four children by id in order. It throws with the first missing id instead of returning a
 * partial binding.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.capsule.PlaceCapsuleView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListCheckinHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PlaceCapsuleView placeCapsuleView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  private ListCheckinHolderBinding(@NonNull CardView rootView,
      @NonNull PlaceCapsuleView placeCapsuleView, @NonNull SayFooterView sayFooterView,
      @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.placeCapsuleView = placeCapsuleView;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckinHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated card has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckinHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card itself. The parent only contributes layout params, and
    // attachment is done below.
    View root = inflater.inflate(R.layout.list_checkin_holder, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckinHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run place_capsule_view, then say_footer_view, say_header_view and say_text_view. If
      // say_header_view and say_text_view are both absent, the message names say_header_view.
      id = R.id.place_capsule_view;
      PlaceCapsuleView placeCapsuleView = ViewBindings.findChildViewById(rootView, id);
      if (placeCapsuleView == null) {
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

      // Reached only when all lookups succeeded. The root must be a CardView for this cast to
      // pass.
      return new ListCheckinHolderBinding((CardView) rootView, placeCapsuleView, sayFooterView,
          sayHeaderView, sayTextView);
    }
    // The id left by the break is turned into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
