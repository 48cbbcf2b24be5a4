/*
 * Fluent selector for the Comments__GetRe struct, toggling "count", "items", "pg", "pgs" and
 * "users" in the inherited _fields. Boolean methods add the name on true and remove it on false,
 * and the no-argument forms pass true. The all overrides only narrow the return type so chains
 * keep these methods. For example, new GetReSelect().items().users() selects two of the five
 * names.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class GetReSelect extends ApiSelect {
    public GetReSelect count() {
        return count(true);
    }

    public GetReSelect items() {
        return items(true);
    }

    public GetReSelect pg() {
        return pg(true);
    }

    public GetReSelect pgs() {
        return pgs(true);
    }

    public GetReSelect users() {
        return users(true);
    }

    @Override
    public GetReSelect all() {
        super.all();
        return this;
    }

    /**
     * Defers to ApiSelect with the same flag and hands back this as GetReSelect.
     */
    @Override
    public GetReSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    public GetReSelect count(boolean selected) {
        if (selected) {
            this._fields.add("count");
        } else {
            this._fields.remove("count");
        }
        return this;
    }

    public GetReSelect items(boolean selected) {
        if (selected) {
            this._fields.add("items");
        } else {
            this._fields.remove("items");
        }
        return this;
    }

    /**
     * "pg" and "pgs" are separate names, so each has to be toggled on its own.
     */
    public GetReSelect pg(boolean selected) {
        if (selected) {
            this._fields.add("pg");
        } else {
            this._fields.remove("pg");
        }
        return this;
    }

    public GetReSelect pgs(boolean selected) {
        if (selected) {
            this._fields.add("pgs");
        } else {
            this._fields.remove("pgs");
        }
        return this;
    }

    public GetReSelect users(boolean selected) {
        if (selected) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }
        return this;
    }

    /**
     * The five names added here match the five selector pairs above, in the same order.
     */
    public GetReSelect() {
        this._T = 33;
        this._CL = "Comments__GetRe";
        this.structFields.add("count");
        this.structFields.add("items");
        this.structFields.add("pg");
        this.structFields.add("pgs");
        this.structFields.add("users");
    }
}
