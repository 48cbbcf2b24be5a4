package lv.zentabex.api.d.huaweidavanas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Select class for the GetMyFriendsItems structure.<br/>
 */
public class GetMyFriendsItemsSelect extends ApiSelect {
    /**
     * Overridden only to return this subclass, so chained calls keep its setters.
     */
    public GetMyFriendsItemsSelect all() {
        super.all();
        return this;
    }

    public GetMyFriendsItemsSelect all(boolean legal) {
        super.all(legal);
        return this;
    }

    /**
     * Draugu vizītkaršu attēli
     */
    public GetMyFriendsItemsSelect image() {
        // Each setter returns this so calls can be chained, e.g. new
        // GetMyFriendsItemsSelect().name().uid().
        return image(true);
    }
    /**
     * Draugu dāvanas
     */
    public GetMyFriendsItemsSelect my_gift() {
        return my_gift(true);
    }
    /**
     * Draugu vārdi
     */
    public GetMyFriendsItemsSelect name() {
        return name(true);
    }
    /**
     * Draugu uid
     */
    public GetMyFriendsItemsSelect uid() {
        return uid(true);
    }

    /**
     * Draugu vizītkaršu attēli
     * @param flag if false, not return this parameter of the structure
     */
    public GetMyFriendsItemsSelect image(boolean flag) {
        // true adds "image" to the requested fields; false removes it again.
        if (flag) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }
        return this;
    }
    /**
     * Draugu dāvanas
     * @param flag if false, not return this parameter of the structure
     */
    public GetMyFriendsItemsSelect my_gift(boolean flag) {
        if (flag) {
            _fields.add("my_gift");
        } else {
            _fields.remove("my_gift");
        }
        return this;
    }
    /**
     * Draugu vārdi
     * @param flag if false, not return this parameter of the structure
     */
    public GetMyFriendsItemsSelect name(boolean flag) {
        if (flag) {
            _fields.add("name");
        } else {
            _fields.remove("name");
        }
        return this;
    }
    /**
     * Draugu uid
     * @param flag if false, not return this parameter of the structure
     */
    public GetMyFriendsItemsSelect uid(boolean flag) {
        if (flag) {
            _fields.add("uid");
        } else {
            _fields.remove("uid");
        }
        return this;
    }

    public GetMyFriendsItemsSelect() {
        super();
        // Type id 1127 is the same as GetMyFriendsItems, which ties this select to that structure.
        _T = 1127;
        _CL = "D\\Huaweidavanas__GetMyFriendsItems";

        // These names must match the keys GetMyFriendsItems.init reads, or selected fields will
        // never be filled.
        structFields.add("image");
        structFields.add("my_gift");
        structFields.add("name");
        structFields.add("uid");
    }
}
