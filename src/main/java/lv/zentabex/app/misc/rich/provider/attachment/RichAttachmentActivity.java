/*
 * Shows the files attached to a group topic as a list and leaves uploading, retrying and deleting
 * to a RichAttachmentPresenter. onCreate builds the list and the presenter. The presenter then
 * drives the screen through the contract's View callbacks: setAttachments, failedUpload and
 * showProgress. The presenter owns the attachment list. The adapter only mirrors it, while the
 * title, the saved state and the returned result all read presenter.getAttachments(). Files picked
 * in the system picker come back in onActivityResult and go straight to the presenter.
 */
package lv.zentabex.app.misc.rich.provider.attachment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.attachment.MediaPicker;
import lv.zentabex.app.databinding.RichImageActivityBinding;
import lv.zentabex.app.databinding.RichImageFragmentBinding;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;

/**
 * Files attached to a group topic. Picked files are uploaded at once through the presenter; a tap
 * on a file offers to retry a failed upload or to remove it. Saving returns the files under
 * "attachments".
 */
public class RichAttachmentActivity extends BaseActivity implements RichAttachmentContract.View {
    /**
     * One key serves the list passed in by open, the list kept in the saved instance state and the
     * list returned on save.
     */
    public static final String ATTACHMENTS = "attachments";
    /**
     * The group id is optional; when the extra is absent, onCreate passes null to the presenter.
     */
    private static final String GROUP_ID = "group_id";
    private static final int REQUEST_CODE_PICK = 1;

    /**
     * Only setPresenter assigns this field, yet onCreate reads it right after building
     * RichAttachmentPresenter, so that call has to happen while the presenter is being set up.
     */
    private RichAttachmentContract.Presenter presenter;
    /**
     * Rows are the same AttachmentItem instances the presenter holds, which setAttachments relies
     * on when it looks a row up with indexOf.
     */
    private ComplexRecyclerViewAdapter adapter;
    /**
     * Null until onCreate inflates the layout.
     */
    private RichImageFragmentBinding content;
    private int failedCount;

    /**
     * With an empty list, onCreate opens the picker at once.
     */
    public static void open(final Activity activity, final int requestCode, final Integer groupId) {
        open(activity, requestCode, groupId, new ArrayList<>());
    }

