package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Pieprasāmo ieraksta atbildes atrodas laukā item.
 * Bezpieprasījuma apakšlauki tiek ievietoti šos laukos:
 * Atjaunotais ieraksts.
 */
public class CancelRecommendReSelect extends ApiSelect {
	/**
	 * Atjaunotais ieraksts.
	 *
	 */
	public CancelRecommendReSelect item() {
		// Shorthand for item(true); it returns the same instance so calls can be chained.
		return item(true);
	}

	/**
	 * Atjaunotais ieraksts.
	 *
	 * @param enable - Atjaunotais ieraksts ir iekļauts pieprasījumā.
	 */
	public CancelRecommendReSelect item(boolean enable) {
		// true adds "item" to _fields and false removes it; both return this.
		if (enable) {
			_fields.add("item");
			return this;
		}
		_fields.remove("item");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public CancelRecommendReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to item().
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public CancelRecommendReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors CancelRecommendRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public CancelRecommendReSelect() {
		super();
		_T = 93;
		_CL = "Say__CancelRecommendRe";
		// The name registered here is the same string item() adds to _fields.
		structFields.add("item");
	}
}
