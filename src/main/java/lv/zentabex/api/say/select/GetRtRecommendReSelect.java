package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Pieprasāmo ieraksta atbildes atrodas laukā item.
 * Bezpieprasījuma apakšlauki tiek ievietoti šos laukos:
 * Iegūtais ieraksts.
 */
public class GetRtRecommendReSelect extends ApiSelect {
	/**
	 * Iegūtais ieraksts.
	 *
	 */
	public GetRtRecommendReSelect item() {
		// Shorthand for item(true); it returns the same instance so calls can be chained.
		return item(true);
	}

	/**
	 * Iegūtais ieraksts.
	 *
	 * @param enable - Iegūtais ieraksts ir iekļauts pieprasījumā.
	 */
	public GetRtRecommendReSelect item(boolean enable) {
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
	public GetRtRecommendReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to item().
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetRtRecommendReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors GetRtRecommendRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public GetRtRecommendReSelect() {
		super();
		_T = 538;
		_CL = "Say__GetRtRecommendRe";
		// The name registered here is the same string item() adds to _fields.
		structFields.add("item");
	}
}
