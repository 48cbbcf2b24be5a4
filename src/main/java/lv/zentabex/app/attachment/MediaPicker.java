/*
 * A fragment that shows recently added device media in a horizontal list and a button that opens
 * the system file chooser for images. Showing the fragment calls selected(true). That either loads
 * media through MediaLoader or first asks for storage permission, and a second refusal asks the
 * host to close the attachment screen. Loaded items are merged into the adapter without repeating
 * ids, and the host is then asked for its current selection. While resumed, a local broadcast
 * receiver keeps each item's selected state in step with the host's clear, unselect and
 * selected-files messages. The static Builder and process() cover the chooser intent and reading
 * URIs from its result.
 */
package lv.zentabex.app.attachment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.attachment.models.MediaItem;
import lv.zentabex.app.utils.Utils;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecorationOld;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.BaseRecyclerView;

public class MediaPicker extends Fragment {
    /**
     * Set by selected(). If a load is requested before the activity and view exist, onCreateView
     * retries it.
     */
    private boolean selectPending;
    /**
     * Allows one permission prompt per created view. After that, a missing permission closes the
     * attachment screen instead of asking again.
     */
    private boolean permissionRequested;
    /**
     * Read from the fragment arguments. It is copied onto each loaded item and controls whether
     * the chooser allows multiple picks.
     */
    private boolean canPickMultiple;

    private BroadcastReceiver receiver;
    private Adapter adapter;
    private MediaPickerListener listener;

    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final String MIME_TYPE_VIDEO = "video/*";
    public static final String MIME_TYPE_TEXT = "text/*";
    public static final String MIME_TYPE_AUDIO = "audio/*";
    public static final String MIME_TYPE_APP = "application/*";

    public static final int STORAGE_PERMISSION = 2;

    /**
     * True while a MediaLoader chain is running, so repeated selected(true) calls do not start
     * overlapping loads.
     */
    private boolean loading = false;

    BaseRecyclerView recyclerView;

    FloatingActionButton floatingButton;

    @FunctionalInterface
    public interface MediaPickerListener {
        void onEmptyRecentMedia();
    }
    /**
     * Static factory for the chooser builder. The Builder constructor is private, so this is the
     * only way to get one.
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * The defaults are any MIME type, a single selection and no extra types.
     */
    public static class  Builder {
        private String mimeType = "*/*";
        private boolean multiple = false;
        private String[] extraTypes = null;

        private Builder() {
        }

        /**
         * Returns an intent configured to open the file picker dialog
         *
         * @return an <code>Intent</code> that can be started with
         * <code>startActivityForResult()</code> or any other activity related action
         */
        public Intent build() {
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for content that can be opened
            // as a stream. The intent is wrapped in a chooser with a fixed title.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            // EXTRA_MIME_TYPES is added only when extra types were set. It narrows the pick to
            // several types on top of the one given to setType.
            if (extraTypes != null)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, extraTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return Intent.createChooser(intent, "Select a File to Upload");
        }

        /**
         * The result goes to the activity's onActivityResult under the request code req. If no app
         * can handle the intent, the method returns and nothing happens.
         */
        public void open(Activity activity, int req) {
            try {
                activity.startActivityForResult(build(), req);
            } catch (ActivityNotFoundException ex) {
                // no app can handle the picker intent
            }
        }

        /**
         * Same as the activity overload, but the result is delivered to the fragment.
         */
        public void open(Fragment fragment, int req) {
            try {
                fragment.startActivityForResult(build(), req);
            } catch (ActivityNotFoundException ex) {
                // no app can handle the picker intent
            }
        }

        public Builder mimeType(@NonNull String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder extraTypes(String[] mimeTypes) {
            this.extraTypes = mimeTypes;
            return this;
        }

        public Builder multiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }
    }

