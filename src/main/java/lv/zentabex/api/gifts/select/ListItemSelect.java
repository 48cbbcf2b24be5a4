/*
 * Holds a chained selection over 19 field names on the inherited _fields. Each no-arg setter
 * passes true to its boolean twin, which adds its literal on true, removes it on false and returns
 * this. The constructor sets _T and _CL and registers the same 19 names in structFields, in the
 * same alphabetical order as the setters. Both all overrides call ApiSelect's version and return
 * this as a ListItemSelect.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class ListItemSelect extends ApiSelect {
    /**
     * Delegates with true; every no-arg method through weather() is the same one-line forward.
     */
    public ListItemSelect animated() {
        return animated(true);
    }

    public ListItemSelect canSendFriends() {
        return canSendFriends(true);
    }

    public ListItemSelect canSendJubilee() {
        return canSendJubilee(true);
    }

    public ListItemSelect description() {
        return description(true);
    }

    public ListItemSelect exclusive() {
        return exclusive(true);
    }

    public ListItemSelect extra() {
        return extra(true);
    }

    public ListItemSelect favorited() {
        return favorited(true);
    }

    public ListItemSelect id() {
        return id(true);
    }

    public ListItemSelect imageAnimated() {
        return imageAnimated(true);
    }

    /**
     * imageGM keeps its capital letters in the literal, so the selected name is exactly "imageGM".
     */
    public ListItemSelect imageGM() {
        return imageGM(true);
    }

    public ListItemSelect imageLarge() {
        return imageLarge(true);
    }

    public ListItemSelect imageSmall() {
        return imageSmall(true);
    }

    public ListItemSelect isActive() {
        return isActive(true);
    }

    public ListItemSelect isHot() {
        return isHot(true);
    }

    public ListItemSelect isNew() {
        return isNew(true);
    }

    public ListItemSelect price() {
        return price(true);
    }

    public ListItemSelect title() {
        return title(true);
    }

    public ListItemSelect type() {
        return type(true);
    }

    public ListItemSelect weather() {
        return weather(true);
    }

    /**
     * On true adds "animated", on false removes it; either way this is returned so calls can be
     * strung together.
     */
    public ListItemSelect animated(boolean select) {
        if (select) {
            _fields.add("animated");
        } else {
            _fields.remove("animated");
        }
        return this;
    }

    /**
     * canSendFriends and canSendJubilee are two separate names; toggling one leaves the other as
     * it was.
     */
    public ListItemSelect canSendFriends(boolean select) {
        if (select) {
            _fields.add("canSendFriends");
        } else {
            _fields.remove("canSendFriends");
        }
        return this;
    }

    public ListItemSelect canSendJubilee(boolean select) {
        if (select) {
            _fields.add("canSendJubilee");
        } else {
            _fields.remove("canSendJubilee");
        }
        return this;
    }

    public ListItemSelect description(boolean select) {
        if (select) {
            _fields.add("description");
        } else {
            _fields.remove("description");
        }
        return this;
    }

    public ListItemSelect exclusive(boolean select) {
        if (select) {
            _fields.add("exclusive");
        } else {
            _fields.remove("exclusive");
        }
        return this;
    }

    /**
     * extra(false) removes only the exact string "extra"; names that merely start with it are not
     * touched by this call.
     */
    public ListItemSelect extra(boolean select) {
        if (select) {
            _fields.add("extra");
        } else {
            _fields.remove("extra");
        }
        return this;
    }

    public ListItemSelect favorited(boolean select) {
        if (select) {
            _fields.add("favorited");
        } else {
            _fields.remove("favorited");
        }
        return this;
    }

    public ListItemSelect id(boolean select) {
        if (select) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    /**
     * imageAnimated and animated are distinct literals, so selecting one does not select the
     * other.
     */
    public ListItemSelect imageAnimated(boolean select) {
        if (select) {
            _fields.add("imageAnimated");
        } else {
            _fields.remove("imageAnimated");
        }
        return this;
    }

    public ListItemSelect imageGM(boolean select) {
        if (select) {
            _fields.add("imageGM");
        } else {
            _fields.remove("imageGM");
        }
        return this;
    }

    public ListItemSelect imageLarge(boolean select) {
        if (select) {
            _fields.add("imageLarge");
        } else {
            _fields.remove("imageLarge");
        }
        return this;
    }

    /**
     * imageSmall, imageLarge and imageGM are toggled independently, one string each.
     */
    public ListItemSelect imageSmall(boolean select) {
        if (select) {
            _fields.add("imageSmall");
        } else {
            _fields.remove("imageSmall");
        }
        return this;
    }

    /**
     * Names starting with "is" are field names here, not checks: the method returns this, never a
     * boolean.
     */
    public ListItemSelect isActive(boolean select) {
        if (select) {
            _fields.add("isActive");
        } else {
            _fields.remove("isActive");
        }
        return this;
    }

    public ListItemSelect isHot(boolean select) {
        if (select) {
            _fields.add("isHot");
        } else {
            _fields.remove("isHot");
        }
        return this;
    }

    public ListItemSelect isNew(boolean select) {
        if (select) {
            _fields.add("isNew");
        } else {
            _fields.remove("isNew");
        }
        return this;
    }

    /**
     * Example: new ListItemSelect().price().title().price(false) adds "price" and "title", then
     * removes "price".
     */
    public ListItemSelect price(boolean select) {
        if (select) {
            _fields.add("price");
        } else {
            _fields.remove("price");
        }
        return this;
    }

    public ListItemSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    /**
     * type(false) removes only "type"; the neighbouring "title" entry is left alone.
     */
    public ListItemSelect type(boolean select) {
        if (select) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }
        return this;
    }

    /**
     * Last setter; like the others it returns this unconditionally, whether or not the name was
     * present before.
     */
    public ListItemSelect weather(boolean select) {
        if (select) {
            _fields.add("weather");
        } else {
            _fields.remove("weather");
        }
        return this;
    }

    /**
     * Runs ApiSelect's all() and returns this typed as ListItemSelect, so all().weather(false)
     * chains and ends with "weather" removed.
     */
    @Override
    public ListItemSelect all() {
        super.all();
        return this;
    }

    /**
     * super.all(select) does the work; returning this keeps the chain on this class.
     */
    @Override
    public ListItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Runs after ApiSelect's constructor, so the _T and _CL set here replace any value it
     * assigned.
     */
    public ListItemSelect() {
        _T = 401;
        _CL = "Gifts__ListItem";

        // The 19 entries match the setter literals one for one, in alphabetical order.
        structFields.add("animated");
        structFields.add("canSendFriends");
        structFields.add("canSendJubilee");
        structFields.add("description");
        structFields.add("exclusive");
        structFields.add("extra");
        structFields.add("favorited");
        structFields.add("id");
        structFields.add("imageAnimated");
        structFields.add("imageGM");
        structFields.add("imageLarge");
        structFields.add("imageSmall");
        structFields.add("isActive");
        structFields.add("isHot");
        structFields.add("isNew");
        structFields.add("price");
        structFields.add("title");
        structFields.add("type");
        structFields.add("weather");
    }
}
