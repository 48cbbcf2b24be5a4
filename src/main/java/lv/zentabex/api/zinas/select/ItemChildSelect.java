package lv.zentabex.api.zinas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which of the twelve ItemChild fields are requested. Each field has a no-argument setter
 * that selects it and a boolean setter that selects or deselects it. Both return this, so calls
 * can be chained.
 */
public class ItemChildSelect extends ApiSelect {

    /**
     * Select 'categories' field.
     */
    public ItemChildSelect categories() {
        // Shorthand for categories(true). Every other no-argument setter in this class follows the
        // same pattern.
        return categories(true);
    }

    /**
     * Select 'id' field.
     */
    public ItemChildSelect id() {
        return id(true);
    }

    /**
     * Select 'image' field.
     */
    public ItemChildSelect image() {
        return image(true);
    }

    /**
     * Select 'realUrl' field.
     */
    public ItemChildSelect realUrl() {
        return realUrl(true);
    }

    /**
     * Select 'seen' field.
     */
    public ItemChildSelect seen() {
        return seen(true);
    }

    /**
     * Select 'shortUrl' field.
     */
    public ItemChildSelect shortUrl() {
        return shortUrl(true);
    }

    /**
     * Select 'slug' field.
     */
    public ItemChildSelect slug() {
        return slug(true);
    }

    /**
     * Select 'source' field.
     */
    public ItemChildSelect source() {
        return source(true);
    }

    /**
     * Select 'text' field.
     */
    public ItemChildSelect text() {
        return text(true);
    }

    /**
     * Select 'title' field.
     */
    public ItemChildSelect title() {
        return title(true);
    }

    /**
     * Select 'ts' field.
     */
    public ItemChildSelect ts() {
        return ts(true);
    }

    /**
     * Select 'url' field.
     */
    public ItemChildSelect url() {
        return url(true);
    }

    /**
     * Select or deselect 'categories' field.
     */
    public ItemChildSelect categories(boolean select) {
        // Passing false takes the name back out of _fields, so one instance can be narrowed after
        // a wider selection.
        if (select) {
            _fields.add("categories");
        } else {
            _fields.remove("categories");
        }
        return this;
    }

    /**
     * Select or deselect 'id' field.
     */
    public ItemChildSelect id(boolean select) {
        if (select) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    /**
     * Select or deselect 'image' field.
     */
    public ItemChildSelect image(boolean select) {
        if (select) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }
        return this;
    }

    /**
     * Select or deselect 'realUrl' field.
     */
    public ItemChildSelect realUrl(boolean select) {
        if (select) {
            _fields.add("realUrl");
        } else {
            _fields.remove("realUrl");
        }
        return this;
    }

    /**
     * Select or deselect 'seen' field.
     */
    public ItemChildSelect seen(boolean select) {
        if (select) {
            _fields.add("seen");
        } else {
            _fields.remove("seen");
        }
        return this;
    }

    /**
     * Select or deselect 'shortUrl' field.
     */
    public ItemChildSelect shortUrl(boolean select) {
        if (select) {
            _fields.add("shortUrl");
        } else {
            _fields.remove("shortUrl");
        }
        return this;
    }

    /**
     * Select or deselect 'slug' field.
     */
    public ItemChildSelect slug(boolean select) {
        if (select) {
            _fields.add("slug");
        } else {
            _fields.remove("slug");
        }
        return this;
    }

    /**
     * Select or deselect 'source' field.
     */
    public ItemChildSelect source(boolean select) {
        if (select) {
            _fields.add("source");
        } else {
            _fields.remove("source");
        }
        return this;
    }

    /**
     * Select or deselect 'text' field.
     */
    public ItemChildSelect text(boolean select) {
        if (select) {
            _fields.add("text");
        } else {
            _fields.remove("text");
        }
        return this;
    }

    /**
     * Select or deselect 'title' field.
     */
    public ItemChildSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    /**
     * Select or deselect 'ts' field.
     */
    public ItemChildSelect ts(boolean select) {
        if (select) {
            _fields.add("ts");
        } else {
            _fields.remove("ts");
        }
        return this;
    }

    /**
     * Select or deselect 'url' field.
     */
    public ItemChildSelect url(boolean select) {
        if (select) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }
        return this;
    }

    /**
     * Select all fields of ItemChild.
     */
    @Override
    public ItemChildSelect all() {
        // Overridden only to narrow the return type, so a chain such as all().id(false) keeps
        // access to this class's setters.
        super.all();
        return this;
    }

    /**
     * Select or deselect all fields of ItemChild.
     */
    @Override
    public ItemChildSelect all(boolean select) {
        // Same return-type narrowing as all(), for the boolean form.
        super.all(select);
        return this;
    }

    /**
     * Lists every selectable field in structFields, alphabetically and in the same order as the
     * setters. Each string here matches the one its setter puts into _fields, so a rename has to
     * change both places.
     */
    public ItemChildSelect() {
        _T = 4409;
        _CL = "Zinas__ItemChild";
        structFields.add("categories");
        structFields.add("id");
        structFields.add("image");
        structFields.add("realUrl");
        structFields.add("seen");
        structFields.add("shortUrl");
        structFields.add("slug");
        structFields.add("source");
        structFields.add("text");
        structFields.add("title");
        structFields.add("ts");
        structFields.add("url");
    }
}
