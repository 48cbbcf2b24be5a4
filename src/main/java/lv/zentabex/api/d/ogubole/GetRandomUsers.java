/*
 * Describes one API call with a single optional flag fr, answered by a GetRandomUsersRe: toJSON
 * sends "_t" and fr, and _re parses the reply into re.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ogubole.struct.GetRandomUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRandomUsers extends ApiMethod<GetRandomUsersRe>{
  public Boolean fr;
  public GetRandomUsers(){
    _T  = 3346;
    _CL = "D\\Ogubole__GetRandomUsers";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    re = new GetRandomUsersRe(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetRandomUsersRe> listener){
    successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);

    // org.json drops a key that is put with a null value, so leaving fr null sends no "fr" key at
    // all.
    object.put("fr", fr);
    return object;
  }
}
