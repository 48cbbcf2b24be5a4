/*
 * Builds a field selection with the toggles total and users. The no-argument forms forward with
 * true, the boolean forms add or remove the name in _fields and return this, and the initializer
 * sets _T to 1101 along with _CL and structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class ProfileViewersSelect extends ApiSelect {
    public ProfileViewersSelect total() {
        return total(true);
    }

    public ProfileViewersSelect users() {
        return users(true);
    }

    /**
     * Calling total(false) after total() takes the name back out, and neither call affects users.
     */
    public ProfileViewersSelect total(boolean updateValue) {
        if (updateValue) {
            _fields.add("total");
        } else {
            _fields.remove("total");
        }

        return this;
    }

    public ProfileViewersSelect users(boolean updateValue) {
        if (updateValue) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }

        return this;
    }


    @Override
    public ProfileViewersSelect all() {
        super.all();
        return this;
    }

    @Override
    public ProfileViewersSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1101;
        _CL = "D\\Stats2015__ProfileViewers";

        structFields.add("total");
        structFields.add("users");
    }
}
