/*
 * Builds a field selection for items of type Bcard__Item (code 3940) in fluent style. The
 * constructor registers eleven selectable names in structFields. Each named method adds its name
 * to _fields when passed true and removes it when passed false, and the no-argument form is the
 * same as passing true. Every method returns this so calls chain, e.g. new
 * ItemSelect().id().email().phone(false).
 */
package lv.zentabex.api.bcard.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {

    /**
     * Shorthand for canSendMail(true). Each no-argument method below follows the same pattern for
     * its own name.
     */
    public ItemSelect canSendMail() {
        return this.canSendMail(true);
    }

    public ItemSelect descr() {
        return this.descr(true);
    }

    public ItemSelect email() {
        return this.email(true);
    }

    public ItemSelect id() {
        return this.id(true);
    }

    public ItemSelect lat() {
        return this.lat(true);
    }

    public ItemSelect lng() {
        return this.lng(true);
    }

    public ItemSelect phone() {
        return this.phone(true);
    }

    public ItemSelect place() {
        return this.place(true);
    }

    public ItemSelect spec() {
        return this.spec(true);
    }

    public ItemSelect uid() {
        return this.uid(true);
    }

    public ItemSelect url() {
        return this.url(true);
    }

    /**
     * Adds or removes one name in the inherited _fields collection. The boolean methods below
     * repeat this for their own names, so toggling a name off after turning it on undoes the
     * selection.
     */
    public ItemSelect canSendMail(boolean val) {
        if(val) {
            _fields.add("canSendMail");
        } else{
            _fields.remove("canSendMail");
        }
        return this;
    }

    public ItemSelect descr(boolean val) {
        if(val) {
            _fields.add("descr");
        } else{
            _fields.remove("descr");
        }
        return this;
    }

    public ItemSelect email(boolean val) {
        if(val) {
            _fields.add("email");
        } else{
            _fields.remove("email");
        }
        return this;
    }

    public ItemSelect id(boolean val) {
        if(val) {
            _fields.add("id");
        } else{
            _fields.remove("id");
        }
        return this;
    }

    public ItemSelect lat(boolean val) {
        if(val) {
            _fields.add("lat");
        } else{
            _fields.remove("lat");
        }
        return this;
    }

    public ItemSelect lng(boolean val) {
        if(val) {
            _fields.add("lng");
        } else{
            _fields.remove("lng");
        }
        return this;
    }

    public ItemSelect phone(boolean val) {
        if(val) {
            _fields.add("phone");
        } else{
            _fields.remove("phone");
        }
        return this;
    }

    public ItemSelect place(boolean val) {
        if(val) {
            _fields.add("place");
        } else{
            _fields.remove("place");
        }
        return this;
    }

    public ItemSelect spec(boolean val) {
        if(val) {
            _fields.add("spec");
        } else{
            _fields.remove("spec");
        }
        return this;
    }

    public ItemSelect uid(boolean val) {
        if(val) {
            _fields.add("uid");
        } else{
            _fields.remove("uid");
        }
        return this;
    }

    public ItemSelect url(boolean val) {
        if(val) {
            _fields.add("url");
        } else{
            _fields.remove("url");
        }
        return this;
    }

    /**
     * Both all overloads delegate to ApiSelect and exist so the call returns ItemSelect, keeping a
     * chain typed for the field methods above.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public ItemSelect all(boolean all) {
        super.all(all);
        return this;
    }

    /**
     * structFields lists the names this select knows, one per field method pair above. Keep this
     * list in step with those methods when a field is added or removed.
     */
    public ItemSelect() {
        this._T = 3940;
        this._CL = "Bcard__Item";
        structFields.add("canSendMail");
        structFields.add("descr");
        structFields.add("email");
        structFields.add("id");
        structFields.add("lat");
        structFields.add("lng");
        structFields.add("phone");
        structFields.add("place");
        structFields.add("spec");
        structFields.add("uid");
        structFields.add("url");
    }
}
