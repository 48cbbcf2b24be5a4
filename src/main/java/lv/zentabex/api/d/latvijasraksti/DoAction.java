/*
 * Builds a request that carries kw and ignores whatever comes back, so a successful call always
 * ends with a null result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

  public String kw;

  public DoAction() {
    _T = 2525;
    _CL = "D\\Latvijasraksti__DoAction";
  }

  /**
   * The response object jo is never read, and re is set to null for every reply.
   */
  @Override
  public void _re(JSONObject jo) throws Exception {

    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    jo.put("kw",kw);
    return jo;
  }
}
