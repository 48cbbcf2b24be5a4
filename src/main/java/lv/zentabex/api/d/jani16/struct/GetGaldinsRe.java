/*
 * Parses a reply made of a follower count, a nullable following flag, an optional UserBusiness
 * page and a list of GaldinsSection objects, each of which parses its own items. toJSON walks the
 * same tree downward, calling toJSON on the page, on every section and, through them, on every
 * item.
 */
package lv.zentabex.api.d.jani16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGaldinsRe extends ApiStruct  {
	public Integer followers;
	public Boolean following;
	public UserBusiness page;
	public List<GaldinsSection> sect = new ArrayList<>();
	public boolean noCheck = false;
	public GetGaldinsRe(){
		_T = 2009;
		_CL = "D\\Jani16__GetGaldinsRe";
	}
	public GetGaldinsRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2009;
		_CL = "D\\Jani16__GetGaldinsRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GetGaldinsRe(JSONObject jsonData) throws Exception{
		_T = 2009;
		_CL = "D\\Jani16__GetGaldinsRe";
		init(jsonData);
	}
	public static GetGaldinsRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2009){
				return new GetGaldinsRe(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		// followers becomes 0 when the key is missing.
		followers = jsonData.optInt("followers");
		// following is null for a missing key or a JSON null, and otherwise goes through
		// optBoolean.
		following = jsonData.isNull("following")? null : jsonData.optBoolean("following");
		if ((jsonData.has("page"))&&(!jsonData.isNull("page"))){
			// page uses the one-argument UserBusiness constructor, so this object's noCheck does
			// not reach it.
			page = new UserBusiness(jsonData.optJSONObject("page"));
		}
		if ((jsonData.has("sect"))&&(!jsonData.isNull("sect"))){
			// Sections are appended in array order and each runs its own tag check; a non-object
			// element becomes an empty section.
			JSONArray list = jsonData.optJSONArray("sect");
			for (int i = 0; i < list.length(); i++) {
				sect.add(new GaldinsSection(list.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		out.put("followers", followers);
		out.put("following", following);
		// A null page goes to put as null, which drops the key, so "page" appears only when set.
		if (page == null){
			out.put("page", page);
		} else {
			out.put("page", page.toJSON());
		}
		JSONArray list = new JSONArray();
		for (GaldinsSection item : sect) {
			list.put(item.toJSON());
		}
		// "sect" is always written, as [] when there are no sections.
		out.put("sect", list);
		return out;
	}
}
