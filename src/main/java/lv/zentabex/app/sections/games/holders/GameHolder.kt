/*
 * Binds one game row: it loads the app's gm image with Glide, sets the title and writes a player
 * summary under it.
 */
package lv.zentabex.app.sections.games.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListGameItemBinding
import lv.zentabex.app.sections.games.models.GameItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class GameHolder(view: View) : RecyclerHolder<GameItem>(view) {

    private val binding = ListGameItemBinding.bind(view)

    override fun setItem(item: GameItem) {
        Glide.with(context).load(item.userApi.image.gm).into(binding.image)
        binding.title.text = item.userApi.title

        // With 5 players and 2 friends, the text is the players plural, a space, the dot string, a
        // space and the friends plural. Friends are shown only when there are players.
        if (item.userApi.playerCount.toInt() > 0) {
            binding.followers.text =
                getQuantityStringAndReplace(R.plurals.games_players_plural, item.userApi.playerCount.toInt())
            if (item.userApi.playerFriendCount.toInt() > 0) {
                binding.followers.append(
                    " " + getString(R.string.dot) + " " + getQuantityStringAndReplace(
                        R.plurals.friends,
                        item.userApi.playerFriendCount.toInt()
                    )
                )
            }
        } else {
            // Clearing the text keeps a recycled holder from showing an earlier game's counts.
            binding.followers.text = ""
        }
    }
}
