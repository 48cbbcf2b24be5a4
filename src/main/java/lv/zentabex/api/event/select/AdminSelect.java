/*
 * Describes which fields to ask for under the Event__Admin label. The constructor lists every
 * field name this select knows in structFields. Each chained call then adds its name to _fields or
 * removes it, so a caller picks fields with a chain such as new
 * AdminSelect().completion().isAdmin().
 */
package lv.zentabex.api.event.select;

import lv.zentabex.api.ApiSelect;

public class AdminSelect extends ApiSelect {
    /**
     * Names are registered in alphabetical order, the same order as the selector methods below.
     * Each one matches the literal its method adds to _fields.
     */
    public AdminSelect() {
        _T = 3428;
        _CL = "Event__Admin";
        structFields.add("completion");
        structFields.add("hasActual");
        structFields.add("hasBadge");
        structFields.add("isAdmin");
        structFields.add("unreadEventCount");
        structFields.add("unreadMailCount");
    }

    /**
     * Calls the base all() and returns this as AdminSelect, so a chain such as
     * all().hasBadge(false) keeps these selectors in reach.
     */
    @Override
    public AdminSelect all() {
        super.all();
        return this;
    }

    @Override
    public AdminSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public AdminSelect completion() {
        return completion(true);
    }

    /**
     * True adds "completion" to _fields and false removes it; either way this is returned for
     * chaining, and the no-arg form above is completion(true).
     */
    public AdminSelect completion(boolean select) {
        if (select)
            _fields.add("completion");
        else
            _fields.remove("completion");
        return this;
    }

    public AdminSelect hasActual() {
        return hasActual(true);
    }

    public AdminSelect hasActual(boolean select) {
        if (select)
            _fields.add("hasActual");
        else
            _fields.remove("hasActual");
        return this;
    }

    public AdminSelect hasBadge() {
        return hasBadge(true);
    }

    public AdminSelect hasBadge(boolean select) {
        if (select)
            _fields.add("hasBadge");
        else
            _fields.remove("hasBadge");
        return this;
    }

    public AdminSelect isAdmin() {
        return isAdmin(true);
    }

    public AdminSelect isAdmin(boolean select) {
        if (select)
            _fields.add("isAdmin");
        else
            _fields.remove("isAdmin");
        return this;
    }

    public AdminSelect unreadEventCount() {
        return unreadEventCount(true);
    }

    public AdminSelect unreadEventCount(boolean select) {
        if (select)
            _fields.add("unreadEventCount");
        else
            _fields.remove("unreadEventCount");
        return this;
    }

    public AdminSelect unreadMailCount() {
        return unreadMailCount(true);
    }

    public AdminSelect unreadMailCount(boolean select) {
        if (select)
            _fields.add("unreadMailCount");
        else
            _fields.remove("unreadMailCount");
        return this;
    }
}
