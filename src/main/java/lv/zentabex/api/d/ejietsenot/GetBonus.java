/*
 * Sends a level value under type 5556 and parses the reply into a GetBonusRe, which reads bonus
 * and total as integers that default to 0 when missing.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.GetBonusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBonus extends ApiMethod<GetBonusRe> {

  public java.lang.Integer level;

  public GetBonus() {
    _T = 5556;
    _CL = "D\\Ejietsenot__GetBonus";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    // GetBonusRe throws if the reply carries a "_t" other than 5555; a reply with no "_t" is
    // accepted.
    re = new GetBonusRe(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetBonusRe> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    // A null level removes the key, so the request then goes without it.
    object.put("level", level);
    return object;
  }

}
