/*
 * Chooses which fields of a post to request. The constructor sets _T and _CL and lists the twelve
 * field names in structFields, and each fluent method adds its name to _fields or removes it,
 * returning this so calls chain. The all overrides only pass the call to ApiSelect and narrow the
 * return type to PostSelect.
 */
package lv.zentabex.api.d.vasarasfestivals.select;

import lv.zentabex.api.ApiSelect;

public class PostSelect extends ApiSelect {

    public PostSelect() {
        _T = 2134;
        _CL = "D\\Vasarasfestivals__Post";
        // Twelve names are listed, one for each selector method below, in the same order.
        structFields.add("category");
        structFields.add("categoryId");
        structFields.add("id");
        structFields.add("img");
        structFields.add("liked");
        structFields.add("likes");
        structFields.add("mediaId");
        structFields.add("mediaUrl");
        structFields.add("self");
        structFields.add("ts");
        structFields.add("type");
        structFields.add("user");
    }

    public PostSelect category() {
        return category(true);
    }

    /**
     * Passing true adds category to _fields and false removes it; every selector below follows
     * this pattern and returns this.
     */
    public PostSelect category(boolean value) {
        if(value) {
            _fields.add("category");
        } else {
            _fields.remove("category");
        }

        return this;
    }

    public PostSelect categoryId() {
        return categoryId(true);
    }

    /**
     * For example, new PostSelect().id().categoryId().likes().categoryId(false) ends with id and
     * likes in _fields, provided _fields starts empty, because the last call removes what the
     * second call added.
     */
    public PostSelect categoryId(boolean value) {
        if(value) {
            _fields.add("categoryId");
        } else {
            _fields.remove("categoryId");
        }

        return this;
    }

    public PostSelect id() {
        return id(true);
    }

    public PostSelect id(boolean value) {
        if(value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }

        return this;
    }

    public PostSelect img() {
        return img(true);
    }

    public PostSelect img(boolean value) {
        if(value) {
            _fields.add("img");
        } else {
            _fields.remove("img");
        }

        return this;
    }

    public PostSelect liked() {
        return liked(true);
    }

    /**
     * liked and likes are separate names, so selecting one does not select the other.
     */
    public PostSelect liked(boolean value) {
        if(value) {
            _fields.add("liked");
        } else {
            _fields.remove("liked");
        }

        return this;
    }

    public PostSelect likes() {
        return likes(true);
    }

    public PostSelect likes(boolean value) {
        if(value) {
            _fields.add("likes");
        } else {
            _fields.remove("likes");
        }

        return this;
    }

    public PostSelect mediaId() {
        return mediaId(true);
    }

    public PostSelect mediaId(boolean value) {
        if(value) {
            _fields.add("mediaId");
        } else {
            _fields.remove("mediaId");
        }

        return this;
    }

    public PostSelect mediaUrl() {
        return mediaUrl(true);
    }

    /**
     * mediaUrl and mediaId are separate entries, so each must be selected on its own.
     */
    public PostSelect mediaUrl(boolean value) {
        if(value) {
            _fields.add("mediaUrl");
        } else {
            _fields.remove("mediaUrl");
        }

        return this;
    }

    public PostSelect self() {
        return self(true);
    }

    public PostSelect self(boolean value) {
        if(value) {
            _fields.add("self");
        } else {
            _fields.remove("self");
        }

        return this;
    }

    public PostSelect ts() {
        return ts(true);
    }

    public PostSelect ts(boolean value) {
        if(value) {
            _fields.add("ts");
        } else {
            _fields.remove("ts");
        }

        return this;
    }

    public PostSelect type() {
        return type(true);
    }

    public PostSelect type(boolean value) {
        if(value) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }

        return this;
    }

    public PostSelect user() {
        return user(true);
    }

    public PostSelect user(boolean value) {
        if(value) {
            _fields.add("user");
        } else {
            _fields.remove("user");
        }

        return this;
    }

    @Override
    public PostSelect all() {
        // Delegates to ApiSelect.all and returns this as PostSelect so chained selector calls keep
        // the concrete type; all(boolean) passes its flag through the same way.
        super.all();
        return this;
    }

    @Override
    public PostSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
