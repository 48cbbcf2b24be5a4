/*
 * Models one post with counters, rating data, optional place details, text, title, author,
 * pictures and raters, converted to and from org.json under type code 3253. init reads scalar
 * fields with opt defaults, builds PostPic entries for "pics" and uses User.cast for "raters" and
 * "user". toJSON mirrors this: list fields are always written as arrays, while null scalars lose
 * their keys.
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PostItem struct
 * 3253
 *
 * @property int $commentCount
 * @property int $id
 * @property string|null $placeAddress
 * @property string|null $placeId
 * @property float|null $placeLat
 * @property float|null $placeLng
 * @property string|null $placeName
 * @property float $rate
 * @property int $rateCount
 * @property int $rated
 * @property string|null $text
 * @property string|null $title
 *
 */
public class PostItem extends ApiStruct {

	/**
	 * Controls only this post's "_t" check. Nested PostPic objects are built with their own checks
	 * enabled.
	 */
	public boolean noCheck = false;
	
	public Integer commentCount;
	public Integer id;
	public List<PostPic> pics = new ArrayList<>();
	@Nullable
	public String placeAddress;
	@Nullable
	public String placeId;
	@Nullable
	public Float placeLat;
	@Nullable
	public Float placeLng;
	@Nullable
	public String placeName;
	public Float rate;
	public Integer rateCount;
	public Integer rated;
	@Nullable
	public List<User> raters = new ArrayList<>();
	public String text;
	public String title;
	public User user;

	public PostItem() {
		_T = 3253;
		_CL = "Special\\Skaistakiemirkli__PostItem";
	}
	
    public PostItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 3253;
        _CL = "Special\\Skaistakiemirkli__PostItem";
        this.noCheck = noCheck;
        init(json);
    }

	public PostItem(JSONObject json) throws Exception {
		_T = 3253;
		_CL = "Special\\Skaistakiemirkli__PostItem";
		init(json);
	}

	public static PostItem cast(JSONObject json) throws Exception {
		PostItem struct = null;
		if(json != null && json.has("_t")){
			if (json.optInt("_t")!=3253) return null;
			struct = new PostItem(json);
		}
		return struct;
	}

	/**
	 * Initiates object fields from JSON object
	 * @param json
	 * @throws Exception
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		// Missing or non-numeric counters and ids become 0 through optInt, so these fields are
		// never null after init.
		commentCount = json.optInt("commentCount");
		id = json.optInt("id");
		if(json.has("pics") && !json.isNull("pics")){
			JSONArray datas = json.optJSONArray("pics");
			for(int i=0; i<datas.length();++i){
				// optJSONObject returns null for a non-object element, and PostPic's init returns
				// on null, so such an element becomes a picture with unset fields.
				pics.add(new PostPic(datas.optJSONObject(i)));
			}
		}
				
		// Place text fields are set only for non-null values, so a missing key keeps the field's
		// earlier value, which is null on a new object.
		if(json.has("placeAddress") && !json.isNull("placeAddress")){
			String data = json.optString("placeAddress", null);
			placeAddress = data;
		}

		if(json.has("placeId") && !json.isNull("placeId")){
			String data = json.optString("placeId", null);
			placeId = data;
		}

				
		// optDouble with default 0 means placeLat and placeLng are 0, not null, whenever the key
		// is missing, null or not numeric. The cast narrows the double to a float of about seven
		// significant digits.
		placeLat = (float)json.optDouble("placeLat", 0);
				
		placeLng = (float)json.optDouble("placeLng", 0);
		if(json.has("placeName") && !json.isNull("placeName")){
			String data = json.optString("placeName", null);
			placeName = data;
		}

				
		// rate follows the same rule: for example, 4.25 is kept as 4.25f, and an absent rate gives
		// 0.0f.
		rate = (float)json.optDouble("rate", 0);
				
		rateCount = json.optInt("rateCount");
				
		rated = json.optInt("rated");
		if(json.has("raters") && !json.isNull("raters")){
			JSONArray datas = json.optJSONArray("raters");
			for(int i=0; i<datas.length();++i){
				// Each element goes through User.cast, and its result is appended as returned.
				raters.add(User.cast(datas.optJSONObject(i)));
			}
		}
				
		if(json.has("text") && !json.isNull("text")){
			String data = json.optString("text", null);
			text = data;
		}

		if(json.has("title") && !json.isNull("title")){
			String data = json.optString("title", null);
			title = data;
		}

		if(json.has("user") && !json.isNull("user")){
			JSONObject data = json.optJSONObject("user");
			user =  User.cast(data);
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

        // After init these are non-null numbers, so their keys are written. On an object made with
        // the no-argument constructor they are null, and their keys are dropped.
        json.put("commentCount", commentCount);

        json.put("id", id);

		JSONArray json_pics = new JSONArray();
		for(PostPic __v: pics){
			json_pics.put(__v.toJSON());
        }
        json.put("pics",json_pics);

    	json.put("placeAddress", placeAddress);

    	json.put("placeId", placeId);

    	json.put("placeLat", placeLat);

    	json.put("placeLng", placeLng);

    	json.put("placeName", placeName);

        json.put("rate", rate);

        json.put("rateCount", rateCount);

        json.put("rated", rated);

		// raters is serialized one entry at a time through each User's toJSON and written as an
		// array even when it is empty.
		JSONArray json_raters = new JSONArray();
		for(User __v: raters){
			json_raters.put(__v.toJSON());
        }
        json.put("raters",json_raters);

    	json.put("text", text);

    	json.put("title", title);

        // A null user removes the key through put(String, Object) instead of writing JSON null.
        if(user == null){
        	json.put("user", user);
        } else {
        	json.put("user", user.toJSON());
        }

		return json;
	}
}
