/*
 * Builds a chainable selection of song field names. Eight no-argument methods each forward true to
 * a matching boolean method, which adds or removes that name in the inherited _fields and returns
 * this. The constructor sets the type code and class label and registers all eight names in
 * structFields.
 */
package lv.zentabex.api.music.select;

import lv.zentabex.api.ApiSelect;

public class SongSelect extends ApiSelect {
	/**
	 * Returns SongSelect rather than the base type, so all() can be followed by song-specific
	 * toggles such as isFav(false).
	 */
	public SongSelect all() {
		super.all();
		return (this);
	}

	public SongSelect all(boolean select) {
		super.all(select);
		return (this);
	}

	public SongSelect album() {
		return album(true);
	}

	public SongSelect artist() {
		return artist(true);
	}

	public SongSelect duration() {
		return duration(true);
	}

	public SongSelect id() {
		return id(true);
	}

	public SongSelect isFav() {
		return isFav(true);
	}

	public SongSelect isLiked() {
		return isLiked(true);
	}

	public SongSelect source() {
		return source(true);
	}

	public SongSelect title() {
		return title(true);
	}

	public SongSelect album(boolean select) {
		if (select)
			_fields.add("album");
		else
			_fields.remove("album");
		return (this);
	}

	public SongSelect artist(boolean select) {
		if (select)
			_fields.add("artist");
		else
			_fields.remove("artist");
		return (this);
	}

	public SongSelect duration(boolean select) {
		if (select)
			_fields.add("duration");
		else
			_fields.remove("duration");
		return (this);
	}

	public SongSelect id(boolean select) {
		if (select)
			_fields.add("id");
		else
			_fields.remove("id");
		return (this);
	}

	/**
	 * Example: isFav().isLiked().isFav(false) leaves "isLiked" added and "isFav" removed from
	 * _fields.
	 */
	public SongSelect isFav(boolean select) {
		if (select)
			_fields.add("isFav");
		else
			_fields.remove("isFav");
		return (this);
	}

	public SongSelect isLiked(boolean select) {
		if (select)
			_fields.add("isLiked");
		else
			_fields.remove("isLiked");
		return (this);
	}

	public SongSelect source(boolean select) {
		if (select)
			_fields.add("source");
		else
			_fields.remove("source");
		return (this);
	}

	public SongSelect title(boolean select) {
		if (select)
			_fields.add("title");
		else
			_fields.remove("title");
		return (this);
	}

	/**
	 * Lists the same eight names the toggles use, in alphabetical order.
	 */
	public SongSelect() {
		_T = 3203;
		_CL = "Music__Song";
		structFields.add("album");
		structFields.add("artist");
		structFields.add("duration");
		structFields.add("id");
		structFields.add("isFav");
		structFields.add("isLiked");
		structFields.add("source");
		structFields.add("title");
	}
}
