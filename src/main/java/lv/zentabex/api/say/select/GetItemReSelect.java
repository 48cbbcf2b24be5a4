package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Pieprasāmo ieraksta atbildes atrodas laukā item.
 * Bezpieprasījuma apakšlauki tiek ievietoti šos laukos:
 * Iegūtais ieraksts.
 */
public class GetItemReSelect extends ApiSelect {
	/**
	 * Iegūtais ieraksts.
	 *
	 */
	public GetItemReSelect item() {
		return item(true);
	}

	/**
	 * Iegūtais ieraksts.
	 *
	 * @param enable - Iegūtais ieraksts ir iekļauts pieprasījumā.
	 */
	public GetItemReSelect item(boolean enable) {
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
	public GetItemReSelect all() {
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetItemReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors GetItemRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public GetItemReSelect() {
		super();
		_T = 537;
		_CL = "Say__GetItemRe";
		structFields.add("item");
	}
}
