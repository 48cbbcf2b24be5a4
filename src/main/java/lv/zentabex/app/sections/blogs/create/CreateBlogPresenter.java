/*
 * Drives a blog post editor: it shows whatever the given Item already holds, fetches only the
 * missing fields, sends the post with a Save request, and handles picking and resizing a cover
 * image. firstLaunch builds an ItemSelect of missing fields and issues a GetItem whose success
 * handler, applyItem, copies returned values into the same blogItem and the view. onPause clears
 * the handlers of both stored requests and onResume sets them again. post() fills a Save from
 * blogItem when editing, plus the arguments. userChosen records an author that onResume shows in
 * place of the item's user.
 */
package lv.zentabex.app.sections.blogs.create;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

import java.io.FileNotFoundException;

import lv.zentabex.api.blogs.GetItem;
import lv.zentabex.api.blogs.Save;
import lv.zentabex.api.blogs.select.ItemSelect;
import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.blogs.struct.SaveRe;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.analytics.external.Analytics;
import lv.zentabex.app.sections.blogs.post.BlogPresenter;
import lv.zentabex.app.user.PostVisibility;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.image.BitmapUtils;
import lv.zentabex.app.utils.image.ImageUtils;

import timber.log.Timber;

/**
 * Implements the presenter side of CreateBlogContract and registers itself with the view from the
 * constructor.
 */
public class CreateBlogPresenter implements CreateBlogContract.Presenter {
    private final CreateBlogContract.View view;

    /**
     * Item being edited, or null for a new post; the reference is never replaced, but applyItem
     * fills its fields in place and post() reads its id and user.
     */
    private final Item blogItem;
    /**
     * Kept so refetchItem can resend the same request and onPause/onResume can swap its handlers.
     */
    private GetItem itemRequest;
    /**
     * Replaced on every post() call.
     */
    private Save saveRequest;
    /**
     * Author picked by userChosen; takes priority over blogItem.user in onResume.
     */
    private User chosenUser;

