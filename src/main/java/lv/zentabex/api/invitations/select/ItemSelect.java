/*
 * Builds a field selection for the type-447 "Invitations__Item" struct. The constructor records
 * the twelve field names in structFields. The rest of the class is one pair of chainable methods
 * per field, plus the all overrides, and each pair edits the _fields collection that the base
 * class holds.
 */
package lv.zentabex.api.invitations.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {

    public ItemSelect() {
        _T = 447;
        _CL = "Invitations__Item";
        structFields.add("base");
        structFields.add("created");
        structFields.add("exists");
        structFields.add("id");
        structFields.add("isNew");
        structFields.add("itemId");
        structFields.add("receiver");
        structFields.add("receiverId");
        structFields.add("sender");
        structFields.add("senderId");
        structFields.add("text");
        structFields.add("type");
    }

    /**
     * The shorthands delegate to the boolean forms with true; for example, created() is
     * created(true), which adds "created" to _fields and returns the same object.
     */
    public ItemSelect base() {return base(true);}
    public ItemSelect created() {return created(true);}
    public ItemSelect exists() {return exists(true);}
    public ItemSelect id() {return id(true);}
    public ItemSelect isNew() {return isNew(true);}
    public ItemSelect itemId() {return itemId(true);}
    public ItemSelect receiver() {return receiver(true);}
    public ItemSelect receiverId() {return receiverId(true);}
    public ItemSelect sender() {return sender(true);}
    public ItemSelect senderId() {return senderId(true);}
    public ItemSelect text() {return text(true);}
    public ItemSelect type() {return type(true);}

    /**
     * Pattern for every boolean method below: true adds the field's name to _fields and false
     * removes it, and both branches return this, so a chain like new
     * ItemSelect().id().text().base(false) keeps building one selection.
     */
    public ItemSelect base(boolean enable) {
        if(enable) {
            _fields.add("base");
            return this;
        }
        _fields.remove("base");
        return this;
    }

    public ItemSelect created(boolean enable) {
        if(enable) {
            _fields.add("created");
            return this;
        }
        _fields.remove("created");
        return this;
    }

    public ItemSelect exists(boolean enable) {
        if(enable) {
            _fields.add("exists");
            return this;
        }
        _fields.remove("exists");
        return this;
    }

    public ItemSelect id(boolean enable) {
        if(enable) {
            _fields.add("id");
            return this;
        }
        _fields.remove("id");
        return this;
    }

    public ItemSelect isNew(boolean enable) {
        if(enable) {
            _fields.add("isNew");
            return this;
        }
        _fields.remove("isNew");
        return this;
    }

    public ItemSelect itemId(boolean enable) {
        if(enable) {
            _fields.add("itemId");
            return this;
        }
        _fields.remove("itemId");
        return this;
    }

    /**
     * receiver and receiverId are separate names, so selecting one does not select the other; each
     * must be enabled on its own.
     */
    public ItemSelect receiver(boolean enable) {
        if(enable) {
            _fields.add("receiver");
            return this;
        }
        _fields.remove("receiver");
        return this;
    }

    public ItemSelect receiverId(boolean enable) {
        if(enable) {
            _fields.add("receiverId");
            return this;
        }
        _fields.remove("receiverId");
        return this;
    }

    /**
     * sender and senderId, like the receiver pair, are toggled independently of each other.
     */
    public ItemSelect sender(boolean enable) {
        if(enable) {
            _fields.add("sender");
            return this;
        }
        _fields.remove("sender");
        return this;
    }

    public ItemSelect senderId(boolean enable) {
        if(enable) {
            _fields.add("senderId");
            return this;
        }
        _fields.remove("senderId");
        return this;
    }

    public ItemSelect text(boolean enable) {
        if(enable) {
            _fields.add("text");
            return this;
        }
        _fields.remove("text");
        return this;
    }

    public ItemSelect type(boolean enable) {
        if(enable) {
            _fields.add("type");
            return this;
        }
        _fields.remove("type");
        return this;
    }

    /**
     * These overrides narrow the return type to ItemSelect while the base class's all does the
     * selecting, so a chain such as all().text(false) can start from whatever all selects and then
     * drop single fields.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public ItemSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

}
