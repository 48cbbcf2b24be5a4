/*
 * Binds one of the user's own pictures as a full-span card: the rounded thumbnail, its place and
 * vote count, when it was added, the state of the spotlight and magnet buttons, and up to five
 * voter avatars. It reads shared state from RateMyPics.Companion, namely the magnets left, whether
 * magnets can be bought and the last visit time. The last visit time decides which avatars are
 * highlighted.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.api.rate.struct.Voter;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.RateMyPics;
import lv.zentabex.app.sections.rate.holders.RateMyPictureHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;

public class RateMyPictureItem extends RecyclerItem<RateMyPictureHolder> {
    public Picture picture;

    public RateMyPictureItem(Picture picture) {
        this.picture = picture;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_my_picture;
    }

    @Override
    public long getId() {
        // The id is the picture id truncated to int.
        return picture.id.intValue();
    }

    @Override
    public RateMyPictureHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateMyPictureHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateMyPictureHolder holder) {
        // The corner radius is 5 dp converted to pixels for the current display.
        Glide.with(holder.getContext())
                .load(picture.image.gm)
                .transform(new RoundedCorners(holder.convertDpToPx(5)))
                .into(holder.image);
        holder.itemView.setTag(picture);
        // The plural form is chosen by the vote count, and the /place/ placeholder is then filled
        // with the place. For example, 3 votes and place 2 use the plural entry for 3, with
        // "/place/" replaced by "2".
        holder.place.setText(
                holder
                        .getQuantityStringAndReplace(R.plurals.rate_place_in_top_plural, picture.votes.intValue())
                        .replace("/place/", String.valueOf(picture.place))
        );
        // Joins the rate_added string, a space and the creation time formatted by DateFormat.show.
        holder.added.setText(holder.getString(R.string.rate_added) + " " + DateFormat.show(picture.created.intValue(), holder.getContext()));

        // All five voter slots are hidden first because the holder is reused. The loop then shows
        // one slot per voter, so a picture with two voters leaves slots 3 to 5 hidden.
        holder.voter1.setVisibility(View.GONE);
        holder.voter2.setVisibility(View.GONE);
        holder.voter3.setVisibility(View.GONE);
        holder.voter4.setVisibility(View.GONE);
        holder.voter5.setVisibility(View.GONE);

        // Spotlight can be requested only while the picture is not already in it.
        holder.addToSpotlight.setEnabled(!picture.inSpotlight);
        // The button is enabled when at least one magnet is left or more can be bought, so 0 left
        // but buyable still enables it.
        holder.useMagnetButton.setEnabled(RateMyPics.Companion.getMAGNETS_LEFT() > 0 || RateMyPics.Companion.getCAN_BUY_MAGNETS());

        // i is the slot index. Voters beyond the fifth match no case and are skipped, though the
        // loop still walks the whole list.
        int i = 0;
        for (Voter voter : picture.voters) {
            switch (i) {
                case 0:
                    holder.voter1.setVisibility(View.VISIBLE);
                    // A super vote always gets tops_list_view_2. Otherwise a vote newer than the
                    // last visit gets tops_list_view_1, for example one created at 1000 after a
                    // last visit at 900. Older votes get background 0, which clears any highlight
                    // left from a previous bind.
                    if (voter.created.intValue() > RateMyPics.Companion.getLAST_VISITED_TS() || voter.superVote) {
                        if (voter.superVote) {
                            holder.voter1.setBackgroundResource(R.drawable.tops_list_view_2);
                        } else {
                            holder.voter1.setBackgroundResource(R.drawable.tops_list_view_1);
                        }
                    } else {
                        holder.voter1.setBackgroundResource(0);
                    }
                    // The avatar is the voter's small image, cropped to a circle.
                    Glide.with(holder.getContext()).load(voter.user.image.small).circleCrop().into(holder.voter1);
                    break;
                case 1:
                    // Slots 2 to 5 apply the same highlight rule as slot 1 to their own voter.
                    if (voter.created.intValue() > RateMyPics.Companion.getLAST_VISITED_TS() || voter.superVote) {
                        if (voter.superVote) {
                            holder.voter2.setBackgroundResource(R.drawable.tops_list_view_2);
                        } else {
                            holder.voter2.setBackgroundResource(R.drawable.tops_list_view_1);
                        }
                    } else {
                        holder.voter2.setBackgroundResource(0);
                    }
                    holder.voter2.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(voter.user.image.small).circleCrop().into(holder.voter2);
                    break;
                case 2:
                    if (voter.created.intValue() > RateMyPics.Companion.getLAST_VISITED_TS() || voter.superVote) {
                        if (voter.superVote) {
                            holder.voter3.setBackgroundResource(R.drawable.tops_list_view_2);
                        } else {
                            holder.voter3.setBackgroundResource(R.drawable.tops_list_view_1);
                        }
                    } else {
                        holder.voter3.setBackgroundResource(0);
                    }
                    holder.voter3.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(voter.user.image.small).circleCrop().into(holder.voter3);
                    break;
                case 3:
                    if (voter.created.intValue() > RateMyPics.Companion.getLAST_VISITED_TS() || voter.superVote) {
                        if (voter.superVote) {
                            holder.voter4.setBackgroundResource(R.drawable.tops_list_view_2);
                        } else {
                            holder.voter4.setBackgroundResource(R.drawable.tops_list_view_1);
                        }
                    } else {
                        holder.voter4.setBackgroundResource(0);
                    }
                    holder.voter4.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(voter.user.image.small).circleCrop().into(holder.voter4);
                    break;
                case 4:
                    if (voter.created.intValue() > RateMyPics.Companion.getLAST_VISITED_TS() || voter.superVote) {
                        if (voter.superVote) {
                            holder.voter5.setBackgroundResource(R.drawable.tops_list_view_2);
                        } else {
                            holder.voter5.setBackgroundResource(R.drawable.tops_list_view_1);
                        }
                    } else {
                        holder.voter5.setBackgroundResource(0);
                    }
                    holder.voter5.setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext()).load(voter.user.image.small).circleCrop().into(holder.voter5);
                    break;
            }
            i = i + 1;
        }
    }
}
