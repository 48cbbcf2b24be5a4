/*
 * Holds paid, total, a list of Player entries read from "users", and an optional myCustomImage
 * passed through Image.cast. init reads the image, then paid and total, and then appends a Player
 * for each "users" element. toJSON writes the same keys with "_t" added, leaving out any whose
 * value is null.
 */
package lv.zentabex.api.d.amorins.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularRe extends ApiStruct {
	
	public Boolean paid;
	
	public Integer total;
	
	public List<Player> users = new ArrayList<Player>();
	
	@Nullable
	public Image myCustomImage;
	
	public boolean noCheck = false;
	
	public GetPopularRe() {
		super();
		_T = 3723;
		_CL = "D\\Amorins__GetPopularRe";
	}
	
	public GetPopularRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3723;
		_CL = "D\\Amorins__GetPopularRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetPopularRe(JSONObject data) throws Exception {
		super();
		_T = 3723;
		_CL = "D\\Amorins__GetPopularRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// A null image is dropped from the output, because put with a null value removes the key.
		if(myCustomImage == null)
			data.put("myCustomImage", myCustomImage);
		else
			data.put("myCustomImage", myCustomImage.toJSON());
		data.put("paid", paid);
		data.put("total", total);
		JSONArray jsonArray0 = new JSONArray();
		for( Player field : users ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("users", jsonArray0);
		return data;
	}
	
	public static GetPopularRe cast(JSONObject data) throws Exception {
		GetPopularRe object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3723 ) return null;
			object = new GetPopularRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("myCustomImage") && !data.isNull("myCustomImage") ) {
			myCustomImage = Image.cast( data.optJSONObject("myCustomImage") );
		}
		// isNull treats a missing key like JSON null, so paid is null for {}.
		paid = (!data.isNull("paid") ? data.optBoolean("paid") : null);
		// optInt makes total 0 when it is missing, null or not numeric.
		total = data.optInt("total");
		if( data.has("users") && !data.isNull("users") ) {
			JSONArray jsonArray0 = data.optJSONArray("users");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				// An exception from a Player constructor propagates out of init, and the players
				// added before it stay in the list.
				users.add(new Player( jsonArray0.optJSONObject(i) ));
			}
		}
	}

}
