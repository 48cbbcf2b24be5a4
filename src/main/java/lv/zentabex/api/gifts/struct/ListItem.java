/*
 * Holds one gift's fields: numbers, flags, strings, a string map and two optional nested objects.
 * init reads each field from a JSONObject after the same "_t" check as the other structs here,
 * with tag 401. toJSON writes the same keys back, nesting ExclusiveData and WeatherData through
 * their own toJSON. JubilarGifts, LiveGift, MainPageBlock and ShuffleGiftRe build their gift
 * entries from this class.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListItem extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public ListItem() {
		super();
		_T = 401;
		_CL = "Gifts__ListItem";
	}
	
	public ListItem(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 401;
		_CL = "Gifts__ListItem";
		noCheck = bypass;
		init(object);
	}
	
	public ListItem(JSONObject object) throws Exception {
		super();
		_T = 401;
		_CL = "Gifts__ListItem";
		init(object);
	}
	
	public static ListItem cast(JSONObject object) throws Exception {
		ListItem output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 401) {
				return null;
			}
			output = new ListItem(object);
		} 
		return output;
	}
	
	
	
	public Integer animated;
	
	
	public Boolean canSendFriends;
	
	
	public Boolean canSendJubilee;
	
	
	public String description;
	
	
	@Nullable
	public ExclusiveData exclusive;
	
	
	/**
	 * Filled either from a JSON object, keeping its keys, or from a JSON array, keyed by position.
	 * init only adds entries to this map and never clears it.
	 */
	@Nullable
	public Map<String, String> extra = new HashMap<String, String>();
	
	
	public Boolean favorited;
	
	
	public Integer id;
	
	
	public String imageAnimated;
	
	
	public String imageGM;
	
	
	public String imageLarge;
	
	
	public String imageSmall;
	
	
	public Boolean isActive;
	
	
	public Boolean isHot;
	
	
	public Boolean isNew;
	
	
	public Integer price;
	
	
	public String title;
	
	
	public Integer type;
	
	
	@Nullable
	public WeatherData weather;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt yields 0 for a missing or non-numeric value. So animated, id, price and type are
		// never null after init, even though they are boxed.
		this.animated = object.optInt("animated");
		// isNull is true both for a JSON null and for a missing key, so these Boolean flags stay
		// null when the input omits them. Only a present value reaches optBoolean.
		this.canSendFriends = object.isNull("canSendFriends") ? null : Boolean.valueOf(object.optBoolean("canSendFriends"));
		this.canSendJubilee = object.isNull("canSendJubilee") ? null : Boolean.valueOf(object.optBoolean("canSendJubilee"));
		if (object.has("description") && ! object.isNull("description")) {
			this.description =  object.optString("description", null);
		}
		// The nested objects are built only when the key holds a non-null value. Otherwise the
		// field keeps what it held before, which is null on a fresh instance.
		if (object.has("exclusive") && ! object.isNull("exclusive")) {
			this.exclusive =  new ExclusiveData(object.optJSONObject("exclusive"));
		}
		if (object.has("extra") && ! object.isNull("extra")) {
			// opt returns the raw value so that the two accepted shapes can be told apart. A value
			// of any other type, such as a bare string, adds nothing.
			final Object extraObj = object.opt("extra");
			if (extraObj instanceof JSONObject) {
				JSONObject extraJsonObj = (JSONObject)extraObj;
				Iterator<String> keys = extraJsonObj.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					extra.put(key, extraJsonObj.optString(key, null));
				}
			} else if (extraObj instanceof JSONArray) {
				JSONArray extraJsonArr = (JSONArray)extraObj;
				for (int i = 0; i < extraJsonArr.length(); i++) {
					extra.put(String.valueOf(i), extraJsonArr.optString(i, null));
				}
			}
		}
		this.favorited = object.isNull("favorited") ? null : Boolean.valueOf(object.optBoolean("favorited"));
		this.id = object.optInt("id");
		if (object.has("imageAnimated") && ! object.isNull("imageAnimated")) {
			this.imageAnimated =  object.optString("imageAnimated", null);
		}
		if (object.has("imageGM") && ! object.isNull("imageGM")) {
			this.imageGM =  object.optString("imageGM", null);
		}
		if (object.has("imageLarge") && ! object.isNull("imageLarge")) {
			this.imageLarge =  object.optString("imageLarge", null);
		}
		if (object.has("imageSmall") && ! object.isNull("imageSmall")) {
			this.imageSmall =  object.optString("imageSmall", null);
		}
		this.isActive = object.isNull("isActive") ? null : Boolean.valueOf(object.optBoolean("isActive"));
		this.isHot = object.isNull("isHot") ? null : Boolean.valueOf(object.optBoolean("isHot"));
		this.isNew = object.isNull("isNew") ? null : Boolean.valueOf(object.optBoolean("isNew"));
		this.price = object.optInt("price");
		if (object.has("title") && ! object.isNull("title")) {
			this.title =  object.optString("title", null);
		}
		this.type = object.optInt("type");
		if (object.has("weather") && ! object.isNull("weather")) {
			this.weather =  new WeatherData(object.optJSONObject("weather"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("animated", this.animated);
		object.put("canSendFriends", this.canSendFriends);
		object.put("canSendJubilee", this.canSendJubilee);
		object.put("description", this.description);
		// org.json drops a key that is put with a null value. So a null exclusive or weather, like
		// any other null field here, is left out of the output rather than written as JSON null.
		if (null == this.exclusive) {
			object.put("exclusive", this.exclusive);
		} else {
			object.put("exclusive", this.exclusive.toJSON());
		}
		// extra is always written as an object, and is empty when the map is empty.
		JSONObject extraObject = new JSONObject();
		for (Map.Entry<String, String> entry : extra.entrySet()) {
			extraObject.put(entry.getKey(), entry.getValue());
		}
		object.put("extra", extraObject);
		object.put("favorited", this.favorited);
		object.put("id", this.id);
		object.put("imageAnimated", this.imageAnimated);
		object.put("imageGM", this.imageGM);
		object.put("imageLarge", this.imageLarge);
		object.put("imageSmall", this.imageSmall);
		object.put("isActive", this.isActive);
		object.put("isHot", this.isHot);
		object.put("isNew", this.isNew);
		object.put("price", this.price);
		object.put("title", this.title);
		object.put("type", this.type);
		if (null == this.weather) {
			object.put("weather", this.weather);
		} else {
			object.put("weather", this.weather.toJSON());
		}
		return object;
	}
}
