/*
 * Builds a type-5688 request with no parameters and parses the reply into an Events object held in
 * re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Events
 */
public class GetEvents extends lv.zentabex.api.ApiMethod<Events>{

  public GetEvents(){
    _T = 5688;
    _CL = "D\\Klikskis__GetEvents";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new Events(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Events> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    // With no parameters, the body holds only what the base toJSON writes plus the "_t" tag.
    json.put("_t", _T);
    return json;
  }
}
