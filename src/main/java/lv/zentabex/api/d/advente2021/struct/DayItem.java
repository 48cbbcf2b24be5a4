/*
 * Holds the content of a calendar day: claim flags, a nested ClaimRe result, texts, media links,
 * like counts, a nested Item and two per-index claim maps. init copies every key from a JSONObject
 * after checking "_t" against 5636, and it builds ClaimRe and Item from their nested objects with
 * their own constructors. toJSON writes all fields back and serialises the nested objects through
 * their toJSON. The two maps accept either an object keyed by number strings or an array, and
 * toJSON always writes them as objects.
 */
package lv.zentabex.api.d.advente2021.struct;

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
	
	
	/**
	 * Governs only this object's own "_t" check; the nested ClaimRe and Item are built with their
	 * one-argument constructors.
	 */
	public boolean noCheck = false;
	
	public Boolean canClaim;
	public Boolean claimable;
	public Boolean claimed;
	public ClaimRe claimedRe;
	public String descr;
	public String html;
	@Nullable
	public String image;
	public Boolean liked;
	public Integer likes;
	public String link;
	/**
	 * Both maps are filled by init without being cleared first, so a repeated init merges into the
	 * earlier entries.
	 */
	public Map<Integer, Boolean> multiClaimData = new HashMap<>();
	public Map<Integer, String> multiClaimLinks = new HashMap<>();
	public String name;
	public Boolean past;
	public Item sayItem;
	public String title;
	public String type;
	public String video;
	
	
	public DayItem() {
		_T = 5636;
		_CL = "D\\Advente2021__DayItem";
	}
	
	public DayItem(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5636;
		_CL = "D\\Advente2021__DayItem";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public DayItem(JSONObject jsonObject) throws Exception {
		_T = 5636;
		_CL = "D\\Advente2021__DayItem";
		init(jsonObject);
	}
	
	public static DayItem cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5636) return null;
			return new DayItem(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		canClaim = jsonObject.isNull("canClaim") ? null : jsonObject.optBoolean("canClaim");
		claimable = jsonObject.isNull("claimable") ? null : jsonObject.optBoolean("claimable");
		claimed = jsonObject.isNull("claimed") ? null : jsonObject.optBoolean("claimed");
		// optJSONObject returns null when the value is not an object, and the ClaimRe constructor
		// then leaves all its fields unset.
		if (jsonObject.has("claimedRe") && !jsonObject.isNull("claimedRe")) claimedRe = new ClaimRe(jsonObject.optJSONObject("claimedRe"));
		if (jsonObject.has("descr") && !jsonObject.isNull("descr")) descr = jsonObject.optString("descr", null);
		if (jsonObject.has("html") && !jsonObject.isNull("html")) html = jsonObject.optString("html", null);
		if (jsonObject.has("image") && !jsonObject.isNull("image")) image = jsonObject.optString("image", null);
		liked = jsonObject.isNull("liked") ? null : jsonObject.optBoolean("liked");
		// likes reads 0 when absent, unlike the boolean fields, which stay null.
		likes = jsonObject.optInt("likes");
		if (jsonObject.has("link") && !jsonObject.isNull("link")) link = jsonObject.optString("link", null);
		if (jsonObject.has("multiClaimData") && !jsonObject.isNull("multiClaimData")) {
			Object test = jsonObject.opt("multiClaimData");
			if (test instanceof JSONObject) {
				JSONObject hash = jsonObject.optJSONObject("multiClaimData");
				for (Iterator<String> it = hash.keys(); it.hasNext();) {
					String key = it.next();
					// A non-numeric key makes Integer.parseInt throw NumberFormatException out of
					// init, while a JSON null entry is stored as a null value.
					multiClaimData.put(Integer.parseInt(key), hash.isNull(key) ? null : hash.optBoolean(key));
				}
			}
			else if (test instanceof JSONArray) {
				JSONArray array = (JSONArray) test;
				for (int i = 0; i < array.length(); i++) {
					// The array form uses positions as keys, so [true, null, false] gives {0=true,
					// 1=null, 2=false}.
					multiClaimData.put(i, array.isNull(i) ? null : array.optBoolean(i));
				}
			}
		}
		if (jsonObject.has("multiClaimLinks") && !jsonObject.isNull("multiClaimLinks")) {
			Object test2 = jsonObject.opt("multiClaimLinks");
			if (test2 instanceof JSONObject) {
				JSONObject hash2 = jsonObject.optJSONObject("multiClaimLinks");
				for (Iterator<String> it2 = hash2.keys(); it2.hasNext();) {
					String key2 = it2.next();
					multiClaimLinks.put(Integer.parseInt(key2), hash2.optString(key2, null));
				}
			}
			else if (test2 instanceof JSONArray) {
				JSONArray array2 = (JSONArray) test2;
				for (int i = 0; i < array2.length(); i++) {
					// Links follow the same index-as-key rule, so ["a", "b"] becomes {0="a",
					// 1="b"}.
					multiClaimLinks.put(i, array2.optString(i, null));
				}
			}
		}
		if (jsonObject.has("name") && !jsonObject.isNull("name")) name = jsonObject.optString("name", null);
		past = jsonObject.isNull("past") ? null : jsonObject.optBoolean("past");
		if (jsonObject.has("sayItem") && !jsonObject.isNull("sayItem")) sayItem = new Item(jsonObject.optJSONObject("sayItem"));
		if (jsonObject.has("title") && !jsonObject.isNull("title")) title = jsonObject.optString("title", null);
		if (jsonObject.has("type") && !jsonObject.isNull("type")) type = jsonObject.optString("type", null);
		if (jsonObject.has("video") && !jsonObject.isNull("video")) video = jsonObject.optString("video", null);
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		jsonObject.put("canClaim", canClaim);
		jsonObject.put("claimable", claimable);
		jsonObject.put("claimed", claimed);
		// put with null removes the key, so an unset claimedRe is left out rather than written as
		// JSON null.
		if (claimedRe == null) jsonObject.put("claimedRe", claimedRe);
		else jsonObject.put("claimedRe", claimedRe.toJSON());
		jsonObject.put("descr", descr);
		jsonObject.put("html", html);
		jsonObject.put("image", image);
		jsonObject.put("liked", liked);
		jsonObject.put("likes", likes);
		jsonObject.put("link", link);
		JSONObject json7 = new JSONObject();
		for (Map.Entry<Integer, Boolean> obj6 : multiClaimData.entrySet()) {
			// A null map value is dropped by put, so {3=null, 5=true} is written as {"5":true},
			// and a map read back from that output lacks key 3.
			json7.put(obj6.getKey().toString(), obj6.getValue());
		}
		jsonObject.put("multiClaimData", json7);
		JSONObject json8 = new JSONObject();
		for (Map.Entry<Integer, String> obj7 : multiClaimLinks.entrySet()) {
			json8.put(obj7.getKey().toString(), obj7.getValue());
		}
		jsonObject.put("multiClaimLinks", json8);
		jsonObject.put("name", name);
		jsonObject.put("past", past);
		// sayItem is handled like claimedRe: only a set value is written, through its own toJSON.
		if (sayItem == null) jsonObject.put("sayItem", sayItem);
		else jsonObject.put("sayItem", sayItem.toJSON());
		jsonObject.put("title", title);
		jsonObject.put("type", type);
		jsonObject.put("video", video);
		
		return jsonObject;
	}
	
	
}