    /**
     * Multi-select results arrive as ClipData and single picks as getData(). ClipData is used
     * whenever it has items, and null items and null URIs are dropped. An intent with neither
     * gives an empty iterable. The intent itself must be non-null.
     */
    public static FluentIterable<Uri> process(Intent intent) {
        if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
            final ClipData clipData = intent.getClipData();
            return Utils.getRangeIterable(clipData.getItemCount())
                    .transform(clipData::getItemAt)
                    .filter(item -> item != null)
                    .transform(ClipData.Item::getUri)
                    .filter(uri -> uri != null);
        } else if (intent.getData() != null) {
            return FluentIterable.of(intent.getData());
        } else {
            return FluentIterable.of();
        }
    }

    /**
     * Loads recent media and merges it into the adapter. New items go in front of any existing
     * ones.
     */
    private void loadRecentMedia() {
        if (loading) {
            return;
        }
        loading = true;
        new MediaLoader(getActivity(), getActivity().getSupportLoaderManager(),
            new MediaLoader.OnDataListener() {
                @Override
                public void onData(List<MediaItem> list) {
                    try {
                        ArrayList<MediaItem> filtered = new ArrayList<>();

                        // The labelled continue skips an item whose id already appears in the
                        // adapter. For example, if the adapter holds ids 4 and 7 and the loader
                        // returns 7 and 8, only 8 is added. This makes repeated loads from
                        // onResume safe.
                        loop:
                        for (MediaItem item : list) {
                            for (RecyclerItem addedItem : adapter.getItems()) {
                                if (item.getId() == addedItem.getId()) {
                                    continue loop;
                                }
                            }
                            item.canPickMultiple = canPickMultiple;
                            filtered.add(item);
                        }

                        if (filtered.size() > 0) {
                            adapter.addAll(0, filtered);
                        }
                        // Checks the adapter's total count, not the new items, so the host is told
                        // only when nothing at all is shown.
                        if (adapter.getItemCount() == 0) {
                            if (listener != null) {
                                listener.onEmptyRecentMedia();
                            }
                        }
                        // Asks the host for its current selection so new items can be marked. The
                        // answer is handled by the receiver's selected-files action.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("lv.zentabex.app.SimpleActivity.get-selected-files"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reset outside the try, so a failure in the merge still allows the next load.
                    loading = false;
                }
            }).fetch();

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement MediaPickerListener. Otherwise attaching fails with
            // a ClassCastException naming the activity.
            listener = (MediaPickerListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                " must implement MediaPickerListener");
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.attachment_image_picker, container, false);
        recyclerView = (BaseRecyclerView) v.findViewById(R.id.recycler_view);
        floatingButton = (FloatingActionButton) v.findViewById(R.id.image_picker);

        // The fragment must be created with an arguments bundle. The flag defaults to true when
        // the key is absent.
        canPickMultiple = getArguments().getBoolean("can_pick_multiple", true);

        // Reset for each new view, so each one may show the permission prompt once.
        permissionRequested = false;

        floatingButton.setVisibility(View.VISIBLE);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system chooser for images through the activity. The result reaches the
                // activity's onActivityResult with request code 1.
                MediaPicker.Builder()
                        .mimeType(MediaPicker.MIME_TYPE_IMAGE)
                        .multiple(canPickMultiple)
                        .open(getActivity(), 1);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecorationOld(ResourcesCompat.getDrawable(getResources(), R.drawable.transparent_divider, null), false, MetricsHelper.dpToPxRound(10), MetricsHelper.dpToPxRound(10)));
        adapter = new Adapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Runs a load that selected(true) asked for before this view existed.
        if (selectPending) {
            selected(true);
        }

        return v;
    }

    @Override
    public void onDetach() {
        // Cleared so loadRecentMedia's null check skips the empty-media callback after detach.
        listener = null;
        super.onDetach();
    }


    @Override
    public void onPause() {
        // The receiver is created and registered in onResume, so broadcasts are handled only while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single permission requested in
        // selected().
        if (requestCode == STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadRecentMedia();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "lv.zentabex.app.SectionFragmentActivity.media-cleared":
                        // Clears selection on every media row that is selected, notifying each
                        // changed row.
                        for (RecyclerItem item : adapter.getItems()) {
                            if (item.getViewType() == R.layout.list_attachment_media_item) {
                                MediaItem mediaItem = (MediaItem) item;
                                if (mediaItem.isSelected()) {
                                    mediaItem.setSelected(false);
                                    adapter.notifyItemChanged(mediaItem);
                                }
                            }
                        }
                        break;
                    case "lv.drauigem.app.SimpleActivity.selected-files":
                        // First unselects every item, then selects those whose file URI is in
                        // selected_uris. The whole list is redrawn afterwards.
                        ArrayList<Uri> uriAdded = intent.getParcelableArrayListExtra("selected_uris");
                        for (RecyclerItem item :  adapter.getItems()) {
                            MediaItem mediaItem = (MediaItem) item;
                            mediaItem.setSelected(false);
                            for (Uri uriItem : uriAdded) {
                                if (uriItem.equals(Uri.fromFile(mediaItem.getFile()))) {
                                    mediaItem.setSelected(true);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case "lv.zentabex.app.SectionFragmentActivity.media-item-unselected":
                        // -1 means the extra is absent. The loop stops at the first row with a
                        // matching id.
                        long mediaId = intent.getLongExtra("media_id", -1);
                        if (mediaId != -1) {
                            for (RecyclerItem item : adapter.getItems()) {
                                if (item.getViewType() == R.layout.list_attachment_media_item) {
                                    MediaItem mediaItem = (MediaItem) item;
                                    if (mediaItem.getId() == mediaId) {
                                        mediaItem.setSelected(false);
                                        adapter.notifyItemChanged(mediaItem);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("lv.zentabex.app.SectionFragmentActivity.media-cleared");
        intentFilter.addAction("lv.drauigem.app.SimpleActivity.selected-files");
        intentFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-item-unselected");

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);

        // Each resume calls selected(true), so the list refreshes. The loading flag and the id
        // check prevent duplicates.
        selected(true);
    }

    /**
     * Records whether the fragment is shown. Only true goes on to load media or request
     * permission.
     */
    public void selected(boolean selected) {
        selectPending = selected;

        if (!selectPending) {
            return;
        }

        // Without an activity, selectPending stays true, so onCreateView can retry once the view
        // is built.
        if (getActivity() == null) {
            return;
        }

        // From Android 13 (TIRAMISU) on, the READ_EXTERNAL_STORAGE check is skipped and loading
        // starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadRecentMedia();
        } else {
            // The first missing permission triggers a prompt, and the result arrives in
            // onRequestPermissionsResult.
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MediaPicker.STORAGE_PERMISSION);
            } else {
                // Permission is still missing after the one prompt, so the host is asked to close
                // the attachment screen.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("lv.zentabex.app.SimpleActivity.close-attachment"));
            }
        }
    }
}
