/*
 * Wraps the activity_simple layout, whose root is a KeyboardDetectorRelativeLayout, in a typed
 * holder for the app bar, toolbar, search row, fragment containers, message form with its send and
 * attachment controls, and two floating action buttons. The inflate overloads build the tree and
 * pass its root to bind. bind resolves nineteen children by id in a fixed order and treats the
 * root specially: it is cast rather than searched for. It then passes everything to the private
 * constructor. The root reference is therefore stored twice: as the private rootView returned by
 * getRoot and as the public root field.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.zentabex.app.R;
import lv.zentabex.app.views.custom.MaterialProgressBar;
import lv.zentabex.app.views.keyboarddetectors.KeyboardDetectorRelativeLayout;
import lv.zentabex.app.views.textviews.AdvancedEditText;

public final class ActivitySimpleBinding implements ViewBinding {
  /**
   * Same object as the public root field; this one backs getRoot.
   */
  @NonNull
  private final KeyboardDetectorRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView attachImageAdd;

  @NonNull
  public final ImageView attachImageCapture;

  @NonNull
  public final FrameLayout attachments;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView filesAdded;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RelativeLayout form;

  /**
   * Declared as a plain View, so any widget type placed at form_shadow is accepted and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View formShadow;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Uses the app's AdvancedEditText type, so bind's assignment throws ClassCastException if the
   * layout puts a different editor class at the message id.
   */
  @NonNull
  public final AdvancedEditText message;

  /**
   * Held as the container view only; the fragment placed in it is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView recordingFragment;

  /**
   * Not found by id lookup but taken from the root passed to bind, so it is always the same
   * instance as getRoot().
   */
  @NonNull
  public final KeyboardDetectorRelativeLayout root;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final FloatingActionButton sendMessage;

  @NonNull
  public final MaterialProgressBar sendProgressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView voiceMessageStartRecording;

  /**
   * Every parameter is stored unchanged; since bind is the only caller, none of the twenty-one
   * references can be null once an instance exists.
   */
  private ActivitySimpleBinding(@NonNull KeyboardDetectorRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView attachImageAdd,
      @NonNull ImageView attachImageCapture, @NonNull FrameLayout attachments,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView filesAdded,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RelativeLayout form,
      @NonNull View formShadow, @NonNull FrameLayout fragmentContent,
      @NonNull AdvancedEditText message, @NonNull FragmentContainerView recordingFragment,
      @NonNull KeyboardDetectorRelativeLayout root, @NonNull ImageView searchClear,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchView,
      @NonNull FloatingActionButton sendMessage,
      @NonNull MaterialProgressBar sendProgressIndicator, @NonNull Toolbar toolbar,
      @NonNull ImageView voiceMessageStartRecording) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachImageAdd = attachImageAdd;
    this.attachImageCapture = attachImageCapture;
    this.attachments = attachments;
    this.coordinatorLayout = coordinatorLayout;
    this.filesAdded = filesAdded;
    this.floatingActionButton = floatingActionButton;
    this.form = form;
    this.formShadow = formShadow;
    this.fragmentContent = fragmentContent;
    this.message = message;
    this.recordingFragment = recordingFragment;
    this.root = root;
    this.searchClear = searchClear;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.sendMessage = sendMessage;
    this.sendProgressIndicator = sendProgressIndicator;
    this.toolbar = toolbar;
    this.voiceMessageStartRecording = voiceMessageStartRecording;
  }

  @Override
  @NonNull
  public KeyboardDetectorRelativeLayout getRoot() {
    // Returns the specific root type rather than View, so its own methods are usable on the result
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout attributes become matching layout params, while
    // attachment is delayed to the explicit addView below; attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nineteen lookups in a fixed order and stops at the first absent view, so a layout missing
   * several ids reports only the earliest in this sequence. A view at the right id but of the
   * wrong class fails with ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched, so breaking out of this block leaves it naming the
    // absent view; if form_shadow is missing, the message names form_shadow and fragment_content
    // onward are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attach_image_add;
      ImageView attachImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (attachImageAdd == null) {
        break missingId;
      }

      id = R.id.attach_image_capture;
      ImageView attachImageCapture = ViewBindings.findChildViewById(rootView, id);
      if (attachImageCapture == null) {
        break missingId;
      }

      id = R.id.attachments;
      FrameLayout attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.files_added;
      TextView filesAdded = ViewBindings.findChildViewById(rootView, id);
      if (filesAdded == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.form;
      RelativeLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.form_shadow;
      View formShadow = ViewBindings.findChildViewById(rootView, id);
      if (formShadow == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.message;
      AdvancedEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recording_fragment;
      FragmentContainerView recordingFragment = ViewBindings.findChildViewById(rootView, id);
      if (recordingFragment == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, not at rootView itself, so the root entry
      // is obtained by casting; a root of another type throws ClassCastException here, after the
      // first twelve lookups and before the rest.
      KeyboardDetectorRelativeLayout root = (KeyboardDetectorRelativeLayout) rootView;

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.send_message;
      FloatingActionButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_progress_indicator;
      MaterialProgressBar sendProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_message_start_recording;
      ImageView voiceMessageStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageStartRecording == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and root end up as the
      // same object.
      return new ActivitySimpleBinding((KeyboardDetectorRelativeLayout) rootView, appBarLayout,
          attachImageAdd, attachImageCapture, attachments, coordinatorLayout, filesAdded,
          floatingActionButton, form, formShadow, fragmentContent, message, recordingFragment, root,
          searchClear, searchContainer, searchView, sendMessage, sendProgressIndicator, toolbar,
          voiceMessageStartRecording);
    }
    // Resolves the numeric id through the root's Resources into its package:type/entry name,
    // giving a readable message for whichever of the nineteen lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
