/*
 * Pairs one comment with the news entry it belongs to, each parsed from its own nested JSON
 * object. init checks an optional "_t" and then builds both parts through their constructors;
 * toJSON writes each back as a nested object, and cast builds an instance only when "_t" matches.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LastItemComment extends ApiStruct {
	// --------------- contract properties
	/**
	 * Comment data
	 */
	public lv.zentabex.api.comments.struct.Item comment;
	/**
	 * Comment related item data
	 */
	public Item item;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public LastItemComment() {
		_T = 4478;
		_CL = "Zinas__LastItemComment";
	}

	public LastItemComment(JSONObject json, boolean noCheck) throws Exception {
		_T = 4478;
		_CL = "Zinas__LastItemComment";
		this.noCheck = noCheck;
		init(json);
	}

	public LastItemComment(JSONObject json) throws Exception {
		_T = 4478;
		_CL = "Zinas__LastItemComment";
		init(json);
	}

	public static LastItemComment cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4478) {
			return null;
		}
		return new LastItemComment(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		if (json.has("comment") && !json.isNull("comment")) {
			// The comment type is fully qualified because its simple name, Item, collides with
			// this package's news Item used below. An exception thrown by either nested
			// constructor propagates out of init.
			this.comment = new lv.zentabex.api.comments.struct.Item(json.optJSONObject("comment"));
		}
		if (json.has("item") && !json.isNull("item")) {
			this.item = new Item(json.optJSONObject("item"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// Putting null removes the key, so a missing comment or item is absent from the output
		// rather than JSON null.
		if (this.comment == null) {
			json.put("comment", this.comment);
		} else {
			json.put("comment", this.comment.toJSON());
		}
		if (this.item == null) {
			json.put("item", this.item);
		} else {
			json.put("item", this.item.toJSON());
		}

		return json;
	}
}
