/*
 * Selects the single posts field: posts() calls posts(true), which adds "posts" to _fields, while
 * posts(false) removes it; both return this for chaining, and the constructor sets _T, _CL and the
 * one structFields entry.
 */
package lv.zentabex.api.today.select;

import lv.zentabex.api.ApiSelect;

public class PostsSelect extends ApiSelect {

    public PostsSelect posts() { return posts(true); }

    public PostsSelect posts(boolean value) {
        if (value) {
            _fields.add("posts");
        } else {
            _fields.remove("posts");
        }
        return this;
    }

    @Override
    public PostsSelect all() {
        super.all();
        return this;
    }

    @Override
    public PostsSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public PostsSelect() {
        super();

        this._T = 531;
        this._CL = "Today__Posts";

        this.structFields.add("posts");

    }
}
