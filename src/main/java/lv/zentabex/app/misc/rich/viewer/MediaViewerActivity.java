/*
 * Shows a swipeable pager of pictures and videos handed over in the launching Intent. open() packs
 * a start position and the item list as extras. onCreate reads them back, keeps only MediaItem
 * entries and gives them to ImageAdapter, which builds a picture or video fragment for each page.
 * One player is created lazily by getExoPlayer for the SingletonExoPlayerListener interface,
 * shared within the activity, and detached and released in onDestroy.
 */
package lv.zentabex.app.misc.rich.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.sections.galleries.viewer.SingletonExoPlayerListener;
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryPictureFragment;
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryVideoFragment;
import lv.zentabex.app.utils.media.SingletonExoPlayer;

public class MediaViewerActivity extends BaseActivity implements SingletonExoPlayerListener
{
    public static final String MEDIA = "media", POSITION = "position";

    private ViewPager mediaPager;

    public static void open(Context context, int position, List<MediaItem> media)
    {
        Intent intent = new Intent(context, MediaViewerActivity.class);
        intent.putExtra(POSITION, position);
        // The list is cast, not copied, so callers must pass an ArrayList; any other List type
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra(MEDIA, (ArrayList<? extends Parcelable>) media);
        context.startActivity(intent);
    }

    // ExoPlayer
    private SingletonExoPlayer exoPlayer;
    @Override
    public SingletonExoPlayer getExoPlayer()
    {
        // The player is built only on first request, so the activity holds at most one player at a
        // time until onDestroy clears the field.
        if(exoPlayer == null)
        {
            exoPlayer = SingletonExoPlayer.newInstance(this);
        }

        return exoPlayer;
    }

    // Override methods
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_viewer_activity);

        mediaPager = findViewById(R.id.media_pager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(null);

        // The instanceof filter also drops null entries, so the adapter never sees a null item.
        FluentIterable<MediaItem> imageList = FluentIterable
                .from(getIntent().getParcelableArrayListExtra(MEDIA))
                .filter(item -> item instanceof MediaItem)
                .transform(item -> (MediaItem) item);

        mediaPager.setAdapter(new ImageAdapter(getSupportFragmentManager(), imageList.toList()));
        // Without a position extra, the pager opens on the first page.
        mediaPager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The player is detached before release, and the field is cleared so a later getExoPlayer
        // call builds a new player rather than returning a released one.
        if(exoPlayer != null)
        {
            exoPlayer.requestDetach();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The toolbar's Up arrow acts exactly like Back; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    /**
     * As a state adapter, it may destroy fragments for pages far from view and later rebuild them
     * through getItem, so getItem must build a fresh fragment each time.
     */
    public class ImageAdapter extends FragmentStatePagerAdapter
    {
        /**
         * The list is held as a raw type, so getItem casts each element back to MediaItem.
         */
        private final ImmutableList items;

        public ImageAdapter(FragmentManager fm, ImmutableList<MediaItem> items)
        {
            super(fm);
            this.items = items;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            MediaItem item = (MediaItem) items.get(position);

            // An item whose video field is null or empty becomes a picture page; any non-empty
            // value selects the video page.
            if(Strings.isNullOrEmpty(item.getVideo()))
            {
                return GalleryPictureFragment.Builder()
                        .mediaItem(item)
                        .build();
            }
            else
            {
                return GalleryVideoFragment.Builder()
                        .mediaItem(item)
                        .build();
            }
        }
    }
}
