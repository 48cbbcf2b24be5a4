package lv.zentabex.api.d.taureni.select;

import lv.zentabex.api.ApiSelect;

/**
 * 
 * <h2>Struktūras Taureni\TaurenisItem lauku atlase</h2>
 * Lauku atlase pieļauj šādas bieži lietotas metodes: <br/>
 * <i>all()</i> kas iekļauj atlasē visus piejamos laukus <br/>
 * <i>caption(), akcaption()</i> utml kas pievieno atlasei lauku "caption",
 * "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt kēdēti <br/>
 * <i>caption(false), akcaption(false)</i> utml kas izņem no atlases lauku
 * "caption", "akcaption" utml. Metode atgriež kādu atlasi, tāpēc var tikt
 * kēdēti <br/>
 * 
 */

public class TaurenisItemSelect extends ApiSelect {

	/**
	 * Atlasa lauku akcaption
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect akcaption() {
		// Each no-argument selector is the true form of its boolean overload.
		return akcaption(true);
	}

	/**
	 * Atlasa lauku cansend
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect cansend() {
		return cansend(true);
	}

	/**
	 * Atlasa lauku caption
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect caption() {
		return caption(true);
	}

	/**
	 * Atlasa lauku datecaption
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect datecaption() {
		return datecaption(true);
	}

	/**
	 * Atlasa lauku tid
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect tid() {
		return tid(true);
	}

	/**
	 * Atlasa lauku user
	 * 
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect user() {
		return user(true);
	}

	/**
	 * Atlasa lauku akcaption, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect akcaption(boolean _in) {
		// The six boolean selectors share one pattern: true adds the name, false removes it, and
		// this is returned.
		if (_in) {
			_fields.add("akcaption");
			return this;
		}
		_fields.remove("akcaption");
		return this;
	}

	/**
	 * Atlasa lauku cansend, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect cansend(boolean _in) {
		if (_in) {
			_fields.add("cansend");
			return this;
		}
		_fields.remove("cansend");
		return this;
	}

	/**
	 * Atlasa lauku caption, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect caption(boolean _in) {
		if (_in) {
			_fields.add("caption");
			return this;
		}
		_fields.remove("caption");
		return this;
	}

	/**
	 * Atlasa lauku datecaption, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect datecaption(boolean _in) {
		if (_in) {
			_fields.add("datecaption");
			return this;
		}
		_fields.remove("datecaption");
		return this;
	}

	/**
	 * Atlasa lauku tid, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect tid(boolean _in) {
		// tid names the key that TaurenisItem stores as an Integer, which is 0 when the key is
		// absent.
		if (_in) {
			_fields.add("tid");
			return this;
		}
		_fields.remove("tid");
		return this;
	}

	/**
	 * Atlasa lauku user, vai to izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot lauku
	 * @return TaurenisItemSelect
	 */
	public TaurenisItemSelect user(boolean _in) {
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
	 * @return TaurenisItemSelect
	 */
	@Override
	public TaurenisItemSelect all() {
		// Returns this class so field selectors can be chained after all().
		super.all();
		return this;
	}

	/**
	 * Atlasa visus laukus, vai tos izslēdz no atlases
	 * 
	 * @param _in
	 *            Vai izmantot visus laukus
	 * @return TaurenisItemSelect
	 */
	@Override
	public TaurenisItemSelect all(boolean _in) {
		super.all(_in);
		return this;
	}

	/**
	 * Noklusētais konstruktors
	 * 
	 */
	public TaurenisItemSelect() {
		// The type number and class name must stay equal to those set in TaurenisItem.
		_T = 220;
		_CL = "D\\Taureni__TaurenisItem";
		// These are the same JSON keys that TaurenisItem reads in init, one entry for each
		// selector method above.
		structFields.add("akcaption");
		structFields.add("cansend");
		structFields.add("caption");
		structFields.add("datecaption");
		structFields.add("tid");
		structFields.add("user");
	}
}
