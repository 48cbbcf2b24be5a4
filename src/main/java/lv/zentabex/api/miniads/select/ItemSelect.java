/*
 * Builds the set of ad item fields to request. The constructor records all twelve selectable names
 * in structFields, from externalStats to user. Each named toggle adds its name to _fields when
 * active and removes it otherwise, and the no-argument forms pass true. Every method returns this,
 * so selections chain, and the all overloads call ApiSelect but return ItemSelect to keep that
 * chain typed.
 */
package lv.zentabex.api.miniads.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
	public ItemSelect() {
		_T = 116;

		_CL = "Miniads__Item";

		structFields.add("externalStats");
		structFields.add("follow");
		structFields.add("highlight");
		structFields.add("id");
		structFields.add("image");
		structFields.add("isPreview");
		structFields.add("json");
		structFields.add("link");
		structFields.add("note");
		structFields.add("text");
		structFields.add("title");
		structFields.add("user");
	}

	/**
	 * Shorthand for externalStats(true); each no-argument toggle below follows the same pattern
	 * for its own field.
	 */
	public ItemSelect externalStats() {
		return this.externalStats(true);
	}

	public ItemSelect follow() {
		return this.follow(true);
	}

	public ItemSelect highlight() {
		return this.highlight(true);
	}

	public ItemSelect id() {
		return this.id(true);
	}

	public ItemSelect image() {
		return this.image(true);
	}

	public ItemSelect isPreview() {
		return this.isPreview(true);
	}

	public ItemSelect json() {
		return this.json(true);
	}

	public ItemSelect link() {
		return this.link(true);
	}

	public ItemSelect note() {
		return this.note(true);
	}

	public ItemSelect text() {
		return this.text(true);
	}

	public ItemSelect title() {
		return this.title(true);
	}

	public ItemSelect user() {
		return this.user(true);
	}

	/**
	 * Each two-branch toggle is symmetric, so calling it with false reverses an earlier selection
	 * of the same field in the chain.
	 */
	public ItemSelect externalStats(boolean active) {
		if (active) {
			_fields.add("externalStats");
			return this;
		}

		_fields.remove("externalStats");
		return this;
	}

	public ItemSelect follow(boolean active) {
		if (active) {
			_fields.add("follow");
			return this;
		}

		_fields.remove("follow");
		return this;
	}

	public ItemSelect highlight(boolean active) {
		if (active) {
			_fields.add("highlight");
			return this;
		}

		_fields.remove("highlight");
		return this;
	}

	public ItemSelect id(boolean active) {
		if (active) {
			_fields.add("id");
			return this;
		}

		_fields.remove("id");
		return this;
	}

	public ItemSelect image(boolean active) {
		if (active) {
			_fields.add("image");
			return this;
		}

		_fields.remove("image");
		return this;
	}

	public ItemSelect isPreview(boolean active) {
		if (active) {
			_fields.add("isPreview");
			return this;
		}

		_fields.remove("isPreview");
		return this;
	}

	public ItemSelect json(boolean active) {
		if (active) {
			_fields.add("json");
			return this;
		}

		_fields.remove("json");
		return this;
	}

	public ItemSelect link(boolean active) {
		if (active) {
			_fields.add("link");
			return this;
		}

		_fields.remove("link");
		return this;
	}

	public ItemSelect note(boolean active) {
		if (active) {
			_fields.add("note");
			return this;
		}

		_fields.remove("note");
		return this;
	}

	public ItemSelect text(boolean active) {
		if (active) {
			_fields.add("text");
			return this;
		}

		_fields.remove("text");
		return this;
	}

	public ItemSelect title(boolean active) {
		if (active) {
			_fields.add("title");
			return this;
		}

		_fields.remove("title");
		return this;
	}

	public ItemSelect user(boolean active) {
		if (active) {
			_fields.add("user");
			return this;
		}

		_fields.remove("user");
		return this;
	}

	/**
	 * Overridden only to narrow the return type; the selection work happens in ApiSelect.all.
	 */
	public ItemSelect all() {
		super.all();

		return this;
	}

	/**
	 * Returns this as an ItemSelect after ApiSelect.all(active), so chaining can continue with
	 * item toggles.
	 */
	public ItemSelect all(boolean active) {
		super.all(active);

		return this;
	}
}
