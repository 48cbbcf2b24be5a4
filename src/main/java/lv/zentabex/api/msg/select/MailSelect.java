/*
 * Builds a message field selection with 32 independent toggles. Each boolean setter adds its
 * literal name to the inherited _fields or removes it, then returns this. Each no-argument form
 * calls its setter with true. The constructor sets _T and _CL and lists in structFields exactly
 * the 32 names that the setters use, so every setter has a matching entry. DraftMailSelect
 * inherits all of this and adds more toggles on top.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class MailSelect extends ApiSelect {

    /**
     * Every no-argument method in this class only forwards true to its boolean setter, so the
     * boolean setter is the single place to change how a field is handled.
     */
    public MailSelect advertAgreement() {
        return advertAgreement(true);
    }

    public MailSelect advertClose() {
        return advertClose(true);
    }

    public MailSelect advertId() {
        return advertId(true);
    }

    public MailSelect advertStats() {
        return advertStats(true);
    }

    public MailSelect attach() {
        return attach(true);
    }

    public MailSelect cid() {
        return cid(true);
    }

    public MailSelect edited() {
        return edited(true);
    }

    public MailSelect editedEmpty() {
        return editedEmpty(true);
    }

    public MailSelect emotions() {
        return emotions(true);
    }

    public MailSelect event() {
        return event(true);
    }

    public MailSelect fid() {
        return fid(true);
    }

    public MailSelect giphy() {
        return giphy(true);
    }

    public MailSelect id() {
        return id(true);
    }

    public MailSelect intro() {
        return intro(true);
    }

    public MailSelect isFav() {
        return isFav(true);
    }

    public MailSelect isSpam() {
        return isSpam(true);
    }

    public MailSelect linksObj() {
        return linksObj(true);
    }

    public MailSelect membersCount() {
        return membersCount(true);
    }

    public MailSelect membersUsersPreview() {
        return membersUsersPreview(true);
    }

    public MailSelect opt() {
        return opt(true);
    }

    public MailSelect readAll() {
        return readAll(true);
    }

    public MailSelect readers() {
        return readers(true);
    }

    public MailSelect readersCount() {
        return readersCount(true);
    }

    public MailSelect readersUsersPreview() {
        return readersUsersPreview(true);
    }

    public MailSelect sender() {
        return sender(true);
    }

    public MailSelect senderUser() {
        return senderUser(true);
    }

    public MailSelect sound() {
        return sound(true);
    }

    public MailSelect sticker() {
        return sticker(true);
    }

    public MailSelect text() {
        return text(true);
    }

    public MailSelect ts() {
        return ts(true);
    }

    public MailSelect users() {
        return users(true);
    }

    public MailSelect voiceMessage() {
        return voiceMessage(true);
    }

    /**
     * The four advert toggles are separate entries: turning on advertAgreement does not add
     * advertClose, advertId or advertStats. Each one has to be selected on its own.
     */
    public MailSelect advertAgreement(boolean advertAgreement) {
        if (advertAgreement) {
            _fields.add("advertAgreement");
        } else {
            _fields.remove("advertAgreement");
        }
        return this;
    }

    public MailSelect advertClose(boolean advertClose) {
        if (advertClose) {
            _fields.add("advertClose");
        } else {
            _fields.remove("advertClose");
        }
        return this;
    }

    public MailSelect advertId(boolean advertId) {
        if (advertId) {
            _fields.add("advertId");
        } else {
            _fields.remove("advertId");
        }
        return this;
    }

    public MailSelect advertStats(boolean advertStats) {
        if (advertStats) {
            _fields.add("advertStats");
        } else {
            _fields.remove("advertStats");
        }
        return this;
    }

    /**
     * With true the name is added to _fields, and with false it is passed to _fields.remove,
     * whether or not it was added before.
     */
    public MailSelect attach(boolean attach) {
        if (attach) {
            _fields.add("attach");
        } else {
            _fields.remove("attach");
        }
        return this;
    }

    public MailSelect cid(boolean cid) {
        if (cid) {
            _fields.add("cid");
        } else {
            _fields.remove("cid");
        }
        return this;
    }

    /**
     * "edited" and "editedEmpty" are different strings, so toggling one never touches the other.
     */
    public MailSelect edited(boolean edited) {
        if (edited) {
            _fields.add("edited");
        } else {
            _fields.remove("edited");
        }
        return this;
    }

    public MailSelect editedEmpty(boolean editedEmpty) {
        if (editedEmpty) {
            _fields.add("editedEmpty");
        } else {
            _fields.remove("editedEmpty");
        }
        return this;
    }

    public MailSelect emotions(boolean emotions) {
        if (emotions) {
            _fields.add("emotions");
        } else {
            _fields.remove("emotions");
        }
        return this;
    }

    public MailSelect event(boolean event) {
        if (event) {
            _fields.add("event");
        } else {
            _fields.remove("event");
        }
        return this;
    }

    public MailSelect fid(boolean fid) {
        if (fid) {
            _fields.add("fid");
        } else {
            _fields.remove("fid");
        }
        return this;
    }

    public MailSelect giphy(boolean giphy) {
        if (giphy) {
            _fields.add("giphy");
        } else {
            _fields.remove("giphy");
        }
        return this;
    }

    /**
     * For example, new MailSelect().id().text().text(false) adds "id", then adds "text" and
     * removes it again, so of the two only "id" was added by the chain.
     */
    public MailSelect id(boolean id) {
        if (id) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public MailSelect intro(boolean intro) {
        if (intro) {
            _fields.add("intro");
        } else {
            _fields.remove("intro");
        }
        return this;
    }

    public MailSelect isFav(boolean isFav) {
        if (isFav) {
            _fields.add("isFav");
        } else {
            _fields.remove("isFav");
        }
        return this;
    }

    public MailSelect isSpam(boolean isSpam) {
        if (isSpam) {
            _fields.add("isSpam");
        } else {
            _fields.remove("isSpam");
        }
        return this;
    }

    /**
     * Like every setter here, this returns the MailSelect type. On a DraftMailSelect that type
     * hides the subclass setters for the rest of the chain.
     */
    public MailSelect linksObj(boolean linksObj) {
        if (linksObj) {
            _fields.add("linksObj");
        } else {
            _fields.remove("linksObj");
        }
        return this;
    }

    /**
     * "membersCount" and "membersUsersPreview" are separate toggles, so either one can be
     * requested without the other.
     */
    public MailSelect membersCount(boolean membersCount) {
        if (membersCount) {
            _fields.add("membersCount");
        } else {
            _fields.remove("membersCount");
        }
        return this;
    }

    public MailSelect membersUsersPreview(boolean membersUsersPreview) {
        if (membersUsersPreview) {
            _fields.add("membersUsersPreview");
        } else {
            _fields.remove("membersUsersPreview");
        }
        return this;
    }

    public MailSelect opt(boolean opt) {
        if (opt) {
            _fields.add("opt");
        } else {
            _fields.remove("opt");
        }
        return this;
    }

    public MailSelect readAll(boolean readAll) {
        if (readAll) {
            _fields.add("readAll");
        } else {
            _fields.remove("readAll");
        }
        return this;
    }

    /**
     * "readers", "readersCount" and "readersUsersPreview" are three separate names. Selecting
     * readers adds only "readers".
     */
    public MailSelect readers(boolean readers) {
        if (readers) {
            _fields.add("readers");
        } else {
            _fields.remove("readers");
        }
        return this;
    }

    public MailSelect readersCount(boolean readersCount) {
        if (readersCount) {
            _fields.add("readersCount");
        } else {
            _fields.remove("readersCount");
        }
        return this;
    }

    public MailSelect readersUsersPreview(boolean readersUsersPreview) {
        if (readersUsersPreview) {
            _fields.add("readersUsersPreview");
        } else {
            _fields.remove("readersUsersPreview");
        }
        return this;
    }

    /**
     * "sender" and "senderUser" are separate names, so one can be removed while the other stays
     * selected.
     */
    public MailSelect sender(boolean sender) {
        if (sender) {
            _fields.add("sender");
        } else {
            _fields.remove("sender");
        }
        return this;
    }

    public MailSelect senderUser(boolean senderUser) {
        if (senderUser) {
            _fields.add("senderUser");
        } else {
            _fields.remove("senderUser");
        }
        return this;
    }

    public MailSelect sound(boolean sound) {
        if (sound) {
            _fields.add("sound");
        } else {
            _fields.remove("sound");
        }
        return this;
    }

    public MailSelect sticker(boolean sticker) {
        if (sticker) {
            _fields.add("sticker");
        } else {
            _fields.remove("sticker");
        }
        return this;
    }

    public MailSelect text(boolean text) {
        if (text) {
            _fields.add("text");
        } else {
            _fields.remove("text");
        }
        return this;
    }

    public MailSelect ts(boolean ts) {
        if (ts) {
            _fields.add("ts");
        } else {
            _fields.remove("ts");
        }
        return this;
    }

    /**
     * "users" is the same literal that MembersReSelect and SearchReSelect use, but each class adds
     * it to its own instance's _fields.
     */
    public MailSelect users(boolean users) {
        if (users) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    /**
     * This is the last of the 32 setters, and "voiceMessage" is the last name listed in the
     * constructor.
     */
    public MailSelect voiceMessage(boolean voiceMessage) {
        if (voiceMessage) {
            _fields.add("voiceMessage");
        } else {
            _fields.remove("voiceMessage");
        }
        return this;
    }

    /**
     * This override delegates to ApiSelect and returns this as MailSelect, so a chain like
     * all().isSpam(false) compiles.
     */
    @Override
    public MailSelect all() {
        super.all();
        return this;
    }

    /**
     * The flag goes to ApiSelect unchanged. Only the return type is narrowed, so the caller keeps
     * this class's setters.
     */
    @Override
    public MailSelect all(boolean all) {
        super.all(all);
        return this;
    }

    /**
     * DraftMailSelect's constructor runs this first and then replaces the _T and _CL set here, so
     * the values below stay in place only for a plain MailSelect.
     */
    public MailSelect() {
        this._T = 137;
        this._CL = "Msg__Mail";
        // The names are listed alphabetically, in the same order as the setters. Adding a toggle
        // means adding both a setter pair and a line here with the identical string.
        this.structFields.add("advertAgreement");
        this.structFields.add("advertClose");
        this.structFields.add("advertId");
        this.structFields.add("advertStats");
        this.structFields.add("attach");
        this.structFields.add("cid");
        this.structFields.add("edited");
        this.structFields.add("editedEmpty");
        this.structFields.add("emotions");
        this.structFields.add("event");
        this.structFields.add("fid");
        this.structFields.add("giphy");
        this.structFields.add("id");
        this.structFields.add("intro");
        this.structFields.add("isFav");
        this.structFields.add("isSpam");
        this.structFields.add("linksObj");
        this.structFields.add("membersCount");
        this.structFields.add("membersUsersPreview");
        this.structFields.add("opt");
        this.structFields.add("readAll");
        this.structFields.add("readers");
        this.structFields.add("readersCount");
        this.structFields.add("readersUsersPreview");
        this.structFields.add("sender");
        this.structFields.add("senderUser");
        this.structFields.add("sound");
        this.structFields.add("sticker");
        this.structFields.add("text");
        this.structFields.add("ts");
        this.structFields.add("users");
        this.structFields.add("voiceMessage");
    }
}
