/*
 * Requests the "Pantini" items under type code 3906, with no parameters of its own. It parses the
 * reply into GetPantiniRe, a list of strings.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dainas.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get "Pantini"(s)
 *  
 */
public class GetPantini extends ApiMethod<GetPantiniRe> {
  
  public GetPantini() {
    _T = 3906;
    _CL = "D\\Dainas__GetPantini";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // GetPantiniRe checks "_t" against 3907 and reads "items" as strings. An array slot that holds
    // JSON null becomes a null entry in the list.
    re = new GetPantiniRe(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    // Only the type code is added. Everything else in the request comes from super.toJSON().
    o.put("_t", _T);
    return o;
  }
  
}
