/*
 * Converts one outbox entry between an org.json object and typed fields. The constructors set type
 * tag 4087 and a class label, then init reads the fields. cast checks the "_t" tag first and
 * returns null instead of throwing, and toJSON writes the fields back with the tag.
 */
package lv.zentabex.api.d.liesmins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {
	@Nullable public Image customImage;

	public Integer fid;

	public User user;

	public boolean noCheck = false;

	public OutboxItem() {
		_T = 4087;
		_CL = "D\\Liesmins__OutboxItem";
	}

	public OutboxItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 4087;
		_CL = "D\\Liesmins__OutboxItem";
		this.noCheck = noCheck;
		this.init(json);
	}

	public OutboxItem(JSONObject json) throws Exception {
		_T = 4087;
		_CL = "D\\Liesmins__OutboxItem";
		this.init(json);
	}

	public static OutboxItem cast(JSONObject json) throws Exception {
		if ((json) != null && (json.has("_t"))) {
			if (json.optInt("_t") != 4087) {
				return null;
			} else {
				return new OutboxItem(json);
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		// An object without "_t" passes this check. One whose "_t" is, say, 4088 throws unless
		// noCheck was set, in which case init reads it as an outbox entry anyway.
		if ((!this.noCheck) && (json.has("_t")) && json.optInt("_t") != _T) {
			throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if ((json.has("customImage")) && !json.isNull("customImage")) {
			customImage = Image.cast(json.optJSONObject("customImage"));
		}
		// optInt yields 0 when "fid" is missing or not a number, so fid is never null after init.
		fid = json.optInt("fid");
		if ((json.has("user")) && !json.isNull("user")) {
			user = User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Android's JSONObject.put removes the key for a null value, so an absent image is left
		// out of the output rather than written as JSON null.
		if (customImage == null) {
			json.put("customImage", customImage);
		} else {
			json.put("customImage", customImage.toJSON());
		}
		json.put("fid", fid);
		if (user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		return json;
	}
}
