package lv.zentabex.app.sections.conversations.conversation.items;

import android.content.Context;

import com.google.common.base.Objects;

import java.util.List;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;

/**
 * General mail message item.
 * <p>
 * The view holder created to represent it can use two flags,
 * showUserImageFlag and showTimestampFlag, to decide whether
 * to show the sender's image and the message timestamp.
 */
public abstract class BoxItem<T extends RecyclerHolder> extends RecyclerItem<T> {
    /**
     * Message wrapped by this item.
     */
    private final Mail mail;

    /**
     * To be used for determine whether concrete
     * box message view type use the user image
     * avatar icon when bind view.
     */
    private boolean showUserImageFlag = false;

    /**
     * To be used for determine whether concrete
     * box message view type shows the
     * timestamp when bind view.
     */
    private boolean showTimestampFlag = false;


    public BoxItem(Mail mail) {
        this.mail = mail;
    }

    @Override
    public long getId() {
        return mail.id;
    }

    public Mail getMail() {
        return mail;
    }

    /**
     * May be null; senderEqual calls equals on this value.
     */
    public Integer getSenderId() {
        return mail.senderUser.id;
    }

    public String getDate(Context context) {
        return DateFormat.show(mail.ts.intValue(), true, context, DateFormatType.TODAY_FORMAT);
    }

    /**
     * Shown only when the status text is non-empty, and then only for the flagged item or a
     * favourite message.
     */
    public boolean showTimestamp(Context context) {
        if (getStatusText(context).length() > 0) {
            return showTimestampFlag || (mail.isFav != null && mail.isFav);
        }

        return false;
    }

    public String getStatusText(Context context) {
        StringBuilder sb = new StringBuilder();

        // Sender prefix appears only for a negative fid, a UserDefault sender, and someone other
        // than the current user.
        if (mail.fid != null && mail.fid < 0L
                && mail.senderUser instanceof UserDefault) {

            UserDefault senderUser = (UserDefault) mail.senderUser;
            if (!Objects.equal(senderUser.id, Storage.getUserId(context))) {
                sb.append(senderUser.name);
                if (senderUser.surname != null && senderUser.surname.length() > 0) {
                    // Only the first letter of the surname is kept, followed by a period.
                    sb.append(" ").append(senderUser.surname.substring(0, 1)).append(".");
                }
                sb.append(" ").append(context.getString(R.string.dot)).append(" ");
            }
        }
        // The HH:MM time is always appended, with or without the sender prefix.
        sb.append(DateFormat.show(mail.ts.intValue(), context, DateFormatType.HHMM));
        return sb.toString();
    }

    public void setShowUserImage(boolean show) {
        this.showUserImageFlag = show;
    }

    public boolean isShowUserImage() {
        return showUserImageFlag;
    }

    /**
     * The count and the preview list change together, so the count can exceed the preview size.
     */
    public void addReaderUser(User user) {
        mail.readersCount += 1;
        mail.readersUsersPreview.add(user);
    }

    public List<User> getMembersUsersPreview() {
        return mail.membersUsersPreview;
    }


    public boolean removeReaderUser(User value) {
        mail.readersCount -= 1;
        return mail.readersUsersPreview.remove(value);
    }

    /**
     * Update properties of internal mail wrapped by box view item with values
     * found in the given mail.
     *
     * @param source the mail which values should be used update internals.
     */
    public void update(Mail source) {
        // Clearing and refilling keeps the same list instances, so anyone holding these lists sees
        // the new contents.
        mail.attach.clear();
        mail.attach.addAll(source.attach);

        // Only content fields are copied; id, timestamp, sender and reader data stay as they were.
        mail.sticker = source.sticker;
        mail.text = source.text;
        mail.giphy = source.giphy;
        mail.linksObj.clear();
        mail.linksObj.addAll(source.linksObj);
        mail.editedEmpty = source.editedEmpty;
    }

    public void setShowTimestamp(boolean isLastOfSender) {
        this.showTimestampFlag = isLastOfSender;
    }

    public boolean senderEqual(BoxItem item) {
        // equals compares by value, so ids outside the small Integer cache still match.
        return Objects.equal(getSenderId(), item.getSenderId());
    }
}
