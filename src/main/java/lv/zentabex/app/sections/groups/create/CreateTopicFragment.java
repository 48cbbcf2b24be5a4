/*
 * Provides the form for creating or editing a group topic: a title field, a RichTextView for the
 * body, survey and attachments, and a post menu item whose enabled state follows both. The
 * presenter fills the form through the contract setters and receives the finished topic through
 * post, then answers with postSuccessful or postFailed. An edited flag records user changes for
 * the activity's discard dialog and saved state. Fills made by code switch off the rich text edit
 * listener and keep the flag, so they do not count as edits. Activity, permission and lifecycle
 * callbacks are passed on to the RichTextView.
 */
package lv.zentabex.app.sections.groups.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.List;

import lv.zentabex.api.groups.struct.Attach;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.api.groups.struct.Topic;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.RichTextView;
import lv.zentabex.app.sections.groups.events.TopicEvent;
import lv.zentabex.app.sections.groups.topic.TopicActivity;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

import org.greenrobot.eventbus.EventBus;

public class CreateTopicFragment extends Fragment implements CreateTopicContract.CreateTopicViewContract {

    public final static String EDIT = "edit";
    public final static String TOPIC = "topic";

    /**
     * Must be set before onCreateView runs, since that method and onResume call it without a null
     * check.
     */
    private CreateTopicContract.CreateTopicPresenterContract presenter;

    /**
     * Read by the activity for its discard dialog and saved state, and restored by it through
     * setEdited.
     */
    private boolean edited = false;
    /**
     * Null until onCreateOptionsMenu runs, so the button update methods check for null first.
     */
    private MenuItem postMenuItem;

    ImageView profileImage;
    TextView profileTitle;

    AppCompatEditText titleInput;
    RichTextView richTextView;

    @Override
    public void setPresenter(Object presenter) {
        setPresenter((CreateTopicContract.CreateTopicPresenterContract) presenter);
    }

    public void setPresenter(CreateTopicContract.CreateTopicPresenterContract presenter) {
        this.presenter = presenter;
    }

    /**
     * Fires on user edits in the rich text area; the setters below detach it while they change the
     * content.
     */
    private RichTextView.OnEditListener editListener = new RichTextView.OnEditListener() {

        @Override
        public void onEdit() {
            edited = true;
            updatePostButtonState();
        }
    };

    public CreateTopicFragment() {
        CrashlyticsHelper.setNavLevel("CreateTopicFragment");
    }

    public static CreateTopicFragment newInstance(boolean edit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EDIT, edit);
        CreateTopicFragment createTopicFragment = new CreateTopicFragment();
        createTopicFragment.setArguments(bundle);

