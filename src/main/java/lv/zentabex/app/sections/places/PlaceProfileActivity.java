/*
 * Shows a place's profile by hosting PlaceProfileFragment under a collapsing app bar. onCreate
 * takes the place identifier from a deep link, either a string path segment or an integer query
 * parameter, or else from an int extra. When either id is missing, it fetches both with GetPlace
 * before adding the fragment. App bar scrolling is broadcast as OFFSET_CHANGED with the absolute
 * offset. The static CurrentPlaceId, set in onResume, lets open skip reopening the place already
 * on screen.
 */
package lv.zentabex.app.sections.places;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.evernote.android.state.StateSaver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.places.GetPlace;
import lv.zentabex.api.places.select.ItemSelect;
import lv.zentabex.api.places.struct.GetPlaceRe;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class PlaceProfileActivity extends BaseActivity {

    /**
     * Process-wide, holds the integer id of the most recently resumed place profile; -1 until one
     * has resumed.
     */
    public static int CurrentPlaceId = -1;
    /**
     * Broadcast action sent on every app bar offset change, carrying an "offset" int extra.
     */
    public static final String OFFSET_CHANGED = "lv.zentabex.app.profile.header-offset-changed";
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView blurImage;
    public View loader;
    /**
     * String and integer identifiers of the place; either can be null until a GetPlace response
     * fills both.
     */
    private Integer placeIdInt;
    private String placeId;

    private void replacePlaceFragment(){
        // The "place_profile" tag is what onCreate looks up to tell whether the fragment was
        // already restored.
        PlaceProfileFragment profileFragment = PlaceProfileFragment.newInstance(placeId, placeIdInt);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, profileFragment, "place_profile")
                .setReorderingAllowed(true)
                .commit();
    }
    public static void open(Context context, int placeId){
        // Starting is skipped only when the caller is itself a PlaceProfileActivity and the id
        // equals the last resumed place; from any other context a new screen always starts.
        if(context instanceof PlaceProfileActivity && CurrentPlaceId == placeId)
            return;
        Intent intent = new Intent(context, PlaceProfileActivity.class);
        intent.putExtra("place_id", placeId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        blurImage = findViewById(R.id.cover_image_view);
        loader = findViewById(R.id.progress_indicator);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // The cover image is fixed at 256 dp, converted to pixels.
        blurImage.getLayoutParams().height = MetricsHelper.dpToPxRound(256);

        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // A transparent expanded title means the white title shows only once the toolbar is
        // collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Intent intent = new Intent(OFFSET_CHANGED);
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so the absolute value is how far it has collapsed, in pixels.
                intent.putExtra("offset", Math.abs(verticalOffset));
                sendBroadcast(intent);
            }
        });

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");


        // The place comes either from a deep link (query parameter or last path segment) or from the intent extra
        loader.setVisibility(View.GONE);
        if (getIntent().getData() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri intentData = getIntent().getData();
            // Without a place_id query parameter the last path segment becomes the string id;
            // otherwise the parameter is parsed as an int, and non-numeric text throws
            // NumberFormatException.
            if(intentData.getQueryParameter("place_id") == null) {
                placeId = intentData.getLastPathSegment();
            } else {
                placeIdInt = Integer.parseInt(getIntent().getData().getQueryParameter("place_id"));
            }
        }else
            placeIdInt = getIntent().getIntExtra("place_id", 0);

        // When the fragment manager has restored the fragment, no new request or replace is made.
        if(getSupportFragmentManager().findFragmentByTag("place_profile") == null) {
            // Runs whenever either identifier is missing. On success both ids are filled from the
            // response.
            if (placeId == null || placeIdInt == null) {
                loader.setVisibility(View.VISIBLE);
                GetPlace placeReq = new GetPlace();
                // Only the two id fields are requested, just enough to build the fragment.
                placeReq.addSelect(new ItemSelect().id().idInt());
                placeReq.placeId = placeId;
                placeReq.placeIdInt = placeIdInt;
                placeReq.setOnSuccessListener(new OnSuccessListener<GetPlaceRe>() {
                    @Override
                    public void onSuccess(GetPlaceRe response) {

                        PlaceProfileActivity.this.placeId = response.item.id;
                        PlaceProfileActivity.this.placeIdInt = response.item.idInt;
                        PlaceProfileActivity.this.loader.setVisibility(View.GONE);
                        replacePlaceFragment();
                    }
                });

                placeReq.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(String message) {
                        loader.setVisibility(View.GONE);
                        // On failure the screen hides its loader and closes instead of showing an
                        // empty profile.
                        supportFinishAfterTransition();
                    }
                });
                // The call returned by App is kept in this activity's request list from
                // getRequestReference.
                getRequestReference().add(App.getInstance().call(placeReq));
            } else {
               replacePlaceFragment();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home uses break, not return, so the superclass result is still returned after finishing.
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the integer id is still unknown, CurrentPlaceId keeps whatever value an earlier
        // screen left.
        if (placeIdInt != null) {
            CurrentPlaceId = placeIdInt;
        }
    }
}
