/*
 * Holds the Jubileja12g content payload and converts it between org.json objects and typed fields.
 * A Content is built either through cast, which filters on typecode 1678, or directly through a
 * constructor; both paths run init. init checks the typecode unless noCheck is set, then fills
 * each field. The three string maps accept either a JSON object or a JSON array, and toJSON writes
 * every field back under the same keys.
 */
package lv.zentabex.api.d.jubileja12g.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.api.gifts.struct.CardItem;
import lv.zentabex.api.say.struct.Item;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * D/Jubileja12g/Content struct.
 * Extends {@link ApiStruct}
 */
public class Content extends ApiStruct {

	public User closeFriend;
	public CardItem giftRec;
	public CardItem giftSent;
	public Integer msgCount;
	/**
	 * Created empty at construction, so init can add into it and toJSON can iterate it without a
	 * null check; init only adds entries, so keys from an earlier call stay unless overwritten.
	 */
	public Map<String, String> oldBlog = new HashMap<>();
	public User oldFriend;
	public Album oldGallery;
	public User oldGuest;
	public Map<String, String> oldGuestbook = new HashMap<>();
	public Item oldSay;
	public Map<String, String> oldSkin = new HashMap<>();
	public String regDate;
	public Integer regDateMatch;
	public Integer regDays;

	//------------------------------------------------------------------------------------

	/**
	 * If true, will not throw exception if different typecode is encountered in JSON.
	 */
	public boolean noCheck = false;

	public Content(){
		_T = 1678;
		_CL = "D\\Jubileja12g__Content";
	}

	/**
	 * noCheck is assigned before init, so the typecode check inside init already sees the caller's
	 * choice; setting it after construction does not affect this parse.
	 */
	public Content(JSONObject obj, boolean noCheck) throws Exception{
		_T = 1678;
		_CL = "D\\Jubileja12g__Content";
		this.noCheck = noCheck;
		init(obj);
	}

	public Content(JSONObject obj) throws Exception {
		_T = 1678;
		_CL = "D\\Jubileja12g__Content";
		init(obj);
	}

	/**
	 * Will cast an object to Content from JSON. Checks typecode.
	 * @param obj acquired typecasted JSON.
	 * @return null if invalid. Content - if matching object.
	 * @throws Exception
	 */
	public static Content cast(JSONObject obj) throws Exception {
		// Returns null instead of throwing for a null JSON, a missing _t, or a _t other than 1678;
		// only a matching object reaches the constructor, whose own check then passes.
		if(obj==null) return null;
		if(!obj.has("_t")) return null;
		if(obj.optInt("_t")!=1678) return null;

		return new Content(obj);
	}

