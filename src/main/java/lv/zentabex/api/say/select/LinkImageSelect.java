/*
 * Selects which fields of a link-image record to request, using the same chained setters as the
 * other select classes: true adds the name and false removes it. The constructor registers every
 * name in structFields and sets _T and _CL, and all returns the instance typed as LinkImageSelect.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class LinkImageSelect extends ApiSelect {
	
	public LinkImageSelect gm() { return gm(true); }
	public LinkImageSelect h() { return h(true); }
	public LinkImageSelect icon() { return icon(true); }
	public LinkImageSelect large() { return large(true); }
	public LinkImageSelect middle() { return middle(true); }
	public LinkImageSelect original() { return original(true); }
	public LinkImageSelect say() { return say(true); }
	public LinkImageSelect small() { return small(true); }
	public LinkImageSelect uber() { return uber(true); }
	public LinkImageSelect w() { return w(true); }
	
	/**
	 * All setters here have one form: the literal is added to or removed from _fields and the same
	 * instance is returned, so gm().h().w(false) builds on one object.
	 */
	public LinkImageSelect gm(boolean bool) {
		if (bool) _fields.add("gm"); else _fields.remove("gm");
		return this;
	}

	public LinkImageSelect h(boolean bool) {
		if (bool) _fields.add("h"); else _fields.remove("h");
		return this;
	}

	public LinkImageSelect icon(boolean bool) {
		if (bool) _fields.add("icon"); else _fields.remove("icon");
		return this;
	}

	public LinkImageSelect large(boolean bool) {
		if (bool) _fields.add("large"); else _fields.remove("large");
		return this;
	}

	public LinkImageSelect middle(boolean bool) {
		if (bool) _fields.add("middle"); else _fields.remove("middle");
		return this;
	}

	public LinkImageSelect original(boolean bool) {
		if (bool) _fields.add("original"); else _fields.remove("original");
		return this;
	}

	public LinkImageSelect say(boolean bool) {
		if (bool) _fields.add("say"); else _fields.remove("say");
		return this;
	}

	public LinkImageSelect small(boolean bool) {
		if (bool) _fields.add("small"); else _fields.remove("small");
		return this;
	}

	public LinkImageSelect uber(boolean bool) {
		if (bool) _fields.add("uber"); else _fields.remove("uber");
		return this;
	}

	public LinkImageSelect w(boolean bool) {
		if (bool) _fields.add("w"); else _fields.remove("w");
		return this;
	}

	/**
	 * Narrows the inherited all() result to LinkImageSelect so the chain can continue with this
	 * class's setters.
	 */
	@Override
	public LinkImageSelect all() {
		super.all();
        return this;
	}

	@Override
	public LinkImageSelect all(boolean bool) {
		super.all(bool);
        return this;
	}

	public LinkImageSelect() {
    	super();
		// This numeric tag belongs to this record type. It is set after the parent constructor, so
		// it replaces whatever ApiSelect held.
		super._T = 300;
    	super._CL = "Say__LinkImage";
    	// These ten entries match the ten setters one for one, and each literal must stay
    	// identical to the one its setter uses.
    	structFields.add("gm");
    	structFields.add("h");
    	structFields.add("icon");
    	structFields.add("large");
    	structFields.add("middle");
    	structFields.add("original");
    	structFields.add("say");
    	structFields.add("small");
    	structFields.add("uber");
    	structFields.add("w");
	}
}
