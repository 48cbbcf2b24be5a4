/*
 * Chainable field selection over twenty-seven names. The constructor lists every name in
 * structFields. Then, for each name, a no-argument method forwards to a boolean method, and the
 * boolean method adds the name to _fields on true or removes it on false. Every setter returns
 * this, so a selection is built in one expression and finished with the base class state. The two
 * all overrides delegate to ApiSelect and only change the return type.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class AutoItemSelect extends ApiSelect {
    /**
     * _T and _CL are set before the names are registered, and the structFields order below matches
     * the order of the setters further down.
     */
    public AutoItemSelect() {
        _T = 1859;
        _CL = "Groups__AutoItem";
        // A new name needs three changes kept in step: an add here, a no-argument method, and a
        // boolean method that uses the same string. A typo in any one of them makes that field
        // unreachable or mismatched.
        structFields.add("backTwo");
        structFields.add("canDelete");
        structFields.add("canEdit");
        structFields.add("canMessage");
        structFields.add("car");
        structFields.add("carYear");
        structFields.add("commentCount");
        structFields.add("dateRepeatTo");
        structFields.add("dateTimeFrom");
        structFields.add("dateTimeTo");
        structFields.add("days");
        structFields.add("direction");
        structFields.add("expired");
        structFields.add("full");
        structFields.add("gid");
        structFields.add("id");
        structFields.add("notes");
        structFields.add("parentId");
        structFields.add("phone");
        structFields.add("price");
        structFields.add("regular");
        structFields.add("reviewCount");
        structFields.add("sayItem");
        structFields.add("seats");
        structFields.add("shortUrl");
        structFields.add("type");
        structFields.add("user");
    }

    /**
     * The no-argument setters add nothing of their own; each is exactly its boolean partner called
     * with true, so any change in behavior belongs in the boolean forms.
     */
    public AutoItemSelect backTwo() {
        return backTwo(true);
    }

    public AutoItemSelect canDelete() {
        return canDelete(true);
    }

    public AutoItemSelect canEdit() {
        return canEdit(true);
    }

    public AutoItemSelect canMessage() {
        return canMessage(true);
    }

    public AutoItemSelect car() {
        return car(true);
    }

    public AutoItemSelect carYear() {
        return carYear(true);
    }

    public AutoItemSelect commentCount() {
        return commentCount(true);
    }

    public AutoItemSelect dateRepeatTo() {
        return dateRepeatTo(true);
    }

    public AutoItemSelect dateTimeFrom() {
        return dateTimeFrom(true);
    }

    public AutoItemSelect dateTimeTo() {
        return dateTimeTo(true);
    }

    public AutoItemSelect days() {
        return days(true);
    }

    public AutoItemSelect direction() {
        return direction(true);
    }

    public AutoItemSelect expired() {
        return expired(true);
    }

    /**
     * full() is an ordinary name like the rest; it selects the single "full" entry and does not
     * select every field, which is what all() is for.
     */
    public AutoItemSelect full() {
        return full(true);
    }

    public AutoItemSelect gid() {
        return gid(true);
    }

    public AutoItemSelect id() {
        return id(true);
    }

    public AutoItemSelect notes() {
        return notes(true);
    }

    public AutoItemSelect parentId() {
        return parentId(true);
    }

    public AutoItemSelect phone() {
        return phone(true);
    }

    public AutoItemSelect price() {
        return price(true);
    }

    public AutoItemSelect regular() {
        return regular(true);
    }

    public AutoItemSelect reviewCount() {
        return reviewCount(true);
    }

    public AutoItemSelect sayItem() {
        return sayItem(true);
    }

    public AutoItemSelect seats() {
        return seats(true);
    }

    public AutoItemSelect shortUrl() {
        return shortUrl(true);
    }

    public AutoItemSelect type() {
        return type(true);
    }

    public AutoItemSelect user() {
        return user(true);
    }

    /**
     * Pattern shared by every boolean setter below: true adds the literal name to _fields, false
     * removes it, and the object itself is returned.
     */
    public AutoItemSelect backTwo(boolean value) {
        if (value) {
            _fields.add("backTwo");
        } else {
            _fields.remove("backTwo");
        }
        return this;
    }

    public AutoItemSelect canDelete(boolean value) {
        if (value) {
            _fields.add("canDelete");
        } else {
            _fields.remove("canDelete");
        }
        return this;
    }

    public AutoItemSelect canEdit(boolean value) {
        if (value) {
            _fields.add("canEdit");
        } else {
            _fields.remove("canEdit");
        }
        return this;
    }

    public AutoItemSelect canMessage(boolean value) {
        if (value) {
            _fields.add("canMessage");
        } else {
            _fields.remove("canMessage");
        }
        return this;
    }

    /**
     * Example chain: car().carYear().price().phone(false) adds "car", "carYear" and "price" to
     * _fields and removes "phone", all on the same object.
     */
    public AutoItemSelect car(boolean value) {
        if (value) {
            _fields.add("car");
        } else {
            _fields.remove("car");
        }
        return this;
    }

    public AutoItemSelect carYear(boolean value) {
        if (value) {
            _fields.add("carYear");
        } else {
            _fields.remove("carYear");
        }
        return this;
    }

    public AutoItemSelect commentCount(boolean value) {
        if (value) {
            _fields.add("commentCount");
        } else {
            _fields.remove("commentCount");
        }
        return this;
    }

    public AutoItemSelect dateRepeatTo(boolean value) {
        if (value) {
            _fields.add("dateRepeatTo");
        } else {
            _fields.remove("dateRepeatTo");
        }
        return this;
    }

    public AutoItemSelect dateTimeFrom(boolean value) {
        if (value) {
            _fields.add("dateTimeFrom");
        } else {
            _fields.remove("dateTimeFrom");
        }
        return this;
    }

    public AutoItemSelect dateTimeTo(boolean value) {
        if (value) {
            _fields.add("dateTimeTo");
        } else {
            _fields.remove("dateTimeTo");
        }
        return this;
    }

    public AutoItemSelect days(boolean value) {
        if (value) {
            _fields.add("days");
        } else {
            _fields.remove("days");
        }
        return this;
    }

    public AutoItemSelect direction(boolean value) {
        if (value) {
            _fields.add("direction");
        } else {
            _fields.remove("direction");
        }
        return this;
    }

    /**
     * Like the others, this only controls whether "expired" is among the selected names; it does
     * not filter items by that value.
     */
    public AutoItemSelect expired(boolean value) {
        if (value) {
            _fields.add("expired");
        } else {
            _fields.remove("expired");
        }
        return this;
    }

    public AutoItemSelect full(boolean value) {
        if (value) {
            _fields.add("full");
        } else {
            _fields.remove("full");
        }
        return this;
    }

    /**
     * gid and id are separate names and separate entries in _fields; selecting one does not select
     * the other.
     */
    public AutoItemSelect gid(boolean value) {
        if (value) {
            _fields.add("gid");
        } else {
            _fields.remove("gid");
        }
        return this;
    }

    public AutoItemSelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public AutoItemSelect notes(boolean value) {
        if (value) {
            _fields.add("notes");
        } else {
            _fields.remove("notes");
        }
        return this;
    }

    public AutoItemSelect parentId(boolean value) {
        if (value) {
            _fields.add("parentId");
        } else {
            _fields.remove("parentId");
        }
        return this;
    }

    /**
     * Calling phone(false) after all() removes just "phone" from _fields and leaves the other
     * names as all() set them.
     */
    public AutoItemSelect phone(boolean value) {
        if (value) {
            _fields.add("phone");
        } else {
            _fields.remove("phone");
        }
        return this;
    }

    public AutoItemSelect price(boolean value) {
        if (value) {
            _fields.add("price");
        } else {
            _fields.remove("price");
        }
        return this;
    }

    public AutoItemSelect regular(boolean value) {
        if (value) {
            _fields.add("regular");
        } else {
            _fields.remove("regular");
        }
        return this;
    }

    public AutoItemSelect reviewCount(boolean value) {
        if (value) {
            _fields.add("reviewCount");
        } else {
            _fields.remove("reviewCount");
        }
        return this;
    }

    public AutoItemSelect sayItem(boolean value) {
        if (value) {
            _fields.add("sayItem");
        } else {
            _fields.remove("sayItem");
        }
        return this;
    }

    public AutoItemSelect seats(boolean value) {
        if (value) {
            _fields.add("seats");
        } else {
            _fields.remove("seats");
        }
        return this;
    }

    public AutoItemSelect shortUrl(boolean value) {
        if (value) {
            _fields.add("shortUrl");
        } else {
            _fields.remove("shortUrl");
        }
        return this;
    }

    public AutoItemSelect type(boolean value) {
        if (value) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }
        return this;
    }

    /**
     * Last of the per-name setters; user(false) takes "user" back out of _fields.
     */
    public AutoItemSelect user(boolean value) {
        if (value) {
            _fields.add("user");
        } else {
            _fields.remove("user");
        }
        return this;
    }

    /**
     * Calls the base all() and returns this typed as AutoItemSelect, so a chain such as
     * all().notes(false) still compiles.
     */
    @Override
    public AutoItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes the flag straight to ApiSelect.all(boolean); only the narrower return type is added
     * here.
     */
    @Override
    public AutoItemSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
