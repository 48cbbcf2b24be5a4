/*
 * Describes one API call whose reply is an ExchangeRe: the constructor sets _T and _CL, toJSON
 * adds the "_t" type code to the base serialization, and _re parses the reply JSON into re.
 */
package lv.zentabex.api.d.ogubole;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ogubole.struct.ExchangeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Exchange extends ApiMethod<ExchangeRe>{
  public Exchange(){
    _T  = 3344;
    _CL = "D\\Ogubole__Exchange";
  }

  @Override
  public void _re(JSONObject object) throws Exception{
    re = new ExchangeRe(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<ExchangeRe> listener){
    successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);

    return object;
  }
}
