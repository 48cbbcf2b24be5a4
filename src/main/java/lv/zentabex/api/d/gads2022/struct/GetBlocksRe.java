/*
 * Holds the reply to GetBlocks: thirteen optional BlocksUser sections, two boolean flags and three
 * int-keyed maps of images, integers and users. init reads each key only when it is present and
 * not JSON null. It hands nested sections to BlocksUser and map values to Image.cast and
 * User.cast. toJSON writes every field back under the same key. The 5915 tag is checked in init
 * unless noCheck is set, and cast returns null for JSON without that exact tag.
 */
package lv.zentabex.api.d.gads2022.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocksRe extends ApiStruct {
	// ========================================================
	// Members
	// ========================================================
	public boolean noCheck = false;

	/**
	 * Keyed by int, from the object's keys or the array positions; each value is what Image.cast
	 * returns for that entry, and an entry that is not an object is passed to it as null.
	 */
	public Map<Integer, Image> collage = new HashMap<Integer, Image>();
	public Boolean collageShared;
	/**
	 * Each BlocksUser section stays null when its key is absent or JSON null. A present non-object
	 * value yields an empty BlocksUser, because optJSONObject gives null and BlocksUser.init then
	 * returns at once.
	 */
	public BlocksUser com;
	public BlocksUser com_rec;
	/**
	 * Filled like BlocksUser.uids, with string keys parsed as ints or array indices used as keys.
	 */
	public Map<Integer, Integer> foreign_fr = new HashMap<Integer, Integer>();
	public BlocksUser gifts_rec;
	public BlocksUser gifts_send;
	public Boolean hasNone;
	public BlocksUser like;
	public BlocksUser like_rec;
	public BlocksUser mail;
	public BlocksUser mail_rec;
	public BlocksUser rec;
	public BlocksUser rec_rec;
	public BlocksUser top_fr;
	/**
	 * Keyed like collage, with values from User.cast.
	 */
	public Map<Integer, User> users = new HashMap<Integer, User>();
	public BlocksUser visits;
	public BlocksUser visits_rec;

	// ========================================================
	// Constructors
	// ========================================================
	public GetBlocksRe() {
		_T = 5915;
		_CL = "D\\Gads2022__GetBlocksRe";
	}

	public GetBlocksRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 5915;
		_CL = "D\\Gads2022__GetBlocksRe";
		this.noCheck = noCheck;

		init(json);
	}

	public GetBlocksRe(JSONObject json) throws Exception {
		_T = 5915;
		_CL = "D\\Gads2022__GetBlocksRe";

		init(json);
	}

	/**
	 * Returns null for null JSON, for JSON without _t and for any _t other than 5915.
	 */
	public static GetBlocksRe cast(JSONObject json) throws Exception {
		GetBlocksRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5915) {
				result = new GetBlocksRe(json);
			} else {
				return null;
			}
		}
		return result;
	}

	// ========================================================
	// JSONable
	// ========================================================

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// The map may arrive as an object with numeric-string keys or as a plain array; any other
		// type, such as a string, leaves it empty.
		if (json.has("collage") && !json.isNull("collage")) {
			Object objcollage = json.opt("collage");
			if (objcollage instanceof JSONObject) {
				JSONObject formcollage = (JSONObject) objcollage;
				Iterator<String> keyscollage = formcollage.keys();

				while (keyscollage.hasNext()) {
					String key = keyscollage.next();
					collage.put(Integer.parseInt(key), Image.cast(formcollage.optJSONObject(key)));
				}
			} else if (objcollage instanceof JSONArray) {
				JSONArray arrcollage = (JSONArray) objcollage;
				for (int q = 0; q < arrcollage.length(); q++) {
					// For example, a two-element array fills keys 0 and 1.
					collage.put(q, Image.cast(arrcollage.optJSONObject(q)));
				}
			}
		}

		// isNull covers a missing key too, so collageShared and hasNone end up null, not false,
		// when absent.
		collageShared = json.isNull("collageShared") ? null : json.optBoolean("collageShared");
		if (json.has("com") && !json.isNull("com")) {
			// The nested constructor runs its own tag check, so a section tagged with anything but
			// 5914 throws and aborts the whole parse.
			com = new BlocksUser(json.optJSONObject("com"));
		}

		if (json.has("com_rec") && !json.isNull("com_rec")) {
			com_rec = new BlocksUser(json.optJSONObject("com_rec"));
		}

		if (json.has("foreign_fr") && !json.isNull("foreign_fr")) {
			Object objforeign_fr = json.opt("foreign_fr");
			if (objforeign_fr instanceof JSONObject) {
				JSONObject formforeign_fr = (JSONObject) objforeign_fr;
				Iterator<String> keysforeign_fr = formforeign_fr.keys();

				while (keysforeign_fr.hasNext()) {
					String key = keysforeign_fr.next();
					foreign_fr.put(Integer.parseInt(key), formforeign_fr.optInt(key));
				}
			} else if (objforeign_fr instanceof JSONArray) {
				JSONArray arrforeign_fr = (JSONArray) objforeign_fr;
				for (int q = 0; q < arrforeign_fr.length(); q++) {
					// optInt gives 0 for an element that is not a number.
					foreign_fr.put(q, arrforeign_fr.optInt(q));
				}
			}
		}

		if (json.has("gifts_rec") && !json.isNull("gifts_rec")) {
			gifts_rec = new BlocksUser(json.optJSONObject("gifts_rec"));
		}

		if (json.has("gifts_send") && !json.isNull("gifts_send")) {
			gifts_send = new BlocksUser(json.optJSONObject("gifts_send"));
		}

		hasNone = json.isNull("hasNone") ? null : json.optBoolean("hasNone");
		if (json.has("like") && !json.isNull("like")) {
			like = new BlocksUser(json.optJSONObject("like"));
		}

		if (json.has("like_rec") && !json.isNull("like_rec")) {
			like_rec = new BlocksUser(json.optJSONObject("like_rec"));
		}

		if (json.has("mail") && !json.isNull("mail")) {
			mail = new BlocksUser(json.optJSONObject("mail"));
		}

		if (json.has("mail_rec") && !json.isNull("mail_rec")) {
			mail_rec = new BlocksUser(json.optJSONObject("mail_rec"));
		}

		if (json.has("rec") && !json.isNull("rec")) {
			rec = new BlocksUser(json.optJSONObject("rec"));
		}

		if (json.has("rec_rec") && !json.isNull("rec_rec")) {
			rec_rec = new BlocksUser(json.optJSONObject("rec_rec"));
		}

		if (json.has("top_fr") && !json.isNull("top_fr")) {
			top_fr = new BlocksUser(json.optJSONObject("top_fr"));
		}

		if (json.has("users") && !json.isNull("users")) {
			Object objusers = json.opt("users");
			if (objusers instanceof JSONObject) {
				JSONObject formusers = (JSONObject) objusers;
				Iterator<String> keysusers = formusers.keys();

				while (keysusers.hasNext()) {
					String key = keysusers.next();
					// A non-numeric key throws NumberFormatException here, after collage through
					// top_fr have been set and before visits and visits_rec are read.
					users.put(Integer.parseInt(key), User.cast(formusers.optJSONObject(key)));
				}
			} else if (objusers instanceof JSONArray) {
				JSONArray arrusers = (JSONArray) objusers;
				for (int q = 0; q < arrusers.length(); q++) {
					users.put(q, User.cast(arrusers.optJSONObject(q)));
				}
			}
		}

		if (json.has("visits") && !json.isNull("visits")) {
			visits = new BlocksUser(json.optJSONObject("visits"));
		}

		if (json.has("visits_rec") && !json.isNull("visits_rec")) {
			visits_rec = new BlocksUser(json.optJSONObject("visits_rec"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// toJSON is called on every value but a null one, whose key is left out. The map is
		// always written as an object, even when it was read from an array.
		JSONObject formcollage = new JSONObject();
		for (Map.Entry<Integer, Image> entry : collage.entrySet()) {
			formcollage.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
		}
		json.put("collage", formcollage);
		json.put("collageShared", this.collageShared);
		// put with a null value removes the key, so a missing section is left out rather than
		// written as JSON null; the branch only keeps toJSON from being called on null.
		if (this.com == null) {
			json.put("com", this.com);
		} else {
			json.put("com", this.com.toJSON());
		}
		if (this.com_rec == null) {
			json.put("com_rec", this.com_rec);
		} else {
			json.put("com_rec", this.com_rec.toJSON());
		}
		JSONObject formforeign_fr = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : foreign_fr.entrySet()) {
			formforeign_fr.put(entry.getKey().toString(), entry.getValue());
		}
		// Written even when empty, so an empty foreign_fr reads back as an empty map.
		json.put("foreign_fr", formforeign_fr);
		if (this.gifts_rec == null) {
			json.put("gifts_rec", this.gifts_rec);
		} else {
			json.put("gifts_rec", this.gifts_rec.toJSON());
		}
		if (this.gifts_send == null) {
			json.put("gifts_send", this.gifts_send);
		} else {
			json.put("gifts_send", this.gifts_send.toJSON());
		}
		// A null flag drops its key, and init reads that back as null, so the round trip keeps it.
		json.put("hasNone", this.hasNone);
		if (this.like == null) {
			json.put("like", this.like);
		} else {
			json.put("like", this.like.toJSON());
		}
		if (this.like_rec == null) {
			json.put("like_rec", this.like_rec);
		} else {
			json.put("like_rec", this.like_rec.toJSON());
		}
		if (this.mail == null) {
			json.put("mail", this.mail);
		} else {
			json.put("mail", this.mail.toJSON());
		}
		if (this.mail_rec == null) {
			json.put("mail_rec", this.mail_rec);
		} else {
			json.put("mail_rec", this.mail_rec.toJSON());
		}
		if (this.rec == null) {
			json.put("rec", this.rec);
		} else {
			json.put("rec", this.rec.toJSON());
		}
		if (this.rec_rec == null) {
			json.put("rec_rec", this.rec_rec);
		} else {
			json.put("rec_rec", this.rec_rec.toJSON());
		}
		if (this.top_fr == null) {
			json.put("top_fr", this.top_fr);
		} else {
			json.put("top_fr", this.top_fr.toJSON());
		}
		JSONObject formusers = new JSONObject();
		for (Map.Entry<Integer, User> entry : users.entrySet()) {
			// As with collage, a null users value leaves its key out.
			formusers.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
		}
		json.put("users", formusers);
		if (this.visits == null) {
			json.put("visits", this.visits);
		} else {
			json.put("visits", this.visits.toJSON());
		}
		if (this.visits_rec == null) {
			json.put("visits_rec", this.visits_rec);
		} else {
			json.put("visits_rec", this.visits_rec.toJSON());
		}
		// The result can be passed to the JSON constructor again: every key written here is one
		// init reads, and the BlocksUser sections carry their 5914 tag, so the nested checks pass.
		return json;
	}
}
