/*
 * Binds the list_user_event_header_holder layout, rooted in a UserHeaderLayout, to eleven typed
 * fields: three ProfileInfoView children, a ProfileActionsView, an AspectRatioImageView, an
 * AdvancedTextView title, and plain TextView, FrameLayout, Button and LinearLayout children. The
 * inflate overloads create the tree and pass its root to bind. bind looks up every child in a
 * fixed order and constructs the binding only when none is missing, so every field of a returned
 * instance is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.user.UserHeaderLayout;
import lv.zentabex.app.sections.profile.views.ProfileActionsView;
import lv.zentabex.app.sections.profile.views.ProfileInfoView;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserEventHeaderHolderBinding implements ViewBinding {
  /**
   * Typed as UserHeaderLayout, so getRoot gives callers that class directly, without a cast.
   */
  @NonNull
  private final UserHeaderLayout rootView;

  /**
   * calendarInfoView, locationInfoView and ticketInfoView share the ProfileInfoView type and
   * differ only in the id each was found under.
   */
  @NonNull
  public final ProfileInfoView calendarInfoView;

  @NonNull
  public final TextView category;

  @NonNull
  public final FrameLayout eventGoing;

  @NonNull
  public final TextView eventGoingText;

  /**
   * eventPublish is a Button while eventUnpublished is a LinearLayout. Each element must be of
   * exactly that class, or a subclass, in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button eventPublish;

  @NonNull
  public final LinearLayout eventUnpublished;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ProfileInfoView locationInfoView;

  @NonNull
  public final ProfileActionsView profileActionsView;

  @NonNull
  public final ProfileInfoView ticketInfoView;

  @NonNull
  public final AdvancedTextView title;

  /**
   * Private and called only from bind, which has already checked every argument for null. The
   * constructor itself stores them without checks.
   */
  private ListUserEventHeaderHolderBinding(@NonNull UserHeaderLayout rootView,
      @NonNull ProfileInfoView calendarInfoView, @NonNull TextView category,
      @NonNull FrameLayout eventGoing, @NonNull TextView eventGoingText,
      @NonNull Button eventPublish, @NonNull LinearLayout eventUnpublished,
      @NonNull AspectRatioImageView image, @NonNull ProfileInfoView locationInfoView,
      @NonNull ProfileActionsView profileActionsView, @NonNull ProfileInfoView ticketInfoView,
      @NonNull AdvancedTextView title) {
    this.rootView = rootView;
    this.calendarInfoView = calendarInfoView;
    this.category = category;
    this.eventGoing = eventGoing;
    this.eventGoingText = eventGoingText;
    this.eventPublish = eventPublish;
    this.eventUnpublished = eventUnpublished;
    this.image = image;
    this.locationInfoView = locationInfoView;
    this.profileActionsView = profileActionsView;
    this.ticketInfoView = ticketInfoView;
    this.title = title;
  }

  @Override
  @NonNull
  public UserHeaderLayout getRoot() {
    // Returns the root given to bind, which is the view added to parent when inflate was called
    // with attachToParent set to true.
    return rootView;
  }

  @NonNull
  public static ListUserEventHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserEventHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header rather than parent, which bind
    // needs. Attaching is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_user_event_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserEventHeaderHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that child. If calendar_info_view and category
    // exist but event_going does not, id is R.id.event_going, and the remaining eight lookups are
    // skipped.
    missingId: {
      id = R.id.calendar_info_view;
      ProfileInfoView calendarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfoView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.event_going;
      FrameLayout eventGoing = ViewBindings.findChildViewById(rootView, id);
      if (eventGoing == null) {
        break missingId;
      }

      id = R.id.event_going_text;
      TextView eventGoingText = ViewBindings.findChildViewById(rootView, id);
      if (eventGoingText == null) {
        break missingId;
      }

      id = R.id.event_publish;
      Button eventPublish = ViewBindings.findChildViewById(rootView, id);
      if (eventPublish == null) {
        break missingId;
      }

      id = R.id.event_unpublished;
      LinearLayout eventUnpublished = ViewBindings.findChildViewById(rootView, id);
      if (eventUnpublished == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location_info_view;
      ProfileInfoView locationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoView == null) {
        break missingId;
      }

      id = R.id.profile_actions_view;
      ProfileActionsView profileActionsView = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsView == null) {
        break missingId;
      }

      id = R.id.ticket_info_view;
      ProfileInfoView ticketInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoView == null) {
        break missingId;
      }

      // title is declared as AdvancedTextView here, while R.id.title is bound as a plain TextView
      // in ListUserDefaultHeaderHolderBinding. Each binding checks only its own layout, so the two
      // layouts may use different classes for that id.
      id = R.id.title;
      AdvancedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root must be a UserHeaderLayout or
      // this cast throws ClassCastException.
      return new ListUserEventHeaderHolderBinding((UserHeaderLayout) rootView, calendarInfoView,
          category, eventGoing, eventGoingText, eventPublish, eventUnpublished, image,
          locationInfoView, profileActionsView, ticketInfoView, title);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
