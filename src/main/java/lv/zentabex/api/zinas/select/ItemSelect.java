package lv.zentabex.api.zinas.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chooses which of the twenty-one Item fields are requested. Each field has a no-argument setter
 * that selects it and a boolean setter that selects or deselects it. Both return this, so calls
 * can be chained. Eleven of these names also exist in ItemChildSelect. That class adds slug, and
 * this one adds children, comments, hasImage, highlight, isPaid, like, recommended, recommends,
 * saved and sayId.
 */
public class ItemSelect extends ApiSelect {

    /**
     * Select 'categories' field.
     */
    public ItemSelect categories() {
        // Shorthand for categories(true). Every other no-argument setter in this class follows the
        // same pattern.
        return categories(true);
    }

    /**
     * Select 'children' field.
     */
    public ItemSelect children() {
        return children(true);
    }

    /**
     * Select 'comments' field.
     */
    public ItemSelect comments() {
        return comments(true);
    }

    /**
     * Select 'hasImage' field.
     */
    public ItemSelect hasImage() {
        return hasImage(true);
    }

    /**
     * Select 'highlight' field.
     */
    public ItemSelect highlight() {
        return highlight(true);
    }

    /**
     * Select 'id' field.
     */
    public ItemSelect id() {
        return id(true);
    }

    /**
     * Select 'image' field.
     */
    public ItemSelect image() {
        return image(true);
    }

    /**
     * Select 'isPaid' field.
     */
    public ItemSelect isPaid() {
        return isPaid(true);
    }

    /**
     * Select 'like' field.
     */
    public ItemSelect like() {
        return like(true);
    }

    /**
     * Select 'realUrl' field.
     */
    public ItemSelect realUrl() {
        return realUrl(true);
    }

    /**
     * Select 'recommended' field.
     */
    public ItemSelect recommended() {
        return recommended(true);
    }

    /**
     * Select 'recommends' field.
     */
    public ItemSelect recommends() {
        return recommends(true);
    }

    /**
     * Select 'saved' field.
     */
    public ItemSelect saved() {
        return saved(true);
    }

    /**
     * Select 'sayId' field.
     */
    public ItemSelect sayId() {
        return sayId(true);
    }

    /**
     * Select 'seen' field.
     */
    public ItemSelect seen() {
        return seen(true);
    }

    /**
     * Select 'shortUrl' field.
     */
    public ItemSelect shortUrl() {
        return shortUrl(true);
    }

    /**
     * Select 'source' field.
     */
    public ItemSelect source() {
        return source(true);
    }

    /**
     * Select 'text' field.
     */
    public ItemSelect text() {
        return text(true);
    }

    /**
     * Select 'title' field.
     */
    public ItemSelect title() {
        return title(true);
    }

    /**
     * Select 'ts' field.
     */
    public ItemSelect ts() {
        return ts(true);
    }

    /**
     * Select 'url' field.
     */
    public ItemSelect url() {
        return url(true);
    }

    /**
     * Select or deselect 'categories' field.
     */
    public ItemSelect categories(boolean select) {
        // Passing false takes the name back out of _fields, so one instance can be narrowed after
        // a wider selection. Every boolean setter below behaves the same way.
        if (select) {
            _fields.add("categories");
        } else {
            _fields.remove("categories");
        }
        return this;
    }

    /**
     * Select or deselect 'children' field.
     */
    public ItemSelect children(boolean select) {
        // The string is children, plural, and must stay identical to the entry registered in the
        // constructor.
        if (select) {
            _fields.add("children");
        } else {
            _fields.remove("children");
        }
        return this;
    }

    /**
     * Select or deselect 'comments' field.
     */
    public ItemSelect comments(boolean select) {
        if (select) {
            _fields.add("comments");
        } else {
            _fields.remove("comments");
        }
        return this;
    }

    /**
     * Select or deselect 'hasImage' field.
     */
    public ItemSelect hasImage(boolean select) {
        if (select) {
            _fields.add("hasImage");
        } else {
            _fields.remove("hasImage");
        }
        return this;
    }

