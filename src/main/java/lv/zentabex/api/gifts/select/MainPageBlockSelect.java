/*
 * Chained setters add or remove five names, "id", "items", "more", "news" and "title", in the
 * inherited _fields, and each no-arg form forwards true to its boolean twin. The constructor sets
 * _T and _CL after ApiSelect's constructor has run and registers the same five names in
 * structFields. The all overrides narrow ApiSelect's return type to this class.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class MainPageBlockSelect extends ApiSelect {
    public MainPageBlockSelect id() {
        return id(true);
    }

    public MainPageBlockSelect items() {
        return items(true);
    }

    public MainPageBlockSelect more() {
        return more(true);
    }

    public MainPageBlockSelect news() {
        return news(true);
    }

    public MainPageBlockSelect title() {
        return title(true);
    }

    /**
     * Adds "id" on true and removes it on false; id().news().id(false) ends with "news" added and
     * "id" removed.
     */
    public MainPageBlockSelect id(boolean select) {
        if (select) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public MainPageBlockSelect items(boolean select) {
        if (select) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    /**
     * more is a field name here; the call only edits _fields, returns this and never loads
     * anything.
     */
    public MainPageBlockSelect more(boolean select) {
        if (select) {
            _fields.add("more");
        } else {
            _fields.remove("more");
        }
        return this;
    }

    public MainPageBlockSelect news(boolean select) {
        if (select) {
            _fields.add("news");
        } else {
            _fields.remove("news");
        }
        return this;
    }

    public MainPageBlockSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    @Override
    public MainPageBlockSelect all() {
        super.all();
        return this;
    }

    @Override
    public MainPageBlockSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public MainPageBlockSelect() {
        _T = 402;
        _CL = "Gifts__MainPageBlock";

        structFields.add("id");
        structFields.add("items");
        structFields.add("more");
        structFields.add("news");
        structFields.add("title");
    }
}