        return createTopicFragment;
    }

    private void onUploadStateChanged(boolean uploading) {

        if (postMenuItem != null) {
            // Posting stays disabled for the whole upload; when the upload ends, the usual
            // title-and-content check decides again.
            if (uploading) {
                postMenuItem.setEnabled(false);
            } else {
                updatePostButtonState();
            }
        }
    }

    private void updatePostButtonState() {
        if (postMenuItem != null) {
            // Uses the raw title length, so a title of only spaces enables the button, while
            // onOptionsItemSelected trims it and skips posting. Three spaces give length 3 here
            // but 0 there.
            postMenuItem.setEnabled(titleInput.length() > 0 && richTextView.isUploadable());
        }
    }

    /**
     * Any title change marks the form edited, except one from setTitle.
     */
    public void afterTitleChanged(Editable editable) {
        edited = true;

        if (postMenuItem != null) {
            postMenuItem.setEnabled(editable.length() > 0 && richTextView.isUploadable());
        }

        updatePostButtonState();
    }

    public String getTitle() {
        return titleInput.getText().toString().trim();
    }

    public boolean isEdited() {
        return edited;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passing this down the tree to RichTextView
        richTextView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.create_topic, menu);

        postMenuItem = menu.findItem(R.id.action_post);

        postMenuItem.setEnabled(titleInput.length() > 0 && richTextView.isUploadable());

        // The EDIT argument set by newInstance picks the save label for an existing topic and the
        // publish label for a new one.
        boolean editMode = getArguments().getBoolean(EDIT, false);
        postMenuItem.setTitle(editMode ? R.string.create_blog_save : R.string.create_blog_publish);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_topic_fragment, container, false);

        profileImage = view.findViewById(R.id.profile_image);
        profileTitle = view.findViewById(R.id.profile_title);

        titleInput = view.findViewById(R.id.title_input);
        richTextView = view.findViewById(R.id.rich_text_view);

        titleInput.setOnEditorActionListener(this::onEditorAction);
        titleInput.setOnFocusChangeListener(this::onTitleFocusChange);
        titleInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                afterTitleChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        setHasOptionsMenu(true);

        // Lets the title wrap onto as many lines as it needs instead of scrolling sideways.
        titleInput.setHorizontallyScrolling(false);
        titleInput.setMaxLines(Integer.MAX_VALUE);

        richTextView.attach(getActivity());
        richTextView.setToolbarButtons(R.id.text_style, R.id.insert_analytics,
                R.id.insert_attachment, R.id.insert_link, R.id.insert_image
        );

        // The upload and edit callbacks keep the post button and the edited flag in step with the
        // body content.
        richTextView.setOnUploadListener(this::onUploadStateChanged);
        richTextView.setOnEditListener(editListener);

        User user = Storage.getUser(getContext());

        Glide.with(getActivity()).load(user.image.small).circleCrop().into(profileImage);
        profileTitle.setText(user.title);

        // Initial content is requested from the presenter only on first creation; after recreation
        // the activity restores the title and edited flag from saved state.
        if (savedInstanceState == null) {
            presenter.firstLaunch();
        }

        return view;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for an Enter key event or the Done action, marking it handled; any other
        // action returns false.
        return (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_post:

                // The checks are repeated with the trimmed title. That title is posted along with
                // the body as JSON text, the survey or null, and the attachment ids.
                if (titleInput.getText().toString().trim().length() > 0 && richTextView.isUploadable()) {
                    presenter.post(getContext(), titleInput.getText().toString().trim(), richTextView.toJson().toString(), richTextView.getSurvey().orNull(), richTextView.getAttachments());
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        richTextView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        richTextView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();

        richTextView.onResume();
    }

    public void onTitleFocusChange(View v, boolean hasFocus) {
        // The formatting toolbar is hidden while the title has focus and shown again when focus
        // leaves it.
        richTextView.setToolbarVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    @Override
    public void postFailed() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_couldnt_edit_topic_title)
                .setMessage(R.string.dialog_couldnt_edit_topic_content)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void postSuccessful(Topic topic) {
        // Subscribers on the default EventBus are told of the new topic before the screen closes.
        EventBus.getDefault().post(new TopicEvent.Create(topic));

        // If the activity was started for a result, the topic goes back to the caller under TOPIC
        // with RESULT_OK. Otherwise TopicActivity is opened for it before this screen finishes.
        if (getActivity().getCallingActivity() != null) {
            Intent output = new Intent();
            output.putExtra(TOPIC, topic);

            getActivity().setResult(Activity.RESULT_OK, output);
            getActivity().supportFinishAfterTransition();
        } else {
            TopicActivity.Builder(getContext())
                    .topic(topic)
                    .open();

            getActivity().supportFinishAfterTransition();
        }
    }


    @Override
    public void setAttachments(Integer id, List<Attach> list) {
        // Detaching the listener keeps content supplied by the presenter from marking the form
        // edited. The button state is refreshed afterwards because the content changed.
        richTextView.setOnEditListener(null);
        richTextView.setAttachments(id, list);
        richTextView.setOnEditListener(editListener);

        updatePostButtonState();
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    @Override
    public void setJsonText(String json) {
        // Same detach and reattach as setAttachments, so loading the stored JSON body does not
        // count as an edit.
        richTextView.setOnEditListener(null);
        richTextView.setText(json);
        richTextView.setOnEditListener(editListener);

        updatePostButtonState();
    }

    @Override
    public void setSurvey(Integer surveyId, Survey survey) {
        // Same pattern for a survey loaded by the presenter.
        richTextView.setOnEditListener(null);
        richTextView.setSurvey(surveyId, survey);
        richTextView.setOnEditListener(editListener);

        updatePostButtonState();
    }

    @Override
    public void setTitle(String title) {
        // The title watcher sets edited on this change, so the earlier value is put back; a clean
        // form stays clean after its title is filled in.
        boolean wasEdited = edited;
        titleInput.setText(title);
        edited = wasEdited;
    }
}
