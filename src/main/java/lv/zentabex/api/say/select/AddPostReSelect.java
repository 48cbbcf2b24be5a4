package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Pieprasāmo ieraksta atbildes atrodas laukā pid.
 * Bezpieprasījuma apakšlauki tiek ievietoti šos laukos:
 * Konkrētais ievietotais ieraksts.
 */
public class AddPostReSelect extends ApiSelect {
	/**
	 * Konkrētais ievietotais ieraksts.
	 *
	 */
	public AddPostReSelect pid() {
		// Shorthand for pid(true); it returns the same instance so calls can be chained.
		return pid(true);
	}

	/**
	 * Konkrētais ievietotais ieraksts.
	 *
	 * @param enable - Konkrētais ievietotais ieraksts ir iekļauts pieprasījumā.
	 */
	public AddPostReSelect pid(boolean enable) {
		// true adds "pid" to _fields and false removes it; both return this.
		if (enable) {
			_fields.add("pid");
			return this;
		}
		_fields.remove("pid");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public AddPostReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to pid().
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public AddPostReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors AddPostRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public AddPostReSelect() {
		super();
		_T = 1392;
		_CL = "Say__AddPostRe";
		// The name registered here is the same string pid() adds to _fields.
		structFields.add("pid");
	}
}
