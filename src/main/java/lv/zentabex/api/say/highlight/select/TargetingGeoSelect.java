/*
 * Chainable selection of the center, items and zoom fields of a geographic targeting value. The
 * no-argument toggles call their boolean twins with true. Those add or remove the field name in
 * the inherited _fields and return this. The constructor sets _T and _CL and registers the three
 * names in structFields, and the all overloads reuse ApiSelect while returning TargetingGeoSelect.
 */
package lv.zentabex.api.say.highlight.select;

import lv.zentabex.api.ApiSelect;

public class TargetingGeoSelect extends ApiSelect
{
    public TargetingGeoSelect center()
    {
        return center(true);
    }

    public TargetingGeoSelect items()
    {
        return items(true);
    }

    public TargetingGeoSelect zoom()
    {
        return zoom(true);
    }

    /**
     * Adding on true and removing on false are the only two outcomes; neither branch checks
     * whether the name was already present.
     */
    public TargetingGeoSelect center(boolean add)
    {
        if (add)
        {
            _fields.add("center");

            return this;
        }

        _fields.remove("center");

        return this;
    }

    public TargetingGeoSelect items(boolean add)
    {
        if (add)
        {
            _fields.add("items");

            return this;
        }

        _fields.remove("items");

        return this;
    }

    public TargetingGeoSelect zoom(boolean add)
    {
        if (add)
        {
            _fields.add("zoom");

            return this;
        }

        _fields.remove("zoom");

        return this;
    }

    @Override
    public TargetingGeoSelect all()
    {
        super.all();

        return this;
    }

    @Override
    public TargetingGeoSelect all(boolean add)
    {
        super.all(add);

        return this;
    }

    /**
     * structFields receives exactly the three names that have toggles here, in method order.
     */
    public TargetingGeoSelect()
    {
        _T = 1628;
        _CL = "Say\\Highlight__TargetingGeo";

        structFields.add("center");
        structFields.add("items");
        structFields.add("zoom");
    }
}
