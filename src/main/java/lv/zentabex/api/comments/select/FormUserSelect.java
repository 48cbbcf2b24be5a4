/*
 * Fluent selector for the Comments__FormUser struct, toggling the names "id", "image", "title" and
 * "type" in the inherited _fields. Each boolean method adds the name on true and removes it on
 * false, and the bare forms pass true. The all overrides keep the chain typed as FormUserSelect,
 * so new FormUserSelect().all().image(false) still compiles.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class FormUserSelect extends ApiSelect {
    public FormUserSelect id() {
        return id(true);
    }

    public FormUserSelect image() {
        return image(true);
    }

    public FormUserSelect title() {
        return title(true);
    }

    public FormUserSelect type() {
        return type(true);
    }

    @Override
    public FormUserSelect all() {
        super.all();
        return this;
    }

    @Override
    public FormUserSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * A later call with the opposite flag undoes an earlier one, for instance id() then id(false).
     */
    public FormUserSelect id(boolean selected) {
        if (selected) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        }
        return this;
    }

    public FormUserSelect image(boolean selected) {
        if (selected) {
            this._fields.add("image");
        } else {
            this._fields.remove("image");
        }
        return this;
    }

    public FormUserSelect title(boolean selected) {
        if (selected) {
            this._fields.add("title");
        } else {
            this._fields.remove("title");
        }
        return this;
    }

    public FormUserSelect type(boolean selected) {
        if (selected) {
            this._fields.add("type");
        } else {
            this._fields.remove("type");
        }
        return this;
    }

    /**
     * structFields gets exactly the four names the methods above toggle.
     */
    public FormUserSelect() {
        this._T = 69;
        this._CL = "Comments__FormUser";
        this.structFields.add("id");
        this.structFields.add("image");
        this.structFields.add("title");
        this.structFields.add("type");
    }
}
