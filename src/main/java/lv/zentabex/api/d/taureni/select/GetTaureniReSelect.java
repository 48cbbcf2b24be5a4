package lv.zentabex.api.d.taureni.select;

import lv.zentabex.api.ApiSelect;

/**
 * 
 * <h2>Struktūras Taureni\GetTaureniRe lauku atlase</h2>
 * Lauku atlase pieļauj šādas bieži lietotas metodes: <br/>
 * <i>all()</i> kas iekļauj atlasē visus piejamos laukus <br/>
 * <i>caption(), akcaption()</i> utml kas pievieno atlasei lauku "caption",
 * "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt kēdēti <br/>
 * <i>caption(false), akcaption(false)</i> utml kas izņem no atlases lauku
 * "caption", "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt
 * kēdēti <br/>
 * 
 */

public class GetTaureniReSelect extends ApiSelect {

	/**
	 * Atlasa lauku items
	 * 
	 * @return GetTaureniReSelect
	 */
	public GetTaureniReSelect items() {
		return items(true);
	}

	/**
	 * Atlasa lauku items, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetTaureniReSelect
	 */
	public GetTaureniReSelect items(boolean _in) {
		// Adds or removes items and returns this for chaining.
		if (_in) {
			_fields.add("items");
			return this;
		}
		_fields.remove("items");
		return this;
	}

	/**
	 * Atlasa visus laukus
	 * 
	 * @return GetTaureniReSelect
	 */
	@Override
	public GetTaureniReSelect all() {
		// Returns this class so that items(false) can follow all().
		super.all();
		return this;
	}

	/**
	 * Atlasa visus laukus, vai tos izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot visus laukus
	 * @return GetTaureniReSelect
	 */
	@Override
	public GetTaureniReSelect all(boolean _in) {
		super.all(_in);
		return this;
	}

	/**
	 * Noklusētais konstruktors
	 * 
	 */
	public GetTaureniReSelect() {
		// Same type number and class name as GetTaureniRe, whose only field is items.
		_T = 214;
		_CL = "D\\Taureni__GetTaureniRe";
		structFields.add("items");
	}
}
