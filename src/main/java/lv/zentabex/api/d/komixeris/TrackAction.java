/*
 * Reports an action named by the keyword kw under type code 3747; like the subscription toggle, it
 * parses no result payload.
 */
package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

// type#3747
public class TrackAction extends ApiMethod<ApiStruct> {


  public TrackAction() {
_T = 3747;
_CL = "D\\Komixeris__TrackAction";
  }


  @Override
  public void _re(JSONObject in) throws Exception {
re = null;
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
successListener = listener;
  }


  // fields

  /**
   * Action keyword
   */
  public String kw;

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // A null kw is removed by org.json, so the request then carries only the base fields and "_t".
    o.put("kw", this.kw);
    return o;
  }

}
