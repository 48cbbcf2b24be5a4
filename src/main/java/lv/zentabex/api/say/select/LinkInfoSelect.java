/*
 * Chained selector for the fields of a link-info record: each setter adds or removes its name in
 * _fields and returns this. The constructor registers the same five names in structFields and sets
 * _T and _CL.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class LinkInfoSelect extends ApiSelect {
	
	public LinkInfoSelect description() { return description(true); }
	public LinkInfoSelect host() { return host(true); }
	public LinkInfoSelect link() { return link(true); }
	public LinkInfoSelect linkHTML() { return linkHTML(true); }
	public LinkInfoSelect title() { return title(true); }
	
	public LinkInfoSelect description(boolean bool) {
		if (bool) _fields.add("description"); else _fields.remove("description");
		return this;
	}

	public LinkInfoSelect host(boolean bool) {
		if (bool) _fields.add("host"); else _fields.remove("host");
		return this;
	}

	public LinkInfoSelect link(boolean bool) {
		if (bool) _fields.add("link"); else _fields.remove("link");
		return this;
	}

	/**
	 * The literal keeps its capitalised HTML suffix and must stay identical to the structFields
	 * entry in the constructor.
	 */
	public LinkInfoSelect linkHTML(boolean bool) {
		if (bool) _fields.add("linkHTML"); else _fields.remove("linkHTML");
		return this;
	}

	public LinkInfoSelect title(boolean bool) {
		if (bool) _fields.add("title"); else _fields.remove("title");
		return this;
	}

	@Override
	public LinkInfoSelect all() {
		super.all();
        return this;
	}

	/**
	 * Passes bool straight to ApiSelect and returns this instead of the superclass result, so the
	 * static type stays LinkInfoSelect.
	 */
	@Override
	public LinkInfoSelect all(boolean bool) {
		super.all(bool);
        return this;
	}

	public LinkInfoSelect() {
    	super();
		// This numeric tag is specific to this class and overrides whatever the parent constructor
		// left in _T.
		super._T = 494;
    	super._CL = "Say__LinkInfo";
    	structFields.add("description");
    	structFields.add("host");
    	structFields.add("link");
    	structFields.add("linkHTML");
    	structFields.add("title");
	}
}
