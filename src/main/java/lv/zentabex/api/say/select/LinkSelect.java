/*
 * Collects the field names to request for a link record through chained setters, each returning
 * the same LinkSelect. True adds a name to the inherited _fields and false removes it. The
 * constructor registers all seventeen names in structFields and sets _T and _CL. The all overrides
 * forward to ApiSelect while keeping the LinkSelect type for chaining.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class LinkSelect extends ApiSelect {
	
	public LinkSelect categories() { return categories(true); }
	public LinkSelect clicked() { return clicked(true); }
	public LinkSelect clicks() { return clicks(true); }
	public LinkSelect descr() { return descr(true); }
	public LinkSelect dest() { return dest(true); }
	public LinkSelect embed() { return embed(true); }
	public LinkSelect favicon() { return favicon(true); }
	public LinkSelect hash() { return hash(true); }
	public LinkSelect host() { return host(true); }
	public LinkSelect id() { return id(true); }
	/**
	 * image and img are separate names. Selecting one does not select the other, since each setter
	 * touches only its own literal.
	 */
	public LinkSelect image() { return image(true); }
	public LinkSelect img() { return img(true); }
	public LinkSelect recommended() { return recommended(true); }
	public LinkSelect recs() { return recs(true); }
	public LinkSelect shortHost() { return shortHost(true); }
	public LinkSelect title() { return title(true); }
	public LinkSelect url() { return url(true); }
	
	public LinkSelect categories(boolean bool) {
		if (bool) _fields.add("categories"); else _fields.remove("categories");
		return this;
	}

	/**
	 * clicked and clicks differ by one letter and are separate entries, so a slip between them
	 * would request a different field.
	 */
	public LinkSelect clicked(boolean bool) {
		if (bool) _fields.add("clicked"); else _fields.remove("clicked");
		return this;
	}

	public LinkSelect clicks(boolean bool) {
		if (bool) _fields.add("clicks"); else _fields.remove("clicks");
		return this;
	}

	public LinkSelect descr(boolean bool) {
		if (bool) _fields.add("descr"); else _fields.remove("descr");
		return this;
	}

	public LinkSelect dest(boolean bool) {
		if (bool) _fields.add("dest"); else _fields.remove("dest");
		return this;
	}

	public LinkSelect embed(boolean bool) {
		if (bool) _fields.add("embed"); else _fields.remove("embed");
		return this;
	}

	public LinkSelect favicon(boolean bool) {
		if (bool) _fields.add("favicon"); else _fields.remove("favicon");
		return this;
	}

	public LinkSelect hash(boolean bool) {
		if (bool) _fields.add("hash"); else _fields.remove("hash");
		return this;
	}

	public LinkSelect host(boolean bool) {
		if (bool) _fields.add("host"); else _fields.remove("host");
		return this;
	}

	public LinkSelect id(boolean bool) {
		if (bool) _fields.add("id"); else _fields.remove("id");
		return this;
	}

	public LinkSelect image(boolean bool) {
		if (bool) _fields.add("image"); else _fields.remove("image");
		return this;
	}

	public LinkSelect img(boolean bool) {
		if (bool) _fields.add("img"); else _fields.remove("img");
		return this;
	}

	public LinkSelect recommended(boolean bool) {
		if (bool) _fields.add("recommended"); else _fields.remove("recommended");
		return this;
	}

	public LinkSelect recs(boolean bool) {
		if (bool) _fields.add("recs"); else _fields.remove("recs");
		return this;
	}

	public LinkSelect shortHost(boolean bool) {
		if (bool) _fields.add("shortHost"); else _fields.remove("shortHost");
		return this;
	}

	public LinkSelect title(boolean bool) {
		if (bool) _fields.add("title"); else _fields.remove("title");
		return this;
	}

	public LinkSelect url(boolean bool) {
		if (bool) _fields.add("url"); else _fields.remove("url");
		return this;
	}

	/**
	 * Returns this narrowed to LinkSelect after the inherited all() runs, so setters such as
	 * url(false) can follow in the same chain.
	 */
	@Override
	public LinkSelect all() {
		super.all();
        return this;
	}

	@Override
	public LinkSelect all(boolean bool) {
		super.all(bool);
        return this;
	}

	public LinkSelect() {
    	super();
		// This numeric tag is specific to this class. It is assigned after super(), so it
		// overrides the parent's value.
		super._T = 299;
    	super._CL = "Say__Link";
    	// Entries are in alphabetical order and mirror the setters one for one. A name added to or
    	// dropped from the setters needs the same change here.
    	structFields.add("categories");
    	structFields.add("clicked");
    	structFields.add("clicks");
    	structFields.add("descr");
    	structFields.add("dest");
    	structFields.add("embed");
    	structFields.add("favicon");
    	structFields.add("hash");
    	structFields.add("host");
    	structFields.add("id");
    	structFields.add("image");
    	structFields.add("img");
    	structFields.add("recommended");
    	structFields.add("recs");
    	structFields.add("shortHost");
    	structFields.add("title");
    	structFields.add("url");
	}
}
