/*
 * Recycler item that shows one game, held as a UserApi, as a card in the business_card layout
 * bound through GameCardHolder.
 */
package lv.zentabex.app.sections.games.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.users.struct.UserApi;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.games.holders.GameCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GameCardItem extends RecyclerItem<GameCardHolder> {
    private final UserApi user;

    public GameCardItem(UserApi user) {
        this.user = user;
    }

    @Override
    public GameCardHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        // Inflating against the parent without attaching lets the parent's layout params apply,
        // while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new GameCardHolder(view);
    }

    @Override
    public void setViewHolder(GameCardHolder holder) {
        // The game is kept as the view tag, so code that holds only the view can reach it.
        holder.itemView.setTag(user);

        Glide.with(holder.getContext())
                .load(user.image.gm)
                .into(holder.image);
        holder.title.setText(user.title);

        // For example, 3 players with 1 friend among them gives the players plural, a dot, then
        // the friends plural. With 0 players the text is cleared whatever the friend count, so a
        // recycled holder keeps no old text.
        if (user.playerCount > 0) {
            holder.followers.setText(holder.getQuantityStringAndReplace(R.plurals.games_players_plural, user.playerCount));
            if (user.playerFriendCount > 0) {
                holder.followers.append(" " + holder.getString(R.string.dot) + " " + holder.getQuantityStringAndReplace(R.plurals.friends, user.playerFriendCount));
            }
        } else {
            holder.followers.setText("");
        }
    }

    @Override
    public int getViewType() {
        return R.layout.business_card;
    }

    @Override
    public long getId() {
        return user.id.intValue();
    }
}
