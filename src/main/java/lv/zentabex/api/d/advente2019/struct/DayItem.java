/*
 * Maps one calendar day's content between a JSONObject and public fields under type code 4671,
 * including a nested ClaimRe and a nested say Item. init checks "_t" unless noCheck is set and
 * reads the scalars and strings. It hands the two nested objects to their own constructors and
 * turns the multiClaimData and multiClaimLinks values into Integer-keyed maps. toJSON writes
 * everything back onto the superclass output. It serialises the nested objects with their own
 * toJSON, and the maps as JSON objects keyed by the decimal key.
 */
package lv.zentabex.api.d.advente2019.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayItem extends ApiStruct {

	public boolean noCheck = false;
	public Boolean canClaim, claimable, claimed;
	public ClaimRe claimedRe;
	public String descr, html;
	public @Nullable String image;
	public Boolean liked;
	public Integer likes;
	public String link;
	/**
	 * init fills this from either a JSON object with numeric keys or an array, where the index
	 * becomes the key. It adds to the map without clearing it.
	 */
	public Map<Integer, Boolean> multiClaimData = new HashMap<>();
	public Map<Integer, String> multiClaimLinks = new HashMap<>();
	public String name;
	public Boolean past;
	public @Nullable Item sayItem;
	public String title, type, video;

	public DayItem() {
		_T = 4671;
		_CL = "D\\Advente2019__DayItem";
	}

	public DayItem(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4671;
		_CL = "D\\Advente2019__DayItem";
		this.noCheck = noCheck;
		init(jobj);
	}

	public DayItem(JSONObject jobj) throws Exception {
		_T = 4671;
		_CL = "D\\Advente2019__DayItem";
		init(jobj);
	}

	public static DayItem cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4671) {
				return new DayItem(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj != null) {
			if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			canClaim = jobj.isNull("canClaim") ? null : jobj.optBoolean("canClaim");
			claimable = jobj.isNull("claimable") ? null : jobj.optBoolean("claimable");
			claimed = jobj.isNull("claimed") ? null : jobj.optBoolean("claimed");
			if (jobj.has("claimedRe") && !jobj.isNull("claimedRe")) {
				// The nested ClaimRe runs its own "_t" check whatever this object's noCheck is.
				claimedRe = new ClaimRe(jobj.optJSONObject("claimedRe"));
			}
			if (jobj.has("descr") && !jobj.isNull("descr")) {
				descr = jobj.optString("descr", null);
			}
			if (jobj.has("html") && !jobj.isNull("html")) {
				html = jobj.optString("html", null);
			}
			if (jobj.has("image") && !jobj.isNull("image")) {
				image = jobj.optString("image", null);
			}
			liked = jobj.isNull("liked") ? null : jobj.optBoolean("liked");
			// likes becomes 0, not null, when missing.
			likes = jobj.optInt("likes");
			if (jobj.has("link") && !jobj.isNull("link")) {
				link = jobj.optString("link", null);
			}
			if (jobj.has("multiClaimData") && !jobj.isNull("multiClaimData")) {
				// opt returns the raw value so that both shapes can be handled. Any other kind of
				// value, such as a string, leaves the map unchanged.
				Object obj = jobj.opt("multiClaimData");
				if (obj instanceof JSONObject) {
					JSONObject jmap = (JSONObject) obj;
					Iterator<String> iter = jmap.keys();
					while (iter.hasNext()) {
						String key = iter.next();
						// Integer.parseInt throws NumberFormatException on a non-numeric key,
						// which aborts init with the later fields unset. Example: {"2": true, "5":
						// null} gives 2→true and 5→null.
						multiClaimData.put(Integer.parseInt(key), jmap.isNull(key) ? null : jmap.optBoolean(key));
					}
				} else if (obj instanceof JSONArray) {
					JSONArray jarr = (JSONArray) obj;
					for (int i = 0; i < jarr.length(); i++) {
						// Example: [true, false] gives 0→true and 1→false.
						multiClaimData.put(i, jarr.isNull(i) ? null : jarr.optBoolean(i));
					}
				}
			}
			if (jobj.has("multiClaimLinks") && !jobj.isNull("multiClaimLinks")) {
				Object obj = jobj.opt("multiClaimLinks");
				if (obj instanceof JSONObject) {
					JSONObject jmap = (JSONObject) obj;
					Iterator<String> iter = jmap.keys();
					while (iter.hasNext()) {
						String key = iter.next();
						multiClaimLinks.put(Integer.parseInt(key), jmap.optString(key, null));
					}
				} else if (obj instanceof JSONArray) {
					JSONArray jarr = (JSONArray) obj;
					for (int i = 0; i < jarr.length(); i++) {
						multiClaimLinks.put(i, jarr.optString(i, null));
					}
				}
			}
			if (jobj.has("name") && !jobj.isNull("name")) {
				name = jobj.optString("name", null);
			}
			past = jobj.isNull("past") ? null : jobj.optBoolean("past");
			if (jobj.has("sayItem") && !jobj.isNull("sayItem")) {
				// Built only when the key holds a non-null value; otherwise sayItem keeps its
				// previous value.
				sayItem = new Item(jobj.optJSONObject("sayItem"));
			}
			if (jobj.has("title") && !jobj.isNull("title")) {
				title = jobj.optString("title", null);
			}
			if (jobj.has("type") && !jobj.isNull("type")) {
				type = jobj.optString("type", null);
			}
			if (jobj.has("video") && !jobj.isNull("video")) {
				video = jobj.optString("video", null);
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		jobj.put("canClaim", canClaim);
		jobj.put("claimable", claimable);
		jobj.put("claimed", claimed);
		// Putting null removes the key, so an absent claimedRe is left out rather than written as
		// JSON null.
		if (claimedRe == null)
			jobj.put("claimedRe", claimedRe);
		else
			jobj.put("claimedRe", claimedRe.toJSON());

		jobj.put("descr", descr);
		jobj.put("html", html);
		jobj.put("image", image);
		jobj.put("liked", liked);
		jobj.put("likes", likes);
		jobj.put("link", link);
		// Keys are written as strings, so a map read from an array comes out as an object: [true,
		// false] returns as {"0": true, "1": false}. Entries with a null value are dropped, since
		// put with null removes the key.
		JSONObject jmap = new JSONObject();
		for (Map.Entry<Integer, Boolean> entry : multiClaimData.entrySet()) {
			jmap.put(entry.getKey().toString(), entry.getValue());
		}
		jobj.put("multiClaimData", jmap);
		JSONObject jmap2 = new JSONObject();
		for (Map.Entry<Integer, String> entry : multiClaimLinks.entrySet()) {
			jmap2.put(entry.getKey().toString(), entry.getValue());
		}
		jobj.put("multiClaimLinks", jmap2);
		jobj.put("name", name);
		jobj.put("past", past);
		if (sayItem == null)
			jobj.put("sayItem", sayItem);
		else
			jobj.put("sayItem", sayItem.toJSON());

		jobj.put("title", title);
		jobj.put("type", type);
		jobj.put("video", video);
		return jobj;
	}
}
