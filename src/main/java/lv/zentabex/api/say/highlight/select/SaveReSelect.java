/*
 * Chainable selection of the orderId, pageId and saved fields of a save result. Each boolean
 * toggle adds or removes its name in the inherited _fields and returns this, and the no-argument
 * toggles forward true. The all overloads defer to ApiSelect but keep the SaveReSelect return
 * type. The constructor records _T, _CL and the three supported names in structFields.
 */
package lv.zentabex.api.say.highlight.select;

import lv.zentabex.api.ApiSelect;

public class SaveReSelect extends ApiSelect
{
    public SaveReSelect orderId()
    {
        return orderId(true);
    }

    public SaveReSelect pageId()
    {
        return pageId(true);
    }

    public SaveReSelect saved()
    {
        return saved(true);
    }

    /**
     * True adds "orderId" to _fields and false removes it. Either path returns this, so pageId()
     * or saved() can follow directly.
     */
    public SaveReSelect orderId(boolean add)
    {
        if (add)
        {
            _fields.add("orderId");

            return this;
        }

        _fields.remove("orderId");

        return this;
    }

    public SaveReSelect pageId(boolean add)
    {
        if (add)
        {
            _fields.add("pageId");

            return this;
        }

        _fields.remove("pageId");

        return this;
    }

    public SaveReSelect saved(boolean add)
    {
        if (add)
        {
            _fields.add("saved");

            return this;
        }

        _fields.remove("saved");

        return this;
    }

    /**
     * Narrows the base result to SaveReSelect so the chain can continue with this class's toggles.
     */
    @Override
    public SaveReSelect all()
    {
        super.all();

        return this;
    }

    @Override
    public SaveReSelect all(boolean add)
    {
        super.all(add);

        return this;
    }

    public SaveReSelect()
    {
        _T = 1643;
        _CL = "Say\\Highlight__SaveRe";

        structFields.add("orderId");
        structFields.add("pageId");
        structFields.add("saved");
    }
}
