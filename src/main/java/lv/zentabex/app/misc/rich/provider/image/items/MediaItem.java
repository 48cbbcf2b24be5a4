/*
 * A parcelable grid item for one picked media entry: an image Uri, an optional numeric id, a pixel
 * size, and optional type, video and embed strings. With no id set, getId falls back to the Uri's
 * hash so the adapter still gets an id; getRealId exposes the raw, possibly null, value.
 * writeToParcel and the Parcel constructor must keep the same field order: presence byte, id,
 * image string, width, height, type, video, embed.
 */
package lv.zentabex.app.misc.rich.provider.image.items;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.viewholders.ImageHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MediaItem extends RecyclerItem implements Parcelable {
  /**
   * The platform uses this to rebuild items from a Parcel through the Parcel constructor.
   */
  public static final Creator CREATOR = new Creator() {
    @Override
    public MediaItem createFromParcel(final Parcel source) {
      return new MediaItem(source);
    }

    @Override
    public MediaItem[] newArray(final int size) {
      return new MediaItem[size];
    }
  };

  private final Uri image;
  private Long id;
  /**
   * -1 marks a size that is not yet known, until a setter or a parcel supplies one.
   */
  private int  width  = -1;
  private int  height = -1;
  private String type;
  private String video;
  private String embed;

  public MediaItem(final Uri image) {
    this.image = image;
  }

  public MediaItem(final Long id, final Uri image) {
    this.id = id;
    this.image = image;
  }

  public MediaItem(final Parcel parcel) {
    // A presence flag comes before the id so that a null id survives the round trip; the long is
    // read only when the flag is non-zero.
    if(parcel.readByte() != 0) {
      this.id = parcel.readLong();
    }

    this.image = Uri.parse(parcel.readString());
    this.width = parcel.readInt();
    this.height = parcel.readInt();
    // These come back as empty strings rather than null for values that were null when written,
    // because writeToParcel stores them through nullToEmpty.
    this.type = parcel.readString();
    this.video = parcel.readString();
    this.embed = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getEmbed() {
    return embed;
  }

  public int getHeight() {
    return height;
  }

  @Override
  public long getId() {
    if(id != null) {
      return id;
    }

    // Two items with the same Uri and no id get the same id; the int hash is widened to long.
    return getImage().hashCode();
  }

  public Uri getImage() {
    return image;
  }

  public Long getRealId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getVideo() {
    return video;
  }

  @Override
  public int getViewType() {
    return R.layout.rich_image_grid_item;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public RecyclerHolder instantiateViewHolder(final ViewGroup parent, final RecyclerAdapterCallback recyclerAdapterCallback) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new ImageHolder(view);
  }

  public void setEmbed(final String embed) {
    this.embed = embed;
  }

  public void setHeight(final int height) {
    this.height = height;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setType(final String type) {this.type = type;}

  public void setVideo(final String video) {this.video = video;}

  public void setWidth(final int width) {
    this.width = width;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("id", id)
      .add("image", image)
      .add("width", width)
      .add("height", height)
      .toString();
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeByte((byte)(this.id != null ? 1 : 0));
    if(this.id != null) {
      dest.writeLong(this.id);
    }

    // image must be non-null here, since toString is called on it.
    dest.writeString(this.image.toString());
    dest.writeInt(this.width);
    dest.writeInt(this.height);
    dest.writeString(Strings.nullToEmpty(type));
    dest.writeString(Strings.nullToEmpty(video));
    dest.writeString(Strings.nullToEmpty(embed));
  }
}
