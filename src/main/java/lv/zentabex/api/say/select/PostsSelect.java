/*
 * Chained selector for a posts response with three names: fullPg, pg and posts. Each setter adds
 * its name to _fields on true, removes it on false and returns this. The constructor registers the
 * same three names in structFields and sets _T and _CL.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class PostsSelect extends ApiSelect {
	
	public PostsSelect fullPg() { return fullPg(true); }
	public PostsSelect pg() { return pg(true); }
	public PostsSelect posts() { return posts(true); }
	
	public PostsSelect fullPg(boolean bool) {
		if (bool) _fields.add("fullPg"); else _fields.remove("fullPg");
		return this;
	}

	public PostsSelect pg(boolean bool) {
		if (bool) _fields.add("pg"); else _fields.remove("pg");
		return this;
	}

	public PostsSelect posts(boolean bool) {
		if (bool) _fields.add("posts"); else _fields.remove("posts");
		return this;
	}

	/**
	 * Returns this typed as PostsSelect so the chain can continue after the inherited all().
	 */
	@Override
	public PostsSelect all() {
		super.all();
        return this;
	}

	@Override
	public PostsSelect all(boolean bool) {
		super.all(bool);
        return this;
	}

	public PostsSelect() {
    	super();
		super._T = 476;
    	super._CL = "Say__Posts";
    	structFields.add("fullPg");
    	structFields.add("pg");
    	structFields.add("posts");
	}
}
