/*
 * Builds the image set of a rich text gallery in a three-column grid. The adapter holds MediaItem
 * cells followed by one InsertImageItem, which must stay last: onCreate adds it before any image,
 * and addImage always inserts just ahead of it. A tap on an image toggles its tick. A tap on the
 * insert cell opens the image picker, whose Uris come back in onActivityResult as new ticked
 * images. Saving and state saving both keep only the ticked images.
 */
package lv.zentabex.app.misc.rich.provider.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.attachment.MediaPicker;
import lv.zentabex.app.databinding.RichImageActivityBinding;
import lv.zentabex.app.databinding.RichImageFragmentBinding;
import lv.zentabex.app.misc.rich.provider.image.items.InsertImageItem;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Picks the images of a rich text gallery. Every image is shown ticked; a tap unticks it and saving
 * returns the ticked ones under "images". The last cell picks more from the device.
 */
public class RichImageActivity extends BaseActivity {
  /**
   * One key serves the images passed in by open, the saved instance state and the result.
   */
  public static final String IMAGES = "images";
  private static final int REQUEST_CODE_PICK = 1;
  private static final long INSERT_ITEM_ID = Long.MIN_VALUE;

  private ComplexRecyclerViewAdapter adapter;

  public static void open(final Activity activity, final int requestCode) {
    open(activity, requestCode, new ArrayList<>());
  }

  public static void open(final Activity activity, final int requestCode, final List<MediaItem> images) {
    final Intent intent = new Intent(activity, RichImageActivity.class);
    intent.putParcelableArrayListExtra(IMAGES, new ArrayList<>(images));

    activity.startActivityForResult(intent, requestCode);
  }

  private void addImage(final MediaItem item) {
    // Every image, whether from the caller, the saved state or the picker, starts out selectable
    // and ticked.
    item.setSelectable(true);
    item.setSelected(true);
    // New images go before the insert cell, which stays last.
    adapter.add(adapter.getItemCount() - 1, item);
  }

  private ArrayList<MediaItem> getSelectedImages() {
    // Filtering by MediaItem skips the insert cell; the order follows the grid.
    return new ArrayList<>(adapter.getItemsByType(MediaItem.class).filter(MediaItem::isSelected).toList());
  }

  private void onItemClicked(final RecyclerView recyclerView, final int position, final View view) {
    final RecyclerItem item = adapter.getItem(position);
    if (item instanceof InsertImageItem) {
      MediaPicker.Builder().mimeType(MediaPicker.MIME_TYPE_IMAGE).multiple(true).open(this, REQUEST_CODE_PICK);
    } else if (item instanceof MediaItem) {
      // The tick flips on the item itself, and the adapter then redraws that cell.
      item.setSelected(!item.isSelected());
      adapter.notifyItemChanged(position);
    }
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
      // Each returned Uri becomes a new ticked image placed before the insert cell.
      for (final Uri uri : MediaPicker.process(data)) {
        addImage(new MediaItem(uri));
      }
    }
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final RichImageActivityBinding binding = RichImageActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    final RichImageFragmentBinding content = RichImageFragmentBinding.inflate(getLayoutInflater(), binding.fragmentContent, true);
    content.progressLayout.setVisibility(View.GONE);

    setSupportActionBar(binding.toolbar);
    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    adapter = new ComplexRecyclerViewAdapter(this);
    // The insert cell goes in first, so addImage's index getItemCount() - 1 always falls before
    // it: with only this cell present, the first image lands at index 0.
    adapter.add(new InsertImageItem(INSERT_ITEM_ID));
    content.imageList.setLayoutManager(new GridLayoutManager(this, 3));
    content.imageList.setAdapter(adapter);
    ItemClickSupport.addTo(content.imageList).setOnItemClickListener(this::onItemClicked);

    // Saved state comes before the intent, so a recreated screen shows the images that were ticked
    // before.
    final ArrayList<MediaItem> images = savedInstanceState != null && savedInstanceState.containsKey(IMAGES)
        ? savedInstanceState.getParcelableArrayList(IMAGES)
        : getIntent().getParcelableArrayListExtra(IMAGES);
    if (images != null) {
      for (final MediaItem image : images) {
        addImage(image);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.rich_save, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      final Intent result = new Intent();
      // Unticked images are left out of the result.
      result.putParcelableArrayListExtra(IMAGES, getSelectedImages());
      setResult(RESULT_OK, result);

      supportFinishAfterTransition();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the ticked images survive a recreation.
    outState.putParcelableArrayList(IMAGES, getSelectedImages());
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up acts as Back and sets no result, so the caller gets RESULT_CANCELED.
    onBackPressed();
    return true;
  }
}
