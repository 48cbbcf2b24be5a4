/*
 * Binds the list_blog layout, a card holding a header, a footer, a title, a title image,
 * expandable post text and a rich text area, to typed fields. Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when all six are found. Otherwise
 * bind throws, naming the first missing id. The root card is exposed both through getRoot and as
 * postCard, so the two refer to one object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListBlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SayFooterView footerView;

  @NonNull
  public final SayHeaderView headerView;

  /**
   * bind does not look this up as a child: it is the root view cast to CardView, the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView postCard;

  @NonNull
  public final ReadMoreTextView postText;

  @NonNull
  public final AppCompatTextView postTitle;

  @NonNull
  public final RichTextLayout richTextView;

  @NonNull
  public final ImageView titleImage;

  private ListBlogBinding(@NonNull CardView rootView, @NonNull SayFooterView footerView,
      @NonNull SayHeaderView headerView, @NonNull CardView postCard,
      @NonNull ReadMoreTextView postText, @NonNull AppCompatTextView postTitle,
      @NonNull RichTextLayout richTextView, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.postCard = postCard;
    this.postText = postText;
    this.postTitle = postTitle;
    this.richTextView = richTextView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. false is always
    // given so that inflate returns the inflated root rather than the parent, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.list_blog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBlogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first absent id is reported. For example, with
      // both header_view and post_text missing, the message names header_view.
      id = R.id.footer_view;
      SayFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      SayHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException here before the remaining children are checked.
      CardView postCard = (CardView) rootView;

      id = R.id.post_text;
      ReadMoreTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.post_title;
      AppCompatTextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      RichTextLayout richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ListBlogBinding((CardView) rootView, footerView, headerView, postCard, postText,
          postTitle, richTextView, titleImage);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
