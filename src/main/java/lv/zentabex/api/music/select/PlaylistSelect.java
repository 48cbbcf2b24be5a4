/*
 * Builds a chainable selection of playlist field names. Each no-argument method calls its boolean
 * form with true, and that form adds or removes the name in the inherited _fields. The constructor
 * registers id, songs, title and uid in structFields under the type code Playlist uses.
 */
package lv.zentabex.api.music.select;

import lv.zentabex.api.ApiSelect;

public class PlaylistSelect extends ApiSelect {
	public PlaylistSelect all() {
		super.all();
		return (this);
	}

	public PlaylistSelect all(boolean select) {
		super.all(select);
		return (this);
	}

	public PlaylistSelect id() {
		return id(true);
	}

	public PlaylistSelect songs() {
		return songs(true);
	}

	public PlaylistSelect title() {
		return title(true);
	}

	public PlaylistSelect uid() {
		return uid(true);
	}

	public PlaylistSelect id(boolean select) {
		if (select)
			_fields.add("id");
		else
			_fields.remove("id");
		return (this);
	}

	public PlaylistSelect songs(boolean select) {
		if (select)
			_fields.add("songs");
		else
			_fields.remove("songs");
		return (this);
	}

	public PlaylistSelect title(boolean select) {
		if (select)
			_fields.add("title");
		else
			_fields.remove("title");
		return (this);
	}

	/**
	 * Example: id().uid().uid(false) ends with "id" added and "uid" removed.
	 */
	public PlaylistSelect uid(boolean select) {
		if (select)
			_fields.add("uid");
		else
			_fields.remove("uid");
		return (this);
	}

	public PlaylistSelect() {
		_T = 3205;
		_CL = "Music__Playlist";
		structFields.add("id");
		structFields.add("songs");
		structFields.add("title");
		structFields.add("uid");
	}
}
