/*
 * Hosts the rate section as a WebViewFragment and bridges the page to native features through
 * local broadcasts. The receiver is registered in onResume and removed in onPause, and its
 * broadcasts show or hide the FAB or a text menu action, open category options, or start a device
 * or gallery picture pick. A pick broadcast sets selectedCategory. onActivityResult then handles
 * the returned picture only while that value is above -1, and otherwise forwards the result to
 * child fragments. A device picture is uploaded as multipart data and its outcome is reported to
 * the page by calling the JS function named in uploadCallback. A gallery item is added with an
 * AddPicture API call.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.state.State;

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
import lv.zentabex.app.App;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.data.remote.api.URLHelper;
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryAlbumPicker;
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryItemPicker;
import lv.zentabex.app.sections.rate.fab.RateCategories;
import lv.zentabex.app.sections.rate.holders.RateAddPicHolder;
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import timber.log.Timber;

public class RateFragment extends Fragment implements RateFabControls {

    /**
     * The indices are not in declaration order: MY is 2 and BEST is 3.
     */
    public static final int TAB_ACTUAL = 0;
    public static final int TAB_VOTE = 1;
    public static final int TAB_BEST = 3;
    public static final int TAB_MY = 2;

    private WebViewFragment webViewFragment;

    /**
     * -1 means no pick was started here. onActivityResult uses it to choose between handling a
     * pick and forwarding the result.
     */
    @State
    public int selectedCategory = -1;
    /**
     * Name of the page's JS function that receives the upload outcome. A pick-from-device
     * broadcast with a "callback" extra replaces it, and the value is not reset afterwards, so
     * later picks without the extra reuse the last name.
     */
    public String uploadCallback = "tapAddButtonCallback";
    private BroadcastReceiver receiver;
    private Menu menu;
    private ProgressDialog loadingDialog;
    private Disposable uploadDisposable;
    private FabViewModel fabViewModel;
    /**
     * Built once in the constructor. Each option calls showAddPictureDialog with its own category.
     */
    private final ArrayList fabOptions;

    public RateFragment() {
        fabOptions = new RateCategories(category -> showAddPictureDialog(category)).getOptions();
    }

    /**
     * The anchor is ignored: options always open at the FAB position.
     */
    private void openFabOptions(View anchorView) {
        fabViewModel.showFabOptions(fabOptions, Position.AT_FAB);
    }

    /**
     * Does nothing visible when no dialog exists. Nulling the field lets repeated calls and
     * showLoader treat it as gone.
     */
    private void hideLoader() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Any previous dialog is dismissed first, so at most one progress dialog is shown.
     */
    private void showLoader() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage(getString(R.string.rate_adding_picture));
        loadingDialog.setIndeterminate(true);
        loadingDialog.show();
    }

    /**
     * Relies on menu having been stored by onCreateOptionsMenu.
     */
    private MenuItem findMenuItem(int id) {
        return menu.findItem(id);
    }

    private void showAddPictureDialog(int category) {
        RateAddPicHolder.addPicDialog(getActivity(), category);
    }

    @NonNull
    @Override
    public View.OnClickListener getFabOnClickListener() {
        // Overrides the RateFabControls default, so clicks open this fragment's category options
        // instead of delegating to RateTabs.
        return view -> openFabOptions(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver and FAB callbacks use fabViewModel, and they run from onResume, which comes
        // after this.
        fabViewModel = FabViewModel.get(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(selectedCategory > -1) {
            if (RateMyPics.Companion.getRATE_IMAGE_PICKER() == requestCode && resultCode == Activity.RESULT_OK) {
                ArrayList<Uri> selectedImages = new ArrayList<>();

                // A multi-item result arrives as ClipData and a single one as getData(). Both are
                // collected into one list.
                if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        selectedImages.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    selectedImages.add(data.getData());
                }

                // Only a result of exactly one image is uploaded. With two images the size is 2
                // and nothing happens, with no message to the page.
                if (selectedImages.size() == 1) {

                    showLoader();

                    // The picked category is sent as picType. Results are observed on the main
                    // thread because the handlers touch the dialog and the web view.
                    uploadDisposable = MultipartStream.with(getActivity())
                            .setEndPoint("https://www.social.example/upl/pic/rate/api_upload.php")
                            .add(selectedImages.get(0))
                            .addVariable("type", "142")
                            .addVariable("id", "tmp")
                            .addVariable("picType", String.valueOf(selectedCategory))
                            .toSingle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<JSONObject>() {
                                @Override
                                public void accept(JSONObject jsonObject) {
                                    hideLoader();
                                    Timber.d(jsonObject.toString());

                                    // A true "ok" calls the JS function with null. Otherwise the
                                    // server's error text is passed, so an error "too small"
                                    // becomes tapAddButtonCallback("too small").
                                    if (jsonObject.optBoolean("ok")) {

                                        webViewFragment.executeJsCode(uploadCallback + "(null)");

                                    } else {
                                        String error = jsonObject.optString("error");
                                        // quote() escapes the text so it stays a single JS string literal
                                        webViewFragment.executeJsCode(uploadCallback + "(" + JSONObject.quote(error) + ")");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // A failure with no message turns into the text "null" through
                                    // String.valueOf, so the page receives the quoted string
                                    // "null" rather than a JS null.
                                    webViewFragment.executeJsCode(uploadCallback + "(" + JSONObject.quote(String.valueOf(throwable.getMessage())) + ")");
                                    hideLoader();
                                }
                            });

                }
            } else if(RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY() == requestCode && resultCode == Activity.RESULT_OK){
                // The gallery path sends the first parsed item's id with the category as its type.
                // Success and error only hide the loader, and nothing is reported to the page.
                showLoader();
                List<Item> items = GalleryAlbumPicker.Companion.parseResult(data);

                AddPicture addPicture = new AddPicture();
                addPicture.pid = items.get(0).id;
                addPicture.type = selectedCategory;
                addPicture.setOnSuccessListener(new OnSuccessListener<Status>() {
                    @Override
                    public void onSuccess(Status status) {
                        hideLoader();
                    }
                });
                addPicture.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(String error) {
                        hideLoader();
                    }
                });
                App.getInstance().call(addPicture);
            }
        } else {

            // Results of picks not started here go to attached child fragments. Null entries and
            // fragments without an activity are skipped.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment == null || null == fragment.getActivity()) {
                    continue;
                }

                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Back handling is left to the web view, and its answer is returned as is.
     */
    public Boolean onBackPressed(){
        return webViewFragment.onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        // The menu is kept for findMenuItem, which the show-fab broadcast uses to toggle the text
        // action.
        this.menu = menu;
        requireActivity().getMenuInflater().inflate(R.menu.rate, menu);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.section_rate);
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_rates, container, false);
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.rates_webview_fragment);
        if (existing instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) existing;
        } else {
            webViewFragment = WebViewFragment.Companion.newInstance(URLHelper.getSimple(App.getInstance(), "rate/?noMenu&wv=15002291"), R.string.section_rate);
            // A WebViewFragment is added only when the child manager does not hold one yet, and
            // the field always points at it.
            getChildFragmentManager().beginTransaction().add(R.id.rates_webview_fragment, webViewFragment).commit();
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            // The filter opens RateFilter inside a FragmentActivity.
            case R.id.action_filter:
                FragmentActivity.Companion.Builder(requireContext()).fragmentClass(RateFilter.class).open();
                return true;
            // The text action runs the JS callback stored by the most recent show-fab broadcast.
            case R.id.custom_action_text:
                webViewFragment.executeJsCallback();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the upload stops its handlers from touching the dialog or web view after the
        // view is gone. The loader is then closed.
        if (uploadDisposable != null) uploadDisposable.dispose();
        hideLoader();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, which creates a new receiver each time.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()){
                    case "lv.zentabex.app.rate.mypics.pick-from-device":
                        // A missing "category" extra gives 0. Any value of 0 or more enables pick
                        // handling in onActivityResult.
                        selectedCategory = intent.getIntExtra("category", 0);
                        String callback = intent.getStringExtra("callback");
                        if (callback != null) uploadCallback = callback;
                        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                        chooseFile.setType("image/*");
                        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                        try {
                            startActivityForResult(Intent.createChooser(chooseFile, "Select a File to Upload"), RateMyPics.Companion.getRATE_IMAGE_PICKER());
                        } catch (ActivityNotFoundException ex) {
                            // no app to pick a file with
                        }
                        break;
                    case "lv.zentabex.app.rate.choose-category":
                        fabViewModel.showFabOptions(fabOptions, Position.AT_FAB);
                        break;
                    case "lv.zentabex.app.rate.hide-fab":
                        fabViewModel.hideFab();
                        break;
                    case "lv.zentabex.app.rate.mypics.pick-from-gallery":
                        selectedCategory = intent.getIntExtra("category", 0);
                        // Category 1 uses the profile item picker and others use the album picker.
                        // Both answer with the same request code and are parsed the same way.
                        if(selectedCategory == 1){
                            GalleryItemPicker.Companion.pickProfileItem(RateFragment.this, 1, RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY());
                        } else {
                            GalleryAlbumPicker.Companion.pickItem(RateFragment.this, RateMyPics.Companion.getRATE_IMAGE_PICKER_GALLERY(), 1, 0);
                        }
                        break;
                    case "lv.zentabex.app.fab-options-closed":
                        fabViewModel.onCloseFabOptions();
                        break;
                    case "lv.zentabex.app.rate.show-fab":
                        String type = intent.getStringExtra("type");
                        String actionText = intent.getStringExtra("text");
                        boolean enabled = intent.getBooleanExtra("enabled", true);
                        // The JS callback is stored before the branch, even when neither branch
                        // runs. Type "add" shows the FAB and hides the text action. A non-empty
                        // text hides the FAB and shows the text action with that title and enabled
                        // state. "enabled" defaults to true.
                        String jsCallback = intent.getStringExtra("webViewCallback");

                        webViewFragment.prepareJsCallback(jsCallback);

                        if("add".equals(type)){
                            fabViewModel.showFab(R.drawable.float_new_any, view -> onFabClick(view), enabled);
                            findMenuItem(R.id.custom_action_text).setVisible(false);
                        } else if(actionText != null && !actionText.isEmpty()) {
                            fabViewModel.hideFab();
                            findMenuItem(R.id.custom_action_text).setVisible(true);
                            findMenuItem(R.id.custom_action_text).setTitle(actionText);
                            findMenuItem(R.id.custom_action_text).setEnabled(enabled);
                        }
                        break;
                }
            }

            // The anchor is ignored, as in openFabOptions.
            private void onFabClick(View anchor){
                fabViewModel.showFabOptions(fabOptions, Position.AT_FAB);
            }
        };

        // The receiver reacts only to the actions listed here.
        IntentFilter intentFilter = new IntentFilter("lv.zentabex.app.fab-options-closed");
        intentFilter.addAction("lv.zentabex.app.rate.show-fab");
        intentFilter.addAction("lv.zentabex.app.rate.hide-fab");
        intentFilter.addAction("lv.zentabex.app.rate.mypics.pick-from-device");
        intentFilter.addAction("lv.zentabex.app.rate.mypics.pick-from-gallery");
        intentFilter.addAction("lv.zentabex.app.rate.profile-pic-added");
        intentFilter.addAction("lv.zentabex.app.rate.choose-category");
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static class Extra {
        public static final String SCROLL_TO_SECTION = "scroll_to_section";
    }
}
