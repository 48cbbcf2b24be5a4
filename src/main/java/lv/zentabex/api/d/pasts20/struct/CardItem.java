/*
 * Converts one card between a JSON object and public fields. Each constructor stores the type tag
 * in the inherited _T and a fixed string in _CL before init reads the object. cast builds an
 * instance only when "_t" is present and equal to that tag, and toJSON writes the same keys back.
 */
package lv.zentabex.api.d.pasts20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

	public Integer cid;

	public String image;

	public String thumb;

	@Nullable
	public String video;

	@Nullable
	public String videoThumb;

	public boolean noCheck = false;

	public CardItem() {
		this._T = 5316;
		this._CL = "D\\Pasts20__CardItem";
	}

	public CardItem(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5316;
		this._CL = "D\\Pasts20__CardItem";
		this.noCheck = noCheck;
		init(json);
	}

	public CardItem(JSONObject json) throws Exception {
		this._T = 5316;
		this._CL = "D\\Pasts20__CardItem";
		init(json);
	}

	public static CardItem cast(JSONObject json) throws Exception {
		CardItem obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5316) {
				obj = new CardItem(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		// The tag is compared only when noCheck is false and "_t" exists, so untagged input
		// passes; a different tag throws.
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		// optInt gives 0 when "cid" is missing or not numeric, so after init of a non-null object
		// cid is never null.
		this.cid = json.optInt("cid");
		if (json.has("image") && !json.isNull("image")) {
			this.image = json.optString("image", null);
		}
		if (json.has("thumb") && !json.isNull("thumb")) {
			this.thumb = json.optString("thumb", null);
		}
		if (json.has("video") && !json.isNull("video")) {
			this.video = json.optString("video", null);
		}
		if (json.has("videoThumb") && !json.isNull("videoThumb")) {
			this.videoThumb = json.optString("videoThumb", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("cid", this.cid);
		// A null value makes put remove the key, so unset strings are left out of the output
		// instead of being written as null.
		json.put("image", this.image);
		json.put("thumb", this.thumb);
		json.put("video", this.video);
		json.put("videoThumb", this.videoThumb);


		return json;
	}
}
