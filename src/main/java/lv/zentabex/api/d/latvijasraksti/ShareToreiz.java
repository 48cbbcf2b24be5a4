/*
 * Sends id and parses the reply into a Status result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareToreiz extends ApiMethod<Status> {

  /**
   * A null id is left out of the request, because put removes keys whose value is null.
   */
  public Integer id;

  public ShareToreiz() {
    _T = 2514;
    _CL = "D\\Latvijasraksti__ShareToreiz";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new Status(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    // super.toJSON() runs first, so the keys added here sit alongside whatever the base class has
    // already put in.
    jo.put("_t",_T);
    jo.put("id",id);
    return jo;
  }
}
