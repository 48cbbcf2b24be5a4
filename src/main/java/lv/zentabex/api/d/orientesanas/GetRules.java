/*
 * Requests text content, which can be limited to one "section", and wraps the reply in a
 * ContentText that becomes re.
 */
package lv.zentabex.api.d.orientesanas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.ContentText;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRules extends ApiMethod<ContentText> {
	
	/**
	 * Marked Nullable: a null section leaves the key out of the body, so no section is named in
	 * the request.
	 */
	@Nullable
	public String section;

	public GetRules() {
		_T=2198;
		_CL="D\\Orientesanas__GetRules";
	}

	public void _re(JSONObject data) throws Exception {
		re=new ContentText(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< ContentText> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("section",section);
		return data;
	}

}
