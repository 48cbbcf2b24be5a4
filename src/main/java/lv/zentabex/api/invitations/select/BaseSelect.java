/*
 * Builds a field selection for the type-448 "Invitations__Base" struct, the same number and class
 * name that the Base struct uses. The constructor registers all seven field names in structFields,
 * and callers then chain calls to pick which of them go into _fields, for example new
 * BaseSelect().title().link().
 */
package lv.zentabex.api.invitations.select;

import lv.zentabex.api.ApiSelect;

public class BaseSelect extends ApiSelect {

    public BaseSelect() {
        _T = 448;
        _CL = "Invitations__Base";
        structFields.add("acceptText");
        structFields.add("canAccept");
        structFields.add("description");
        structFields.add("hasExpired");
        structFields.add("icon");
        structFields.add("link");
        structFields.add("title");
    }

    /**
     * Each no-argument method is shorthand for passing true, so a call to it only ever adds its
     * field.
     */
    public BaseSelect acceptText() {return acceptText(true);}
    public BaseSelect canAccept() {return canAccept(true);}
    public BaseSelect description() {return description(true);}
    public BaseSelect hasExpired() {return hasExpired(true);}
    public BaseSelect icon() {return icon(true);}
    public BaseSelect link() {return link(true);}
    public BaseSelect title() {return title(true);}

    /**
     * Each boolean method adds its field name to _fields when enable is true and removes it
     * otherwise, then returns this so calls can be chained; title(true) followed by title(false)
     * leaves title unselected.
     */
    public BaseSelect acceptText(boolean enable) {
        if(enable) {
            _fields.add("acceptText");
            return this;
        }
        _fields.remove("acceptText");
        return this;
    }

    public BaseSelect canAccept(boolean enable) {
        if(enable) {
            _fields.add("canAccept");
            return this;
        }
        _fields.remove("canAccept");
        return this;
    }

    public BaseSelect description(boolean enable) {
        if(enable) {
            _fields.add("description");
            return this;
        }
        _fields.remove("description");
        return this;
    }

    public BaseSelect hasExpired(boolean enable) {
        if(enable) {
            _fields.add("hasExpired");
            return this;
        }
        _fields.remove("hasExpired");
        return this;
    }

    public BaseSelect icon(boolean enable) {
        if(enable) {
            _fields.add("icon");
            return this;
        }
        _fields.remove("icon");
        return this;
    }

    public BaseSelect link(boolean enable) {
        if(enable) {
            _fields.add("link");
            return this;
        }
        _fields.remove("link");
        return this;
    }

    public BaseSelect title(boolean enable) {
        if(enable) {
            _fields.add("title");
            return this;
        }
        _fields.remove("title");
        return this;
    }

    /**
     * Overridden only to narrow the return type to BaseSelect, so a chain can go on with this
     * class's field methods after the base class's all.
     */
    @Override
    public BaseSelect all() {
        super.all();
        return this;
    }

    @Override
    public BaseSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

}
