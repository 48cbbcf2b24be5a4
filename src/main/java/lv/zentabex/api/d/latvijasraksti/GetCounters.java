/*
 * Sends a request with only the base fields plus _t and parses the reply into a Counters result.
 */
package lv.zentabex.api.d.latvijasraksti;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.latvijasraksti.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

  public GetCounters() {
    _T = 2472;
    _CL = "D\\Latvijasraksti__GetCounters";
  }

  @Override
  public void _re(JSONObject jo) throws Exception {

    re = new Counters(jo);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jo = super.toJSON();

    // _t is written after super.toJSON(), so it replaces any "_t" key the base object may already
    // hold.
    jo.put("_t",_T);
    return jo;
  }
}
