/*
 * Records which Vacancy fields a caller wants. The constructor registers all selectable names in
 * structFields. Each pair of methods either adds one name to _fields or, when passed false,
 * removes it, and every method returns this so selections chain. For example, new
 * VacancySelect().title().company().contents(false) adds title and company and removes contents.
 * all() and all(boolean) defer to ApiSelect and return this same object.
 */
package lv.zentabex.api.work.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selecting required data from Vacancy class.
 */
public class VacancySelect extends ApiSelect {
    public VacancySelect()
    {
        this._T = 1988;
        this._CL = "Work__Vacancy";
        // There are thirteen names here, one for each pair of methods below. Adding a field means
        // adding both an entry here and its own pair of methods with the identical string.
        this.structFields.add("ageLimit");
        this.structFields.add("company");
        this.structFields.add("contents");
        this.structFields.add("created");
        this.structFields.add("id");
        this.structFields.add("linkedin");
        this.structFields.add("position");
        this.structFields.add("requireImage");
        this.structFields.add("requirements");
        this.structFields.add("requirePortfolioUrl");
        this.structFields.add("sayImage");
        this.structFields.add("test");
        this.structFields.add("title");
    }

    /**
     * The no-argument form is shorthand for ageLimit(true), and every field below follows the same
     * pattern.
     */
    public VacancySelect ageLimit()
    {
        return ageLimit(true);
    }

    /**
     * true adds the name and false removes it, so caller code can pass a computed flag instead of
     * branching between two calls.
     */
    public VacancySelect ageLimit(boolean value)
    {
        if (value) {
            this._fields.add("ageLimit");
        } else {
            this._fields.remove("ageLimit");
        }
        return this;
    }

    public VacancySelect company()
    {
        return company(true);
    }

    public VacancySelect company(boolean value)
    {
        if (value) {
            this._fields.add("company");
        } else {
            this._fields.remove("company");
        }
        return this;
    }

    public VacancySelect contents()
    {
        return contents(true);
    }

    public VacancySelect contents(boolean value)
    {
        if (value) {
            this._fields.add("contents");
        } else {
            this._fields.remove("contents");
        }
        return this;
    }

    public VacancySelect created()
    {
        return created(true);
    }

    public VacancySelect created(boolean value)
    {
        if (value) {
            this._fields.add("created");
        } else {
            this._fields.remove("created");
        }
        return this;
    }

    public VacancySelect id()
    {
        return id(true);
    }

    public VacancySelect id(boolean value)
    {
        if (value) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        }
        return this;
    }

    public VacancySelect linkedin()
    {
        return linkedin(true);
    }

    public VacancySelect linkedin(boolean value)
    {
        if (value) {
            this._fields.add("linkedin");
        } else {
            this._fields.remove("linkedin");
        }
        return this;
    }

    public VacancySelect position()
    {
        return position(true);
    }

    public VacancySelect position(boolean value)
    {
        if (value) {
            this._fields.add("position");
        } else {
            this._fields.remove("position");
        }
        return this;
    }

    public VacancySelect requireImage()
    {
        return requireImage(true);
    }

    public VacancySelect requireImage(boolean value)
    {
        if (value) {
            this._fields.add("requireImage");
        } else {
            this._fields.remove("requireImage");
        }
        return this;
    }

    public VacancySelect requirePortfolioUrl()
    {
        return requirePortfolioUrl(true);
    }

    /**
     * The string must match the key exactly, including case, so requirePortfolioUrl and
     * requirements stay separate entries even though they share a prefix.
     */
    public VacancySelect requirePortfolioUrl(boolean value)
    {
        if (value) {
            this._fields.add("requirePortfolioUrl");
        } else {
            this._fields.remove("requirePortfolioUrl");
        }
        return this;
    }

    public VacancySelect requirements()
    {
        return requirements(true);
    }

    public VacancySelect requirements(boolean value)
    {
        if (value) {
            this._fields.add("requirements");
        } else {
            this._fields.remove("requirements");
        }
        return this;
    }

    public VacancySelect sayImage()
    {
        return sayImage(true);
    }

    public VacancySelect sayImage(boolean value)
    {
        if (value) {
            this._fields.add("sayImage");
        } else {
            this._fields.remove("sayImage");
        }
        return this;
    }

    public VacancySelect test()
    {
        return test(true);
    }

    public VacancySelect test(boolean value)
    {
        if (value) {
            this._fields.add("test");
        } else {
            this._fields.remove("test");
        }
        return this;
    }

    public VacancySelect title()
    {
        return title(true);
    }

    public VacancySelect title(boolean value)
    {
        if (value) {
            this._fields.add("title");
        } else {
            this._fields.remove("title");
        }
        return this;
    }

    /**
     * The override only narrows the return type to VacancySelect so the chain can continue.
     */
    @Override
    public VacancySelect all()
    {
        super.all();
        return this;
    }

    /**
     * The boolean form gets the same narrowing; what it does with _fields is decided in ApiSelect.
     */
    @Override
    public VacancySelect all(boolean value)
    {
        super.all(value);
        return this;
    }
}
