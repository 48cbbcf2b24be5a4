/*
 * Extends the users-package UserSelect, named in full because both classes share a simple name. It
 * adds a "privateOnly" toggle and overwrites any _T and _CL values set during super().
 */
package lv.zentabex.api.gifts.select;

public class UserSelect extends lv.zentabex.api.users.select.UserSelect {
    public UserSelect privateOnly() {
        return privateOnly(true);
    }

    public UserSelect privateOnly(boolean select) {
        if (select) {
            _fields.add("privateOnly");
        } else {
            _fields.remove("privateOnly");
        }
        return this;
    }

    @Override
    public UserSelect all() {
        super.all();
        return this;
    }

    @Override
    public UserSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public UserSelect() {
        super();
        _T = 405;
        _CL = "Gifts__User";

        // Appends to whatever structFields the base constructor filled.
        structFields.add("privateOnly");
    }
}
