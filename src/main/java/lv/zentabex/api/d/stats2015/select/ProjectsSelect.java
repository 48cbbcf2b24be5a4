/*
 * Builds a field selection with five toggles: classname, image, title, url and users. Each
 * no-argument method is shorthand for its boolean overload with true. The overload adds the name
 * to _fields or removes it, then returns this so calls chain. The initializer sets _T and _CL and
 * registers the five names in structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class ProjectsSelect extends ApiSelect {
    public ProjectsSelect classname() {
        return classname(true);
    }

    public ProjectsSelect image() {
        return image(true);
    }

    public ProjectsSelect title() {
        return title(true);
    }

    public ProjectsSelect url() {
        return url(true);
    }

    public ProjectsSelect users() {
        return users(true);
    }

    /**
     * The string is "classname" as one lower-case word, and it must match the entry in
     * structFields below.
     */
    public ProjectsSelect classname(boolean updateValue) {
        if (updateValue) {
            _fields.add("classname");
        } else {
            _fields.remove("classname");
        }

        return this;
    }

    public ProjectsSelect image(boolean updateValue) {
        if (updateValue) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }

        return this;
    }

    public ProjectsSelect title(boolean updateValue) {
        if (updateValue) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }

    public ProjectsSelect url(boolean updateValue) {
        if (updateValue) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }

        return this;
    }

    /**
     * Ending a chain with users(false) drops "users" even if users() was called earlier in the
     * same chain.
     */
    public ProjectsSelect users(boolean updateValue) {
        if (updateValue) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }

        return this;
    }


    /**
     * Returns this as ProjectsSelect, so chaining continues with this class's toggles.
     */
    @Override
    public ProjectsSelect all() {
        super.all();
        return this;
    }

    @Override
    public ProjectsSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1157;
        _CL = "D\\Stats2015__Projects";

        structFields.add("classname");
        structFields.add("image");
        structFields.add("title");
        structFields.add("url");
        structFields.add("users");
    }
}