    /**
     * The caller receives the saved files under ATTACHMENTS in its onActivityResult for
     * requestCode.
     */
    public static void open(final Activity activity, final int requestCode, final Integer groupId, final List<AttachmentItem> attachments) {
        final Intent intent = new Intent(activity, RichAttachmentActivity.class);
        intent.putExtra(GROUP_ID, groupId);
        intent.putParcelableArrayListExtra(ATTACHMENTS, new ArrayList<>(attachments));

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Any MIME type, several files at once; the result is matched by REQUEST_CODE_PICK.
     */
    private void pickFiles() {
        MediaPicker.Builder().mimeType("*/*").multiple(true).open(this, REQUEST_CODE_PICK);
    }

    /**
     * Delete is always offered, and Retry only when the item's upload failed.
     */
    private void onItemClicked(final RecyclerView recyclerView, final int position, final View view) {
        final AttachmentItem item = (AttachmentItem) adapter.getItem(position);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(item.getDisplayName())
                .setNegativeButton(R.string.blogs_action_delete, (dialog, which) -> removeAttachment(item));
        if (item.isUploadError()) {
            builder.setPositiveButton(R.string.network_retry, (dialog, which) -> retryUpload(item));
        }
        builder.show();
    }

    private void removeAttachment(final AttachmentItem item) {
        presenter.deleteAttachments(Collections.singletonList(item));
        adapter.remove(item);
    }

    /**
     * The error flag is cleared and the row redrawn before the new attempt, so tapping the row
     * during the retry no longer offers Retry.
     */
    private void retryUpload(final AttachmentItem item) {
        item.setUploadError(false);
        adapter.notifyItemChanged(item);
        presenter.onUploadAttachment(item);
    }

    /**
     * A count of zero removes the subtitle; a count of 2 shows the plural string for 2, filled
     * with 2.
     */
    @Override
    public void failedUpload(final int count) {
        failedCount = count;
        //noinspection ConstantConditions
        getSupportActionBar().setSubtitle(count > 0
                ? getResources().getQuantityString(R.plurals.rich_attachment_failed_placeholder, count, count)
                : null);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns null when called before onCreate has inflated the layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return content == null ? null : content.imageList;
    }

    @Override
    public void setPresenter(final RichAttachmentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An item already shown, say at row 3, is only redrawn there, and an unknown one is appended;
     * the title counts the presenter's whole list, because the passed list may hold only the
     * changed items.
     */
    @Override
    public void setAttachments(final List<AttachmentItem> attachments) {
        for (final AttachmentItem attachment : attachments) {
            // An item that got its server id is found by its old id no more, so it replaces the row
            // holding the same instance.
            final int position = adapter.getItems().indexOf(attachment);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            } else {
                adapter.add(attachment);
            }
        }
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.rich_attachment_view_title, presenter.getAttachments().size()));
    }

    @Override
    public void showProgress(final boolean show) {
        content.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves everything as it was.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            presenter.onAttachmentsPicked(Lists.newArrayList(MediaPicker.process(data)));
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final RichImageActivityBinding binding = RichImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = RichImageFragmentBinding.inflate(getLayoutInflater(), binding.fragmentContent, true);
        // Stays hidden until the presenter calls showProgress(true).
        content.progressLayout.setVisibility(View.GONE);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new ComplexRecyclerViewAdapter(this);
        content.imageList.setLayoutManager(new LinearLayoutManager(this));
        content.imageList.setAdapter(adapter);
        ItemClickSupport.addTo(content.imageList).setOnItemClickListener(this::onItemClicked);

        // Saved state comes before the intent, so a recreated screen keeps the files added after
        // it first opened.
        final List<AttachmentItem> attachments = savedInstanceState != null && savedInstanceState.containsKey(ATTACHMENTS)
                ? savedInstanceState.getParcelableArrayList(ATTACHMENTS)
                : getIntent().getParcelableArrayListExtra(ATTACHMENTS);
        final Integer groupId = getIntent().hasExtra(GROUP_ID) ? getIntent().getIntExtra(GROUP_ID, 0) : null;
        final RichAttachmentPresenter attachmentPresenter = new RichAttachmentPresenter(this, groupId, new ArrayList<>());
        // A missing list becomes an empty one, so the presenter never gets null.
        attachmentPresenter.setAttachments(attachments == null ? new ArrayList<>() : attachments);

        // Opened to add the first files: the picker comes up at once.
        if (savedInstanceState == null && presenter.getAttachments().isEmpty()) {
            // Only on a first creation with no files, so a rotation does not reopen the picker.
            pickFiles();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.rich_save, menu);
        // The add action is created in code next to the save action from the rich_save menu.
        menu.add(Menu.NONE, R.id.rich_attachment_add, Menu.NONE, R.string.rich_attachment_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.rich_attachment_add) {
            pickFiles();
            return true;
        }
        if (item.getItemId() == R.id.action_save) {
            final Intent result = new Intent();
            // Returns the presenter's whole list as it stands when save is pressed.
            result.putParcelableArrayListExtra(ATTACHMENTS, new ArrayList<>(presenter.getAttachments()));
            setResult(RESULT_OK, result);

            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the activity does and, in onResume, resumes only after it.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under ATTACHMENTS ahead of the intent's list.
        outState.putParcelableArrayList(ATTACHMENTS, new ArrayList<>(presenter.getAttachments()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as Back and sets no result, so the caller gets RESULT_CANCELED.
        onBackPressed();
        return true;
    }
}
