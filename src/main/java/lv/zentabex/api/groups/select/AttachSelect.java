/*
 * Picks which of five attachment fields to ask for. structFields gets every name in the
 * constructor, while the setters add names to or remove them from _fields. Each no-argument setter
 * is shorthand for its boolean form called with true, and every setter returns this for chaining.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class AttachSelect extends ApiSelect {
    /**
     * structFields is filled once here in this order. The setters below never touch it; they
     * change _fields only.
     */
    public AttachSelect() {
        _T = 1540;
        _CL = "Groups__Attach";
        structFields.add("downloadUrl");
        structFields.add("ext");
        structFields.add("id");
        structFields.add("name");
        structFields.add("size");
    }

    public AttachSelect downloadUrl() {
        return downloadUrl(true);
    }

    public AttachSelect ext() {
        return ext(true);
    }

    public AttachSelect id() {
        return id(true);
    }

    public AttachSelect name() {
        return name(true);
    }

    public AttachSelect size() {
        return size(true);
    }

    /**
     * Example: downloadUrl(true).size(true).ext(false) adds "downloadUrl" and "size" to _fields
     * and removes "ext".
     */
    public AttachSelect downloadUrl(boolean value) {
        if (value) {
            _fields.add("downloadUrl");
        } else {
            _fields.remove("downloadUrl");
        }
        return this;
    }

    public AttachSelect ext(boolean value) {
        if (value) {
            _fields.add("ext");
        } else {
            _fields.remove("ext");
        }
        return this;
    }

    public AttachSelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public AttachSelect name(boolean value) {
        if (value) {
            _fields.add("name");
        } else {
            _fields.remove("name");
        }
        return this;
    }

    public AttachSelect size(boolean value) {
        if (value) {
            _fields.add("size");
        } else {
            _fields.remove("size");
        }
        return this;
    }

    /**
     * Calls the base all() and hands back this as an AttachSelect, so the type-specific setters
     * stay reachable in the same chain.
     */
    @Override
    public AttachSelect all() {
        super.all();
        return this;
    }

    /**
     * The boolean form is passed straight to the base class; only the return type differs from the
     * inherited method.
     */
    @Override
    public AttachSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
