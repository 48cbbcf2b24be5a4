/*
 * Chainable selection of targeting fields: age bounds, environment, frequency, geo, keywords,
 * excluded keywords, locations, sex and type. Each no-argument toggle forwards true to its boolean
 * form. That form adds the name to the inherited _fields or removes it, and returns this so
 * selections chain. The constructor sets _T and _CL and registers all ten names in structFields.
 * The all overloads delegate to ApiSelect and only narrow the return type.
 */
package lv.zentabex.api.say.highlight.select;

import lv.zentabex.api.ApiSelect;

public class TargetingSelect extends ApiSelect
{
    /**
     * Same as ageFrom(true). Like every no-argument toggle here, it can only add a field; removing
     * one needs the boolean overload.
     */
    public TargetingSelect ageFrom()
    {
        return ageFrom(true);
    }

    public TargetingSelect ageTo()
    {
        return ageTo(true);
    }

    public TargetingSelect env()
    {
        return env(true);
    }

    public TargetingSelect frequency()
    {
        return frequency(true);
    }

    public TargetingSelect geo()
    {
        return geo(true);
    }

    public TargetingSelect keywords()
    {
        return keywords(true);
    }

    public TargetingSelect locations()
    {
        return locations(true);
    }

    public TargetingSelect notKeywords()
    {
        return notKeywords(true);
    }

    public TargetingSelect sex()
    {
        return sex(true);
    }

    public TargetingSelect type()
    {
        return type(true);
    }

    /**
     * On true "ageFrom" is added to _fields and the method returns at once; on false the name is
     * removed. Either way the same instance comes back. For example,
     * ageFrom().ageTo().ageFrom(false) leaves only "ageTo" among the names touched.
     */
    public TargetingSelect ageFrom(boolean add)
    {
        if (add)
        {
            _fields.add("ageFrom");

            return this;
        }

        _fields.remove("ageFrom");

        return this;
    }

    public TargetingSelect ageTo(boolean add)
    {
        if (add)
        {
            _fields.add("ageTo");

            return this;
        }

        _fields.remove("ageTo");

        return this;
    }

    public TargetingSelect env(boolean add)
    {
        if (add)
        {
            _fields.add("env");

            return this;
        }

        _fields.remove("env");

        return this;
    }

    public TargetingSelect frequency(boolean add)
    {
        if (add)
        {
            _fields.add("frequency");

            return this;
        }

        _fields.remove("frequency");

        return this;
    }

    /**
     * Only the literal "geo" is toggled here. The method touches no other selector, and nothing in
     * this class links this field to TargetingGeoSelect.
     */
    public TargetingSelect geo(boolean add)
    {
        if (add)
        {
            _fields.add("geo");

            return this;
        }

        _fields.remove("geo");

        return this;
    }

    public TargetingSelect keywords(boolean add)
    {
        if (add)
        {
            _fields.add("keywords");

            return this;
        }

        _fields.remove("keywords");

        return this;
    }

    public TargetingSelect locations(boolean add)
    {
        if (add)
        {
            _fields.add("locations");

            return this;
        }

        _fields.remove("locations");

        return this;
    }

    /**
     * "notKeywords" and "keywords" are separate entries, so selecting one does not select the
     * other.
     */
    public TargetingSelect notKeywords(boolean add)
    {
        if (add)
        {
            _fields.add("notKeywords");

            return this;
        }

        _fields.remove("notKeywords");

        return this;
    }

    public TargetingSelect sex(boolean add)
    {
        if (add)
        {
            _fields.add("sex");

            return this;
        }

        _fields.remove("sex");

        return this;
    }

    public TargetingSelect type(boolean add)
    {
        if (add)
        {
            _fields.add("type");

            return this;
        }

        _fields.remove("type");

        return this;
    }

    /**
     * Exists only to return TargetingSelect instead of the base type, so all() can be followed by
     * this class's toggles in one chain.
     */
    @Override
    public TargetingSelect all()
    {
        super.all();

        return this;
    }

    /**
     * Forwards add unchanged to ApiSelect.all(boolean) and returns this.
     */
    @Override
    public TargetingSelect all(boolean add)
    {
        super.all(add);

        return this;
    }

    /**
     * Sets the _T and _CL values for this selector before registering its fields.
     */
    public TargetingSelect()
    {
        _T = 1629;
        _CL = "Say\\Highlight__Targeting";

        // The ten names listed here match the ten toggle pairs above, one for one and in the same
        // order.
        structFields.add("ageFrom");
        structFields.add("ageTo");
        structFields.add("env");
        structFields.add("frequency");
        structFields.add("geo");
        structFields.add("keywords");
        structFields.add("locations");
        structFields.add("notKeywords");
        structFields.add("sex");
        structFields.add("type");
    }
}
