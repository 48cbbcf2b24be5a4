/*
 * Binds the list_group_topic_holder layout, a CardView root holding a topic title, header,
 * ReadMoreTextView and footer together with attachment, gallery and survey views. Inflation goes
 * through the inflate overloads into bind, or bind is called on an existing root. bind resolves
 * nine children by ID in a fixed sequence and stops at the first that is missing, so an instance
 * always carries all nine views non-null. getRoot returns the same CardView that bind was given.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.layout.GalleryView;
import lv.zentabex.app.misc.rich.views.layout.RichSurveyView;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListGroupTopicHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attachments;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final LinearLayout richAttachmentLayout;

  @NonNull
  public final LinearLayout richSurveyLayout;

  @NonNull
  public final RichSurveyView richSurveyView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  @NonNull
  public final TextView topicTitle;

  /**
   * Only bind calls this constructor, after checking each of the nine views against null.
   */
  private ListGroupTopicHolderBinding(@NonNull CardView rootView, @NonNull TextView attachments,
      @NonNull GalleryView galleryView, @NonNull LinearLayout richAttachmentLayout,
      @NonNull LinearLayout richSurveyLayout, @NonNull RichSurveyView richSurveyView,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.galleryView = galleryView;
    this.richAttachmentLayout = richAttachmentLayout;
    this.richSurveyLayout = richSurveyLayout;
    this.richSurveyView = richSurveyView;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupTopicHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupTopicHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_topic_holder, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupTopicHolderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run attachments, gallery_view, rich_attachment_layout, rich_survey_layout,
    // rich_survey_view, say_footer_view, say_header_view, say_text_view, topic_title, and id is
    // updated before each one. If both gallery_view and topic_title were absent, the block would
    // be left at the second lookup and the message would name only gallery_view.
    missingId: {
      id = R.id.attachments;
      TextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.rich_attachment_layout;
      LinearLayout richAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (richAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.rich_survey_layout;
      LinearLayout richSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (richSurveyLayout == null) {
        break missingId;
      }

      id = R.id.rich_survey_view;
      RichSurveyView richSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (richSurveyView == null) {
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

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a CardView; any other root type throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new ListGroupTopicHolderBinding((CardView) rootView, attachments, galleryView,
          richAttachmentLayout, richSurveyLayout, richSurveyView, sayFooterView, sayHeaderView,
          sayTextView, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the package-qualified resource name of the missing ID, not its numeric
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
