/*
 * Hosts the four rate tabs and coordinates adding a picture to the rating. The FAB passes category
 * options, built once by RateCategories with showAddPictureDialog as their callback, to the FAB
 * view model. Local broadcasts received while resumed store the chosen category in
 * selectedCategory and launch either a device content picker or an in-app gallery picker.
 * onActivityResult then either uploads the device image as multipart or submits the gallery item
 * through an AddPicture call. On success it switches to the my-pictures tab and broadcasts a
 * refresh. The my-pictures badge count is kept in badges and carried across recreation in the
 * saved-instance bundle.
 */
package lv.zentabex.app.sections.rate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.state.State;
import com.google.common.base.MoreObjects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.gallery.struct.Item;
import lv.zentabex.api.rate.AddPicture;
import lv.zentabex.api.rate.struct.BadgesRe;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryAlbumPicker;
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryItemPicker;
import lv.zentabex.app.sections.rate.fab.RateCategories;
import lv.zentabex.app.sections.rate.holders.RateAddPicHolder;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import timber.log.Timber;

public class RateTabs extends TabsFragment {
    /**
     * Tab positions; getTabFragment and getTabTitle switch on the same values 0 to 3 as literals,
     * so reordering tabs needs both changed together.
     */
    public static final int TAB_ACTUAL = 0;
    public static final int TAB_VOTE = 1;
    public static final int TAB_MY = 2;
    public static final int TAB_BEST = 3;

    /**
     * Local broadcast actions. Only the three pick and profile actions, plus a separate
     * fab-options-closed action, are registered by the receiver in onResume; the others are not
     * handled by this fragment's receiver.
     */
    public static final String ACTION_PICK_FROM_DEVICE = "lv.zentabex.app.rate.mypics.pick-from-device";
    public static final String ACTION_PICK_FROM_GALLERY = "lv.zentabex.app.rate.mypics.pick-from-gallery";
    public static final String ACTION_PROFILE_PIC_ADDED = "lv.zentabex.app.rate.profile-pic-added";
    public static final String ACTION_PICTURE_RATED_CHANGED = "lv.zentabex.app.rate.picture-rated-changed";
    public static final String ACTION_SHOW_RATE_FAB = "lv.zentabex.app.rate.show-fab";
    public static final String ACTION_HIDE_RATE_FAB = "lv.zentabex.app.rate.hide-fab";

    public static final String ACTION_FAB_OPTIONS_OPENED = "lv.zentabex.app.rate.choose-category";

    private BroadcastReceiver actionReceiver;
    /**
     * Category options from RateCategories, built once in the constructor and handed unchanged to
     * the FAB view model on every FAB click.
     */
    private final ArrayList fabOptions;

    /**
     * Created with zero votes in the constructor and replaced from the saved bundle in
     * onCreateView on recreation; onBadgesLoaded writes into this object rather than replacing it.
     */
    private BadgesRe badges;
    private final String badgesStateKey = "state_badges";

    /**
     * Category of the pending picture pick; -1 means none is pending, and onActivityResult then
     * forwards results to child fragments instead of uploading.
     */
    @State public int selectedCategory = -1;

    private FabViewModel fabViewModel;
    /**
     * Relies on fabViewModel, which is only assigned in onActivityCreated.
     */
    private void openFabOptions(View view) {
        fabViewModel.showFabOptions(fabOptions, Position.AT_FAB);
    }

    /**
     * Clears the field even when no dialog is showing, so both upload callbacks and onDestroyView
     * can call it unconditionally.
     */
    private void hideLoader() {
        if (loader != null) {
            loader.dismiss();
        }
        loader = null;
    }

    /**
     * Dismisses any previous dialog first so loader never leaves an older dialog on screen.
     */
    private void showLoader() {
        if (loader != null) {
            loader.dismiss();
        }
        loader = new ProgressDialog(getActivity());
        loader.setMessage(getString(R.string.rate_adding_picture));
        loader.setIndeterminate(true);
        loader.show();
    }

    private ProgressDialog loader;

