/*
 * Wraps one gallery Album as a recycler list entry for the item picker, inflating its row into an
 * AlbumHolder. The album's id becomes the stable item id, and the layout resource doubles as the
 * view type. getSelects returns the API field selections a request for albums should carry so that
 * each album arrives with its id, title, thumbnail item, picture and video counts, and that
 * thumbnail's image gm field.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import java.util.List;

import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.gallery.select.AlbumSelect;
import lv.zentabex.api.gallery.select.ImageSelect;
import lv.zentabex.api.gallery.select.ItemSelect;
import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.holders.AlbumHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AlbumItem extends RecyclerItem<AlbumHolder> {
    private final Album album;

    public AlbumItem(Album album) {this.album = album;}
    /**
     * The id goes through intValue, so only its low 32 bits reach the returned long.
     */
    @Override public long getId() {return album.id.intValue();}
    /**
     * The layout id serves as the view type, so rows with different layouts never share a type.
     */
    @Override public int getViewType() {return R.layout.gallery_item_picker_album_item;}
    public Album getAlbum() {return album;}
    /**
     * Lists.newArrayList builds a fresh mutable list on each call, so a caller may add selections
     * without affecting other callers.
     */
    public static List<ApiSelect> getSelects() {
        return Lists.newArrayList(
                new AlbumSelect().id().title().thumbItem().picCount().videoCount(),
                new ItemSelect().image(),
                new ImageSelect().gm()
        );
    }

    @Override
    public AlbumHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AlbumHolder(
                LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }
}
