package lv.zentabex.app.misc.rich.provider.attachment.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import com.google.common.base.Strings;

import org.json.JSONObject;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentView;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

/**
 * One picked file in the rich text's attachment list: its name, size and type icon, with a
 * progress bar while it uploads.
 */
public class AttachmentHolder extends RecyclerHolder<AttachmentItem> {
    private final AttachmentView attachmentView;
    private final ProgressBar progressBar;

    public AttachmentHolder(View view) {
        super(view);
        attachmentView = view.findViewById(R.id.attachment);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The file is shown as an offline attachment (id -1), as conversations show files not yet
     * sent. AttachmentView adds the extension to the name, so the name loses its own.
     */
    @Override
    public void setItem(AttachmentItem item) {
        String name = Strings.nullToEmpty(item.getDisplayName());
        String extension = Strings.nullToEmpty(item.getExtension());
        if (!extension.isEmpty() && name.endsWith("." + extension)) {
            name = name.substring(0, name.length() - extension.length() - 1);
        }
        try {
            attachmentView.setAttachment(Attach.cast(new JSONObject()
                    .put("_t", 144)
                    .put("id", -1)
                    .put("name", name)
                    .put("ext", extension)
                    .put("size", item.getSize())), false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }
}
