/*
 * Holds the content of one opened day: text, HTML, image, link and video strings, claim and like
 * flags, plus a nested ClaimRe and a nested Item. It is what the OpenDay request parses its
 * response into. init reads every field after the optional "_t" check and hands nested objects to
 * their own constructors, so a type mismatch inside them throws out of this init too. toJSON
 * mirrors init and serialises nested objects only when they are set.
 */
package lv.zentabex.api.d.advente2022.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class DayItem extends ApiStruct {
	public boolean noCheck = false;

	public String descr;
	public String html;
	public String image;
	public String link;
	public String name;
	public String title;
	public String type;
	public String video;
	public Boolean canClaim;
	public Boolean claimable;
	public Boolean claimed;
	public Boolean liked;
	public Boolean likes;
	public Boolean past;
	// Set only when the payload has a non-null claimedRe; otherwise it stays null.
	public ClaimRe claimedRe;
	public Item sayItem;

	public DayItem() {
		_T = 5876;
		_CL = "D\\Advente2022__DayItem";
	}

	public DayItem(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5876;
		_CL = "D\\Advente2022__DayItem";
		noCheck = noTypeCheck;
		init(json);
	}

	public DayItem(JSONObject json) throws Exception {
		_T = 5876;
		_CL = "D\\Advente2022__DayItem";
		init(json);
	}

	public static DayItem cast(JSONObject json) throws Exception {
		DayItem instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5876) return null;
			instance = new DayItem(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// optBoolean gives false for a present value that is neither a boolean nor a boolean
		// string, so only absence or JSON null yields null.
		canClaim = json.isNull("canClaim") ? null : json.optBoolean("canClaim");
		claimable = json.isNull("claimable") ? null : json.optBoolean("claimable");
		claimed = json.isNull("claimed") ? null : json.optBoolean("claimed");
		// If claimedRe is present but not an object, optJSONObject returns null and a ClaimRe with
		// unset fields is still created; a nested "_t" other than ClaimRe's code throws here.
		if(json.has("claimedRe") && !json.isNull("claimedRe")) claimedRe = new ClaimRe(json.optJSONObject("claimedRe"));
		if(json.has("descr") && !json.isNull("descr")) descr = json.optString("descr",null);
		if(json.has("html") && !json.isNull("html")) html = json.optString("html",null);
		if(json.has("image") && !json.isNull("image")) image = json.optString("image",null);
		liked = json.isNull("liked") ? null : json.optBoolean("liked");
		likes = json.isNull("likes") ? null : json.optBoolean("likes");
		if(json.has("link") && !json.isNull("link")) link = json.optString("link",null);
		if(json.has("name") && !json.isNull("name")) name = json.optString("name",null);
		past = json.isNull("past") ? null : json.optBoolean("past");
		// Built with Item's one-argument constructor from the nested object, which is null when
		// the value is not an object.
		if(json.has("sayItem") && !json.isNull("sayItem")) sayItem = new Item(json.optJSONObject("sayItem"));
		if(json.has("title") && !json.isNull("title")) title = json.optString("title",null);
		if(json.has("type") && !json.isNull("type")) type = json.optString("type",null);
		if(json.has("video") && !json.isNull("video")) video = json.optString("video",null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("canClaim", canClaim);
		json.put("claimable", claimable);
		json.put("claimed", claimed);
		// The null check avoids calling toJSON on an absent nested object; putting null then
		// removes the key, so absent nested objects are left out.
		json.put("claimedRe", null == claimedRe ? claimedRe : claimedRe.toJSON());
		json.put("descr", descr);
		json.put("html", html);
		json.put("image", image);
		json.put("liked", liked);
		json.put("likes", likes);
		json.put("link", link);
		json.put("name", name);
		json.put("past", past);
		json.put("sayItem", null == sayItem ? sayItem : sayItem.toJSON());
		json.put("title", title);
		json.put("type", type);
		json.put("video", video);

		return json;
	}
}
