/*
 * Opens the blog editor and hosts its fragment. Builder.open checks Storage.getSayProfiles first
 * and, only when profiles exist, deletes the rich_cache_folder directory and starts this activity,
 * with the optional Item as an extra. onCreate sets up the toolbar, reuses or adds a
 * CreateBlogFragment in R.id.fragment_content, and makes a CreateBlogPresenter for it with that
 * Item. When an Item was passed, the fragment is created in edit mode. Activity results and
 * permission results are passed on to whatever fragment sits in that container.
 */
package lv.zentabex.app.sections.blogs.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.io.FilesKt;

import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.ActivityUtils;
import lv.zentabex.app.utils.Storage;

public class CreateBlogActivity extends BaseActivity {

    /**
     * Static factory with the same name as the nested class. It returns a fresh builder with no
     * item, which means create mode unless item() is called before open().
     */
    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker is opened with requireActivity(), so its results come back to this
        // activity. This step hands them, and any other result, to the fragment that handles
        // IMAGE_PICKER.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_blog_act);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_label_create_blog);


        Item item = null;
        // The extra is present only when Builder.item() was given a non-null Item. That Item both
        // switches the fragment to edit mode and seeds the presenter.
        if (getIntent().hasExtra(CreateBlogFragment.ITEM)) {
            item = (Item)getIntent().getSerializableExtra(CreateBlogFragment.ITEM);
        }

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found. Edit mode is fixed by the arguments of whichever fragment
        // exists.
        CreateBlogFragment fragment = (CreateBlogFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);

        if (fragment == null) {
            fragment = CreateBlogFragment.newInstance(item != null);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_content);
        }

        // A new presenter is built on every onCreate, including after rotation, and no reference
        // to it is kept in this activity.
        new CreateBlogPresenter(fragment, item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);

        if (fragment != null){
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    public static class Builder {
        /**
         * Null means the editor opens in create mode, because buildIntent then adds no ITEM extra.
         */
        private Item selectedItem = null;

        private Builder(){}

        public void open(Context context){
            // With no stored profiles, the editor is not started at all. Only
            // App.getUserProfiles() is called, so the caller has to call open again later.
            if (Storage.getSayProfiles(context).isEmpty()){
                App.getInstance().getUserProfiles();
            }else {
                // The folder under getFilesDir() is removed recursively before every launch, so
                // the editor starts without any contents left in it.
                File cache = new File(context.getFilesDir().getAbsolutePath() + "/rich_cache_folder");
                if (cache.exists()) {
                    FilesKt.deleteRecursively(cache);
                }
                context.startActivity(buildIntent(context));
            }
        }

        private Intent buildIntent(Context context){
            Intent intent = new Intent(context, CreateBlogActivity.class);
            if (selectedItem != null){
                intent.putExtra(CreateBlogFragment.ITEM, selectedItem);
            }
            return intent;
        }

        public Builder item(Item item){
            this.selectedItem = item;
            return this;
        }

        /**
         * Same checks as open(Context), but started for a result from the fragment, so
         * postSuccessful hands the saved Item back to the fragment's onActivityResult.
         */
        public void open(Fragment fragment, int requestCode){
            Activity activity = fragment.requireActivity();
            if (Storage.getSayProfiles(activity).isEmpty()){
                App.getInstance().getUserProfiles();
            }else {
                File cache = new File(activity.getFilesDir().getAbsolutePath() + "/rich_cache_folder");
                if (cache.exists()) {
                    FilesKt.deleteRecursively(cache);
                }
                fragment.startActivityForResult(buildIntent(activity), requestCode);
            }
        }
    }
}
