package lv.zentabex.app.sections.blogs.create;

import android.content.Context;
import android.net.Uri;

import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

/**
 * Defines the two sides of the blog editor. The View forwards user actions to the Presenter: first
 * launch, image pick, profile choice and post. The Presenter drives the View back through dialogs,
 * field setters, UI blocking and postSuccessful.
 */
public class CreateBlogContract {

    interface Presenter extends BasePresenter {

        void firstLaunch();

        void userPickedImage(Context context, Uri uri);

        void userChosen(User user);

        /**
         * imageId is taken from BlogImageView.getImageId(), and json is the RichTextView content
         * serialized with toJson().
         */
        void post(Context context, int userId, int imageId, String title, String json);
    }

    interface View extends BaseView {

        void showAlertDialog(int title, int message);

        void showProgressDialog(int title, int message);

        void dismissProgressDialog();

        Context getContext();

        /**
         * The fragment narrows imageId with Ints.checkedCast, so it must fit in an int. width and
         * height may be null.
         */
        void setImage(long imageId, Uri image, boolean scaled, Integer width, Integer height);

        void setTitle(String title);

        void setJsonText(String json);

        void clearImage();

        void blockUI(boolean blocked);

        void setUser(User user);

        void postSuccessful(Item item);
    }
}
