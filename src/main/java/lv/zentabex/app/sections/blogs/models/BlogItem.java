/*
 * Wraps a blog Item and an open flag as a recycler list entry that inflates the list_blog layout
 * into a BlogHolder, and lets it be saved to and restored from a Parcel. The static getSelects
 * builds the API field selections a request should ask for so the Item carries what the list
 * shows: the post, its likes, images, author and attached say item. Writing to and reading from
 * the Parcel must keep the same order: the serialized Item first, then one byte for the flag.
 */
package lv.zentabex.app.sections.blogs.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import java.util.List;

import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.base.select.ImageSelect;
import lv.zentabex.api.blogs.select.ItemSelect;
import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.like.select.GetReSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.blogs.holders.BlogHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BlogItem extends RecyclerItem<BlogHolder> implements Parcelable {

    /**
     * Parcelable needs this to rebuild instances, and each one is read through the Parcel
     * constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public BlogItem createFromParcel(Parcel in) {
            return new BlogItem(in);
        }

        @Override
        public BlogItem[] newArray(int size) {
            return new BlogItem[size];
        }
    };

    private Item item;
    /**
     * Fixed at construction; only the item can be replaced later, through setItem.
     */
    private final boolean open;

    public BlogItem(Item item, boolean open) {
        this.item = item;
        this.open = open;
    }


    /**
     * Reads in the order writeToParcel wrote: the item, then a byte where 1 means open and any
     * other value means closed.
     */
    public BlogItem(Parcel in) {
        item = (Item) in.readSerializable();
        open = in.readByte() == 1;
    }

    public static List<ApiSelect> getSelects() {
        return Lists.newArrayList(new ApiSelect[]{
            new ItemSelect().user().id().title().text().introText().blocksData().disableComments().commentsCount().image().ts()
                .sayItem().jsonText().following().readTime().canEdit().isDraft().favorite().like().permissions().views().href()
                .shortUrl(),
            new GetReSelect().count().canLike().liked(),
            new ImageSelect().all(),
            new UserSelect().id().title().image().type(),
            new UserDefaultSelect().online(),
            new lv.zentabex.api.users.select.ImageSelect().small().gm().w().h(),
            new lv.zentabex.api.say.select.ItemSelect().id().content().canLike().canRecommend().comments().created().galleryItem().hideLike().event()
                .likeCount().likeCount().likeId().likeType().recCount().recommended().suggestions().user()
                .withUsers().favorite().canDelete()
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getId() {
        // The boxed id is unboxed to int and then widened to long, so item and its id must be
        // non-null here.
        return item.id.intValue();
    }

    public Item getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so instantiateViewHolder inflates the
        // same id it reports here.
        return R.layout.list_blog;
    }

    public boolean isOpen() {
        return open;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(item);
        // Encoded as 1 for open and 0 otherwise, matching the check in the Parcel constructor.
        dest.writeByte((byte) (open ? 1 : 0));
    }

    @Override
    public BlogHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback callback) {
        // Inflated with attachToRoot false so the RecyclerView can attach the view itself; the
        // callback is not used.
        View view = LayoutInflater
            .from(viewGroup.getContext())
            .inflate(getViewType(), viewGroup, false);
        return new BlogHolder(view);
    }
}
