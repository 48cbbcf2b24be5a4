/*
 * Builds a conversation-list row from a Conv and derives the text the row shows. getText picks one
 * description of the last mail by testing, in order, the spam bit, the system bit, text, sound,
 * GIF, voice message and attachments; a sticker with no attachments then replaces that text. The
 * same call resets and refills attachUrl and sticker, so getAttachUrl and isSticker reflect the
 * mail seen by the latest getText call. getTitle returns the topic or the friend's title, or
 * builds a title from member previews. The unread, deleted and action-mode flags live on the item,
 * not on the Conv.
 */
package lv.zentabex.app.sections.conversations.models;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.viewholders.SystemMessageHolder;
import lv.zentabex.app.sections.conversations.holders.ConversationHolder;
import lv.zentabex.app.utils.FileExtensionUtil;
import lv.zentabex.app.utils.image.ImageUrl;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConversationItem extends RecyclerItem<ConversationHolder> {

    @Override
    public ConversationHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationHolder(view);
    }

    public ConversationItem(Conv conv, int userId) {
        this.conv = conv;
        this.userId = userId;
        this.fullSpan = true;
        // unread is copied from conv.isUnread once; setUnread later changes only the item.
        this.unread = conv.isUnread;
    }

    @Override
    public long getId() {
        return conv.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation;
    }

    private final Conv conv;
    public Conv getConv() { return conv; }
    private final int userId;
    public int getUserId() { return userId; }

    private boolean unread, deleted, inActionMode;
    public boolean isUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }
    public boolean isDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public boolean isInActionMode() { return inActionMode; }
    public void setInActionMode(boolean inActionMode) { this.inActionMode = inActionMode; }

    private String attachUrl;
    public String getAttachUrl() {
        return attachUrl;
    }
    public void setAttachUrl(String attachUrl) { this.attachUrl = attachUrl; }

    /**
     * Bit masks tested against Mail.opt; this class checks only OPT_SYSTEM and OPT_SPAM.
     */
    public static final int OPT_ATTACH = 0x01;
    public static final int OPT_SYSTEM = 0x02;
    public static final int OPT_ADMIN = 0x04;
    public static final int OPT_CHAT = 0x08;
    public static final int OPT_DRAFT = 0x10;
    public static final int OPT_JSON = 0x20;
    public static final int OPT_SPAM = 0x80;

    /**
     * Returns null both when there is no Conv and when the Conv has no last mail.
     */
    public Mail getLastMail() {
        return getConv() != null ? getConv().lastMail : null;
    }

    /**
     * Writes into the Conv object itself, so every holder of that Conv and the next getText call
     * see the new mail.
     */
    public void setLastMail(Mail mail) {
        getConv().lastMail = mail;
    }

    /**
     * The last mail must be set before this is called, because its opt bits are read before any
     * null test.
     */
    public Spanned getText(Context con) {
        String text = "";
        boolean systemMessage = (getLastMail().opt & OPT_SYSTEM) != 0;
        // Spam wins over system when both bits are set, since it is tested first: opt 0x82 goes to
        // the spam branch.
        boolean spamMessage = (getLastMail().opt & OPT_SPAM) != 0;
        if (spamMessage) {
            try {
                // For spam, the mail text is a JSON array of blocks. Only heading, subheading and
                // text blocks contribute, and their content is joined with single spaces. For
                // example, blocks heading "Hi", image, text "there" give "Hi there". A parse error
                // is printed and keeps whatever was gathered before it.
                JSONArray blocks = new JSONArray(getLastMail().text);
                for (int i = 0, to = blocks.length(); i < to; i++) {
                    JSONObject a = blocks.optJSONObject(i);
                    String type = a.optString("type");
                    switch (type) {
                        case "heading":
                        case "subheading":
                        case "text":
                            text += (text.length() == 0 ? "" : " ") + a.optString("content");
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (systemMessage) {
            CharSequence sm = SystemMessageHolder.process(con, getLastMail(), getUserId());
            // SystemMessageHolder.process supplies the wording, and a null result leaves an empty
            // preview.
            text = sm != null ? sm.toString() : "";
        } else if (getLastMail() != null && getLastMail().text != null && !Strings.isNullOrEmpty(getLastMail().text)) {
            // A group with no friend counts as a real group. There the sender's short name and ":
            // " prefix the text, for example "X Y.: hello".
            if (conv.isGroup && conv.friend == null) {
                text = Joiner.on(": ").join(senderShortName(con), getLastMail().text);
            } else if (Objects.equal(getLastMail().senderUser.id, userId)) {
                text = Joiner.on(": ").join(con.getString(R.string.conversations_you), getLastMail().text);
            } else {
                text = getLastMail().text;
            }
        } else if (getLastMail() != null && getLastMail().sound != null) {
            if (conv.isGroup && conv.friend == null) {
                text = Joiner.on(": ").join(senderShortName(con), con.getString(R.string.conversations_sent_sound, getLastMail().sound.title));
            } else if (Objects.equal(getLastMail().senderUser.id, userId)) {
                text = con.getString(R.string.conversations_you_sent_sound, getLastMail().sound.title);
            } else {
                text = con.getString(R.string.conversations_sent_sound, getLastMail().sound.title);
            }
        } else if (getLastMail() != null && getLastMail().giphy != null) {
            if (conv.isGroup && conv.friend == null) {
                text = Joiner.on(": ").join(senderShortName(con), con.getString(R.string.conversations_sent_gif));
            } else if (Objects.equal(getLastMail().senderUser.id, userId)) {
                text = con.getString(R.string.conversations_you_sent_gif);
            } else {
                text = con.getString(R.string.conversations_sent_gif);
            }
        } else if (getLastMail() != null && getLastMail().voiceMessage != null) {
            if (conv.isGroup && conv.friend == null) {
                text = Joiner.on(": ").join(senderShortName(con), con.getString(R.string.conversations_sent_voice_message));
            } else if (Objects.equal(getLastMail().senderUser.id, userId)) {
                text = con.getString(R.string.conversations_you_sent_voice_message);
            } else {
                text = con.getString(R.string.conversations_sent_voice_message);
            }
        } else {
            int count = getLastMail().attach.size();
            if (count > 0) {
                int imageCount = 0;
                int videoCount = 0;
                int docCount = 0;

                // Each attachment lands in exactly one bucket: anything with an image counts as a
                // picture, otherwise it is a video if FileExtensionUtil recognises its extension,
                // otherwise a document.
                for (Attach a : getLastMail().attach) {
                    if (a.image != null) {
                        imageCount++;
                    } else if (FileExtensionUtil.isVideo(a.ext)) {
                        videoCount++;
                    } else {
                        docCount++;
                    }
                }

                if (Objects.equal(getLastMail().senderUser.id, userId)) {
                    // The picture wording is used only when every attachment is an image, and the
                    // video wording only when every one is a video. Any mix falls back to the
                    // generic attachment plural with the total: 2 images and 1 video give the
                    // attachment plural with count 3.
                    if (imageCount > 0 && videoCount == docCount && docCount == 0) {
                        text = con.getResources().getQuantityString(R.plurals.conversations_send_pic, count, count);
                    } else if (videoCount > 0 && imageCount == docCount && docCount == 0) {
                        text = con.getString(R.string.conversations_send_video, videoCount);
                    } else {
                        text = con.getResources().getQuantityString(R.plurals.conversations_send_attachment, count, count);
                    }
                } else {
                    if (imageCount > 0 && videoCount == docCount && docCount == 0) {
                        text = con.getResources().getQuantityString(R.plurals.conversations_other_send_pic, count, count);
                    } else if (videoCount > 0 && imageCount == docCount && docCount == 0) {
                        text = con.getString(R.string.conversations_other_send_video, videoCount);
                    } else {
                        text = con.getResources().getQuantityString(R.plurals.conversations_other_send_attachment, count, count);
                    }
                    // In a real group, another sender's full name is put in front of the
                    // lower-cased phrase.
                    if (conv.isGroup && conv.friend == null) {
                        text = senderName(con) + " " + text.toLowerCase();
                    }
                }
                // With exactly one attachment, the " 1 " in the phrase is reduced to a single
                // space, so the numeral disappears.
                if (count == 1) {
                    text = text.replace(" 1 ", " ");
                }
            }
        }
        // The thumbnail is taken only from the first attachment, and only if it is an image.
        // attachUrl and sticker are cleared first, then set here for the current mail.
        attachUrl = null;
        sticker = false;
        // The sticker branch runs only when there are no attachments. It overwrites the preview
        // text built above, and in any group it uses the sender's title instead of the short name.
        if (getLastMail().attach != null && getLastMail().attach.size() > 0) {
            if (getLastMail().attach.get(0).image != null) {
                attachUrl = getLastMail().attach.get(0).image.gm;
            }
        } else if (getLastMail().sticker != null && getLastMail().sticker > 0) {
            attachUrl = ImageUrl.get("stickers", getLastMail().sticker.intValue(), 0L, 3, "png");
            sticker = true;
            if (getLastMail().senderUser.id == userId) {
                text = con.getString(R.string.conversations_you_send_sticker);
            } else if (conv.isGroup) {
                text = getLastMail().senderUser.title + " " + con.getString(R.string.conversations_send_sticker);
            } else {
                text = con.getString(R.string.conversations_send_sticker);
            }
        }
        // The string is parsed as HTML, so markup in mail text is interpreted and entities are
        // decoded.
        return Html.fromHtml(text);
    }

    /**
     * Meaningful only after getText has run for the current last mail.
     */
    private boolean sticker;
    public boolean isSticker() { return sticker; }

    /**
     * Non-groups and groups with a friend use the topic if set, otherwise the friend's title. For
     * other groups, up to three preview names are joined by ", ", or two when membersCount is
     * above 3, followed by a suffix. For example, 5 members with 4 previews give "A, B" then the
     * "and 3 others" string. For 3 members with 3 previews, the plain "and" string follows the
     * third name. If there are fewer previews than names to show, the loop ends without a suffix.
     * When a suffix is added, the title ends with a trailing space.
     */
    public String getTitle(Context context) {
        if (!conv.isGroup || (conv.isGroup && conv.friend != null)) {
            return Strings.isNullOrEmpty(conv.topic) ? conv.friend.title : conv.topic;
        }
        String title;
        if (conv.topic == null || conv.topic.length() == 0) {
            title = "";

            int showUsers = Math.min(3, conv.membersUsersPreview.size());
            if (conv.membersCount > 3)
                showUsers = 2;
            int showed = 0;
            for (User u : conv.membersUsersPreview) {
                showed++;
                if (showed > 1) {
                    title += ", ";
                }
                title += u.title;
                if (showed == showUsers) {
                    title += " " + (showUsers == conv.membersCount ? context.getString(R.string.conversations_and) :
                            context.getString(R.string.conversations_and_other_count, conv.membersCount - showUsers)) + " ";
                }

                if (showed == showUsers)
                    break;
            }
        } else {
            title = conv.topic;
        }

        return title;
    }

    /**
     * Gives the "you" string for the current user's mail, "name surname" for a UserDefault with a
     * surname, and otherwise the sender's name.
     */
    private String senderName(Context context) {
        Mail lastMail = getLastMail();
        if (Objects.equal(lastMail.senderUser.id, userId)) {
            return context.getString(R.string.conversation_you);
        }
        if (lastMail.senderUser instanceof UserDefault) {
            UserDefault user = (UserDefault) lastMail.senderUser;
            if (user.surname != null && user.surname.length() > 0) {
                return user.name + " " + user.surname;
            }
        }

        return lastMail.senderUser.name;
    }

    /**
     * Like senderName, but the surname is cut to its first letter plus a dot: name "X" with
     * surname "Yz" gives "X Y.".
     */
    private String senderShortName(Context context) {
        Mail lastMail = getLastMail();
        if (Objects.equal(lastMail.senderUser.id, userId)) {
            return context.getString(R.string.conversation_you);
        }
        if (lastMail.senderUser instanceof UserDefault) {
            UserDefault user = (UserDefault) lastMail.senderUser;
            if (user.surname != null && user.surname.length() > 0) {
                return Joiner.on(" ").join(user.name, user.surname.substring(0, 1)) + ".";
            }
        }

        return lastMail.senderUser.name;
    }
}
