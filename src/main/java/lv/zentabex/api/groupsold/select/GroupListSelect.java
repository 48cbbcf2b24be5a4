/*
 * Chooses which fields of a group list are requested. structFields lists every field the list type
 * has. Each named selector adds its name to _fields, or removes it when passed false, and returns
 * this so that calls chain, as in new GroupListSelect().count().items(). Both all overloads defer
 * to the base class and only narrow the return type.
 */
package lv.zentabex.api.groupsold.select;

import lv.zentabex.api.ApiSelect;

public class GroupListSelect extends ApiSelect {
    //Init
    public GroupListSelect() {
        // Set initial values
        _T = 1412;
        _CL = "Groupsold__GroupList";

        structFields.add("count");
        structFields.add("items");
        structFields.add("pg");
        structFields.add("pgs");
    }

    //Define selectors
    public GroupListSelect count() {
        return count(true);
    }
    public GroupListSelect items() {
        return items(true);
    }
    public GroupListSelect pg() {
        return pg(true);
    }
    public GroupListSelect pgs() {
        return pgs(true);
    }

    /**
     * Passing true adds "count" to _fields, and passing false removes it.
     */
    public GroupListSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }

        return this;
    }
    public GroupListSelect items(boolean value) {
        if (value) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        
        return this;
    }
    public GroupListSelect pg(boolean value) {
        if (value) {
            _fields.add("pg");
        } else {
            _fields.remove("pg");
        }

        return this;
    }
    public GroupListSelect pgs(boolean value) {
        if (value) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }

        return this;
    }

    @Override
    public GroupListSelect all() {
        super.all();
        
        return this;
    }

    /**
     * Overridden so that a chain such as all(false).pg() keeps the GroupListSelect type.
     */
    @Override
    public GroupListSelect all(boolean value) {
        super.all(value);
        
        return this;
    }

}
