/*
 * Hosts one PictureFragment, which is given the intent's extras as its arguments. The fragment
 * asks GetPicture for that picture by id, with the owner's id, title and image and the large image
 * with its size, and turns the answer into a single RatePictureItem. PictureActivityBuilder writes
 * the id, owner and title extras that both the fragment and onPreOpen read, so picture() or
 * pictureId() must be called before opening. onPreOpen compares the owner extra with the signed-in
 * user's id.
 */
package lv.zentabex.app.sections.rate.picture

import android.content.Context
import android.os.Bundle
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.rate.GetPicture
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.SimpleActivity
import lv.zentabex.app.sections.rate.MyPictureOpened
import lv.zentabex.app.sections.rate.models.RatePictureItem
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

/**
 * One picture of the Top, with its vote and super-vote buttons. The picture is given whole or by
 * id; either way it is loaded again so its votes are current. The owner's own picture opens
 * MyPictureOpened instead.
 */
class PictureActivity : SimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra the activity keeps its default title.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }

        // On a restore the fragment manager brings the fragment back itself, and adding it again
        // would stack a second one in the container.
        if (savedInstanceState == null) {
            val fragment = PictureFragment()
            // The fragment reads the id and title under the same companion keys the builder
            // writes.
            fragment.arguments = intent.extras
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
        }
    }

    class PictureFragment : SectionFragment() {
        /**
         * The request lives as long as the fragment: onLoad sets its id before each load, and
         * onLoadSuccessful reads its result re.
         */
        private val pictureRequest = GetPicture()

        init {
            CrashlyticsHelper.setNavLevel("PictureActivity")

            pictureRequest.addSelect(
                    PictureSelect().all(),
                    UserSelect().id().title().image(),
                    lv.zentabex.api.base.select.ImageSelect().large().w().h()
            )
        }

        override fun getTitle(): String =
                requireArguments().getString(EXTRA_TITLE) ?: getString(R.string.section_rate)

        /**
         * The picture request is the only call, so it alone decides success.
         */
        override fun isLoadSuccessful(): Boolean = isMethodValid(pictureRequest)

        override fun onLoad(): List<ApiMethod<*>> {
            // The extra is stored as a Long but the request takes an Int; a missing extra reads as
            // 0.
            pictureRequest.pid = requireArguments().getLong(EXTRA_PICTURE_ID).toInt()
            return listOf(pictureRequest)
        }

        override fun onLoadSuccessful(): List<RecyclerItem<*>> {
            // A single picture has no further pages.
            disableLoadMore = true
            val picture = pictureRequest.re ?: return emptyList()
            // No gift to oneself.
            val own = picture.user?.id == App.getInstance().userId_
            // A picture without a user compares null with the user id, so it counts as not own and
            // keeps the flag true.
            return listOf(RatePictureItem(picture, !own))
        }
    }

    class PictureActivityBuilder(context: Context) : ActivityBuilder(context, PictureActivity::class.java) {

        fun picture(picture: Picture) = this.apply {
            // The Int id is widened so that it matches the getLongExtra reads.
            pictureId(picture.id.toLong())
            // Without a user no owner extra is written, and onPreOpen then reads the default 0.
            picture.user?.id?.let { owner(it) }
        }

        fun pictureId(pictureId: Long?) = this.apply {
            // A null id leaves the extra unset, which makes isValid false.
            if (pictureId != null) intent.putExtra(EXTRA_PICTURE_ID, pictureId)
        }

        fun owner(owner: Int) = this.apply {
            intent.putExtra(EXTRA_OWNER, owner)
        }

        fun title(title: String) = this.apply {
            intent.putExtra(EXTRA_TITLE, title)
        }

        override fun onPreOpen(): Boolean {
            // The owner sees the page of their own picture, with its voters and magnets.
            if (isValid() && intent.getIntExtra(EXTRA_OWNER, 0) == App.getInstance().userId_) {
                MyPictureOpened.Builder(context)
                        .pictureId(intent.getLongExtra(EXTRA_PICTURE_ID, 0).toInt())
                        .open()
                return true
            }
            return false
        }

        /**
         * Validity rests on the picture id alone; owner and title are optional.
         */
        override fun isValid() = intent.hasExtra(EXTRA_PICTURE_ID)
    }

    companion object {
        private const val EXTRA_PICTURE_ID = "picture_id"
        private const val EXTRA_OWNER = "owner"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun Builder(context: Context) = PictureActivityBuilder(context)
    }
}
