/*
 * Wraps the views of the create_topic_fragment layout, whose root is a RichTextView. inflate
 * builds the tree from the layout resource, and bind finds the profile image and title, the rich
 * text header and footer, and the title input by ID, then stores them with the root in final
 * fields. The root is held twice, as the private rootView returned by getRoot and as the public
 * richTextView field, and both refer to the same object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.RichTextView;

public final class CreateTopicFragmentBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final View richTextViewFooter;

  @NonNull
  public final RelativeLayout richTextViewHeader;

  @NonNull
  public final AppCompatEditText titleInput;

  private CreateTopicFragmentBinding(@NonNull RichTextView rootView,
      @NonNull ImageView profileImage, @NonNull TextView profileTitle,
      @NonNull RichTextView richTextView, @NonNull View richTextViewFooter,
      @NonNull RelativeLayout richTextViewHeader, @NonNull AppCompatEditText titleInput) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileTitle = profileTitle;
    this.richTextView = richTextView;
    this.richTextViewFooter = richTextViewFooter;
    this.richTextViewHeader = richTextViewHeader;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; adding it to the parent
    // happens in the next step, so false avoids attaching it twice.
    View root = inflater.inflate(R.layout.create_topic_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTopicFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it holding the ID
    // of the first view that was absent.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // The rich text view needs no search because it is the root itself; id is not changed here,
      // and a root of another type fails this cast with ClassCastException rather than the
      // missing-view error.
      RichTextView richTextView = (RichTextView) rootView;

      id = R.id.rich_text_view_footer;
      // The footer is typed as a plain View, so any view type with this ID is accepted.
      View richTextViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (richTextViewFooter == null) {
        break missingId;
      }

      id = R.id.rich_text_view_header;
      RelativeLayout richTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (richTextViewHeader == null) {
        break missingId;
      }

      id = R.id.title_input;
      AppCompatEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // richTextView and the cast rootView are the same object, passed in twice.
      return new CreateTopicFragmentBinding((RichTextView) rootView, profileImage, profileTitle,
          richTextView, richTextViewFooter, richTextViewHeader, titleInput);
    }
    // The resource name of the remembered ID goes into the message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
