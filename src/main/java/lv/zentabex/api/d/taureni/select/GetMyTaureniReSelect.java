package lv.zentabex.api.d.taureni.select;

import lv.zentabex.api.ApiSelect;

/**
 * 
 * <h2>Struktūras Taureni\GetMyTaureniRe lauku atlase</h2>
 * Lauku atlase pieļauj šādas bieži lietotas metodes: <br/>
 * <i>all()</i> kas iekļauj atlasē visus piejamos laukus <br/>
 * <i>caption(), akcaption()</i> utml kas pievieno atlasei lauku "caption",
 * "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt kēdēti <br/>
 * <i>caption(false), akcaption(false)</i> utml kas izņem no atlases lauku
 * "caption", "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt
 * kēdēti <br/>
 * 
 */

public class GetMyTaureniReSelect extends ApiSelect {

	/**
	 * Atlasa lauku items
	 * 
	 * @return GetMyTaureniReSelect
	 */
	public GetMyTaureniReSelect items() {
		// Shorthand for items(true).
		return items(true);
	}

	/**
	 * Atlasa lauku pgs
	 * 
	 * @return GetMyTaureniReSelect
	 */
	public GetMyTaureniReSelect pgs() {
		return pgs(true);
	}

	/**
	 * Atlasa lauku items, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetMyTaureniReSelect
	 */
	public GetMyTaureniReSelect items(boolean _in) {
		// true selects items and false removes it from the selection; this is returned in both
		// cases.
		if (_in) {
			_fields.add("items");

			return this;
		}
		_fields.remove("items");
		return this;
	}

	/**
	 * Atlasa lauku pgs, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetMyTaureniReSelect
	 */
	public GetMyTaureniReSelect pgs(boolean _in) {
		if (_in) {
			_fields.add("pgs");

			return this;
		}
		_fields.remove("pgs");
		return this;
	}

	/**
	 * Atlasa visus laukus
	 * 
	 * @return GetMyTaureniReSelect
	 */
	@Override
	public GetMyTaureniReSelect all() {
		// The narrowed return type keeps chaining on this class after all().
		super.all();
		return this;
	}

	/**
	 * Atlasa visus laukus, vai tos izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot visus laukus
	 * @return GetMyTaureniReSelect
	 */
	@Override
	public GetMyTaureniReSelect all(boolean _in) {
		super.all(_in);
		return this;
	}

	/**
	 * Noklusētais konstruktors
	 * 
	 */
	public GetMyTaureniReSelect() {
		// Kept equal to the type number and class name set in GetMyTaureniRe.
		_T = 221;
		_CL = "D\\Taureni__GetMyTaureniRe";
		// These match the keys items and pgs that GetMyTaureniRe.init reads.
		structFields.add("items");
		structFields.add("pgs");
	}
}
