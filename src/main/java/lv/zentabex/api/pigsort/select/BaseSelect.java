/*
 * Chooses which fields of the base pigsort record the server should return: structFields lists
 * every name this record offers, and each fluent method adds or removes one name in the inherited
 * _fields collection before returning this for chaining. Subclasses run their initializer blocks
 * after this one, so they replace _T and _CL and append their own names to structFields.
 */
package lv.zentabex.api.pigsort.select;

import lv.zentabex.api.ApiSelect;

/**
 * Šī ir klase, ko izmanto, lai izvēlētos kādus parametrus tiek atgriezti arī no servera
 */
public class BaseSelect extends ApiSelect {

    {
        // Matches the _T of the Base struct in the struct package.
        _T = 1253;
        _CL = "Pigsort__Base";
        structFields.add("friendCount");
        structFields.add("friendsPreview");
        structFields.add("id");
        structFields.add("type");
    }

    public BaseSelect friendCount() {
        return friendCount(true);
    }

    /**
     * Cik no izvēlētajiem kategorijas priekštata zentabex
     */
    public BaseSelect friendCount(boolean state) {
        if (state) _fields.add("friendCount");
        else _fields.remove("friendCount");
        return this;
    }

    public BaseSelect friendsPreview() {
        return friendsPreview(true);
    }

    /**
     * Draugu priekšskatījums
     */
    public BaseSelect friendsPreview(boolean state) {
        if (state) _fields.add("friendsPreview");
        else _fields.remove("friendsPreview");
        return this;
    }

    public BaseSelect id() {
        return id(true);
    }

    /**
     * id no ko interesē pigsorts
     */
    public BaseSelect id(boolean state) {
        if (state) _fields.add("id");
        else _fields.remove("id");
        return this;
    }

    public BaseSelect type() {
        return type(true);
    }

    /**
     * Tips, ko interesē pigsorts
     */
    public BaseSelect type(boolean state) {
        if (state) _fields.add("type");
        else _fields.remove("type");
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep BaseSelect; the work is
     * done in ApiSelect.
     */
    @Override
    public BaseSelect all() {
        super.all();
        return this;
    }

    @Override
    public BaseSelect all(boolean state) {
        super.all(state);
        return this;
    }

}
