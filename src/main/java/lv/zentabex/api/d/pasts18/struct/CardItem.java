/*
 * Maps a card record with type code 4190 between a JSON object and public fields. Each constructor
 * sets the type code and class label before init runs, because init compares the incoming "_t"
 * against that code.
 */
package lv.zentabex.api.d.pasts18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

	public Integer cid;
	public String image;
	public String thumb;
	@Nullable public String video;
	@Nullable public String videoThumb;

	public boolean noCheck = false;

	public CardItem() {
		super();
		_T = 4190;
		_CL = "D\\Pasts18__CardItem";
	}

	public CardItem(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 4190;
		_CL = "D\\Pasts18__CardItem";
		this.noCheck = noCheck;
		init(json);
	}

	public CardItem(JSONObject json) throws Exception {
		super();
		_T = 4190;
		_CL = "D\\Pasts18__CardItem";
		init(json);
	}

	/**
	 * Returns null unless "_t" is present and equals 4190. The constructors, by contrast, also
	 * accept an object that has no "_t" at all.
	 */
	public static CardItem cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4190) return null;
			return new CardItem(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// Throws only when "_t" exists and differs from the code; the two-argument constructor
		// with noCheck true skips this check.
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		// A missing cid reads as 0, not null.
		cid = json.optInt("cid");


		// An absent or JSON-null key leaves the field untouched, so calling init again on the same
		// object keeps the older value.
		if ((json.has("image")) && (!json.isNull("image"))) {
			image = json.optString("image", null);
		}


		if ((json.has("thumb")) && (!json.isNull("thumb"))) {
			thumb = json.optString("thumb", null);
		}


		if ((json.has("video")) && (!json.isNull("video"))) {
			video = json.optString("video", null);
		}


		if ((json.has("videoThumb")) && (!json.isNull("videoThumb"))) {
			videoThumb = json.optString("videoThumb", null);
		}


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		json.put("cid", cid);


		// A null field is put as null, which removes the key, so an absent video simply has no
		// entry in the output.
		json.put("image", image);


		json.put("thumb", thumb);


		json.put("video", video);


		json.put("videoThumb", videoThumb);


		return json;
	}
}
