/*
 * Builds a field selection for GetRe replies, with type code 81. The constructor records all
 * eleven field names in structFields. Each field has a no-arg method and a boolean method that add
 * its name to _fields or remove it. Every method returns this, so calls chain, for example new
 * GetReSelect().count().users().liked(false).
 */
package lv.zentabex.api.like.select;

import lv.zentabex.api.ApiSelect;

public class GetReSelect extends ApiSelect {

    public GetReSelect() {
        this._T = 81;
        this._CL = "Like__GetRe";

        // structFields lists every name this struct can select; it is filled once here, and the
        // setters change only _fields.
        structFields.add("canLike");
        structFields.add("count");
        structFields.add("followType");
        structFields.add("id");
        structFields.add("liked");
        structFields.add("likeProfiles");
        structFields.add("pageName");
        structFields.add("pgs");
        structFields.add("type");
        structFields.add("users");
        structFields.add("wannaFollow");
    }

    /**
     * Each no-arg method is shorthand for its boolean form called with true.
     */
    public GetReSelect canLike() {
        return canLike(true);
    }

    public GetReSelect count() {
        return count(true);
    }

    public GetReSelect followType() {
        return followType(true);
    }

    public GetReSelect id() {
        return id(true);
    }

    public GetReSelect likeProfiles() {
        return likeProfiles(true);
    }

    public GetReSelect liked() {
        return liked(true);
    }

    public GetReSelect pageName() {
        return pageName(true);
    }

    public GetReSelect pgs() {
        return pgs(true);
    }

    public GetReSelect type() {
        return type(true);
    }

    public GetReSelect users() {
        return users(true);
    }

    public GetReSelect wannaFollow() {
        return wannaFollow(true);
    }

    /**
     * true adds the name to _fields and false removes it; no other field is touched, so a chain
     * changes only the names it calls.
     */
    public GetReSelect canLike(boolean value) {
        if (value) {
            _fields.add("canLike");
        } else {
            _fields.remove("canLike");
        }
        return this;
    }

    public GetReSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public GetReSelect followType(boolean value) {
        if (value) {
            _fields.add("followType");
        } else {
            _fields.remove("followType");
        }
        return this;
    }

    public GetReSelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public GetReSelect likeProfiles(boolean value) {
        if (value) {
            _fields.add("likeProfiles");
        } else {
            _fields.remove("likeProfiles");
        }
        return this;
    }

    public GetReSelect liked(boolean value) {
        if (value) {
            _fields.add("liked");
        } else {
            _fields.remove("liked");
        }
        return this;
    }

    public GetReSelect pageName(boolean value) {
        if (value) {
            _fields.add("pageName");
        } else {
            _fields.remove("pageName");
        }
        return this;
    }

    public GetReSelect pgs(boolean value) {
        if (value) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    public GetReSelect type(boolean value) {
        if (value) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }
        return this;
    }

    public GetReSelect users(boolean value) {
        if (value) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    public GetReSelect wannaFollow(boolean value) {
        if (value) {
            _fields.add("wannaFollow");
        } else {
            _fields.remove("wannaFollow");
        }
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain such as all().users(false) can go on
     * with this class's methods.
     */
    @Override
    public GetReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
