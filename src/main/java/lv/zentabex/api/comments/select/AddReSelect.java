/*
 * Fluent selector for the fields of the Comments__AddRe struct. Each named method adds its field
 * name to the inherited _fields when selected is true and removes it when false. The no-argument
 * forms are shorthand for true. Every method returns this, so calls chain; for example, new
 * AddReSelect().cid().users() ends with cid and users in _fields. The constructor records the six
 * names these methods toggle in structFields.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class AddReSelect extends ApiSelect {
    public AddReSelect addPg() {
        return addPg(true);
    }

    public AddReSelect cid() {
        return cid(true);
    }

    public AddReSelect count() {
        return count(true);
    }

    public AddReSelect item() {
        return item(true);
    }

    public AddReSelect pgs() {
        return pgs(true);
    }

    public AddReSelect users() {
        return users(true);
    }

    /**
     * Overridden only to narrow the return type to AddReSelect, so a chain such as
     * all().cid(false) can still reach the subclass methods; ApiSelect does the work.
     */
    @Override
    public AddReSelect all() {
        super.all();
        return this;
    }

    @Override
    public AddReSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * The last call for a name decides: addPg() followed by addPg(false) leaves "addPg" out of
     * _fields.
     */
    public AddReSelect addPg(boolean selected) {
        if (selected) {
            this._fields.add("addPg");
        } else {
            this._fields.remove("addPg");
        }
        return this;
    }

    public AddReSelect cid(boolean selected) {
        if (selected) {
            this._fields.add("cid");
        } else {
            this._fields.remove("cid");
        }
        return this;
    }

    public AddReSelect count(boolean selected) {
        if (selected) {
            this._fields.add("count");
        } else {
            this._fields.remove("count");
        }
        return this;
    }

    public AddReSelect item(boolean selected) {
        if (selected) {
            this._fields.add("item");
        } else {
            this._fields.remove("item");
        }
        return this;
    }

    public AddReSelect pgs(boolean selected) {
        if (selected) {
            this._fields.add("pgs");
        } else {
            this._fields.remove("pgs");
        }
        return this;
    }

    public AddReSelect users(boolean selected) {
        if (selected) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }
        return this;
    }

    /**
     * Sets _T and _CL, then lists in structFields the same six names the selector methods toggle.
     * A selector added later needs its name added here too to stay in step.
     */
    public AddReSelect() {
        this._T = 62;
        this._CL = "Comments__AddRe";
        this.structFields.add("addPg");
        this.structFields.add("cid");
        this.structFields.add("count");
        this.structFields.add("item");
        this.structFields.add("pgs");
        this.structFields.add("users");
    }
}
