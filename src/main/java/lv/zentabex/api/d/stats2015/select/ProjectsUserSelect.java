/*
 * Builds a field selection over image, text, title, uid and url. Every no-argument method forwards
 * with true, and the boolean overload adds the name to _fields on true or removes it on false,
 * then returns this. The initializer assigns _T and _CL and lists the same five names in
 * structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class ProjectsUserSelect extends ApiSelect {
    public ProjectsUserSelect image() {
        return image(true);
    }

    public ProjectsUserSelect text() {
        return text(true);
    }

    public ProjectsUserSelect title() {
        return title(true);
    }

    public ProjectsUserSelect uid() {
        return uid(true);
    }

    public ProjectsUserSelect url() {
        return url(true);
    }

    public ProjectsUserSelect image(boolean updateValue) {
        if (updateValue) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }

        return this;
    }

    public ProjectsUserSelect text(boolean updateValue) {
        if (updateValue) {
            _fields.add("text");
        } else {
            _fields.remove("text");
        }

        return this;
    }

    public ProjectsUserSelect title(boolean updateValue) {
        if (updateValue) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }

    /**
     * uid() followed by uid(false) leaves "uid" out again, because the last call for a name
     * decides.
     */
    public ProjectsUserSelect uid(boolean updateValue) {
        if (updateValue) {
            _fields.add("uid");
        } else {
            _fields.remove("uid");
        }

        return this;
    }

    public ProjectsUserSelect url(boolean updateValue) {
        if (updateValue) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }

        return this;
    }


    @Override
    public ProjectsUserSelect all() {
        super.all();
        return this;
    }

    /**
     * The flag is handed to ApiSelect.all unchanged; the only change is that the result is typed
     * as ProjectsUserSelect.
     */
    @Override
    public ProjectsUserSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1312;
        _CL = "D\\Stats2015__ProjectsUser";

        // The names are in alphabetical order and equal the strings used by the toggle methods
        // above.
        structFields.add("image");
        structFields.add("text");
        structFields.add("title");
        structFields.add("uid");
        structFields.add("url");
    }
}
