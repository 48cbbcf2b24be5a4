/*
 * Binds the more_header layout, a LinearLayout root, to typed fields for a name and image header,
 * an invisibility button, a wallet with its container, and four tiles named calendar, invites,
 * profile news and visitors. Each tile has the same six views: a ConstraintLayout container, a
 * badge TextView, a plain View badge guide, circle and image ImageViews, and a title TextView.
 * Either inflate overload builds the tree and hands its root to bind. bind resolves twenty-nine
 * views by id in a fixed order, takes the root itself as menuHeader, and throws at the first id it
 * cannot find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.more.WalletView;

public final class MoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four six-view tiles. Like the others, it is found by id anywhere below the root, not
   * only among direct children.
   */
  @NonNull
  public final ConstraintLayout calendar;

  @NonNull
  public final TextView calendarBadge;

  /**
   * Typed as a plain View, so only View members are reachable through it. The same holds for the
   * other three badge guides.
   */
  @NonNull
  public final View calendarBadgeGuide;

  @NonNull
  public final ImageView calendarCircle;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final ImageButton invisibility;

  @NonNull
  public final ConstraintLayout invites;

  @NonNull
  public final TextView invitesBadge;

  @NonNull
  public final View invitesBadgeGuide;

  @NonNull
  public final ImageView invitesCircle;

  @NonNull
  public final ImageView invitesImage;

  @NonNull
  public final TextView invitesTitle;

  /**
   * Not found by id: bind assigns the root itself, so menuHeader and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout menuHeader;

  @NonNull
  public final ImageView menuHeaderImage;

  @NonNull
  public final TextView menuHeaderName;

  /**
   * The tiles are checked calendar, invites, profile news, visitors, so a missing view in an
   * earlier tile is reported before any in this one.
   */
  @NonNull
  public final ConstraintLayout profileNews;

  @NonNull
  public final TextView profileNewsBadge;

  @NonNull
  public final View profileNewsBadgeGuide;

  @NonNull
  public final ImageView profileNewsCircle;

  @NonNull
  public final ImageView profileNewsImage;

  @NonNull
  public final TextView profileNewsTitle;

  @NonNull
  public final ConstraintLayout visitors;

  @NonNull
  public final TextView visitorsBadge;

  @NonNull
  public final View visitorsBadgeGuide;

  @NonNull
  public final ImageView visitorsCircle;

  @NonNull
  public final ImageView visitorsImage;

  @NonNull
  public final TextView visitorsTitle;

  /**
   * The lookup for this field is generic, so a view of another type under the wallet id fails with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final WalletView wallet;

  /**
   * Looked up last, so its absence is reported only when every other id is present.
   */
  @NonNull
  public final LinearLayout walletContainer;

  /**
   * Stores references only. The argument order must match the single positional call at the end of
   * bind, where several arguments share a type and a swap would still compile.
   */
  private MoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout calendar,
      @NonNull TextView calendarBadge, @NonNull View calendarBadgeGuide,
      @NonNull ImageView calendarCircle, @NonNull ImageView calendarImage,
      @NonNull TextView calendarTitle, @NonNull ImageButton invisibility,
      @NonNull ConstraintLayout invites, @NonNull TextView invitesBadge,
      @NonNull View invitesBadgeGuide, @NonNull ImageView invitesCircle,
      @NonNull ImageView invitesImage, @NonNull TextView invitesTitle,
      @NonNull LinearLayout menuHeader, @NonNull ImageView menuHeaderImage,
      @NonNull TextView menuHeaderName, @NonNull ConstraintLayout profileNews,
      @NonNull TextView profileNewsBadge, @NonNull View profileNewsBadgeGuide,
      @NonNull ImageView profileNewsCircle, @NonNull ImageView profileNewsImage,
      @NonNull TextView profileNewsTitle, @NonNull ConstraintLayout visitors,
      @NonNull TextView visitorsBadge, @NonNull View visitorsBadgeGuide,
      @NonNull ImageView visitorsCircle, @NonNull ImageView visitorsImage,
      @NonNull TextView visitorsTitle, @NonNull WalletView wallet,
      @NonNull LinearLayout walletContainer) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarBadge = calendarBadge;
    this.calendarBadgeGuide = calendarBadgeGuide;
    this.calendarCircle = calendarCircle;
    this.calendarImage = calendarImage;
    this.calendarTitle = calendarTitle;
    this.invisibility = invisibility;
    this.invites = invites;
    this.invitesBadge = invitesBadge;
    this.invitesBadgeGuide = invitesBadgeGuide;
    this.invitesCircle = invitesCircle;
    this.invitesImage = invitesImage;
    this.invitesTitle = invitesTitle;
    this.menuHeader = menuHeader;
    this.menuHeaderImage = menuHeaderImage;
    this.menuHeaderName = menuHeaderName;
    this.profileNews = profileNews;
    this.profileNewsBadge = profileNewsBadge;
    this.profileNewsBadgeGuide = profileNewsBadgeGuide;
    this.profileNewsCircle = profileNewsCircle;
    this.profileNewsImage = profileNewsImage;
    this.profileNewsTitle = profileNewsTitle;
    this.visitors = visitors;
    this.visitorsBadge = visitorsBadge;
    this.visitorsBadgeGuide = visitorsBadgeGuide;
    this.visitorsCircle = visitorsCircle;
    this.visitorsImage = visitorsImage;
    this.visitorsTitle = visitorsTitle;
    this.wallet = wallet;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and has no parent-derived layout params.
   */
  @NonNull
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. Attaching happens next when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the labelled break carries it to the message
    // below. With checks in field order, a tree missing both calendar_title and wallet reports
    // calendar_title.
    int id;
    missingId: {
      id = R.id.calendar;
      // findChildViewById is generic, so the declared type picks the cast. A view of another type
      // under this id throws ClassCastException rather than breaking out.
      ConstraintLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_badge;
      TextView calendarBadge = ViewBindings.findChildViewById(rootView, id);
      if (calendarBadge == null) {
        break missingId;
      }

      id = R.id.calendar_badge_guide;
      View calendarBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (calendarBadgeGuide == null) {
        break missingId;
      }

      id = R.id.calendar_circle;
      ImageView calendarCircle = ViewBindings.findChildViewById(rootView, id);
      if (calendarCircle == null) {
        break missingId;
      }

      id = R.id.calendar_image;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.invisibility;
      ImageButton invisibility = ViewBindings.findChildViewById(rootView, id);
      if (invisibility == null) {
        break missingId;
      }

      id = R.id.invites;
      ConstraintLayout invites = ViewBindings.findChildViewById(rootView, id);
      if (invites == null) {
        break missingId;
      }

      id = R.id.invites_badge;
      TextView invitesBadge = ViewBindings.findChildViewById(rootView, id);
      if (invitesBadge == null) {
        break missingId;
      }

      id = R.id.invites_badge_guide;
      View invitesBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (invitesBadgeGuide == null) {
        break missingId;
      }

      id = R.id.invites_circle;
      ImageView invitesCircle = ViewBindings.findChildViewById(rootView, id);
      if (invitesCircle == null) {
        break missingId;
      }

      id = R.id.invites_image;
      ImageView invitesImage = ViewBindings.findChildViewById(rootView, id);
      if (invitesImage == null) {
        break missingId;
      }

      id = R.id.invites_title;
      TextView invitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitesTitle == null) {
        break missingId;
      }

      // Takes the root itself without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after the invites checks and before the rest.
      LinearLayout menuHeader = (LinearLayout) rootView;

      id = R.id.menu_header_image;
      ImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.menu_header_name;
      TextView menuHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderName == null) {
        break missingId;
      }

      id = R.id.profile_news;
      ConstraintLayout profileNews = ViewBindings.findChildViewById(rootView, id);
      if (profileNews == null) {
        break missingId;
      }

      id = R.id.profile_news_badge;
      TextView profileNewsBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsBadge == null) {
        break missingId;
      }

      id = R.id.profile_news_badge_guide;
      View profileNewsBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsBadgeGuide == null) {
        break missingId;
      }

      id = R.id.profile_news_circle;
      ImageView profileNewsCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsCircle == null) {
        break missingId;
      }

      id = R.id.profile_news_image;
      ImageView profileNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsImage == null) {
        break missingId;
      }

      id = R.id.profile_news_title;
      TextView profileNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsTitle == null) {
        break missingId;
      }

      id = R.id.visitors;
      ConstraintLayout visitors = ViewBindings.findChildViewById(rootView, id);
      if (visitors == null) {
        break missingId;
      }

      id = R.id.visitors_badge;
      TextView visitorsBadge = ViewBindings.findChildViewById(rootView, id);
      if (visitorsBadge == null) {
        break missingId;
      }

      id = R.id.visitors_badge_guide;
      View visitorsBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (visitorsBadgeGuide == null) {
        break missingId;
      }

      id = R.id.visitors_circle;
      ImageView visitorsCircle = ViewBindings.findChildViewById(rootView, id);
      if (visitorsCircle == null) {
        break missingId;
      }

      id = R.id.visitors_image;
      ImageView visitorsImage = ViewBindings.findChildViewById(rootView, id);
      if (visitorsImage == null) {
        break missingId;
      }

      id = R.id.visitors_title;
      TextView visitorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorsTitle == null) {
        break missingId;
      }

      id = R.id.wallet;
      WalletView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed twice, once as rootView and once as menuHeader.
      return new MoreHeaderBinding((LinearLayout) rootView, calendar, calendarBadge, calendarBadgeGuide, calendarCircle, calendarImage, calendarTitle, invisibility, invites, invitesBadge, invitesBadgeGuide, invitesCircle, invitesImage, invitesTitle, menuHeader, menuHeaderImage, menuHeaderName, profileNews, profileNewsBadge, profileNewsBadgeGuide, profileNewsCircle, profileNewsImage, profileNewsTitle, visitors, visitorsBadge, visitorsBadgeGuide, visitorsCircle, visitorsImage, visitorsTitle, wallet, walletContainer);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
