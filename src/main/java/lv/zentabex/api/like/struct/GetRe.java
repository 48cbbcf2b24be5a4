/*
 * Holds a like-state response tagged 81, read from JSON and written back to it. cast or a
 * constructor passes the object to init, which checks the tag, fills the scalar fields, decodes
 * pageName and builds the likeProfiles and users lists. toJSON reverses this and nests each User's
 * own JSON.
 */
package lv.zentabex.api.like.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {

	public Boolean canLike;
	public Integer count;
	@Nullable public Integer followType;
	public Long id;
	public Boolean liked;
	@Nullable public List<Integer> likeProfiles;
	@Nullable public String pageName;
	public Integer pgs;
	public Integer type;
	public List<User> users;
	public Boolean wannaFollow;
	public boolean noCheck = false;

	{
		_T = 81;
		_CL = "Like__GetRe";
		likeProfiles = new ArrayList<Integer>();
		this.users = new ArrayList<User>();
	}
	/**
	 * Returns null instead of throwing when values is null, lacks "_t", or carries another tag;
	 * only a tag of 81 reaches the constructor.
	 */
	public static GetRe cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 81) return new GetRe(values);
			else return null;
		else return null;
	}

	public GetRe() {}

	public GetRe(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public GetRe(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		// With noCheck off, an object whose "_t" differs from 81 throws, but an object with no
		// "_t" at all is accepted.
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// isNull is also true for a missing key, so canLike, followType, liked and wannaFollow
		// become null when absent, while count, id, pgs and type fall back to 0 through optInt or
		// optLong.
		canLike = (_data.isNull("canLike")) ? null : _data.optBoolean("canLike");
		count = _data.optInt("count");
		followType = (_data.isNull("followType")) ? null : _data.optInt("followType");
		id = _data.optLong("id");
		liked = (_data.isNull("liked")) ? null : _data.optBoolean("liked");
		// Entries are appended, so a second init on the same object adds to the existing list; a
		// JSON null element is kept as a null entry.
		if (_data.has("likeProfiles")) {
			if (!_data.isNull("likeProfiles")) {
				JSONArray _likeProfiles = _data.optJSONArray("likeProfiles");
				for(int i=0; i<_likeProfiles.length(); i++)
					likeProfiles.add((_likeProfiles.isNull(i)) ? null : _likeProfiles.optInt(i));
			}
		}	
		if (_data.has("pageName")) {
			if (!_data.isNull("pageName")) {
				// pageName goes through HtmlSpecialChars.decode before it is stored, and toJSON
				// writes the stored value back as it is.
				pageName = HtmlSpecialChars.decode(_data.optString("pageName", null));
			}
		}
		pgs = _data.optInt("pgs");
		type = _data.optInt("type");
		if (_data.has("users")) {
			if (!_data.isNull("users")) {
				JSONArray _users = _data.optJSONArray("users");
				for(int i=0; i<_users.length(); i++)
					users.add(User.cast(_users.optJSONObject(i)));
			}
		}	
		wannaFollow = (_data.isNull("wannaFollow")) ? null : _data.optBoolean("wannaFollow");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("canLike", canLike);
		_data.put("count", count);
		_data.put("followType", followType);
		_data.put("id", id);
		_data.put("liked", liked);
		JSONArray _likeProfiles = new JSONArray();
		for (Integer item : likeProfiles)
			_likeProfiles.put(item);
		_data.put("likeProfiles", _likeProfiles);
		_data.put("pageName", pageName);
		_data.put("pgs", pgs);
		_data.put("type", type);
		JSONArray _users = new JSONArray();
		for (User item : users)
			_users.put(item.toJSON());
		_data.put("users", _users);
		_data.put("wannaFollow", wannaFollow);
		return _data;
	}
}
