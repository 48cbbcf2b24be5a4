/*
 * Wraps a Song as a full-width card, with a BaseWrapper built from the same song. All binding is
 * handed to SongHolder, which receives the whole item and can reach the song through getSong and
 * the wrapper through getBase.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.posts.struct.Song;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.SongHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SongItem extends RecyclerItem<SongHolder> implements TodayCard {

    private Song song;
    public BaseWrapper baseWrapper;

    @Override
    public SongHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SongHolder(view);
    }

    @Override
    public void setViewHolder(SongHolder holder) {
        // The holder gets the item itself rather than separate fields, so what the card shows is
        // decided in SongHolder.
        holder.setItem(this);
    }

    public SongItem(Song song) {
        this.song = song;
        this.fullSpan = true;
        this.baseWrapper = new BaseWrapper(song);
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    @Override
    public long getId() {
        return song.id;
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_song;
    }

    public Song getSong() {
        return song;
    }
}
