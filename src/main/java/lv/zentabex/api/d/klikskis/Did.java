/*
 * Describes a request of type 5684 that sends a single parameter, kw, and parses nothing from the
 * reply.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No response data is parsed.
 */
public class Did extends lv.zentabex.api.ApiMethod<ApiStruct>{
  // API Method parameters
  public String kw;

  public Did(){
    _T = 5684;
    _CL = "D\\Klikskis__Did";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // The response JSON is ignored, so re is always null.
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
    //put parameters
    json.put("kw", kw);
    return json;
  }
}
