/*
 * Builds, by chained calls, the list of field names to request for a Say__ItemContent structure.
 * Each no-argument method forwards to its boolean twin with true. Each boolean method adds its
 * fixed name to the inherited _fields when enabled, or removes it when disabled, and then returns
 * this. The constructor sets _T and _CL and registers the same eight names in structFields.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Say__ItemContent struktūras lauku atlase.
 */
public class ItemContentSelect extends ApiSelect {
	/**
	 * Shorthand for from(true); every no-argument method below follows the same pattern.
	 */
	public ItemContentSelect from() {
		return from(true);
	}

	public ItemContentSelect image() {
		return image(true);
	}

	public ItemContentSelect link() {
		return link(true);
	}

	public ItemContentSelect linkInfo() {
		return linkInfo(true);
	}

	public ItemContentSelect place() {
		return place(true);
	}

	public ItemContentSelect text() {
		return text(true);
	}

	public ItemContentSelect todayPostInfo() {
		return todayPostInfo(true);
	}

	public ItemContentSelect users() {
		return users(true);
	}

	/**
	 * Passing false removes a name added earlier, so one builder can switch a field off again
	 * before use.
	 */
	public ItemContentSelect from(boolean enable) {
		if (enable) {
			_fields.add("from");
			return this;
		}
		_fields.remove("from");
		return this;
	}

	public ItemContentSelect image(boolean enable) {
		if (enable) {
			_fields.add("image");
			return this;
		}
		_fields.remove("image");
		return this;
	}

	public ItemContentSelect link(boolean enable) {
		if (enable) {
			_fields.add("link");
			return this;
		}
		_fields.remove("link");
		return this;
	}

	public ItemContentSelect linkInfo(boolean enable) {
		if (enable) {
			_fields.add("linkInfo");
			return this;
		}
		_fields.remove("linkInfo");
		return this;
	}

	public ItemContentSelect place(boolean enable) {
		if (enable) {
			_fields.add("place");
			return this;
		}
		_fields.remove("place");
		return this;
	}

	public ItemContentSelect text(boolean enable) {
		if (enable) {
			_fields.add("text");
			return this;
		}
		_fields.remove("text");
		return this;
	}

	public ItemContentSelect todayPostInfo(boolean enable) {
		if (enable) {
			_fields.add("todayPostInfo");
			return this;
		}
		_fields.remove("todayPostInfo");
		return this;
	}

	public ItemContentSelect users(boolean enable) {
		if (enable) {
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public ItemContentSelect all() {
		// Delegates to ApiSelect and narrows the return type, so a chain can continue with this
		// class's field methods.
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public ItemContentSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors ItemContent atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public ItemContentSelect() {
		super();
		_T = 130;
		_CL = "Say__ItemContent";
		// These are the same eight strings the toggle methods place in _fields, so keep both in
		// step when adding a field.
		structFields.add("from");
		structFields.add("image");
		structFields.add("link");
		structFields.add("linkInfo");
		structFields.add("place");
		structFields.add("text");
		structFields.add("todayPostInfo");
		structFields.add("users");
	}
}
