/*
 * Builds a field selection for the GetStatsRe reply out of fifteen named toggles. Each no-argument
 * method forwards to its boolean overload with true. The overload adds the name to the inherited
 * _fields when true, removes it when false, and returns this so calls chain. The instance
 * initializer sets _T and _CL and lists the same fifteen names in structFields, and the two all
 * overrides defer to ApiSelect while keeping the subclass type.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class GetStatsReSelect extends ApiSelect {
    /**
     * The no-argument form is only shorthand: commented() and commented(true) have the same
     * effect.
     */
    public GetStatsReSelect commented() {
        return commented(true);
    }

    public GetStatsReSelect commenters() {
        return commenters(true);
    }

    public GetStatsReSelect gifts() {
        return gifts(true);
    }

    public GetStatsReSelect images() {
        return images(true);
    }

    public GetStatsReSelect imgviewers() {
        return imgviewers(true);
    }

    public GetStatsReSelect messages() {
        return messages(true);
    }

    public GetStatsReSelect paid() {
        return paid(true);
    }

    public GetStatsReSelect popularrecommend() {
        return popularrecommend(true);
    }

    public GetStatsReSelect popularusers() {
        return popularusers(true);
    }

    public GetStatsReSelect projects() {
        return projects(true);
    }

    public GetStatsReSelect recommend() {
        return recommend(true);
    }

    /**
     * recommend and recommended are separate names with separate entries, so toggling one leaves
     * the other as it was.
     */
    public GetStatsReSelect recommended() {
        return recommended(true);
    }

    public GetStatsReSelect titleImages() {
        return titleImages(true);
    }

    public GetStatsReSelect userplace() {
        return userplace(true);
    }

    public GetStatsReSelect viewers() {
        return viewers(true);
    }

    /**
     * For the same name the later call wins: commented().commented(false) first adds "commented"
     * and then removes it, leaving it out of _fields.
     */
    public GetStatsReSelect commented(boolean updateValue) {
        if (updateValue) {
            _fields.add("commented");
        } else {
            _fields.remove("commented");
        }

        return this;
    }

    public GetStatsReSelect commenters(boolean updateValue) {
        if (updateValue) {
            _fields.add("commenters");
        } else {
            _fields.remove("commenters");
        }

        return this;
    }

    public GetStatsReSelect gifts(boolean updateValue) {
        if (updateValue) {
            _fields.add("gifts");
        } else {
            _fields.remove("gifts");
        }

        return this;
    }

    public GetStatsReSelect images(boolean updateValue) {
        if (updateValue) {
            _fields.add("images");
        } else {
            _fields.remove("images");
        }

        return this;
    }

    public GetStatsReSelect imgviewers(boolean updateValue) {
        if (updateValue) {
            _fields.add("imgviewers");
        } else {
            _fields.remove("imgviewers");
        }

        return this;
    }

    public GetStatsReSelect messages(boolean updateValue) {
        if (updateValue) {
            _fields.add("messages");
        } else {
            _fields.remove("messages");
        }

        return this;
    }

    public GetStatsReSelect paid(boolean updateValue) {
        if (updateValue) {
            _fields.add("paid");
        } else {
            _fields.remove("paid");
        }

        return this;
    }

    public GetStatsReSelect popularrecommend(boolean updateValue) {
        if (updateValue) {
            _fields.add("popularrecommend");
        } else {
            _fields.remove("popularrecommend");
        }

        return this;
    }

    public GetStatsReSelect popularusers(boolean updateValue) {
        if (updateValue) {
            _fields.add("popularusers");
        } else {
            _fields.remove("popularusers");
        }

        return this;
    }

    public GetStatsReSelect projects(boolean updateValue) {
        if (updateValue) {
            _fields.add("projects");
        } else {
            _fields.remove("projects");
        }

        return this;
    }

    public GetStatsReSelect recommend(boolean updateValue) {
        if (updateValue) {
            _fields.add("recommend");
        } else {
            _fields.remove("recommend");
        }

        return this;
    }

    public GetStatsReSelect recommended(boolean updateValue) {
        if (updateValue) {
            _fields.add("recommended");
        } else {
            _fields.remove("recommended");
        }

        return this;
    }

    /**
     * The string is case-sensitive as written: "titleImages" keeps its capital I, unlike the
     * all-lower-case names around it.
     */
    public GetStatsReSelect titleImages(boolean updateValue) {
        if (updateValue) {
            _fields.add("titleImages");
        } else {
            _fields.remove("titleImages");
        }

        return this;
    }

    public GetStatsReSelect userplace(boolean updateValue) {
        if (updateValue) {
            _fields.add("userplace");
        } else {
            _fields.remove("userplace");
        }

        return this;
    }

    public GetStatsReSelect viewers(boolean updateValue) {
        if (updateValue) {
            _fields.add("viewers");
        } else {
            _fields.remove("viewers");
        }

        return this;
    }


    /**
     * Calls the inherited all and then returns this typed as GetStatsReSelect, so a toggle such as
     * gifts(false) can follow it directly.
     */
    @Override
    public GetStatsReSelect all() {
        super.all();
        return this;
    }

    /**
     * The flag is passed to ApiSelect.all unchanged, and only the return type differs from the
     * inherited method.
     */
    @Override
    public GetStatsReSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        // Instance initializers run after the ApiSelect constructor and before any constructor
        // body here, so every new select starts with these values.
        _T = 1098;
        _CL = "D\\Stats2015__GetStatsRe";

        // Each toggle name above appears here exactly once, in alphabetical order, and the strings
        // must stay identical to those used in the toggle methods.
        structFields.add("commented");
        structFields.add("commenters");
        structFields.add("gifts");
        structFields.add("images");
        structFields.add("imgviewers");
        structFields.add("messages");
        structFields.add("paid");
        structFields.add("popularrecommend");
        structFields.add("popularusers");
        structFields.add("projects");
        structFields.add("recommend");
        structFields.add("recommended");
        structFields.add("titleImages");
        structFields.add("userplace");
        structFields.add("viewers");
    }
}
