/*
 * Builds a field selection with four independent toggles: "isMore", "mails", "sugg" and "users".
 * Each no-argument method passes true to its boolean setter. The setter adds the name to the
 * inherited _fields or removes it, then returns this. The constructor sets _T and _CL and lists
 * the same four names in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class SearchReSelect extends ApiSelect {

    public SearchReSelect isMore() {
        return isMore(true);
    }

    public SearchReSelect mails() {
        return mails(true);
    }

    public SearchReSelect sugg() {
        return sugg(true);
    }

    public SearchReSelect users() {
        return users(true);
    }

    public SearchReSelect isMore(boolean isMore) {
        if (isMore) {
            _fields.add("isMore");
        } else {
            _fields.remove("isMore");
        }
        return this;
    }

    public SearchReSelect mails(boolean mails) {
        if (mails) {
            _fields.add("mails");
        } else {
            _fields.remove("mails");
        }
        return this;
    }

    /**
     * Turning "sugg" on or off leaves "mails", "users" and "isMore" as they were. The four names
     * are never linked by this class.
     */
    public SearchReSelect sugg(boolean sugg) {
        if (sugg) {
            _fields.add("sugg");
        } else {
            _fields.remove("sugg");
        }
        return this;
    }

    public SearchReSelect users(boolean users) {
        if (users) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    @Override
    public SearchReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override passes the flag to ApiSelect and returns this as SearchReSelect, so the four
     * setters can follow it in a chain.
     */
    @Override
    public SearchReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public SearchReSelect() {
        this._T = 208;
        this._CL = "Msg__SearchRe";
        this.structFields.add("isMore");
        this.structFields.add("mails");
        this.structFields.add("sugg");
        this.structFields.add("users");
    }
}
