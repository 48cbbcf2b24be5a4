/*
 * Gives typed access to the list_attachment layout, whose root is itself an AttachmentView. No
 * child lookup is done: bind casts the root once and exposes it through both getRoot and the
 * attachment field.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentView;

public final class ListAttachmentBinding implements ViewBinding {
  @NonNull
  private final AttachmentView rootView;

  /**
   * Same object as rootView; both fields refer to the single inflated view.
   */
  @NonNull
  public final AttachmentView attachment;

  private ListAttachmentBinding(@NonNull AttachmentView rootView,
      @NonNull AttachmentView attachment) {
    this.rootView = rootView;
    this.attachment = attachment;
  }

  @Override
  @NonNull
  public AttachmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the AttachmentView itself is returned. Passing attachToParent as true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttachmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, before any binding exists.
    AttachmentView attachment = (AttachmentView) rootView;

    return new ListAttachmentBinding((AttachmentView) rootView, attachment);
  }
}
