/*
 * Sends a request with no fields of its own and parses the reply into a GetGaldinsRe result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.GetGaldinsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetToreiz extends ApiMethod<GetGaldinsRe> {

  public GetToreiz() {
    _T = 2487;
    _CL = "D\\Latvijasraksti__GetToreiz";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new GetGaldinsRe(jo);
  }

  /**
   * The listener given here must accept GetGaldinsRe, matching the generic parameter passed to
   * ApiMethod.
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetGaldinsRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    jo.put("_t",_T);
    return jo;
  }
}
