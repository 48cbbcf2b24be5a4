/*
 * Builds the set of category field names to select, using chained calls. Each no-argument method
 * calls its boolean twin with true. Each boolean method adds its literal name to the inherited
 * _fields collection on true, removes it on false, and returns the same object. For example, new
 * CategorySelect().id().title().popup(false) selects id and title and removes popup. The
 * constructor puts the same twenty-five names into the inherited structFields and sets the _T code
 * and the _CL label. The all overrides forward to ApiSelect and only narrow the return type.
 */
package lv.zentabex.api.today.select;

import lv.zentabex.api.ApiSelect;

public class CategorySelect extends ApiSelect {

    /**
     * Shorthand for the usual case of turning a field on: each of these is the same as calling the
     * boolean form below with true, so it adds the name and returns this object for further
     * chaining.
     */
    public CategorySelect canFollow() { return canFollow(true); }
    public CategorySelect className() { return className(true); }
    public CategorySelect extra() { return extra(true); }
    public CategorySelect filter() { return filter(true); }
    public CategorySelect hasLink() { return hasLink(true); }
    public CategorySelect hasVideo() { return hasVideo(true); }
    public CategorySelect id() { return id(true); }
    public CategorySelect isFollowing() { return isFollowing(true); }
    public CategorySelect partnerBid() { return partnerBid(true); }
    public CategorySelect partnerDescription() { return partnerDescription(true); }
    public CategorySelect partnerLink() { return partnerLink(true); }
    public CategorySelect partnerLogo() { return partnerLogo(true); }
    public CategorySelect partnerLogoH() { return partnerLogoH(true); }
    public CategorySelect partnerLogoUrl() { return partnerLogoUrl(true); }
    public CategorySelect partnerLogoUseInTitle() { return partnerLogoUseInTitle(true); }
    public CategorySelect partnerLogoW() { return partnerLogoW(true); }
    public CategorySelect partnerName() { return partnerName(true); }
    public CategorySelect partnerNameShort() { return partnerNameShort(true); }
    public CategorySelect partnerUser() { return partnerUser(true); }
    public CategorySelect popup() { return popup(true); }
    public CategorySelect recommend() { return recommend(true); }
    public CategorySelect sayUid() { return sayUid(true); }
    public CategorySelect title() { return title(true); }
    public CategorySelect type() { return type(true); }
    public CategorySelect withImage() { return withImage(true); }

    /**
     * Every boolean setter in this class has this shape: true adds the literal field name to
     * _fields, false removes it, and either way the method returns this, so setters can be mixed
     * freely in one chain; the string used here must be spelled exactly like the matching entry
     * added to structFields in the constructor.
     */
    public CategorySelect canFollow(boolean value) {
        if (value) {
            _fields.add("canFollow");
        } else {
            _fields.remove("canFollow");
        }
        return this;
    }

    public CategorySelect className(boolean value) {
        if (value) {
            _fields.add("className");
        } else {
            _fields.remove("className");
        }
        return this;
    }

    public CategorySelect extra(boolean value) {
        if (value) {
            _fields.add("extra");
        } else {
            _fields.remove("extra");
        }
        return this;
    }

    public CategorySelect filter(boolean value) {
        if (value) {
            _fields.add("filter");
        } else {
            _fields.remove("filter");
        }
        return this;
    }

    public CategorySelect hasLink(boolean value) {
        if (value) {
            _fields.add("hasLink");
        } else {
            _fields.remove("hasLink");
        }
        return this;
    }

    public CategorySelect hasVideo(boolean value) {
        if (value) {
            _fields.add("hasVideo");
        } else {
            _fields.remove("hasVideo");
        }
        return this;
    }

    public CategorySelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public CategorySelect isFollowing(boolean value) {
        if (value) {
            _fields.add("isFollowing");
        } else {
            _fields.remove("isFollowing");
        }
        return this;
    }

    public CategorySelect partnerBid(boolean value) {
        if (value) {
            _fields.add("partnerBid");
        } else {
            _fields.remove("partnerBid");
        }
        return this;
    }

    public CategorySelect partnerDescription(boolean value) {
        if (value) {
            _fields.add("partnerDescription");
        } else {
            _fields.remove("partnerDescription");
        }
        return this;
    }

