/*
 * Gives typed access to the views of the activity_support layout. Callers get a binding by
 * inflating through either inflate overload, which both end in bind, or by passing an already
 * inflated root straight to bind. bind resolves each required child by id and hands the results to
 * the private constructor. Because of that, every public field is non-null once an instance
 * exists.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addScreenshot;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final TextInputLayout messageWrapper;

  @NonNull
  public final LinearLayout screenshot;

  @NonNull
  public final FloatingActionButton sendSupportMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull TextView addScreenshot,
      @NonNull AppCompatEditText message, @NonNull TextInputLayout messageWrapper,
      @NonNull LinearLayout screenshot, @NonNull FloatingActionButton sendSupportMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addScreenshot = addScreenshot;
    this.message = message;
    this.messageWrapper = messageWrapper;
    this.screenshot = screenshot;
    this.sendSupportMessage = sendSupportMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies layout params for the root,
    // and addView attaches it separately. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // The exception below therefore names the first missing view in this order. For example, if
    // add_screenshot exists but message does not, the message id is reported.
    missingId: {
      id = R.id.add_screenshot;
      // The generic result is cast to the local's type on assignment. A view with this id but of
      // another class throws ClassCastException instead of yielding null.
      TextView addScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshot == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_wrapper;
      TextInputLayout messageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageWrapper == null) {
        break missingId;
      }

      id = R.id.screenshot;
      LinearLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.send_support_message;
      FloatingActionButton sendSupportMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendSupportMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The inflated root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySupportBinding((RelativeLayout) rootView, addScreenshot, message,
          messageWrapper, screenshot, sendSupportMessage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
