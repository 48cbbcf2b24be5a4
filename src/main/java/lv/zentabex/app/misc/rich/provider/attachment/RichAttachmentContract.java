package lv.zentabex.app.misc.rich.provider.attachment;

import android.content.Context;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;

/**
 * Contract between the attachment picker screen and its presenter.
 */
public class RichAttachmentContract {

    interface Presenter extends BasePresenter {
        void deleteAttachments(List<AttachmentItem> attachmentItems);

        List<AttachmentItem> getAttachments();

        void onAttachmentsPicked(List<Uri> files);

        void onUploadAttachment(AttachmentItem item);
    }

    /**
     * setAttachments may carry only the changed items; the view updates those it shows and adds the
     * rest.
     */
    interface View extends BaseView<Presenter> {
        Context getContext();

        RecyclerView getRecyclerView();

        void showProgress(boolean show);

        void setAttachments(List<AttachmentItem> attachments);

        void failedUpload(int count);

        void runOnUiThread(Runnable action);
    }
}
