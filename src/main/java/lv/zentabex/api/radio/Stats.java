/*
 * Builds a request carrying a list of keyword strings and discards the reply.
 */
package lv.zentabex.api.radio;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> { 
  
	/**
	 * Starts as an empty list, so callers can add keywords directly; with none added the request
	 * sends "kw" as an empty array.
	 */
	public List<String> kw = new ArrayList<String>(); 


  public Stats() {
    _T = 5357;
    _CL = "Radio__Stats";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  // The reply is not parsed; re is always null.
  re = null;
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
	JSONArray keywords = new JSONArray();
	for (String keyword : kw) {
	keywords.put(keyword);
	}
	requestJson.put("kw", keywords);
    return  requestJson;
  }
}
