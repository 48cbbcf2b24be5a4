/*
 * Describes one API call carrying key, aid and fid, answered by a GrabRe: the caller fills the
 * public fields before toJSON writes them next to "_t", and _re parses the reply into re.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ogubole.struct.GrabRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Grab extends ApiMethod<GrabRe>{
  public String key;
  public Integer aid, fid;
  public Grab(){
    _T  = 3341;
    _CL = "D\\Ogubole__Grab";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    re = new GrabRe(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GrabRe> listener){
    successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);

    // Any of these three left null is omitted from the JSON rather than sent as null.
    object.put("aid", aid);
    object.put("fid", fid);
    object.put("key", key);
    return object;
  }
}
