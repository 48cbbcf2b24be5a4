package lv.zentabex.api.d.euro2016.select;

import lv.zentabex.api.ApiSelect;

public class CountriesSelect extends ApiSelect {

    //Required struct item: D\Euro2016__Country
    public CountriesSelect items() {
        return items(true);
    }

    //Required struct item: D\Euro2016__Country
    public CountriesSelect items(boolean value) {
        if (value) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    /**
     * Выберет все свойства объекта
     *
     * @return this
     */
    @Override
    public CountriesSelect all() {
        super.all();
        return this;
    }

    /**
     * Выберет все свойства объекта
     *
     * @return this
     */
    @Override
    public CountriesSelect all(boolean value) {
        super.all(value);
        return this;
    }


    public CountriesSelect() {
        _T = 1952;
        _CL = "D\\Euro2016__Countries";
        structFields.add("items");
    }
}
