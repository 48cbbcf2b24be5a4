/*
 * Maps one JSON object tagged with type 3608 to public fields and back. A caller either uses cast,
 * which builds an instance only when the "_t" tag matches, or a constructor that stores the tag
 * and class label and then runs init. init checks the tag unless noCheck is set, then copies each
 * field, handing nested objects to ClaimRe and Item. The two integer-keyed maps accept either a
 * JSON object or an array, and toJSON always writes them back as objects with string keys.
 */
package lv.zentabex.api.d.advente.struct;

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
	 * When true, init skips the "_t" comparison, so data carrying a different tag can still be
	 * loaded.
	 */
	public boolean noCheck = false;
	public DayItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 3608;
		_CL = "D\\Advente__DayItem";
		// noCheck must be set before init runs, because init reads it on entry.
		this.noCheck = noCheck;
		init(json);
	}
	public DayItem(JSONObject json) throws Exception {
		_T = 3608;
		_CL = "D\\Advente__DayItem";
		init(json);
	}
	public DayItem() {
		_T = 3608;
		_CL = "D\\Advente__DayItem";
	}
	/**
	 * Returns null for a null object, a missing "_t" or any tag other than 3608. On a match, the
	 * constructor's own tag check passes because the tags agree.
	 */
	public static DayItem cast(JSONObject json) throws Exception {
		if (json!=null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type==3608) {
				return new DayItem(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public Boolean canClaim;
	public Boolean claimable;
	public Boolean claimed;
	public @Nullable ClaimRe claimedRe;
	public String descr;
	public String html;
	public @Nullable String image;
	public Boolean liked;
	public Integer likes;
	public String link;
	/**
	 * Starts empty, and init adds entries keyed by the integer form of object keys or by array
	 * index.
	 */
	public @Nullable Map<Integer,Boolean> multiClaimData = new HashMap<Integer,Boolean>();
	public @Nullable Map<Integer,String> multiClaimLinks = new HashMap<Integer,String>();
	public String name;
	public Boolean past;
	public @Nullable Item sayItem;
	public String title;
	public String type;
	public String video;

	public void init(JSONObject json) throws Exception {
		if (json == null) {
                	return;
		}
		// A missing "_t" is accepted, and only a present tag that differs throws.
		if (!noCheck && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != _T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!"); 
			}
		}

		// isNull is true both for an absent key and for a JSON null, so either case leaves the
		// field null.
		canClaim = (json.isNull("canClaim")) ? null : json.optBoolean("canClaim");

		claimable = (json.isNull("claimable")) ? null : json.optBoolean("claimable");

		claimed = (json.isNull("claimed")) ? null : json.optBoolean("claimed");

		if (json.has("claimedRe") && !json.isNull("claimedRe")) {
			claimedRe = new ClaimRe(json.optJSONObject("claimedRe"));
		}
		if (json.has("descr") && !json.isNull("descr")) {
			descr = json.optString("descr",null);
		}
		if (json.has("html") && !json.isNull("html")) {
			html = json.optString("html",null);
		}
		if (json.has("image") && !json.isNull("image")) {
			image = json.optString("image",null);
		}

		liked = (json.isNull("liked")) ? null : json.optBoolean("liked");

		// Unlike the Boolean fields, likes becomes 0 rather than null when the key is absent.
		likes = json.optInt("likes");

		if (json.has("link") && !json.isNull("link")) {
			link = json.optString("link",null);
		}
		if (json.has("multiClaimData") && !json.isNull("multiClaimData")) {
			Object t = json.opt("multiClaimData");
			// An object such as {"3":true} yields 3→true, and a key that is not a decimal integer
			// makes parseInt throw out of init. A value that is neither an object nor an array
			// leaves the map untouched.
			if (t instanceof JSONObject) {
				JSONObject map = (JSONObject) t;
				Iterator<String> it = map.keys();
				while(it.hasNext()) {
					String key = it.next();
					multiClaimData.put(Integer.parseInt(key), (map.isNull(key)) ? null : map.optBoolean(key));
				}
			} else if (t instanceof JSONArray) {
				JSONArray list = (JSONArray) t;
				for (int i = 0; i < list.length(); i++) {
					multiClaimData.put(i, (list.isNull(i)) ? null : list.optBoolean(i));
				}
			}
		}
		if (json.has("multiClaimLinks") && !json.isNull("multiClaimLinks")) {
			Object t = json.opt("multiClaimLinks");
			if (t instanceof JSONObject) {
				JSONObject map = (JSONObject) t;
				Iterator<String> it = map.keys();
				while(it.hasNext()) {
					String key = it.next();
					multiClaimLinks.put(Integer.parseInt(key), map.optString(key,null));
				}
			} else if (t instanceof JSONArray) {
				JSONArray list = (JSONArray) t;
				for (int i = 0; i < list.length(); i++) {
					multiClaimLinks.put(i, list.optString(i,null));
				}
			}
		}
		if (json.has("name") && !json.isNull("name")) {
			name = json.optString("name",null);
		}


		past = (json.isNull("past")) ? null : json.optBoolean("past");

		if (json.has("sayItem") && !json.isNull("sayItem")) {
			sayItem = new Item(json.optJSONObject("sayItem"));
		}
		if (json.has("title") && !json.isNull("title")) {
			title = json.optString("title",null);
		}
		if (json.has("type") && !json.isNull("type")) {
			type = json.optString("type",null);
		}
		if (json.has("video") && !json.isNull("video")) {
			video = json.optString("video",null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("canClaim", canClaim);

		json.put("claimable", claimable);

		json.put("claimed", claimed);

		// put with a null value removes the key, so a null nested struct, like every other null
		// field, is left out of the output.
		if (claimedRe==null) {
			json.put("claimedRe", claimedRe);
		} else {
		json.put("claimedRe", claimedRe.toJSON() );
		}

		json.put("descr", descr);

		json.put("html", html);

		json.put("image", image);

		json.put("liked", liked);

		json.put("likes", likes);

		json.put("link", link);

		// Array input comes back in object form, so [true,false] is written as
		// {"0":true,"1":false}.
		JSONObject multiClaimData_map = new JSONObject();
		for (Map.Entry<Integer,Boolean> entry : multiClaimData.entrySet()) {
			multiClaimData_map.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("multiClaimData", multiClaimData_map);

		JSONObject multiClaimLinks_map = new JSONObject();
		for (Map.Entry<Integer,String> entry : multiClaimLinks.entrySet()) {
			multiClaimLinks_map.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("multiClaimLinks", multiClaimLinks_map);

		json.put("name", name);

		json.put("past", past);

		if (sayItem==null) {
			json.put("sayItem", sayItem);
		} else {
		json.put("sayItem", sayItem.toJSON() );
		}

		json.put("title", title);

		json.put("type", type);

		json.put("video", video);
		return json;
	}

}
