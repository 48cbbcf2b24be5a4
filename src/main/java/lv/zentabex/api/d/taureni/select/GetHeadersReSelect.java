package lv.zentabex.api.d.taureni.select;

import lv.zentabex.api.ApiSelect;

/**
 * 
 * <h2>Struktūras Taureni\GetHeadersRe lauku atlase</h2>
 * Lauku atlase pieļauj šādas bieži lietotas metodes: <br/>
 * <i>all()</i> kas iekļauj atlasē visus piejamos laukus <br/>
 * <i>caption(), akcaption()</i> utml kas pievieno atlasei lauku "caption",
 * "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt kēdēti <br/>
 * <i>caption(false), akcaption(false)</i> utml kas izņem no atlases lauku
 * "caption", "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt
 * kēdēti <br/>
 * 
 */

public class GetHeadersReSelect extends ApiSelect {

	/**
	 * Atlasa lauku total
	 * 
	 * @return GetHeadersReSelect
	 */
	public GetHeadersReSelect total() {
		// Same as total(true).
		return total(true);
	}

	/**
	 * Atlasa lauku unseen
	 * 
	 * @return GetHeadersReSelect
	 */
	public GetHeadersReSelect unseen() {
		return unseen(true);
	}

	/**
	 * Atlasa lauku total, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetHeadersReSelect
	 */
	public GetHeadersReSelect total(boolean _in) {
		// true adds the field and false drops it; either way this is returned for chaining.
		if (_in) {
			_fields.add("total");
			return this;
		}
		_fields.remove("total");
		return this;
	}

	/**
	 * Atlasa lauku unseen, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetHeadersReSelect
	 */
	public GetHeadersReSelect unseen(boolean _in) {
		if (_in) {
			_fields.add("unseen");
			return this;
		}
		_fields.remove("unseen");
		return this;
	}

	/**
	 * Atlasa visus laukus
	 * 
	 * @return GetHeadersReSelect
	 */
	@Override
	public GetHeadersReSelect all() {
		// Returns this class rather than ApiSelect, so total() or unseen() can follow all().
		super.all();
		return this;
	}

	/**
	 * Atlasa visus laukus, vai tos izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot visus laukus
	 * @return GetHeadersReSelect
	 */
	@Override
	public GetHeadersReSelect all(boolean _in) {
		super.all(_in);
		return this;
	}

	/**
	 * Noklusētais konstruktors
	 * 
	 */
	public GetHeadersReSelect() {
		// Must equal the type number and class name set in GetHeadersRe for the same structure.
		_T = 223;
		_CL = "D\\Taureni__GetHeadersRe";
		// These names are the keys GetHeadersRe reads in init.
		structFields.add("total");
		structFields.add("unseen");
	}
}
