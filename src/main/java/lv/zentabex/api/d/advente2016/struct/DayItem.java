/*
 * Maps one advent day's content and claim state between JSON and fields under type code 2522. init
 * checks "_t" unless noCheck is set, then reads flags, strings and the like count. It fills the
 * two index-keyed claim maps from either a JSON object or a JSON array and builds the nested
 * sayItem. toJSON writes everything back, always emitting the maps as JSON objects. cast returns
 * an instance only for "_t" 2522.
 */
package lv.zentabex.api.d.advente2016.struct;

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

	public Boolean canClaim;
	public Boolean claimable;
	public Boolean claimed;
	public String descr;
	public String html;
	@Nullable public String image;
	public Boolean liked;
	public Integer likes;
	public String link;
	@Nullable public Map<Integer, Boolean> multiClaimData = new HashMap<>();
	@Nullable public Map<Integer, String> multiClaimLinks = new HashMap<>();
	public Boolean past;
	@Nullable public Item sayItem;
	public String title;
	public String type;
	public String video;

	public boolean noCheck = false;


	public DayItem() {
		super();
		this._T = 2522;
		this._CL = "D\\Advente2016__DayItem";
	}


	public DayItem(JSONObject obj, boolean noCheckJson) throws Exception {
		super();
		this._T = 2522;
		this._CL = "D\\Advente2016__DayItem";

		this.noCheck = noCheckJson;
		init(obj);
	}


	public DayItem(JSONObject obj) throws Exception {
		super();
		this._T = 2522;
		this._CL = "D\\Advente2016__DayItem";

		init(obj);
	}


	public static DayItem cast(JSONObject obj) throws Exception {
		DayItem objectCast = null;

		if (obj != null) {
			if (obj.has("_t")) {
				int type = obj.optInt("_t");
				if (type == 2522) {
					objectCast = new DayItem(obj);
				}
			}
		}

		return objectCast;
	}


	public void init(JSONObject obj) throws Exception {
		if (obj != null) {

			if (noCheck == false && obj.has("_t")) {
				if (obj.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}

			canClaim = obj.isNull("canClaim") ? null : obj.optBoolean("canClaim");
			claimable = obj.isNull("claimable") ? null : obj.optBoolean("claimable");
			claimed = obj.isNull("claimed") ? null : obj.optBoolean("claimed");

			if (obj.has("descr") && !obj.isNull("descr")) {
				descr = obj.optString("descr", null);
			}

			if (obj.has("html") && !obj.isNull("html")) {
				html = obj.optString("html", null);
			}

			if (obj.has("image") && !obj.isNull("image")) {
				image = obj.optString("image", null);
			}

			liked = obj.isNull("liked") ? null : obj.optBoolean("liked");
			// As with the other ints here, a missing likes becomes 0, not null.
			likes = obj.optInt("likes");

			if (obj.has("link") && !obj.isNull("link")) {
				link = obj.optString("link", null);
			}

			// An object form such as {"2": true, "5": null} gives the entries 2→true and 5→null.
			// An array form such as [true, false] gives 0→true and 1→false. Entries are added to
			// the existing map. An object key that is not a decimal integer makes Integer.parseInt
			// throw NumberFormatException, aborting init. Any other value type is ignored.
			if (obj.has("multiClaimData") && !obj.isNull("multiClaimData")) {
				Object key = obj.opt("multiClaimData");
				if (key instanceof JSONObject) {
					JSONObject arr = (JSONObject) key;
					for (Iterator<String> iter = arr.keys(); iter.hasNext(); ) {
						String k = iter.next();
						multiClaimData.put(Integer.parseInt(k), arr.isNull(k) ? null : arr.optBoolean(k));
					}
				} else if (key instanceof JSONArray) {
					JSONArray arr = (JSONArray) key;
					for (int i = 0; i < arr.length(); i++) {
						multiClaimData.put(i, arr.isNull(i) ? null : arr.optBoolean(i));
					}
				}
			}

			// Built the same way as multiClaimData, with each value read through optString with a
			// null fallback.
			if (obj.has("multiClaimLinks") && !obj.isNull("multiClaimLinks")) {
				Object key = obj.opt("multiClaimLinks");
				if (key instanceof JSONObject) {
					JSONObject arr = (JSONObject) key;
					for (Iterator<String> iter = arr.keys(); iter.hasNext(); ) {
						String k = iter.next();
						multiClaimLinks.put(Integer.parseInt(k), arr.optString(k, null));
					}
				} else if (key instanceof JSONArray) {
					JSONArray arr = (JSONArray) key;
					for (int i = 0; i < arr.length(); i++) {
						multiClaimLinks.put(i, arr.optString(i, null));
					}
				}
			}

			past = obj.isNull("past") ? null : obj.optBoolean("past");

			// Only a present, non-null value is passed on to Item; otherwise sayItem keeps its
			// current value.
			if (obj.has("sayItem") && !obj.isNull("sayItem")) {
				sayItem = new Item(obj.optJSONObject("sayItem"));
			}

			if (obj.has("title") && !obj.isNull("title")) {
				title = obj.optString("title", null);
			}

			if (obj.has("type") && !obj.isNull("type")) {
				type = obj.optString("type", null);
			}

			if (obj.has("video") && !obj.isNull("video")) {
				video = obj.optString("video", null);
			}
		}
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();

		obj.put("_t", _T);

		obj.put("canClaim", canClaim);
		obj.put("claimable", claimable);
		obj.put("claimed", claimed);
		obj.put("descr", descr);
		obj.put("html", html);
		obj.put("image", image);
		obj.put("liked", liked);
		obj.put("likes", likes);
		obj.put("link", link);

		// Keys become their decimal strings, so an array read in as [true, false] is written back
		// as {"0": true, "1": false}. Entries whose value is null are dropped, because put with
		// null removes the key.
		JSONObject multiClaimDataJson = new JSONObject();
		for (Map.Entry<Integer, Boolean> data : multiClaimData.entrySet()) {
			multiClaimDataJson.put(data.getKey().toString(), data.getValue());
		}
		obj.put("multiClaimData", multiClaimDataJson);

		JSONObject multiClaimLinkJson = new JSONObject();
		for (Map.Entry<Integer, String> data : multiClaimLinks.entrySet()) {
			multiClaimLinkJson.put(data.getKey().toString(), data.getValue());
		}
		obj.put("multiClaimLinks", multiClaimLinkJson);

		obj.put("past", past);
		// A null sayItem goes through put with null, which leaves the key out; otherwise the
		// nested item is serialized with its own toJSON.
		if (sayItem == null) { obj.put("sayItem", sayItem); } else { obj.put("sayItem", sayItem.toJSON()); }
		obj.put("title", title);
		obj.put("type", type);
		obj.put("video", video);

		return obj;
	}

}