    private Disposable uploadDisposable;

    private void showAddPictureDialog(int category){
        RateAddPicHolder.addPicDialog(getActivity(), category);
    }

    @Override
    public int getBadgeCount(int tab) {
        switch (tab){
            case TAB_VOTE:
                return 0;
            case TAB_MY:
                return badges.votes;
            default:
                return 0;
        }
    }

    public View.OnClickListener getFabOnClickListener() {
        return this::openFabOptions;
    }

    @Override
    public int getTabCount() {
        return 4;
    }

    @NotNull
    @Override
    public Fragment getTabFragment(int position) {
        switch (position){
            case 0: return new RateActual();
            case 1:
                RateVote rateVote = new RateVote();
                if (getArguments() != null && getArguments().containsKey("category")) {
                    rateVote.setArguments(BundleWrapper.single("category", getArguments().getInt("category")));
                }
                return rateVote;
            case 2:
                RateMyPics rateMyPics = new RateMyPics();
                if (getArguments()!= null && getArguments().containsKey(Extra.SCROLL_TO_SECTION)) {
                    rateMyPics.setArguments(BundleWrapper.single(Extra.SCROLL_TO_SECTION, getArguments().getInt(Extra.SCROLL_TO_SECTION)));
                }
                return rateMyPics;
            case 3: return new RateBest();
        }
        return new Fragment();
    }

    @NotNull
    @Override
    public CharSequence getTabTitle(int position) {
        switch (position){
            case 0: return getString(R.string.rate_tab_actual);
            case 1: return getString(R.string.rate_tab_vote);
            case 2: return getString(R.string.rate_tab_my_pics);
            case 3: return getString(R.string.rate_tab_best);
        }
        return "";
    }