    public CreateBlogPresenter(CreateBlogContract.View view, Item blogItem) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);

        this.blogItem = blogItem;
    }

    /**
     * Copies only non-null or non-empty fields, so values already shown by firstLaunch are never
     * overwritten with nulls; each copied value is also pushed to the view.
     */
    private void applyItem(Item item) {
        if (item.user != null) {
            blogItem.user = item.user;
            view.setUser(item.user);
        }
        if (!Strings.isNullOrEmpty(item.title)) {
            blogItem.title = item.title;
            view.setTitle(item.title);
        }
        // Only the say URL is required here; w and h are passed as received.
        if (item.image != null && item.image.say != null) {
            blogItem.image = item.image;
            // item.id is passed as the image id; post() compares it with blogItem.id to send an
            // existing image as type "posts".
            view.setImage(item.id,
                    Uri.parse(item.image.say),
                    false,
                    item.image.w, item.image.h);
        }
        if (!Strings.isNullOrEmpty(item.jsonText)) {
            blogItem.jsonText = item.jsonText;
            view.setJsonText(item.jsonText);
        }
    }

    /**
     * Resends the stored GetItem with whatever handlers it currently has; used as the retry action
     * of the error dialog.
     */
    private void refetchItem() {
        App.getInstance().call(this.itemRequest);
    }

    private void showRetryDialog(String message) {
        // Offers a retry that calls refetchItem.
        ErrorRetryDialog.show(view.getContext(), this::refetchItem);
    }

    private void onSaveSuccess(SaveRe re) {
        Analytics.logBlogPostAdded();

        // Unblocks the UI that post() blocked before handing the saved item to the view.
        view.blockUI(false);
        view.postSuccessful(re.item);
    }

    /**
     * Unblocks the UI and shows a fixed alert; the message argument is not displayed.
     */
    private void onSaveError(String message) {
        view.blockUI(false);
        view.showAlertDialog(R.string.dialog_couldnt_create_blog_title,
                R.string.dialog_couldnt_create_blog_content);
    }

    /**
     * -1 is the same value post() treats as no image id.
     */
    private void onImageResized(Uri resized) {
        view.setImage(-1,
                resized,
                true,
                null, null);
        view.dismissProgressDialog();
    }

    /**
     * On resize failure the preview set in userPickedImage is cleared and the progress dialog
     * closed.
     */
    private void onImageError(Throwable throwable) {
        view.clearImage();
        view.dismissProgressDialog();
    }

    /**
     * Shows the fields blogItem already has and collects the missing ones into one ItemSelect; for
     * a new post (blogItem null) nothing happens. Example: an item with user and title but no
     * jsonText and no image shows the first two and requests jsonText and image.
     */
    @Override
    public void firstLaunch() {
        if (blogItem != null) {
            ItemSelect select = new ItemSelect();
            if (blogItem.user == null) {
                select.user();
            } else {
                view.setUser(blogItem.user);
            }

            if (Strings.isNullOrEmpty(blogItem.title)) {
                select.title();
            } else {
                view.setTitle(blogItem.title);
            }

            // An image counts as present only with a say URL and both dimensions.
            if (blogItem.image == null || Strings.isNullOrEmpty(blogItem.image.say) || blogItem.image.w == null || blogItem.image.h == null) {
                select.image();
            } else {
                view.setImage(blogItem.id,
                        Uri.parse(blogItem.image.say),
                        false,
                        blogItem.image.w, blogItem.image.h);
            }

            if (Strings.isNullOrEmpty(blogItem.jsonText)) {
                select.jsonText();
            } else {
                view.setJsonText(blogItem.jsonText);
            }

            // A request is sent only when at least one field is missing.
            if (!select._fields.isEmpty()) {
                itemRequest = new GetItem();
                // Guava's checkedCast throws if the id does not fit in an int.
                itemRequest.id = Ints.checkedCast(blogItem.id);
                // Besides the missing fields, the request always selects the item id, the user's
                // id, title and image, a small user image, and say, w and h for images.
                itemRequest.addSelect(select.id());
                itemRequest.addSelect(new UserSelect().id().title().image());
                itemRequest.addSelect(new ImageSelect().small());
                itemRequest.addSelect(new lv.zentabex.api.base.select.ImageSelect().say().w().h());

                itemRequest.setOnSuccessListener(this::applyItem);
                itemRequest.setOnErrorListener(this::showRetryDialog);
                App.getInstance().call(itemRequest);
            }
        }
    }

    /**
     * Clears the handlers of both requests; onResume sets the same handlers again.
     */
    @Override
    public void onPause() {
        if (this.itemRequest != null) {
            itemRequest.setOnSuccessListener(null);
            itemRequest.setOnErrorListener(null);
        }

        if (this.saveRequest != null) {
            saveRequest.setOnSuccessListener(null);
            saveRequest.setOnErrorListener(null);
        }
    }

    @Override
    public void onResume() {
        if (this.itemRequest != null) {
            itemRequest.setOnSuccessListener(this::applyItem);
            itemRequest.setOnErrorListener(this::showRetryDialog);
        }

        if (this.saveRequest != null) {
            saveRequest.setOnSuccessListener(this::onSaveSuccess);
            saveRequest.setOnErrorListener(this::onSaveError);
        }

        // A new post defaults to the first stored profile as author, unless one was chosen.
        User defaultUser = chosenUser != null ? chosenUser : blogItem != null ? blogItem.user : Storage.getSayProfiles(view.getContext()).get(0);
        // Priority is chosenUser, then blogItem.user even when that is null, then the first stored
        // profile; for a new post with no chosen author, get(0) needs at least one stored profile.
        view.setUser(defaultUser);
    }

    /**
     * Blocks the UI and sends a Save; when editing, id and author come from blogItem and the uid
     * argument is used only if the item has no user. Example: editing item 42 whose user id is 7,
     * called with uid 9, saves uid 7.
     */
    @Override
    public void post(
            Context context,
            int uid,
            int imageId,
            String title,
            String text) {

        view.blockUI(true);
        saveRequest = new Save();
        if (blogItem != null) {
            saveRequest.id = Ints.checkedCast(blogItem.id);
            saveRequest.uid = blogItem.user != null ? blogItem.user.id : uid;
        } else {
            saveRequest.uid = uid;
        }

        saveRequest.title = title;
        saveRequest.text = text;
        saveRequest.disableComments = false;
        // -1 means no image. Otherwise the type is "posts" when the image id equals the edited
        // item's id, else "tmp". Example: editing item 42, imageId 42 gives "posts" and imageId
        // 1001 gives "tmp".
        if (imageId != -1) {
            saveRequest.imageId = imageId;
            saveRequest.imageType = blogItem != null && blogItem.id == imageId ? "posts" : "tmp";
        }
        saveRequest.publish = true;
        // Visibility comes from PostVisibility, read with the given context.
        saveRequest.permissions = PostVisibility.getPermissions(context);

        // Requests the field set defined by BlogPresenter for the returned item.
        saveRequest.addSelect(BlogPresenter.Companion.getBLOG_SELECT());
        saveRequest.setOnSuccessListener(this::onSaveSuccess);
        saveRequest.setOnErrorListener(this::onSaveError);
        App.getInstance().call(saveRequest);
    }

    @Override
    public void userChosen(User user) {
        // Remembered so onResume shows this author instead of the default.
        chosenUser = user;
        view.setUser(user);
    }

    /**
     * The picked image must pass validateResolution with 600 by 338 before it is shown as a
     * preview and resized; the result arrives through onImageResized or onImageError. A
     * FileNotFoundException is only logged, leaving the view unchanged.
     */
    @Override public void userPickedImage(final Context context, Uri data) {
        try {
            if (BitmapUtils.validateResolution(context, data, 600, 338)) {
                view.setImage(-1, data, false, null, null);
                view.showProgressDialog(R.string.create_say_resizing_images_title, R.string.create_say_resizing_images_message);
                ImageUtils.resizeImage(context, data).subscribe(this::onImageResized, this::onImageError);
            } else {
                view.showAlertDialog(R.string.dialog_image_size_too_small_title, R.string.dialog_image_size_too_small_content);
            }
        } catch(FileNotFoundException exception) {
            Timber.e(exception, "Couldn't find blogImageView");
        }
    }
}
