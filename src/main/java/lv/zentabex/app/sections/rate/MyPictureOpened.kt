/*
 * Shows one of the user's rated pictures. The first page starts with a picture row, and every page
 * adds numbered voter rows. Each load sends three requests together: the picture, one page of its
 * voters and the user's picture list, whose magnet and last-seen values are copied into RateMyPics
 * statics. The options menu and local broadcasts open the add/edit description dialog, a delete
 * confirmation and the payment screen. A successful payment result clears the list and reloads it.
 * _Builder launches the fragment through FragmentActivity and requires a picture id.
 */
package lv.zentabex.app.sections.rate

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.common.collect.Lists
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.rate.Delete
import lv.zentabex.api.rate.GetMyPictures
import lv.zentabex.api.rate.GetPicture
import lv.zentabex.api.rate.GetVoters
import lv.zentabex.api.rate.SaveDescription
import lv.zentabex.api.rate.select.GetVotersReSelect
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.rate.models.MyPictureOpenedItem
import lv.zentabex.app.sections.rate.models.VoterItem
import lv.zentabex.app.utils.KeyboardUtil
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class MyPictureOpened : SectionFragment() {

    /**
     * Created anew in each onResume and unregistered in onPause, so it is only non-null and
     * registered while the fragment is resumed.
     */
    private var descriptionReceiver: BroadcastReceiver? = null

    // voter index
    var id_ = 1

    /**
     * Holds the opened picture; its response supplies the menu title, the dialog text and the id
     * used to save and delete.
     */
    private val pictureRequest: GetPicture = GetPicture()

    private val votersRequest: GetVoters = GetVoters()

    /**
     * Its response is read only for the last-seen time, magnets left and the can-buy-magnets flag.
     */
    private val myPicturesRequest: GetMyPictures = GetMyPictures()

    /**
     * Request code passed to PaymentActivity.open.
     */
    private val paymentRequestCode = 20

    /**
     * Payment request
     *  - receive and start Payment activity
     */
    private val paymentReceiver = object : BroadcastReceiver() {
        // Registered in onCreate for "open_payment_broadcast" and unregistered in onDestroy; it
        // opens PaymentActivity with the "payment_service_extra" string from the broadcast.
        override fun onReceive(context: Context, intent: Intent) {
            val extra = intent.getStringExtra("payment_service_extra")
            PaymentActivity.open(
                activity,
                extra,
                0,
                paymentRequestCode
            )
        }
    }

    init {

        CrashlyticsHelper.setNavLevel("MyPictureOpened")

        menuResource = R.menu.rate_my_opened_picture

        votersRequest.addSelect(
                VoterSelect().all(),
                UserSelect().id().title().image(),
                ImageSelect().gm(),
                UserDefaultSelect().online(),
                GetVotersReSelect().all()
        )

        // The base ImageSelect picks the picture's large image and gm, and the users ImageSelect
        // picks the small user image.
        myPicturesRequest.addSelect(
                PictureSelect().all(),
                UserSelect().title().image().id(),
                lv.zentabex.api.base.select.ImageSelect().large().gm(),
                VoterSelect().all(),
                ImageSelect().small()
        )

        pictureRequest.addSelect(
                PictureSelect().all(),
                lv.zentabex.api.base.select.ImageSelect().large().w().h()
        )
    }

    override fun getTitle(): String {
        return getString(R.string.rate_my_picture)
    }

    override fun isLoadSuccessful(): Boolean {
        // All three must be valid, because onLoadSuccessful dereferences the voters and
        // picture-list responses with !!.
        return isMethodValid(pictureRequest)
                && isMethodValid(votersRequest)
                && isMethodValid(myPicturesRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On an OK result, empties the list and restarts voter numbering at 1 before reloading, so
        // numbers start again from the first voter.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            id_ = 1
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(paymentReceiver, IntentFilter("open_payment_broadcast"))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title reads edit when the loaded picture has a non-empty description, and add
        // otherwise or before the picture loads. Saving a description invalidates the menu so this
        // runs again.
        val picture = pictureRequest.re
        if (picture != null && picture.description!!.isNotEmpty())
            menu.findItem(R.id.action_add_edit_description).setTitle(R.string.rate_edit_description)
        else
            menu.findItem(R.id.action_add_edit_description).setTitle(R.string.rate_add_description)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(paymentReceiver)
        super.onDestroy()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // set request picture id
        pictureRequest.pid = requireArguments().getInt(EXTRA_PICTURE_ID, 0)
        pictureRequest.category = 1

        // Voters are paged by the fragment's page, 10 per page, for the same picture id.
        votersRequest.pg = page
        votersRequest.count = 10
        votersRequest.pid = pictureRequest.pid

        // All three requests are sent on every page, including later pages, so the magnet values
        // are refreshed each time.
        return Lists.newArrayList<ApiMethod<*>>(
                pictureRequest,
                votersRequest,
                //  global request, check if user can buy magnets;
                myPicturesRequest
        )
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val list = mutableListOf<RecyclerItem<*>>()

        // Only the first page adds the picture row; later pages only append voters.
        if (page == 1) {
            // set up picture metadata
            list.add(MyPictureOpenedItem(pictureRequest.re))
        }

        RateMyPics.LAST_VISITED_TS = myPicturesRequest.re!!.lastSeen.toInt()
        RateMyPics.MAGNETS_LEFT = myPicturesRequest.re!!.magnets.toInt()
        RateMyPics.CAN_BUY_MAGNETS = myPicturesRequest.re!!.canBuyMagnets

        // add voters to list
        for (voter in votersRequest.re!!.voters) {
            // id_ keeps counting across pages: if page 1 has 10 voters they get 1–10, and page 2
            // starts at 11.
            list.add(VoterItem(id_++, voter))
        }

        // Stops paging once the current page reaches the reported page count, for example pgs 3 on
        // page 3.
        disableLoadMore = (votersRequest.re!!.pgs.toInt() <= page)

        return list
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Add/edit is marked handled here; delete shows the confirmation and still passes the item
        // to the superclass.
        return when (item.itemId) {
            R.id.action_add_edit_description -> {
                showDescriptionDialog()
                true
            }
            R.id.action_delete_picture -> {
                confirmDeletePicture()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(descriptionReceiver!!)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // While resumed, an ACTION_ADD_EDIT_DESCRIPTION broadcast opens the same dialog as the
        // menu item.
        descriptionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == ACTION_ADD_EDIT_DESCRIPTION)
                    showDescriptionDialog()
            }
        }

        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(descriptionReceiver!!, IntentFilter(ACTION_ADD_EDIT_DESCRIPTION))
    }

    private fun showDescriptionDialog() {

        // Does nothing until the picture has loaded, because both the current text and the picture
        // id come from its response.
        if (pictureRequest.re == null)
            return

        //Inflate the dialog with custom view
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.rate_add_description_dialog, null)
        //AlertDialogBuilder
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        val field = dialogView.findViewById<EditText>(R.id.description)
        // Prefills the field with the current description.
        field.setText(pictureRequest.re!!.description)

        dialogBuilder.setTitle(R.string.rate_add_description_title)
        dialogBuilder.setView(dialogView)
                .setPositiveButton(R.string.rate_save_description) { dialog, id ->

                    val description = SaveDescription()
                    // The text is read when the save button is pressed, not when the dialog opens.
                    description.description = field.text.toString()
                    description.pid = pictureRequest.re!!.id

                    // Only an ok status updates the cached description, redraws the rows and
                    // refreshes the menu title; any other status leaves everything unchanged.
                    description.setOnSuccessListener { status: Status ->
                        if (status.ok) {
                            pictureRequest.re!!.description = field.text.toString()
                            adapter.notifyDataSetChanged()
                            requireActivity().supportInvalidateOptionsMenu()
                        }
                    }

                    App.getInstance().call(description)
                }.setNegativeButton(R.string.cancel, null).show()

        // Opens the keyboard on the field and places the cursor after the existing text.
        KeyboardUtil.show(context, field)
        field.setSelection(field.length())
    }

    /**
     * Delete picture procedure
     * - asks for confirm
     * - if success, send broadcast action
     */
    private fun confirmDeletePicture() {

        if (pictureRequest.re == null)
            return

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.rate_r_u_sure_delete)
        builder.setMessage(R.string.rate_r_u_sure_delete_message)
        builder.setPositiveButton(R.string.rate_delete_picture) { _: DialogInterface, _: Int ->

            val delete = Delete()
            delete.pid = pictureRequest.re!!.id

            // On an ok status, broadcasts RateMyPics.ACTION_PICTURE_DELETED with the picture id as
            // an Int, then finishes the hosting activity.
            delete.setOnSuccessListener { status: Status ->
                if (status.ok) {
                    val intent = Intent(RateMyPics.ACTION_PICTURE_DELETED)
                    intent.putExtra("picture_id", pictureRequest.re!!.id.toInt())
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    (context as AppCompatActivity).supportFinishAfterTransition()
                }
            }

            App.getInstance().call(delete)
        }

        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    companion object {

        /**
         * - add description dialog intent
         */
        val ACTION_ADD_EDIT_DESCRIPTION = "lv.zentabex.app.rate.picture.add_edit.description"

        /**
         * Key shared by pictureId and onLoad.
         */
        private val EXTRA_PICTURE_ID = "picture_id"

        /**
         * @param context Activity context
         * @return Builder instance
         */
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }
    }

    class _Builder(context: Context) : FragmentActivity.Companion.FragmentActivityBuilder(context) {

        init {

            fragmentClass(MyPictureOpened::class.java)
        }

        /**
         * Launching needs a picture id on top of the base builder's checks.
         */
        override fun isValid(): Boolean {
            return super.isValid() && intent.hasExtra(EXTRA_PICTURE_ID)
        }

        /**
         * Selected picture id
         *
         * @param pictureId Picture id
         * @return Builder instance
         */
        fun pictureId(pictureId: Int): _Builder {

            // onLoad reads this value back from the fragment's arguments under the same key.
            intent.putExtra(EXTRA_PICTURE_ID, pictureId)
            return this
        }
    }
}