    /**
     * Select or deselect 'highlight' field.
     */
    public ItemSelect highlight(boolean select) {
        if (select) {
            _fields.add("highlight");
        } else {
            _fields.remove("highlight");
        }
        return this;
    }

    /**
     * Select or deselect 'id' field.
     */
    public ItemSelect id(boolean select) {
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
    public ItemSelect image(boolean select) {
        if (select) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }
        return this;
    }

    /**
     * Select or deselect 'isPaid' field.
     */
    public ItemSelect isPaid(boolean select) {
        if (select) {
            _fields.add("isPaid");
        } else {
            _fields.remove("isPaid");
        }
        return this;
    }

    /**
     * Select or deselect 'like' field.
     */
    public ItemSelect like(boolean select) {
        if (select) {
            _fields.add("like");
        } else {
            _fields.remove("like");
        }
        return this;
    }

    /**
     * Select or deselect 'realUrl' field.
     */
    public ItemSelect realUrl(boolean select) {
        if (select) {
            _fields.add("realUrl");
        } else {
            _fields.remove("realUrl");
        }
        return this;
    }

    /**
     * Select or deselect 'recommended' field.
     */
    public ItemSelect recommended(boolean select) {
        if (select) {
            _fields.add("recommended");
        } else {
            _fields.remove("recommended");
        }
        return this;
    }

    /**
     * Select or deselect 'recommends' field.
     */
    public ItemSelect recommends(boolean select) {
        if (select) {
            _fields.add("recommends");
        } else {
            _fields.remove("recommends");
        }
        return this;
    }

    /**
     * Select or deselect 'saved' field.
     */
    public ItemSelect saved(boolean select) {
        if (select) {
            _fields.add("saved");
        } else {
            _fields.remove("saved");
        }
        return this;
    }

    /**
     * Select or deselect 'sayId' field.
     */
    public ItemSelect sayId(boolean select) {
        // The camel-case spelling sayId is used unchanged in both _fields and structFields.
        if (select) {
            _fields.add("sayId");
        } else {
            _fields.remove("sayId");
        }
        return this;
    }

    /**
     * Select or deselect 'seen' field.
     */
    public ItemSelect seen(boolean select) {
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
    public ItemSelect shortUrl(boolean select) {
        if (select) {
            _fields.add("shortUrl");
        } else {
            _fields.remove("shortUrl");
        }
        return this;
    }

    /**
     * Select or deselect 'source' field.
     */
    public ItemSelect source(boolean select) {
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
    public ItemSelect text(boolean select) {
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
    public ItemSelect title(boolean select) {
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
    public ItemSelect ts(boolean select) {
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
    public ItemSelect url(boolean select) {
        if (select) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }
        return this;
    }

    /**
     * Select all fields of Item.
     */
    @Override
    public ItemSelect all() {
        // Overridden only to narrow the return type, so a chain such as all().comments(false) can
        // keep calling ItemSelect setters without a cast.
        super.all();
        return this;
    }

    /**
     * Select or deselect all fields of Item.
     */
    @Override
    public ItemSelect all(boolean select) {
        // Same return-type narrowing as all(), for the boolean form.
        super.all(select);
        return this;
    }

    /**
     * Lists every selectable field in structFields, alphabetically and in the same order as the
     * setters. Each string here is the one its setter adds to and removes from _fields. A new
     * field therefore needs an entry here as well as its own pair of setters, and a rename has to
     * change both.
     */
    public ItemSelect() {
        _T = 4373;
        _CL = "Zinas__Item";
        structFields.add("categories");
        structFields.add("children");
        structFields.add("comments");
        structFields.add("hasImage");
        structFields.add("highlight");
        structFields.add("id");
        structFields.add("image");
        structFields.add("isPaid");
        structFields.add("like");
        structFields.add("realUrl");
        structFields.add("recommended");
        structFields.add("recommends");
        structFields.add("saved");
        structFields.add("sayId");
        structFields.add("seen");
        structFields.add("shortUrl");
        structFields.add("source");
        structFields.add("text");
        structFields.add("title");
        structFields.add("ts");
        structFields.add("url");
    }
}
