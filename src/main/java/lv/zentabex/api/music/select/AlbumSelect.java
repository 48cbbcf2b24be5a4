/*
 * Builds a chainable selection of album field names. Each toggle method adds its name to, or
 * removes it from, the inherited _fields and returns this. The constructor registers all five
 * names in structFields under the type code Album also uses.
 */
package lv.zentabex.api.music.select;

import lv.zentabex.api.ApiSelect;

public class AlbumSelect extends ApiSelect {
	/**
	 * Overridden to return AlbumSelect, so chaining continues with album toggles.
	 */
	public AlbumSelect all() {
		super.all();
		return (this);
	}

	public AlbumSelect all(boolean select) {
		super.all(select);
		return (this);
	}

	public AlbumSelect artist() {
		return artist(true);
	}

	public AlbumSelect id() {
		return id(true);
	}

	public AlbumSelect image() {
		return image(true);
	}

	public AlbumSelect songs() {
		return songs(true);
	}

	public AlbumSelect title() {
		return title(true);
	}

	/**
	 * Example: artist().title().artist(false) adds "artist", then adds "title", then removes
	 * "artist", which leaves "title" selected.
	 */
	public AlbumSelect artist(boolean select) {
		if (select)
			_fields.add("artist");
		else
			_fields.remove("artist");
		return (this);
	}

	public AlbumSelect id(boolean select) {
		if (select)
			_fields.add("id");
		else
			_fields.remove("id");
		return (this);
	}

	public AlbumSelect image(boolean select) {
		if (select)
			_fields.add("image");
		else
			_fields.remove("image");
		return (this);
	}

	public AlbumSelect songs(boolean select) {
		if (select)
			_fields.add("songs");
		else
			_fields.remove("songs");
		return (this);
	}

	public AlbumSelect title(boolean select) {
		if (select)
			_fields.add("title");
		else
			_fields.remove("title");
		return (this);
	}

	public AlbumSelect() {
		_T = 3204;
		_CL = "Music__Album";
		structFields.add("artist");
		structFields.add("id");
		structFields.add("image");
		structFields.add("songs");
		structFields.add("title");
	}
}
