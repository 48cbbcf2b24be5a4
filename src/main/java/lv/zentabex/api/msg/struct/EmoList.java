/*
 * Parses a JSON object into a list of Emo entries and writes it back. A JSONObject constructor
 * calls init, which checks the "_t" tag against 2781 unless noCheck is set, then builds one Emo
 * per element of "emotions". toJSON writes "_t" and rebuilds the array from each Emo's own toJSON.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmoList extends ApiStruct {
	
	/**
	 * When true, init accepts a JSONObject whose "_t" names another type.
	 */
	public boolean noCheck = false;
	
	public List<Emo> emotions = new ArrayList<Emo>();
	
	public EmoList() {
		super();
		this._T = 2781;
		this._CL = "Msg__EmoList";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public EmoList(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 2781;
		this._CL = "Msg__EmoList";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public EmoList(JSONObject items) throws Exception {
		super();
		this._T = 2781;
		this._CL = "Msg__EmoList";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static EmoList cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		// A missing "_t" also yields null here, though init accepts untagged input.
		if(items.has("_t")) {
			if(items.optInt("_t") != 2781) {
				return null;
			}
		} else {
			return null;
		}
		return new EmoList(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		if(items == null) {
			return;
		}
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> emotions
		if(items.has("emotions") && !items.isNull("emotions")) {
			JSONArray sub_array = items.optJSONArray("emotions");
			// Entries are appended, so calling init twice keeps earlier ones. A non-object element
			// gives an Emo with every field unset.
			for(int i = 0; i < sub_array.length(); i++) {
				this.emotions.add(new Emo(sub_array.optJSONObject(i)));
			}
		}
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// ARRAY				=> emotions
		{
			// An empty list still writes "emotions" as an empty array.
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.emotions.size(); i++) {
				array.put(this.emotions.get(i).toJSON());
			}
			out.put("emotions", array);
		}
		return out;
	}
	
}
