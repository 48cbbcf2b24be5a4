package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Say__GetStatsRe struktūras lauku atlase.
 */
public class GetStatsReSelect extends ApiSelect {
	/**
	 * Piedzīvotie klikšķiņi.
	 *
	 */
	public GetStatsReSelect clicks() {
		// Each no-argument setter is shorthand for its boolean form with true, so clicks().views()
		// requests two fields.
		return clicks(true);
	}

	/**
	 * Iegūto komentāru skaits.
	 *
	 */
	public GetStatsReSelect coms() {
		return coms(true);
	}

	/**
	 * Ierakstu atzīmju skaits, kas ievieto ierakstu savā sarakstā.
	 *
	 */
	public GetStatsReSelect favs() {
		return favs(true);
	}

	/**
	 * Reaģējošo lietotāju skaits.
	 *
	 */
	public GetStatsReSelect likes() {
		return likes(true);
	}

	/**
	 * Piedzīvoto ārējo klikšķiņu skaits saitēs.
	 *
	 */
	public GetStatsReSelect linkClicks() {
		return linkClicks(true);
	}

	/**
	 * Works like the other setters: it adds the "recs" field.
	 */
	public GetStatsReSelect recs() {
		return recs(true);
	}

	/**
	 * Piedzīvoto skatījumu skaits.
	 *
	 */
	public GetStatsReSelect views() {
		return views(true);
	}

	/**
	 * Piedzīvotie klikšķiņi.
	 *
	 * @param enable - Piedzīvotie klikšķiņi ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect clicks(boolean enable) {
		// true adds the name to _fields and false removes it; every setter returns this for
		// chaining.
		if (enable) {
			_fields.add("clicks");
			return this;
		}
		_fields.remove("clicks");
		return this;
	}

	/**
	 * Iegūto komentāru skaits.
	 *
	 * @param enable - Iegūto komentāru skaits ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect coms(boolean enable) {
		if (enable) {
			_fields.add("coms");
			return this;
		}
		_fields.remove("coms");
		return this;
	}

	/**
	 * Ierakstu atzīmju skaits, kas ievieto ierakstu savā sarakstā.
	 *
	 * @param enable - Ierakstu atzīmju skaits, kas ievieto ierakstu savā sarakstā ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect favs(boolean enable) {
		if (enable) {
			_fields.add("favs");
			return this;
		}
		_fields.remove("favs");
		return this;
	}

	/**
	 * Reaģējošo lietotāju skaits.
	 *
	 * @param enable - Reaģējošo lietotāju skaits ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect likes(boolean enable) {
		if (enable) {
			_fields.add("likes");
			return this;
		}
		_fields.remove("likes");
		return this;
	}

	/**
	 * Piedzīvoto ārējo klikšķiņu skaits saitēs.
	 *
	 * @param enable - Piedzīvoto ārējo klikšķiņu skaits saitēs ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect linkClicks(boolean enable) {
		if (enable) {
			_fields.add("linkClicks");
			return this;
		}
		_fields.remove("linkClicks");
		return this;
	}

	/**
	 * Works like clicks(boolean) for the "recs" field.
	 */
	public GetStatsReSelect recs(boolean enable) {
		if (enable) {
			_fields.add("recs");
			return this;
		}
		_fields.remove("recs");
		return this;
	}

	/**
	 * Piedzīvoto skatījumu skaits.
	 *
	 * @param enable - Piedzīvoto skatījumu skaits ir iekļauts pieprasījumā.
	 */
	public GetStatsReSelect views(boolean enable) {
		if (enable) {
			_fields.add("views");
			return this;
		}
		_fields.remove("views");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetStatsReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to the seven setters
		// above.
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public GetStatsReSelect all(boolean enable) {
		// Overridden for the same reason as all(); the enable flag is passed on unchanged.
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors GetStatsRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public GetStatsReSelect() {
		super();
		_T = 1206;
		_CL = "Say__GetStatsRe";
		// These seven names are the same strings the setters add to _fields; a new setter's name
		// appears here too.
		structFields.add("clicks");
		structFields.add("coms");
		structFields.add("favs");
		structFields.add("likes");
		structFields.add("linkClicks");
		structFields.add("recs");
		structFields.add("views");
	}
}
