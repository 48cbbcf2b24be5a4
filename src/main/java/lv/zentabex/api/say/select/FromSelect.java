package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Say__From struktūras lauku atlase.
 */
public class FromSelect extends ApiSelect {
	/**
	 * Servisa nosaukums ārējiem ierakstiem.
	 *
	 */
	public FromSelect caption() {
		// Each no-argument setter is shorthand for its boolean form with true.
		return caption(true);
	}

	/**
	 * Works like caption(): it adds the "source" field.
	 */
	public FromSelect source() {
		return source(true);
	}

	/**
	 * Servisa ikonas saite.
	 *
	 */
	public FromSelect url() {
		return url(true);
	}

	/**
	 * Servisa nosaukums ārējiem ierakstiem.
	 *
	 * @param enable - Servisa nosaukums ārējiem ierakstiem ir iekļauts pieprasījumā.
	 */
	public FromSelect caption(boolean enable) {
		// true adds the name to _fields and false removes it; every setter returns this for
		// chaining.
		if (enable) {
			_fields.add("caption");
			return this;
		}
		_fields.remove("caption");
		return this;
	}

	public FromSelect source(boolean enable) {
		if (enable) {
			_fields.add("source");
			return this;
		}
		_fields.remove("source");
		return this;
	}

	/**
	 * Servisa ikonas saite.
	 *
	 * @param enable - Servisa ikonas saite ir iekļauta pieprasījumā.
	 */
	public FromSelect url(boolean enable) {
		if (enable) {
			_fields.add("url");
			return this;
		}
		_fields.remove("url");
		return this;
	}

	public FromSelect value() {
		return value(true);
	}

	/**
	 * Works like caption(boolean) for the "value" field.
	 */
	public FromSelect value(boolean enable) {
		if (enable) {
			_fields.add("value");
			return this;
		}
		_fields.remove("value");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public FromSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to the setters above.
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public FromSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors From atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public FromSelect() {
		super();
		_T = 1386;
		_CL = "Say__From";
		// These four names are the same strings the setters add to _fields.
		structFields.add("caption");
		structFields.add("source");
		structFields.add("url");
		structFields.add("value");
	}
}
