/*
 * Builds a request with type code 3899 that carries a single keyword field. The reply is not
 * parsed into any struct.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Do action
 *  
 */
public class DoAction extends ApiMethod<ApiStruct> {
  
  public String kw;
  
  public DoAction() {
    // _T is the numeric type code that toJSON later writes as "_t". _CL is the class label string
    // the base class keeps alongside it.
    _T = 3899;
    _CL = "D\\Dainas__DoAction";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // The reply body r is ignored. re is always set to null, so no struct is built from the
    // response.
    re = null;
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // If kw is null, org.json's put removes the key, so the request then has no "kw" entry rather
    // than a JSON null.
    o.put("kw", kw);
    return o;
  }
  
}
