/*
 * Sends pg with the request and parses the reply into a GetMyRe result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.GetMyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<GetMyRe> {

  public Integer pg;

  public GetMy() {
    _T = 2484;
    _CL = "D\\Latvijasraksti__GetMy";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new GetMyRe(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetMyRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    // Because pg is a boxed Integer, org.json's Object overload of put is chosen, and a null pg
    // removes the key instead of sending a null value.
    jo.put("pg",pg);
    return jo;
  }
}
