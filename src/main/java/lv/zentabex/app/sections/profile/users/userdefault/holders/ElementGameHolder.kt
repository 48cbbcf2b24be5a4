/*
 * A list item that shows a game's title with a see-more link and, below it, either a collectible
 * or the game's own image. When a CollectRe is present, its image, text and link are shown.
 * Otherwise the description is hidden, and tapping the game image either asks the listener to
 * collect or opens the game link. The binding is created again from the root view on every
 * displayView call.
 */
package lv.zentabex.app.sections.profile.users.userdefault.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.d.elementi.struct.CollectRe
import lv.zentabex.api.d.elementi.struct.GetRe
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserDefaultElementGameHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.url.LinkProcessor

class ElementGameHolder(
    private val game: GetRe,
    var collectRe: CollectRe?,
    private val listener: OnCollectClickedListener,
) : FlexibleHolder {

    private lateinit var binding: ListUserDefaultElementGameHolderBinding

    override fun getLayout(): Int = R.layout.list_user_default_element_game_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserDefaultElementGameHolderBinding.bind(rootView)

        binding.subheaderView.setTitle(game.gameTitle)
        binding.subheaderView.setSeeMore(true) {
            LinkProcessor.process(rootView.context, game.gameUrl)
        }

        // Copied to a local so the smart cast holds and the click lambda keeps the value from this
        // bind.
        val intCollect = collectRe
        if (intCollect != null) {
            binding.elementGameDescription.visibility = View.VISIBLE
            Glide.with(rootView).load(intCollect.image).into(binding.collectibleImage)
            binding.elementGameDescription.text = intCollect.text
            binding.collectibleImage.setOnClickListener {
                LinkProcessor.process(rootView.context, intCollect.url)
            }
        } else {
            binding.elementGameDescription.visibility = View.GONE
            // Nothing more to show without a game image
            val image = game.image ?: return
            Glide.with(rootView).load(image).into(binding.collectibleImage)
            binding.collectibleImage.setOnClickListener {
                // hasElement is nullable, and null is handled like false, so the tap opens the
                // game link.
                if (game.hasElement == true) {
                    listener.onCollect()
                } else {
                    LinkProcessor.process(rootView.context, game.gameUrl)
                }
            }
        }
    }

    override fun recycle() {
    }
}
