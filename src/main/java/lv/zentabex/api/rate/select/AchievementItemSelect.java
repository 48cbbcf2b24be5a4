/*
 * Lets a caller choose which of nine field names of "Rate__AchievementItem" go into _fields. Each
 * name has a no-argument method that switches it on and a boolean method that adds or removes it,
 * and every method returns this so calls chain. Example: new
 * AchievementItemSelect().count().date().date(false) adds "count" and "date", then removes "date",
 * so of these calls only "count" remains.
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class AchievementItemSelect extends ApiSelect {
    {
        _T = 909;
        _CL = "Rate__AchievementItem";
        structFields.add("caption");
        structFields.add("category");
        structFields.add("className");
        structFields.add("count");
        structFields.add("date");
        structFields.add("hl");
        structFields.add("sex");
        structFields.add("type");
        structFields.add("unlockedTs");
    }

    /**
     * Each no-argument form is shorthand for the boolean form with true, so the add logic for a
     * field lives in one place.
     */
    public AchievementItemSelect caption() {
        return caption(true);
    }

    public AchievementItemSelect category() {
        return category(true);
    }

    public AchievementItemSelect className() {
        return className(true);
    }

    public AchievementItemSelect count() {
        return count(true);
    }

    public AchievementItemSelect date() {
        return date(true);
    }

    public AchievementItemSelect hl() {
        return hl(true);
    }

    public AchievementItemSelect sex() {
        return sex(true);
    }

    public AchievementItemSelect type() {
        return type(true);
    }

    public AchievementItemSelect unlockedTs() {
        return unlockedTs(true);
    }


    /**
     * Adding and removing use the same literal; a new field needs that literal here, in the
     * initializer and in its no-argument form, or the three will not match.
     */
    public AchievementItemSelect caption(boolean enabled) {
        if (enabled) {
            _fields.add("caption");
            return this;
        }

        _fields.remove("caption");
        return this;
    }

    public AchievementItemSelect category(boolean enabled) {
        if (enabled) {
            _fields.add("category");
            return this;
        }

        _fields.remove("category");
        return this;
    }

    public AchievementItemSelect className(boolean enabled) {
        if (enabled) {
            _fields.add("className");
            return this;
        }

        _fields.remove("className");
        return this;
    }

    public AchievementItemSelect count(boolean enabled) {
        if (enabled) {
            _fields.add("count");
            return this;
        }

        _fields.remove("count");
        return this;
    }

    public AchievementItemSelect date(boolean enabled) {
        if (enabled) {
            _fields.add("date");
            return this;
        }

        _fields.remove("date");
        return this;
    }

    public AchievementItemSelect hl(boolean enabled) {
        if (enabled) {
            _fields.add("hl");
            return this;
        }

        _fields.remove("hl");
        return this;
    }

    public AchievementItemSelect sex(boolean enabled) {
        if (enabled) {
            _fields.add("sex");
            return this;
        }

        _fields.remove("sex");
        return this;
    }

    public AchievementItemSelect type(boolean enabled) {
        if (enabled) {
            _fields.add("type");
            return this;
        }

        _fields.remove("type");
        return this;
    }

    public AchievementItemSelect unlockedTs(boolean enabled) {
        if (enabled) {
            _fields.add("unlockedTs");
            return this;
        }

        _fields.remove("unlockedTs");
        return this;
    }


    /**
     * Overridden only to return AchievementItemSelect instead of the base type, so a chain like
     * all().hl(false) still compiles.
     */
    @Override
    public AchievementItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public AchievementItemSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
