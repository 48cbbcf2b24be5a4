/*
 * Submits an answer: aid, qid, tmpImg, autoShare and two string maps are written into one JSON
 * body on top of the base JSON, and the reply is parsed into a Question. Both maps are always sent
 * as JSON objects, and an object is empty when its field is null or has no entries.
 */
package lv.zentabex.api.d.orientesanas;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestion extends ApiMethod<Question> {
	
	public Integer aid;
	@Nullable
	public Boolean autoShare;
	/**
	 * Each entry becomes a string member of the "extra" object; an entry whose value is null drops
	 * out.
	 */
	@Nullable
	public Map<String, String> extra = new HashMap<String, String>();
	@Nullable
	public Map<String, String> locationData = new HashMap<String, String>();
	public Integer qid;
	public Integer tmpImg;

	public AnswerQuestion() {
		_T=2196;
		_CL="D\\Orientesanas__AnswerQuestion";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Question(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Question> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("aid",aid);
		// As with aid, qid and tmpImg, a null autoShare is omitted from the body because
		// JSONObject.put removes keys given null.
		data.put("autoShare",autoShare);
		JSONObject extraDic=new JSONObject();
		// The null check keeps a null map from throwing, and an empty "extra" object is still
		// sent.
		if (extra != null) for (String key : extra.keySet()) {
			extraDic.put(key, extra.get(key));
		}
		data.put("extra",extraDic);
		// Same copy as for extra, this time into the "locationData" object.
		JSONObject localLocationDataDic=new JSONObject();
		if (locationData != null) for (String key : locationData.keySet()) {
			localLocationDataDic.put(key, locationData.get(key));
		}
		data.put("locationData",localLocationDataDic);
		data.put("qid",qid);
		data.put("tmpImg",tmpImg);
		return data;
	}

}
