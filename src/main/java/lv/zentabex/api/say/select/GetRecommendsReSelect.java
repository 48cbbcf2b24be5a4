package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Say__GetRecommendsRe struktūras lauku atlase.
 */
public class GetRecommendsReSelect extends ApiSelect {
	/**
	 * Atbilstošo ierakstu skaits.
	 *
	 */
	public GetRecommendsReSelect count() {
		// Each no-argument setter is shorthand for its boolean form with true.
		return count(true);
	}

	/**
	 * Esošā lapa.
	 *
	 */
	public GetRecommendsReSelect pg() {
		return pg(true);
	}

	/**
	 * Lapu skaits no visām iespējām.
	 *
	 */
	public GetRecommendsReSelect pgs() {
		return pgs(true);
	}

	/**
	 * Works like the other setters: it adds the "users" field.
	 */
	public GetRecommendsReSelect users() {
		return users(true);
	}

	/**
	 * Atbilstošo ierakstu skaits.
	 *
	 * @param enable - Atbilstošo ierakstu skaits ir iekļauts pieprasījumā.
	 */
	public GetRecommendsReSelect count(boolean enable) {
		// true adds the name to _fields and false removes it; every setter returns this for
		// chaining.
		if (enable) {
			_fields.add("count");
			return this;
		}
		_fields.remove("count");
		return this;
	}

	/**
	 * Esošā lapa.
	 *
	 * @param enable - Esošā lapa ir iekļauts pieprasījumā.
	 */
	public GetRecommendsReSelect pg(boolean enable) {
		if (enable) {
			_fields.add("pg");
			return this;
		}
		_fields.remove("pg");
		return this;
	}

	/**
	 * Lapu skaits no visām iespējām.
	 *
	 * @param enable - Lapu skaits no visām iespējām ir iekļauts pieprasījumā.
	 */
	public GetRecommendsReSelect pgs(boolean enable) {
		if (enable) {
			_fields.add("pgs");
			return this;
		}
		_fields.remove("pgs");
		return this;
	}

	/**
	 * Works like count(boolean) for the "users" field.
	 */
	public GetRecommendsReSelect users(boolean enable) {
		if (enable) {
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetRecommendsReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to count(), pg(),
		// pgs() and users().
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetRecommendsReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors GetRecommendsRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public GetRecommendsReSelect() {
		super();
		_T = 315;
		_CL = "Say__GetRecommendsRe";
		// These four names are the same strings the setters add to _fields.
		structFields.add("count");
		structFields.add("pg");
		structFields.add("pgs");
		structFields.add("users");
	}
}
