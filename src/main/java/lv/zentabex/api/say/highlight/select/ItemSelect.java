/*
 * Builds the list of item field names to request, using one chainable toggle per field. Each
 * no-argument toggle forwards true to its boolean form. That form adds the name to the inherited
 * _fields on true and removes it on false, then returns this so calls can be strung together. The
 * constructor sets the inherited _T and _CL values and registers every supported name in
 * structFields. The two all overloads hand the work to ApiSelect and only narrow the return type
 * to ItemSelect.
 */
package lv.zentabex.api.say.highlight.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect
{
    /**
     * Shorthand for bid(true). Every other no-argument toggle below follows the same pattern, so
     * selecting a field never needs an explicit flag.
     */
    public ItemSelect bid()
    {
        return bid(true);
    }

    public ItemSelect disableComments()
    {
        return disableComments(true);
    }

    public ItemSelect exists()
    {
        return exists(true);
    }

    public ItemSelect exp()
    {
        return exp(true);
    }

    public ItemSelect extra()
    {
        return extra(true);
    }

    public ItemSelect id()
    {
        return id(true);
    }

    public ItemSelect itemAgeFrom()
    {
        return itemAgeFrom(true);
    }

    public ItemSelect itemAgeTo()
    {
        return itemAgeTo(true);
    }

    public ItemSelect paid()
    {
        return paid(true);
    }

    public ItemSelect showFrom()
    {
        return showFrom(true);
    }

    public ItemSelect showTo()
    {
        return showTo(true);
    }

    public ItemSelect status()
    {
        return status(true);
    }

    public ItemSelect targeting()
    {
        return targeting(true);
    }

    public ItemSelect targetings()
    {
        return targetings(true);
    }

    public ItemSelect video()
    {
        return video(true);
    }

    /**
     * With add true the literal "bid" goes into _fields and the method returns early; with false
     * it is removed instead. Both paths return this. For example, new
     * ItemSelect().id().bid().bid(false) adds and then drops "bid", so of the names these calls
     * touch only "id" remains.
     */
    public ItemSelect bid(boolean add)
    {
        if (add)
        {
            _fields.add("bid");

            return this;
        }

        _fields.remove("bid");

        return this;
    }

    public ItemSelect disableComments(boolean add)
    {
        if (add)
        {
            _fields.add("disableComments");

            return this;
        }

        _fields.remove("disableComments");

        return this;
    }

    public ItemSelect exists(boolean add)
    {
        if (add)
        {
            _fields.add("exists");

            return this;
        }

        _fields.remove("exists");

        return this;
    }

    public ItemSelect exp(boolean add)
    {
        if (add)
        {
            _fields.add("exp");

            return this;
        }

        _fields.remove("exp");

        return this;
    }

    public ItemSelect extra(boolean add)
    {
        if (add)
        {
            _fields.add("extra");

            return this;
        }

        _fields.remove("extra");

        return this;
    }

    /**
     * Each toggle writes the same literal that the constructor registers in structFields. Adding
     * or renaming a field therefore means changing the method pair and the constructor entry
     * together.
     */
    public ItemSelect id(boolean add)
    {
        if (add)
        {
            _fields.add("id");

            return this;
        }

        _fields.remove("id");

        return this;
    }

    public ItemSelect itemAgeFrom(boolean add)
    {
        if (add)
        {
            _fields.add("itemAgeFrom");

            return this;
        }

        _fields.remove("itemAgeFrom");

        return this;
    }

    public ItemSelect itemAgeTo(boolean add)
    {
        if (add)
        {
            _fields.add("itemAgeTo");

            return this;
        }

        _fields.remove("itemAgeTo");

        return this;
    }

    public ItemSelect paid(boolean add)
    {
        if (add)
        {
            _fields.add("paid");

            return this;
        }

        _fields.remove("paid");

        return this;
    }

    public ItemSelect showFrom(boolean add)
    {
        if (add)
        {
            _fields.add("showFrom");

            return this;
        }

        _fields.remove("showFrom");

        return this;
    }

    public ItemSelect showTo(boolean add)
    {
        if (add)
        {
            _fields.add("showTo");

            return this;
        }

        _fields.remove("showTo");

        return this;
    }

    public ItemSelect status(boolean add)
    {
        if (add)
        {
            _fields.add("status");

            return this;
        }

        _fields.remove("status");

        return this;
    }

    public ItemSelect targeting(boolean add)
    {
        if (add)
        {
            _fields.add("targeting");

            return this;
        }

        _fields.remove("targeting");

        return this;
    }

    /**
     * Separate from targeting(boolean): the literal here is "targetings", and each of the two
     * names is added or removed on its own.
     */
    public ItemSelect targetings(boolean add)
    {
        if (add)
        {
            _fields.add("targetings");

            return this;
        }

        _fields.remove("targetings");

        return this;
    }

    public ItemSelect video(boolean add)
    {
        if (add)
        {
            _fields.add("video");

            return this;
        }

        _fields.remove("video");

        return this;
    }

    /**
     * Overridden only so the result is typed as ItemSelect. That lets all() sit in the middle of a
     * chain of item-specific toggles, while ApiSelect.all() does the actual selection.
     */
    @Override
    public ItemSelect all()
    {
        super.all();

        return this;
    }

    /**
     * Passes add straight to ApiSelect.all(boolean) and returns this with the narrowed type. How
     * structFields is used for that is decided in the base class.
     */
    @Override
    public ItemSelect all(boolean add)
    {
        super.all(add);

        return this;
    }

    /**
     * Gives the selector its _T and _CL values, then lists the fields it knows about.
     */
    public ItemSelect()
    {
        _T = 1630;
        _CL = "Say\\Highlight__Item";

        // Registers the fifteen names that have toggle pairs above, in the same order as the
        // methods.
        structFields.add("bid");
        structFields.add("disableComments");
        structFields.add("exists");
        structFields.add("exp");
        structFields.add("extra");
        structFields.add("id");
        structFields.add("itemAgeFrom");
        structFields.add("itemAgeTo");
        structFields.add("paid");
        structFields.add("showFrom");
        structFields.add("showTo");
        structFields.add("status");
        structFields.add("targeting");
        structFields.add("targetings");
        structFields.add("video");
    }
}
