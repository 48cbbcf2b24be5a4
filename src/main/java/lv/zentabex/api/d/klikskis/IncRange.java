/*
 * Builds a type-5699 request with no parameters and discards the reply.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No response data is parsed.
 */
public class IncRange extends lv.zentabex.api.ApiMethod<ApiStruct>{

  public IncRange(){
    _T = 5699;
    _CL = "D\\Klikskis__IncRange";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // The response JSON is not read, so re is always null after this runs.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
