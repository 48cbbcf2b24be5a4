/*
 * Maps an outbox entry, holding fid, a User and an optional custom Image, between JSON and fields.
 * Both nested objects go through their cast methods on input and are written back with their own
 * toJSON. A missing key leaves the nested field as it was, while fid defaults to 0.
 */
package lv.zentabex.api.d.amorins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {
	
	public Integer fid;
	
	public User user;
	
	@Nullable
	public Image customImage;
	
	public boolean noCheck = false;
	
	public OutboxItem() {
		super();
		_T = 3720;
		_CL = "D\\Amorins__OutboxItem";
	}
	
	public OutboxItem(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3720;
		_CL = "D\\Amorins__OutboxItem";
		// Must come before init, which reads noCheck.
		this.noCheck = noCheck;
		init(data);
	}
	
	public OutboxItem(JSONObject data) throws Exception {
		super();
		_T = 3720;
		_CL = "D\\Amorins__OutboxItem";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// Null nested objects are omitted from the output, because put with a null value removes
		// the key.
		if(customImage == null)
			data.put("customImage", customImage);
		else
			data.put("customImage", customImage.toJSON());
		data.put("fid", fid);
		if(user == null)
			data.put("user", user);
		else
			data.put("user", user.toJSON());
		return data;
	}
	
	public static OutboxItem cast(JSONObject data) throws Exception {
		OutboxItem object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3720 ) return null;
			object = new OutboxItem(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// Throws only with the check on and a present, differing "_t"; missing "_t" passes.
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("customImage") && !data.isNull("customImage") ) {
			customImage = Image.cast( data.optJSONObject("customImage") );
		}
		// optInt turns a missing or null fid into 0.
		fid = data.optInt("fid");
		if( data.has("user") && !data.isNull("user") ) {
			user = User.cast( data.optJSONObject("user") );
		}
	}

}