	/**
	 * Will init Content. Checks typecode.
	 * @param obj acquired JSON.
	 * @throws Exception
	 */
	public void init(JSONObject obj) throws Exception {
		// A null input leaves every field at its default: null for the boxed and reference fields,
		// and empty maps.
		if(obj==null) return;

		if(!noCheck) {
			// A missing _t is accepted; only a present, different value throws, and optInt yields
			// 0 for a non-numeric _t, so that also counts as a mismatch.
			if (obj.has("_t") && obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		if(obj.has("closeFriend") && !obj.isNull("closeFriend")) closeFriend = User.cast(obj.optJSONObject("closeFriend"));
		if(obj.has("giftRec") && !obj.isNull("giftRec")) giftRec = new CardItem(obj.optJSONObject("giftRec"));
		if(obj.has("giftSent") && !obj.isNull("giftSent")) giftSent = new CardItem(obj.optJSONObject("giftSent"));
		// optInt gives 0 when the key is absent or JSON null, so msgCount, regDateMatch and
		// regDays are never left null by init.
		msgCount = obj.optInt("msgCount");
		if(obj.has("oldBlog") && !obj.isNull("oldBlog")){
			// An object is copied key by key; an array is stored with its index as the key, so
			// ["a","b"] becomes {"0":"a","1":"b"}. Any other value type leaves the map unchanged.
			Object array = obj.opt("oldBlog");
			if(array instanceof JSONObject){
				JSONObject arr = (JSONObject)array;
				Iterator<String> keys = arr.keys();
				while(keys.hasNext()){
					String key = keys.next();
					oldBlog.put(key, arr.optString(key, null));
				}
			}else if(array instanceof JSONArray) {
				JSONArray arr = (JSONArray)array;
				for (int i = 0; i < arr.length(); i++) {
					oldBlog.put(String.valueOf(i), arr.optString(i, null));
				}
			}
		}
		if(obj.has("oldFriend") && !obj.isNull("oldFriend")) oldFriend = User.cast(obj.optJSONObject("oldFriend"));
		if(obj.has("oldGallery") && !obj.isNull("oldGallery")) oldGallery = new Album(obj.optJSONObject("oldGallery"));
		if(obj.has("oldGuest") && !obj.isNull("oldGuest")) oldGuest = User.cast(obj.optJSONObject("oldGuest"));
		if(obj.has("oldGuestbook") && !obj.isNull("oldGuestbook")){
			Object array = obj.opt("oldGuestbook");
			if(array instanceof JSONObject){
				JSONObject arr = (JSONObject)array;
				Iterator<String> keys = arr.keys();
				while(keys.hasNext()){
					String key = keys.next();
					oldGuestbook.put(key, arr.optString(key, null));
				}
			}else if(array instanceof JSONArray) {
				JSONArray arr = (JSONArray)array;
				for (int i = 0; i < arr.length(); i++) {
					oldGuestbook.put(String.valueOf(i), arr.optString(i, null));
				}
			}
		}
		if(obj.has("oldSay") && !obj.isNull("oldSay")) oldSay = new Item(obj.optJSONObject("oldSay"));
		if(obj.has("oldSkin") && !obj.isNull("oldSkin")){
			Object array = obj.opt("oldSkin");
			if(array instanceof JSONObject){
				JSONObject arr = (JSONObject)array;
				Iterator<String> keys = arr.keys();
				while(keys.hasNext()){
					String key = keys.next();
					oldSkin.put(key, arr.optString(key, null));
				}
			}else if(array instanceof JSONArray) {
				JSONArray arr = (JSONArray)array;
				for (int i = 0; i < arr.length(); i++) {
					oldSkin.put(String.valueOf(i), arr.optString(i, null));
				}
			}
		}
		// Unlike the counters, regDate keeps its previous value when the key is missing or null.
		if(obj.has("regDate") && !obj.isNull("regDate")) regDate = obj.optString("regDate", null);
		regDateMatch = obj.optInt("regDateMatch");
		regDays = obj.optInt("regDays");
	}

	/**
	 * Call to fill JSON object with data from this struct.
	 * @return Receive filled JSON object.
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// With org.json, putting a null value removes the key instead of writing JSON null, so a
		// null struct field leaves no key in the output.
		if(closeFriend == null) json.put("closeFriend", closeFriend);
		else json.put("closeFriend", closeFriend.toJSON());
		if(giftRec == null) json.put("giftRec", giftRec);
		else json.put("giftRec", giftRec.toJSON());
		if(giftSent == null) json.put("giftSent", giftSent);
		else json.put("giftSent", giftSent.toJSON());
		json.put("msgCount", msgCount);
		// Maps are always written as JSON objects even when the input was an array, and an empty
		// map produces an empty object.
		JSONObject json_oldBlog = new JSONObject();
		for(Map.Entry<String, String> each_oldBlog : oldBlog.entrySet()){
			json_oldBlog.put(each_oldBlog.getKey(), each_oldBlog.getValue());
		}
		json.put("oldBlog", json_oldBlog);
		if(oldFriend == null) json.put("oldFriend", oldFriend);
		else json.put("oldFriend", oldFriend.toJSON());
		if(oldGallery == null) json.put("oldGallery", oldGallery);
		else json.put("oldGallery", oldGallery.toJSON());
		if(oldGuest == null) json.put("oldGuest", oldGuest);
		else json.put("oldGuest", oldGuest.toJSON());
		JSONObject json_oldGuestbook = new JSONObject();
		for(Map.Entry<String, String> each_oldGuestbook : oldGuestbook.entrySet()){
			json_oldGuestbook.put(each_oldGuestbook.getKey(), each_oldGuestbook.getValue());
		}
		json.put("oldGuestbook", json_oldGuestbook);
		if(oldSay == null) json.put("oldSay", oldSay);
		else json.put("oldSay", oldSay.toJSON());
		JSONObject json_oldSkin = new JSONObject();
		for(Map.Entry<String, String> each_oldSkin : oldSkin.entrySet()){
			json_oldSkin.put(each_oldSkin.getKey(), each_oldSkin.getValue());
		}
		json.put("oldSkin", json_oldSkin);
		json.put("regDate", regDate);
		json.put("regDateMatch", regDateMatch);
		json.put("regDays", regDays);

		return json;
	}
}
