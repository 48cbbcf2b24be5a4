/*
 * Binds one group row: a rounded image, the title, member counts, the description, a join button
 * for joinable statuses, and a tap that opens the group through the profile screen builder.
 * Joining updates the bound model, so rebinding keeps the button hidden.
 */
package lv.zentabex.app.sections.groups.holders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.groups.Join
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.GroupItemBinding
import lv.zentabex.app.sections.groups.models.Group
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class GroupHolder(itemView: View) : RecyclerHolder<Group>(itemView) {

    private val binding = GroupItemBinding.bind(itemView)

    override fun setItem(item: Group) {
        // The placeholder background stays behind the image while Glide loads it with 5 dp
        // corners.
        binding.image.setBackgroundResource(R.drawable.list_shape_blank_56)
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context)
            .load(item.userGroups.image.gm)
            .transform(RoundedCorners(convertDpToPx(5)))
            .into(binding.image)

        binding.title.text = item.userGroups.title

        // Zero counts are dropped. With 2 friends and 0 members only the friends plural shows.
        // With 2 and 10, both are joined by the dot string. If both are zero, the text is empty.
        binding.info.text = listOf(
            item.userGroups.membersFriendCount to R.plurals.friends,
            item.userGroups.membersCount to R.plurals.groups_group_members_holder
        )
            .filter { it.first > 0 }
            .joinToString(" ${context.getString(R.string.dot)} ") {
                resources.getQuantityString(it.second, it.first, it.first)
            }

        binding.description.setTextOrHide(item.userGroups.description)

        when (item.userGroups.status) {
            "G", "I" -> {
                binding.join.visibility = View.VISIBLE
                binding.join.setOnClickListener(fun(view: View) {
                    val request = Join()
                    request.gid = item.userGroups.id
                    request.setOnSuccessListener(fun(result: Status) {
                        if (result.ok) {
                            // Marking the model N keeps the button hidden when this row is
                            // rebound.
                            item.userGroups.status = "N"
                            binding.join.visibility = View.GONE
                        }
                    })
                    requestReference.add(App.getInstance().call(request))
                })
            }
            else -> {
                binding.join.visibility = View.GONE
                // Clearing the listener stops a recycled row from joining a group it showed
                // before.
                binding.join.setOnClickListener(null)
            }
        }

        binding.separator.visibility = item.separatorVisibility

        binding.root.setOnClickListener(fun(view: View) {
            UserProfileActivity.Builder(context)
                .user(item.userGroups)
                .open()
        })
    }

}
