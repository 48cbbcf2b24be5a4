/*
 * Extends the base selection with item and sayItem. It runs after BaseSelect's initializer, sets
 * _T to 1262, the code Base.cast maps to ProfSay, and adds both names to structFields behind the
 * base four.
 */
package lv.zentabex.api.pigsort.select;

public class ProfSaySelect extends BaseSelect {

    {
        _T = 1262;
        _CL = "Pigsort__ProfSay";
        structFields.add("item");
        structFields.add("sayItem");
    }

    public ProfSaySelect item() {
        return item(true);
    }

    public ProfSaySelect item(boolean state) {
        if (state) _fields.add("item");
        else _fields.remove("item");
        return this;
    }

    public ProfSaySelect sayItem() {
        return sayItem(true);
    }

    public ProfSaySelect sayItem(boolean state) {
        if (state) _fields.add("sayItem");
        else _fields.remove("sayItem");
        return this;
    }

    @Override
    public ProfSaySelect all() {
        super.all();
        return this;
    }

    @Override
    public ProfSaySelect all(boolean state) {
        super.all(state);
        return this;
    }

}