    public CategorySelect partnerLink(boolean value) {
        if (value) {
            _fields.add("partnerLink");
        } else {
            _fields.remove("partnerLink");
        }
        return this;
    }

    public CategorySelect partnerLogo(boolean value) {
        if (value) {
            _fields.add("partnerLogo");
        } else {
            _fields.remove("partnerLogo");
        }
        return this;
    }

    public CategorySelect partnerLogoH(boolean value) {
        if (value) {
            _fields.add("partnerLogoH");
        } else {
            _fields.remove("partnerLogoH");
        }
        return this;
    }

    public CategorySelect partnerLogoUrl(boolean value) {
        if (value) {
            _fields.add("partnerLogoUrl");
        } else {
            _fields.remove("partnerLogoUrl");
        }
        return this;
    }

    public CategorySelect partnerLogoUseInTitle(boolean value) {
        if (value) {
            _fields.add("partnerLogoUseInTitle");
        } else {
            _fields.remove("partnerLogoUseInTitle");
        }
        return this;
    }

    public CategorySelect partnerLogoW(boolean value) {
        if (value) {
            _fields.add("partnerLogoW");
        } else {
            _fields.remove("partnerLogoW");
        }
        return this;
    }

    public CategorySelect partnerName(boolean value) {
        if (value) {
            _fields.add("partnerName");
        } else {
            _fields.remove("partnerName");
        }
        return this;
    }

    public CategorySelect partnerNameShort(boolean value) {
        if (value) {
            _fields.add("partnerNameShort");
        } else {
            _fields.remove("partnerNameShort");
        }
        return this;
    }

    public CategorySelect partnerUser(boolean value) {
        if (value) {
            _fields.add("partnerUser");
        } else {
            _fields.remove("partnerUser");
        }
        return this;
    }

    public CategorySelect popup(boolean value) {
        if (value) {
            _fields.add("popup");
        } else {
            _fields.remove("popup");
        }
        return this;
    }

    public CategorySelect recommend(boolean value) {
        if (value) {
            _fields.add("recommend");
        } else {
            _fields.remove("recommend");
        }
        return this;
    }

    public CategorySelect sayUid(boolean value) {
        if (value) {
            _fields.add("sayUid");
        } else {
            _fields.remove("sayUid");
        }
        return this;
    }

    public CategorySelect title(boolean value) {
        if (value) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    public CategorySelect type(boolean value) {
        if (value) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }
        return this;
    }

    public CategorySelect withImage(boolean value) {
        if (value) {
            _fields.add("withImage");
        } else {
            _fields.remove("withImage");
        }
        return this;
    }

    /**
     * Overridden only so the result is typed as CategorySelect rather than the base type; the work
     * is done by ApiSelect.all(), and the returned object is this one, so a call such as
     * all().extra(false) keeps the category-specific setters available.
     */
    @Override
    public CategorySelect all() {
        super.all();
        return this;
    }

    @Override
    public CategorySelect all(boolean all) {
        super.all(all);
        return this;
    }

    /**
     * The base constructor runs first, as Java requires, so the _T and _CL assignments and the
     * structFields entries below are made on top of whatever state ApiSelect sets up.
     */
    public CategorySelect() {
        super();

        this._T = 527;
        this._CL = "Today__Category";

        // The twenty-five names listed here match, one for one, the strings the setters above add
        // and remove; a new category field needs both a setter pair and an entry here with
        // identical spelling.
        this.structFields.add("canFollow");
        this.structFields.add("className");
        this.structFields.add("extra");
        this.structFields.add("filter");
        this.structFields.add("hasLink");
        this.structFields.add("hasVideo");
        this.structFields.add("id");
        this.structFields.add("isFollowing");
        this.structFields.add("partnerBid");
        this.structFields.add("partnerDescription");
        this.structFields.add("partnerLink");
        this.structFields.add("partnerLogo");
        this.structFields.add("partnerLogoH");
        this.structFields.add("partnerLogoUrl");
        this.structFields.add("partnerLogoUseInTitle");
        this.structFields.add("partnerLogoW");
        this.structFields.add("partnerName");
        this.structFields.add("partnerNameShort");
        this.structFields.add("partnerUser");
        this.structFields.add("popup");
        this.structFields.add("recommend");
        this.structFields.add("sayUid");
        this.structFields.add("title");
        this.structFields.add("type");
        this.structFields.add("withImage");

    }
}
