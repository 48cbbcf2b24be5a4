/*
 * Edit screen for a blog post: a profile header, an optional cover image, a title field and a rich
 * text body. User actions are turned into calls on the presenter set via setPresenter, and the
 * presenter fills the screen back through the View methods. The boolean edit argument decides the
 * menu label and whether the profile can be switched. Image, title and user survive recreation
 * through onSaveInstanceState and are restored in onCreateView instead of calling firstLaunch.
 * After a post succeeds, the fragment either returns the Item as the activity result or opens the
 * new post.
 */
package lv.zentabex.app.sections.blogs.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.google.common.primitives.Ints;

import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.attachment.MediaPicker;
import lv.zentabex.app.misc.rich.RichTextView;
import lv.zentabex.app.sections.blogs.events.BlogEvent;
import lv.zentabex.app.sections.blogs.post.BlogActivity;
import lv.zentabex.app.sections.common.create.ContentSettingsActivity;
import lv.zentabex.app.sections.common.picker.ProfilePickerDialog;
import lv.zentabex.app.user.PostVisibility;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.views.image.BlogImageView;

import org.greenrobot.eventbus.EventBus;

public class CreateBlogFragment extends Fragment implements CreateBlogContract.View {

    private CreateBlogContract.Presenter presenter;
    public static final String ITEM        = "item";
    /**
     * Request code used when opening the media picker and matched in onActivityResult. Code 101 is
     * handled there too.
     */
    public static final int IMAGE_PICKER   = 56;
    /**
     * Non-null only while the cover image is selected. It is cleared by delete, by deselection and
     * by onDestroyActionMode.
     */
    private             ActionMode       actionMode;

    ImageView            profileImageView;
    TextView             profileTitleView;
    TextView             permissionsTextView;
    BlogImageView        blogImageView;
    RelativeLayout       addImageContainer;
    AppCompatEditText    titleInput;
    RichTextView         richTextView;

    /**
     * Set only through setUser. onOptionsItemSelected reads user.id, so a profile must be set
     * before posting.
     */
    private User user;
    private ProgressDialog progressDialog;
    /**
     * Assigned in onCreateOptionsMenu. blockUI needs the menu to have been created before it is
     * called.
     */
    private MenuItem nextMenuItem;

    public CreateBlogFragment() {
        CrashlyticsHelper.setNavLevel(CreateBlogFragment.class.getSimpleName());
    }

    private void createActionMode(){
        // Shows the contextual bar with a single delete action while the cover image is selected.
        actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new ActionMode.Callback(){

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                actionMode.getMenuInflater().inflate(R.menu.delete_actionmode, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
                // Delete clears the image and swaps the image view for the add-image container.
                // Finishing the mode also triggers onDestroyActionMode, which resets the
                // selection.
                if (menuItem.getItemId() == R.id.action_delete){
                    blogImageView.clearImage();
                    blogImageView.setVisibility(View.GONE);
                    addImageContainer.setVisibility(View.VISIBLE);
                    if (actionMode != null){
                        actionMode.finish();
                    }
                    actionMode = null;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Deselects the image and refreshes its layout on every exit from the mode,
                // whether by delete, by the back button or by deselection.
                blogImageView.setSelected(false);
                blogImageView.refreshLayout();
                actionMode = null;
            }
        });
    }

    /**
     * The edit flag is read in onCreateOptionsMenu for the Save or Publish label, and in
     * onCreateView to lock the profile.
     */
    public static CreateBlogFragment newInstance(boolean edit){
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit", edit);
        CreateBlogFragment createBlogFragment = new CreateBlogFragment();
        createBlogFragment.setArguments(bundle);
        return createBlogFragment;
    }

