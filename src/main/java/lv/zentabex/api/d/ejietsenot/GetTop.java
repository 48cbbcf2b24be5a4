/*
 * Requests a ranking page using the fr flag and pg under type 5571. It parses the reply into
 * GetTopRe: a list of TopItem entries plus myPlace, myScore and pgs.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {

  public java.lang.Boolean fr;

  public java.lang.Integer pg;

  public GetTop() {
    _T = 5571;
    _CL = "D\\Ejietsenot__GetTop";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // Each element of "items" becomes a TopItem; an absent or null array leaves the list empty.
    re = new GetTopRe(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    object.put("fr", fr);
    object.put("pg", pg);
    return object;
  }

}