    @NotNull
    @Override
    public String getTitle() {
        return getString(R.string.section_rate);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fabViewModel = FabViewModel.get(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are handled here only while a category is pending; otherwise each child
        // fragment still attached to an activity receives the result.
        if (selectedCategory > -1) {
            if (RateMyPics.Companion.getRATE_IMAGE_PICKER() == requestCode && resultCode == Activity.RESULT_OK) {
                ArrayList<Uri> images = new ArrayList<>();
                // Multi-select pickers return URIs in ClipData, single picks in getData; images
                // ends up with every returned URI.
                if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        images.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    images.add(data.getData());
                }
                // Only an exact single selection is uploaded; zero or several URIs fall through
                // with nothing done.
                if (images.size() == 1) {
                    showLoader();
                    // picType carries the category as a string, e.g. category 3 sends "3".
                    // Callbacks are observed on the main thread because they touch the loader and
                    // view pager, and the disposable is kept so onDestroyView can cancel it.
                    uploadDisposable = MultipartStream.with(getActivity())
                            .setEndPoint("https://www.social.example/upl/pic/rate/api_upload.php")
                            .add(images.get(0)).addVariable("type", "142")
                            .addVariable("id", "tmp")
                            .addVariable("picType", selectedCategory + "")
                            .toSingle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<JSONObject>() {
                                @Override
                                public void accept(JSONObject result) {
                                    hideLoader();
                                    Timber.d(result.toString());
                                    // A response without ok true only hides the loader; nothing is
                                    // shown to the user.
                                    if (result.optBoolean("ok")) {
                                        getViewPager().setCurrentItem(TAB_MY);
                                        LocalBroadcastManager.getInstance(getViewPager().getContext()).sendBroadcast(new Intent(RateMyPics.Companion.getACTION_REFRESH()));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable error) {
                                    hideLoader();
                                    Timber.e(error, "Picture upload failed");
                                    Toast.makeText(getActivity(), R.string.network_error_message, Toast.LENGTH_LONG).show();
                                }
                            });
                }
            } else if (RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY() == requestCode && resultCode == Activity.RESULT_OK) {
                // Gallery pick: the first returned item is submitted with the pending category as
                // its type through the app-wide call queue.
                showLoader();
                List<Item> items = GalleryAlbumPicker.Companion.parseResult(data);
                AddPicture pic = new AddPicture();
                pic.pid = items.get(0).id;
                pic.type = selectedCategory;
                pic.setOnSuccessListener(new OnSuccessListener<Status>() {
                    @Override
                    public void onSuccess(Status status) {
                        hideLoader();
                        getViewPager().setCurrentItem(TAB_MY);
                        LocalBroadcastManager.getInstance(getViewPager().getContext()).sendBroadcast(new Intent(RateMyPics.Companion.getACTION_REFRESH()));
                    }
                });
                // On failure only the loader is hidden; errorMsg is not displayed.
                pic.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(String errorMsg) {
                        hideLoader();
                    }
                });
                App.getInstance().call(pic);
            }
        } else {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null && fragment.getActivity() != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void onBadgesLoaded(BadgesRe result) {
        // Uses 0 when the result carries no vote count, then asks the tab strip to redraw its
        // badges.
        this.badges.votes = MoreObjects.firstNonNull(result.votes, 0);
        notifyBadgesChanged();
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the counter written by onSaveInstanceState.
            badges = (BadgesRe) savedInstanceState.getSerializable(badgesStateKey);
        }
        return view;
    }

    @Override
    public void onPause() {
        // The receiver exists only between onResume and onPause; a new one is built and registered
        // on every resume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(actionReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight upload so its callbacks, which use the view pager, do not run after
        // the view is gone; then closes any progress dialog.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
        hideLoader();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The fab-options-closed action is registered but matches no case, so it is
                // ignored.
                switch (intent.getAction()) {
                    case ACTION_PICK_FROM_DEVICE:
                        // Defaults to category 0 when the extra is missing; stored before
                        // launching so onActivityResult knows the upload category.
                        selectedCategory = intent.getIntExtra("category", 0);

                        Intent mediaChooser = new Intent(Intent.ACTION_GET_CONTENT);
                        mediaChooser.setType("image/*");
                        mediaChooser.addCategory(Intent.CATEGORY_OPENABLE);
                        try {
                            // The chosen file returns to this fragment's onActivityResult under
                            // the RATE_IMAGE_PICKER code.
                            startActivityForResult(Intent.createChooser(mediaChooser, "Select a File to Upload"), RateMyPics.Companion.getRATE_IMAGE_PICKER());
                        } catch (ActivityNotFoundException ex) {
                            // no app available to pick a file
                        }
                        break;
                    case ACTION_PROFILE_PIC_ADDED:
                        getViewPager().setCurrentItem(TAB_MY);
                        LocalBroadcastManager.getInstance(getViewPager().getContext()).sendBroadcast(new Intent(RateMyPics.Companion.getACTION_REFRESH()));
                        break;
                    case ACTION_PICK_FROM_GALLERY:
                        selectedCategory = intent.getIntExtra("category", 0);
                        // Category 1 uses the profile item picker, every other category the album
                        // picker; both report under RATE_IMAGE_PICKER_GALLERY.
                        if (selectedCategory == 1) {
                            GalleryItemPicker.Companion.pickProfileItem(RateTabs.this, 1, RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY());
                        } else {
                            GalleryAlbumPicker.Companion.pickItem(RateTabs.this, RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY(), 1, 0);
                        }
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lv.zentabex.app.fab-options-closed");
        intentFilter.addAction(ACTION_PICK_FROM_DEVICE);
        intentFilter.addAction(ACTION_PICK_FROM_GALLERY);
        intentFilter.addAction(ACTION_PROFILE_PIC_ADDED);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(actionReceiver, intentFilter);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(badgesStateKey, badges);
    }

    public static class Extra {
        public static final String SCROLL_TO_SECTION = "scroll_to_section";
    }

    public RateTabs() {
        // Options are built here, before any view exists, and badges gets zero votes so
        // getBadgeCount has a value before anything loads.
        this.fabOptions = new RateCategories(this::showAddPictureDialog).getOptions();
        setSideMenuSection(R.string.section_rate);
        badges = new BadgesRe();
        badges.votes = 0;
    }
}