    /**
     * The BaseView setter receives an Object and casts it. Anything other than a
     * CreateBlogContract.Presenter throws ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter){
        setPresenter((CreateBlogContract.Presenter) presenter);
    }

    public void setPresenter(CreateBlogContract.Presenter presenter){
        this.presenter = presenter;
    }

    private void updatePostVisibility(){
        // PostVisibility supplies both the drawable resource and the label text, and the drawable
        // is placed at the start of permissionsTextView.
        int imageId = PostVisibility.getDrawable(getActivity());
        permissionsTextView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), imageId, null), null, null, null);
        permissionsTextView.setText(PostVisibility.getText(getActivity()));
    }

    void onContentSettingsClick(View view) {
        ContentSettingsActivity.open(getActivity());
    }

    void onProfileImageClick(View view){
        onUserClick();
    }

    void onProfileTitleClick(View view){
        onUserClick();
    }

    void onAddImageContainerClick(View view) {
        onAddImageClick();
    }

    @Override
    public void blockUI(boolean blocked) {
        // Blocking only disables the publish/save menu item. The other views stay interactive.
        nextMenuItem.setEnabled(!blocked);
    }

    @Override
    public void clearImage() {
        blogImageView.clearImage();
    }

    @Override
    public void dismissProgressDialog() {
        // The dialog exists only after showProgressDialog has run, so this is a no-op before that.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The rich text view receives every result first, whatever its code and whether or not it
        // was OK.
        richTextView.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_PICKER:
                    // A result with clip data uses only its first URI. Otherwise the plain data
                    // URI is used, and a result with neither is ignored.
                    if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                        ClipData clipData = data.getClipData();
                        presenter.userPickedImage(getActivity(), clipData.getItemAt(0).getUri());
                    } else if (data.getData() != null) {
                        presenter.userPickedImage(getActivity(), data.getData());
                    }
                    // falls through
                case 101:
                    // Runs for request 101 and, through the fall-through, after every OK image
                    // pick as well.
                    updatePostVisibility();
                    break;
            }
        }
    }

    public void onAddImageClick() {
        // Opened on the activity rather than the fragment, so the result reaches
        // CreateBlogActivity.onActivityResult, which passes it here.
        MediaPicker.Builder()
                .mimeType("image/*")
                .multiple(false)
                .open(requireActivity(), IMAGE_PICKER);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_blog, menu);
        nextMenuItem = menu.findItem(R.id.action_next);
        // Defaults to false when the argument is missing, so the label shows Publish, and shows
        // Save in edit mode.
        nextMenuItem.setTitle(getArguments().getBoolean("edit", false) ? R.string.create_blog_save : R.string.create_blog_publish);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.create_blog_frag, container, false);
        profileImageView    = view.findViewById(R.id.profile_image);
        profileTitleView    = view.findViewById(R.id.profile_title);
        permissionsTextView = view.findViewById(R.id.profile_permissions);
        blogImageView       = view.findViewById(R.id.blog_image);
        addImageContainer   = view.findViewById(R.id.add_image_container);
        titleInput          = view.findViewById(R.id.title_input);
        richTextView        = view.findViewById(R.id.rich_text_view);

        view.findViewById(R.id.options).setOnClickListener(this::onContentSettingsClick);
        view.findViewById(R.id.profile_image).setOnClickListener(this::onProfileImageClick);
        view.findViewById(R.id.profile_title).setOnClickListener(this::onProfileTitleClick);
        view.findViewById(R.id.add_image_container).setOnClickListener(this::onAddImageContainerClick);

        titleInput.setOnEditorActionListener(this::onEditorAction);

        setHasOptionsMenu(true);

        ((TextView)view.findViewById(R.id.add_image_text)).setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.blog_add_image, null), null, null, null);

        // Together with unlimited max lines, long titles wrap onto new lines instead of scrolling
        // sideways.
        titleInput.setHorizontallyScrolling(false);
        titleInput.setMaxLines(Integer.MAX_VALUE);

        // The rich text view is attached to the activity before its toolbar buttons are bound.
        richTextView.attach(getActivity());
        richTextView.setToolbarButtons(R.id.text_style, R.id.insert_hr, R.id.insert_link);

        blogImageView.setSelectionListener(new BlogImageView.ImageListener() {
            @Override
            public void onImageSelected(boolean selected) {
                // Selecting the image opens the action mode. Deselecting it closes any open mode
                // and drops the reference.
                if (selected){
                    createActionMode();
                }else if (actionMode != null){
                    actionMode.finish();
                    actionMode = null;
                }
            }

            @Override
            public void onImageUpload(boolean success) {
                // On a failed upload the user is told, and the add-image container comes back so
                // another image can be picked.
                if (!success){
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dialog_couldnt_upload_image_title)
                            .setMessage(R.string.dialog_couldnt_upload_image_content)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    blogImageView.setVisibility(View.GONE);
                    addImageContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // In edit mode the author cannot be changed. The profile click listeners are removed,
        // along with the title's compound drawable.
        if (getArguments().getBoolean("edit", false)){
            profileImageView.setOnClickListener(null);
            profileTitleView.setOnClickListener(null);
            profileTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A fresh start asks the presenter for initial content. On recreation the views are
        // rebuilt from the keys written in onSaveInstanceState.
        if (savedInstanceState == null){
            presenter.firstLaunch();
        }else {
            setTitle(savedInstanceState.getString("title"));
            if (savedInstanceState.containsKey("image_id")){
                // An id of -1 sets scaled to true, and any other id gives false. For example, a
                // saved image_id of 42 restores as unscaled.
                int imageId = savedInstanceState.getInt("image_id");
                setImage(imageId, Uri.parse(savedInstanceState.getString("image")), imageId == -1, (Integer) savedInstanceState.getSerializable("image_width"), (Integer) savedInstanceState.getSerializable("image_height"));
            }
            if (savedInstanceState.containsKey("user")){
                setUser((User) savedInstanceState.getSerializable("user"));
            }
        }

        return view;
    }

    /**
     * Consumes the Enter key and the IME Done action, so neither is handled further by the title
     * field.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE;
    }

    public void onOptionsClick(View view) {
        ContentSettingsActivity.open(getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next){
            // Posting needs a non-blank title and an uploadable body. A title of "   " trims to
            // length 0 and only shows the toast.
            if (titleInput.getText().toString().trim().length() <= 0 || !richTextView.isUploadable()){
                Toast.makeText(requireActivity(), R.string.error_toast_text_no_image_or_text, Toast.LENGTH_LONG).show();
            }else {
                // Sends the trimmed title, the chosen profile's id and whatever image id the image
                // view currently holds.
                presenter.post(getContext(), user.id, blogImageView.getImageId(), titleInput.getText().toString().trim(), richTextView.toJson().toString());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter and the rich text view follow the fragment lifecycle, paused here and
        // resumed in onResume.
        presenter.onPause();
        richTextView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        richTextView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        richTextView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The image keys are written only when an image is present, which is why restoring checks
        // containsKey("image_id").
        outState.putString("title", titleInput.getText().toString().trim());
        if (blogImageView.getImage() != null){
            outState.putInt("image_id", blogImageView.getImageId());
            outState.putString("image", blogImageView.getImage().toString());
            outState.putSerializable("image_width", blogImageView.getImageWidth());
            outState.putSerializable("image_height", blogImageView.getImageHeight());
        }
        if (user != null){
            outState.putSerializable("user", user);
        }
    }

    public void onUserClick(){
        new ProfilePickerDialog.Builder(getContext())
                .setOnProfilePickListener(user -> presenter.userChosen(user))
                .show();
    }

    @Override
    public void postSuccessful(Item item) {
        // The create event is posted in both branches, before the screen closes.
        EventBus.getDefault().post(new BlogEvent.Create(item));
        // getCallingActivity() is non-null only when the editor was started for a result, as
        // Builder.open(Fragment, int) does. The Item then goes back to the caller as RESULT_OK.
        if (getActivity().getCallingActivity() != null){
            Intent i = new Intent();
            i.putExtra(ITEM, item);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().supportFinishAfterTransition();
        }else {
            // When opened normally, the editor closes and the new post opens, using its id and the
            // trimmed title.
            BlogActivity.Builder(getContext()).id(item.id.intValue()).title(titleInput.getText().toString().trim()).open();
            getActivity().supportFinishAfterTransition();
        }
    }

    @Override
    public void setImage(long imageId, Uri image, boolean scaled, Integer width, Integer height) {
        addImageContainer.setVisibility(View.GONE);
        blogImageView.setVisibility(View.VISIBLE);
        // checkedCast throws IllegalArgumentException when the long id falls outside the int
        // range.
        blogImageView.setImageId(Ints.checkedCast(imageId));
        blogImageView.setImage(image, scaled, width, height);
    }

    @Override
    public void setJsonText(String json) {
        richTextView.setText(json);
    }

    @Override
    public void setTitle(String title) {
        titleInput.setText(title);
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        // The visibility label is shown and refreshed only for a UserDefault profile. For any
        // other profile it is hidden.
        if (user instanceof UserDefault){
            updatePostVisibility();
            permissionsTextView.setVisibility(View.VISIBLE);
        }else{
            permissionsTextView.setVisibility(View.GONE);
        }
        // Loads the profile's small image cropped to a circle into the header.
        Glide.with(getActivity()).load(user.image.small).circleCrop().into(profileImageView);
        profileTitleView.setText(user.title);
    }

    @Override
    public void showAlertDialog(int title, int message) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showProgressDialog(int title, int message) {
        // A dialog that is already showing is cancelled first, so at most one stays on screen.
        if (progressDialog != null){
            progressDialog.cancel();
        }
        progressDialog = new ProgressDialog(getActivity());
        // The user cannot dismiss it. It closes only through dismissProgressDialog or when another
        // one replaces it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(getString(message));
        progressDialog.show();
    }

}
