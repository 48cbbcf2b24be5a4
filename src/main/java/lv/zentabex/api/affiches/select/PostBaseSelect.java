/*
 * Builds the set of post fields a query asks for by adding names to the inherited _fields or
 * removing them. Each field has a no-argument form that includes it and a boolean form that adds
 * on true and removes on false. Every method returns this, so calls chain. The constructor records
 * the four base field names in structFields, and the basic and weather subclasses add theirs after
 * these.
 */
package lv.zentabex.api.affiches.select;

import lv.zentabex.api.ApiSelect;

public class PostBaseSelect extends ApiSelect {

    public PostBaseSelect icon() {
        return icon(true);
    }

    public PostBaseSelect icon(boolean include) {
        // The toggle only touches this one name, so fields chosen earlier stay as they were.
        if(include)
            _fields.add("icon");
        else
            _fields.remove("icon");
        return this;
    }

    public PostBaseSelect id() {
        return id(true);
    }

    public PostBaseSelect id(boolean include) {
        if(include)
            _fields.add("id");
        else
            _fields.remove("id");
        return this;
    }

    public PostBaseSelect subhead() {
        return subhead(true);
    }

    public PostBaseSelect subhead(boolean include) {
        if(include)
            _fields.add("subhead");
        else
            _fields.remove("subhead");
        return this;
    }

    public PostBaseSelect type() {
        return type(true);
    }

    public PostBaseSelect type(boolean include) {
        if(include)
            _fields.add("type");
        else
            _fields.remove("type");
        return this;
    }


    /**
     * This override only narrows the return type, so a chain keeps the PostBaseSelect type; the
     * parent does the work.
     */
    @Override
	public PostBaseSelect all() {
        super.all();
        return this;
	}

    @Override
	public PostBaseSelect all(boolean state) {
        super.all(state);
        return this;
	}

    public PostBaseSelect(){
        _T = 2851;
        _CL = "Affiches__PostBase";
        structFields.add("icon");
        structFields.add("id");
        structFields.add("subhead");
        structFields.add("type");
    }

}
