/*
 * Extends MailSelect with three more toggles: "groupsObj", "membersUsers" and "topic". Each toggle
 * adds its name to or removes it from the inherited _fields. The constructor runs after
 * MailSelect's constructor, so it overwrites the _T and _CL set there and appends its names to
 * structFields.
 */
package lv.zentabex.api.msg.select;

public class DraftMailSelect extends MailSelect {

    /**
     * MailSelect's setters return MailSelect, so call these before inherited ones in a chain:
     * topic().text() compiles, but text().topic() does not.
     */
    public DraftMailSelect groupsObj() {
        return groupsObj(true);
    }

    public DraftMailSelect membersUsers() {
        return membersUsers(true);
    }

    public DraftMailSelect topic() {
        return topic(true);
    }

    public DraftMailSelect groupsObj(boolean groupsObj) {
        if (groupsObj) {
            _fields.add("groupsObj");
        } else {
            _fields.remove("groupsObj");
        }
        return this;
    }

    public DraftMailSelect membersUsers(boolean membersUsers) {
        if (membersUsers) {
            _fields.add("membersUsers");
        } else {
            _fields.remove("membersUsers");
        }
        return this;
    }

    public DraftMailSelect topic(boolean topic) {
        if (topic) {
            _fields.add("topic");
        } else {
            _fields.remove("topic");
        }
        return this;
    }

    @Override
    public DraftMailSelect all() {
        super.all();
        return this;
    }

    @Override
    public DraftMailSelect all(boolean all) {
        super.all(all);
        return this;
    }

    /**
     * The implicit super() has already listed MailSelect's 32 names in structFields; the three
     * added here differ from all of them.
     */
    public DraftMailSelect() {
        this._T = 193;
        this._CL = "Msg__DraftMail";
        this.structFields.add("groupsObj");
        this.structFields.add("membersUsers");
        this.structFields.add("topic");
    }
}
