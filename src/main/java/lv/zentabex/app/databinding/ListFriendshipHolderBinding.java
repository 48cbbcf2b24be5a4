/*
 * Binds the list_friendship_holder card, which holds a say header, a ReadMoreTextView body and a
 * say footer alongside friend1 to friend6 image slots, the firstFriendRow and secondFriendRow
 * containers, a single-friendship block with its own image and title, and invite and
 * mutual-friends texts. Both inflate overloads funnel into bind, which resolves all sixteen
 * children by id in declaration order. bind throws on the first miss, so a returned binding has
 * every field non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.image.SquareImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListFriendshipHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout firstFriendRow;

  /**
   * Each of friend1 to friend6 is found by its own id anywhere under the root, not through the row
   * containers, so moving an image between rows in the layout needs no change here.
   */
  @NonNull
  public final SquareImageView friend1;

  @NonNull
  public final SquareImageView friend2;

  @NonNull
  public final SquareImageView friend3;

  @NonNull
  public final SquareImageView friend4;

  @NonNull
  public final SquareImageView friend5;

  @NonNull
  public final SquareImageView friend6;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final RelativeLayout oneFriendship;

  @NonNull
  public final ImageView oneFriendshipImage;

  @NonNull
  public final TextView oneFriendshipTitle;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  @NonNull
  public final LinearLayout secondFriendRow;

  /**
   * Only stores the references; being private, it leaves bind as the sole way to obtain an
   * instance, so the non-null guarantee rests entirely on bind's checks.
   */
  private ListFriendshipHolderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout firstFriendRow, @NonNull SquareImageView friend1,
      @NonNull SquareImageView friend2, @NonNull SquareImageView friend3,
      @NonNull SquareImageView friend4, @NonNull SquareImageView friend5,
      @NonNull SquareImageView friend6, @NonNull TextView inviteFriend,
      @NonNull TextView mutualFriends, @NonNull RelativeLayout oneFriendship,
      @NonNull ImageView oneFriendshipImage, @NonNull TextView oneFriendshipTitle,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView, @NonNull LinearLayout secondFriendRow) {
    this.rootView = rootView;
    this.firstFriendRow = firstFriendRow;
    this.friend1 = friend1;
    this.friend2 = friend2;
    this.friend3 = friend3;
    this.friend4 = friend4;
    this.friend5 = friend5;
    this.friend6 = friend6;
    this.inviteFriend = inviteFriend;
    this.mutualFriends = mutualFriends;
    this.oneFriendship = oneFriendship;
    this.oneFriendshipImage = oneFriendshipImage;
    this.oneFriendshipTitle = oneFriendshipTitle;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
    this.secondFriendRow = secondFriendRow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFriendshipHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFriendshipHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because with attachToRoot true the inflater would return the parent; the
    // card is then added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_friendship_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFriendshipHolderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
    // Sixteen lookups run in order and the first null wins. If the layout lacks
    // one_friendship_title, the lookups through one_friendship_image succeed, id becomes
    // R.id.one_friendship_title, and the break leads to an exception naming that id, even if
    // second_friend_row is also missing.
    missingId: {
      id = R.id.first_friend_row;
      LinearLayout firstFriendRow = ViewBindings.findChildViewById(rootView, id);
      if (firstFriendRow == null) {
        break missingId;
      }

      id = R.id.friend1;
      SquareImageView friend1 = ViewBindings.findChildViewById(rootView, id);
      if (friend1 == null) {
        break missingId;
      }

      id = R.id.friend2;
      SquareImageView friend2 = ViewBindings.findChildViewById(rootView, id);
      if (friend2 == null) {
        break missingId;
      }

      id = R.id.friend3;
      SquareImageView friend3 = ViewBindings.findChildViewById(rootView, id);
      if (friend3 == null) {
        break missingId;
      }

      id = R.id.friend4;
      SquareImageView friend4 = ViewBindings.findChildViewById(rootView, id);
      if (friend4 == null) {
        break missingId;
      }

      id = R.id.friend5;
      SquareImageView friend5 = ViewBindings.findChildViewById(rootView, id);
      if (friend5 == null) {
        break missingId;
      }

      id = R.id.friend6;
      SquareImageView friend6 = ViewBindings.findChildViewById(rootView, id);
      if (friend6 == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      TextView inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      // R.id.mutual_friends is the same id constant list_friend uses; the lookup is scoped to this
      // rootView's subtree, so the two layouts do not interfere.
      id = R.id.mutual_friends;
      TextView mutualFriends = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriends == null) {
        break missingId;
      }

      id = R.id.one_friendship;
      RelativeLayout oneFriendship = ViewBindings.findChildViewById(rootView, id);
      if (oneFriendship == null) {
        break missingId;
      }

      id = R.id.one_friendship_image;
      ImageView oneFriendshipImage = ViewBindings.findChildViewById(rootView, id);
      if (oneFriendshipImage == null) {
        break missingId;
      }

      id = R.id.one_friendship_title;
      TextView oneFriendshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneFriendshipTitle == null) {
        break missingId;
      }

      // The three say ids also appear in list_gallery_holder, which lets both cards share the say
      // header, body and footer view types while each binding finds its own instances.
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

      id = R.id.second_friend_row;
      LinearLayout secondFriendRow = ViewBindings.findChildViewById(rootView, id);
      if (secondFriendRow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root stops being a CardView.
      return new ListFriendshipHolderBinding((CardView) rootView, firstFriendRow, friend1, friend2,
          friend3, friend4, friend5, friend6, inviteFriend, mutualFriends, oneFriendship,
          oneFriendshipImage, oneFriendshipTitle, sayFooterView, sayHeaderView, sayTextView,
          secondFriendRow);
    }
    // Converts the failing id to its package:type/entry name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
