/*
 * Field selection for a discussion category. The constructor records four names in structFields,
 * and the chainable setters add to or remove from _fields. Each no-argument setter is the boolean
 * form with true, and every setter returns this.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class DiscussionCategorySelect extends ApiSelect {
    /**
     * The names added here are the only ones the setters below touch. A new field needs both an
     * add here and a matching pair of setters.
     */
    public DiscussionCategorySelect() {
        _T = 1566;
        _CL = "Groups__DiscussionCategory";
        structFields.add("count");
        structFields.add("id");
        structFields.add("isDefault");
        structFields.add("name");
    }

    public DiscussionCategorySelect count() {
        return count(true);
    }

    public DiscussionCategorySelect id() {
        return id(true);
    }

    public DiscussionCategorySelect isDefault() {
        return isDefault(true);
    }

    public DiscussionCategorySelect name() {
        return name(true);
    }

    public DiscussionCategorySelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public DiscussionCategorySelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    /**
     * Example: id().isDefault().count(false) adds "id" and "isDefault" to _fields and removes
     * "count".
     */
    public DiscussionCategorySelect isDefault(boolean value) {
        if (value) {
            _fields.add("isDefault");
        } else {
            _fields.remove("isDefault");
        }
        return this;
    }

    public DiscussionCategorySelect name(boolean value) {
        if (value) {
            _fields.add("name");
        } else {
            _fields.remove("name");
        }
        return this;
    }

    /**
     * Only narrows the return type of the base all(), so the chain can continue with name() or
     * isDefault().
     */
    @Override
    public DiscussionCategorySelect all() {
        super.all();
        return this;
    }

    @Override
    public DiscussionCategorySelect all(boolean value) {
        super.all(value);
        return this;
    }
}
