package lv.zentabex.api.d.taureni.select;

import lv.zentabex.api.ApiSelect;

/**
 * 
 * <h2>Struktūras Taureni\GetFriendRe lauku atlase</h2>
 * Lauku atlase pieļauj šādas bieži lietotas metodes: <br/>
 * <i>all()</i> kas iekļauj atlasē visus piejamos laukus <br/>
 * <i>caption(), akcaption()</i> utml kas pievieno atlasei lauku "caption",
 * "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt kēdēti <br/>
 * <i>caption(false), akcaption(false)</i> utml kas izņem no atlases lauku
 * "caption", "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt
 * kēdēti <br/>
 * 
 */

public class GetFriendReSelect extends ApiSelect {

	/**
	 * Atlasa lauku status
	 * 
	 * @return GetFriendReSelect
	 */
	public GetFriendReSelect status() {
		// Shorthand for status(true); it returns this, so further selections can be chained.
		return status(true);
	}

	/**
	 * Atlasa lauku user
	 * 
	 * @return GetFriendReSelect
	 */
	public GetFriendReSelect user() {
		return user(true);
	}

	/**
	 * Atlasa lauku status, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetFriendReSelect
	 */
	public GetFriendReSelect status(boolean _in) {
		// Both branches return this, so calls chain, as in status().user(false).
		if (_in) {
			_fields.add("status");
			return this;
		}
		_fields.remove("status");
		return this;
	}

	/**
	 * Atlasa lauku user, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return GetFriendReSelect
	 */
	public GetFriendReSelect user(boolean _in) {
		if (_in) {
			_fields.add("user");
			return this;
		}
		_fields.remove("user");
		return this;
	}

	/**
	 * Atlasa visus laukus
	 * 
	 * @return GetFriendReSelect
	 */
	@Override
	public GetFriendReSelect all() {
		// Overridden only to return this class, so field methods can still be chained after all().
		super.all();
		return this;
	}

	/**
	 * Atlasa visus laukus, vai tos izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot visus laukus
	 * @return GetFriendReSelect
	 */
	@Override
	public GetFriendReSelect all(boolean _in) {
		super.all(_in);
		return this;
	}

	/**
	 * Noklusētais konstruktors
	 * 
	 */
	public GetFriendReSelect() {
		// The type number and class name match those set in GetFriendRe; change them together.
		_T = 211;
		_CL = "D\\Taureni__GetFriendRe";
		// Each field with its own selector method is listed here, so a new field needs both an
		// entry here and a method.
		structFields.add("status");
		structFields.add("user");
	}
}
